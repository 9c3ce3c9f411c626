/*
 * Gson-parsed record holding the string values of the flag, menu_flag and symbol JSON keys.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class SymbolBean(
    @SerializedName("flag")
    val flag: String,
    @SerializedName("menu_flag")
    val menuFlag: String,
    @SerializedName("symbol")
    val symbol: String
)
