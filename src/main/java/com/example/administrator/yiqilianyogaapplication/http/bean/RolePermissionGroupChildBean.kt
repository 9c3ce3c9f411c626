/*
 * Gson maps a JSON permission entry onto this second-level item, and its "son" array becomes the
 * nested list that the BRV expandable adapter reads through getItemSublist. The choose, groupId
 * and expand fields hold local view state.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.drake.brv.item.ItemExpand
import com.google.gson.annotations.SerializedName

data class RolePermissionGroupChildBean(
    @SerializedName("group")
    val group: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("son")
    val threeChildList: List<RolePermissionGroupThreeChildBean> = emptyList(),
    var choose: Boolean = false,
    var groupId: String = "",
    override var itemExpand: Boolean = false,
    override var itemGroupPosition: Int = 0
): ItemExpand{
    /**
     * Returns the parsed son entries as the rows shown under this item when it is expanded.
     */
    override fun getItemSublist(): List<RolePermissionGroupThreeChildBean> {
        return threeChildList
    }
}
