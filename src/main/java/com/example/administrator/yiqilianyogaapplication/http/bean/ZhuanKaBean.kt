/*
 * Holds four string values that Gson reads from JSON keys of the same names; money stays text and
 * must be parsed before any arithmetic.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class ZhuanKaBean(

    @field:SerializedName("realname")
    val realname: String,

    @field:SerializedName("money")
    val money: String,

    @field:SerializedName("stype")
    val stype: String,

    @field:SerializedName("note")
    val note: String
)
