/*
 * Template rows plus the total value, which Gson keeps as a String.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PosterTemplateBean(
    @SerializedName("list")
    val list: List<PosterTemplateListBean>,
    @SerializedName("total")
    val total: String
)
