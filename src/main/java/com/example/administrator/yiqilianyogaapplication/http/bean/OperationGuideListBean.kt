/*
 * Maps one JSON object to six Gson-decoded String properties, each keeping its key's spelling.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Equality compares all six fields, not only id.
 */
data class OperationGuideListBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("coverURL")
    val coverURL: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
