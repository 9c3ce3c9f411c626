/*
 * Poster category that Gson reads from the icon_addr, id and name keys.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PosterCategoryBean(
    @SerializedName("icon_addr")
    val iconAddr: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    var choose: Boolean = false,
)
