/*
 * Holds one member entry of a group discount order as Gson reads it from JSON, with snake_case
 * keys mapped to camelCase fields.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Only orderStatus is a var, so it is the one field that can be changed in place after parsing.
 */
data class GroupDiscountOrderChildBean(
    @SerializedName(value = "headimg")      val headimg: String,
    @SerializedName(value = "order_status") var orderStatus: String,
    @SerializedName(value = "realname")     val realname: String,
    @SerializedName(value = "status")       val status: String,
    @SerializedName(value = "stime")        val stime: String,
    @SerializedName(value = "urole")        val urole: String,
    @SerializedName(value = "user_id")      val userId: String,
    @SerializedName(value = "wxordid")      val wxordid: String
)
