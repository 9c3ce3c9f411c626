/*
 * Gson fills this from a JSON object: a mutable list of entry beans under "list" plus the string
 * fields account, hits and num.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MarketingOrderDetailsBean(
        @SerializedName("account")
        val account: String,
        @SerializedName("hits")
        val hits: String,
        @SerializedName("list")
        val list: MutableList<MarketingOrderDetailsListBean>,
        @SerializedName("num")
        val num: String
)
