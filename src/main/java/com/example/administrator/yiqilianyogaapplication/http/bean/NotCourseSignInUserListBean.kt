/*
 * Holds one user row parsed by Gson from JSON keys such as card_id and user_id, with every mapped
 * field a String; select and choose have no JSON key and start false when built through the
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class NotCourseSignInUserListBean(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("ytime")
    val ytime: String,
    var select: Boolean = false, //是否被选中
    var choose: Boolean = false // 是否可以选择
)
