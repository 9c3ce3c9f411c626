/*
 * Holds a version-check record that Gson builds by matching each JSON key to the property named in
 * its SerializedName annotation.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * All nine fields, including both version values and packagesize, are Strings, so any numeric
 * comparison needs parsing first.
 */
data class CheckNewVersionBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("createtime")
    val createtime: String,
    @SerializedName("downloadurl")
    val downloadurl: String,
    @SerializedName("enforce")
    val enforce: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("newversion")
    val newversion: String,
    @SerializedName("oldversion")
    val oldversion: String,
    @SerializedName("packagesize")
    val packagesize: String,
    @SerializedName("updatetime")
    val updatetime: String
)
