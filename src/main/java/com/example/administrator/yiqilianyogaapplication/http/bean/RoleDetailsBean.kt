/*
 * Holds a role's full details that Gson reads from JSON, including rcode, remark, status and
 * right_ids, the last kept as one String rather than a list.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class RoleDetailsBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_new")
    val isNew: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rcode")
    val rcode: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("right_ids")
    val rightIds: String,
    @SerializedName("status")
    val status: String
)
