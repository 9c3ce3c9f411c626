/*
 * Gson maps one shortcut entry; all fields have defaults, and Gson skips the @Transient type, so
 * it holds only values set in code.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MemberTerminalShortcutMenuBean(
    @SerializedName("menu_name")
    val menuName: String = "",
    @SerializedName("menu_url")
    val menuUrl: String = "",
    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @Transient
    var type: Int = 1 //用于判断是哪个RecyclerView，0：上面，1.下面
)
