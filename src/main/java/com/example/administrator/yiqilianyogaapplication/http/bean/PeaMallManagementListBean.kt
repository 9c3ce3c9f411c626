/*
 * One row whose string fields all default to empty, which gives Kotlin a no-argument constructor.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PeaMallManagementListBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_shop")
    var isShop: String = "",
    @SerializedName("is_shop_window")
    var isShopWindow: String = "",
    @SerializedName("venuename")
    val venuename: String = ""
)
