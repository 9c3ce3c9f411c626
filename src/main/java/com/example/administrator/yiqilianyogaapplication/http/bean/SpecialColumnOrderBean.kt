/*
 * Maps a JSON object of String values plus one nested object under the list key. Gson fills that
 * object as a SpecialColumnOrderListBean, so its JSON shape must match that class.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class SpecialColumnOrderBean(
        @SerializedName("c_total")
        val cTotal: String,
        @SerializedName("hits")
        val hits: String,
        @SerializedName("list")
        val list: SpecialColumnOrderListBean,
        @SerializedName("num")
        val num: String,
        @SerializedName("q_count")
        val qCount: String,
        @SerializedName("w_total")
        val wTotal: String,
        @SerializedName("z_total")
        val zTotal: String
)
