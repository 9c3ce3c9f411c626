/*
 * Gson maps one theme entry with two colour strings and their rgb counterparts; every field has a
 * default, isSelect and isSelectManage are vars, and only isSelectManage defaults to "0" rather
 * than empty.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MemberTerminalThemeListBean(
    @SerializedName("color1")
    val color1: String = "",
    @SerializedName("color2")
    val color2: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_select")
    var isSelect: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("rgb1")
    val rgb1: String = "",
    @SerializedName("rgb2")
    val rgb2: String = "",
    @SerializedName("is_select_manage")
    var isSelectManage: String = "0"
)
