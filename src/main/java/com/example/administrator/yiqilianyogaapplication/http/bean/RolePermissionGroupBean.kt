/*
 * Maps a permission group and its child entries from the son key, and lets the BRV list treat it
 * as an expandable group whose sublist is those children.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.drake.brv.item.ItemExpand
import com.google.gson.annotations.SerializedName

/**
 * choose, itemExpand and itemGroupPosition have no SerializedName and hold selection and expansion
 * state next to the parsed fields.
 */
data class RolePermissionGroupBean (
    @SerializedName("group")
    val group: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("name")
    val name: String,// 显示的内容
    @SerializedName("son")
    val childList: List<RolePermissionGroupChildBean> = emptyList(),
    var choose: Boolean = false,
    override var itemExpand: Boolean = false,
    override var itemGroupPosition: Int = 0
) : ItemExpand {
    /**
     * Returns childList itself, so the expanded rows are the parsed son entries in their order.
     */
    override fun getItemSublist(): List<RolePermissionGroupChildBean> {
        return childList
    }
}
