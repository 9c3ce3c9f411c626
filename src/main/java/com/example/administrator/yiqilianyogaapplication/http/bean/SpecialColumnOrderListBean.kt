/*
 * Holds two JSON arrays, card_list and wx_list, which Gson reads into lists of their own element
 * bean types.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class SpecialColumnOrderListBean(
        @SerializedName("card_list")
        val cardList: List<SpecialColumnOrderListCardBean>,
        @SerializedName("wx_list")
        val wxList: List<SpecialColumnOrderListWxBean>
)
