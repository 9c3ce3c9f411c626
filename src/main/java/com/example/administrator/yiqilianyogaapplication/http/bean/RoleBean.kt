/*
 * Holds a role's id, name and is_new flag as Gson parses them.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so RoleBean() gives empty strings and itemType 0; itemType has no
 * SerializedName.
 */
data class RoleBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_new")
    val isNew: String = "", //新建员工默认选中是否新建员工权限，并且不可更改 0否 1是
    @SerializedName("name")
    val name: String = "",
    val itemType: Int = 0
)
