/*
 * Gson fills two string totals and a list whose elements are parsed as
 * BrokerageSettleDetailsListBean rows.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BrokerageSettleDetailsBean(
    @SerializedName("dtotal")
    val dtotal: String,
    @SerializedName("list")
    val list: List<BrokerageSettleDetailsListBean>,
    @SerializedName("total")
    val total: String
)
