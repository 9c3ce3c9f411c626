/*
 * Wraps a card payment response, with summary totals under "data" and per-record entries under
 * "lists".
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CardPaymentRecordBean(
        @SerializedName("data")
        val dataBean: CardPaymentRecordDataBean,
        @SerializedName("lists")
        val lists: List<CardPaymentRecordListBean>
)
