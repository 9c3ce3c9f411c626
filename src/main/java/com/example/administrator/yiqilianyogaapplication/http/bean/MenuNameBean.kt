/*
 * Gson fills this menu entry from the name, path and mac keys, each left empty when its key is
 * absent.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MenuNameBean(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("path")
    val path: String = "",
    @SerializedName("mac")
    val mac: String = ""
)
