/*
 * Holds a third-level permission entry from the son array, plus local selection state. Level is
 * numeric here, while the parent's level is a String.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class RolePermissionGroupThreeChildBean(
    @SerializedName("group")
    val group: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("son")
    val son: List<Any> = emptyList(),
    var choose: Boolean = false,
    var groupId: String = "",
    var childId: String
)
