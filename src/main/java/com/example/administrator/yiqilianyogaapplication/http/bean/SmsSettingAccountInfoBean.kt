/*
 * Maps four JSON String values for Gson. The key val is a Kotlin keyword, so its property is named
 * valX while the annotation keeps the JSON key.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class SmsSettingAccountInfoBean(
        @SerializedName("total")
        val total: String,
        @SerializedName("total_login")
        val totalLogin: String,
        @SerializedName("val_login")
        val valLogin: String,
        @SerializedName("val")
        val valX: String
)
