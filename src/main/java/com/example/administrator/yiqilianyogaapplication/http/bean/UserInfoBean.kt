/*
 * Holds a user's profile and role details that Gson reads from JSON, binding each property to the
 * JSON key named in its SerializedName annotation.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an instance can
 * travel in an Intent or Bundle.
 */
@Parcelize
data class UserInfoBean(
    /**管理id*/
    @SerializedName("admin_id")
    val adminId: String,
    /**头像*/
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("rcode")
    val rcode: String,
    /**真实名字*/
    @SerializedName("realname")
    val realname: String,
    @SerializedName("remark")
    val remark: String,
    /**角色id*/
    @SerializedName("role_ids")
    val roleIds: String,
    @SerializedName("rolename")
    val rolename: String,
    @SerializedName("sex")
    val sex: String
) : Parcelable
