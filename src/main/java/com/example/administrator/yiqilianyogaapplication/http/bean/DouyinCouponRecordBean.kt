/*
 * Carries one coupon record that Gson maps from the keys certificate_id, id, sku_name and status,
 * all as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class DouyinCouponRecordBean(
    @SerializedName("certificate_id")
    val certificateId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sku_name")
    val skuName: String,
    @SerializedName("status")
    val status: String
)
