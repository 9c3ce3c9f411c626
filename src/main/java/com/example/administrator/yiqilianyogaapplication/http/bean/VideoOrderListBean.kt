/*
 * Holds a Gson-parsed video order response with two lists, one from card_list and one from
 * wx_list.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class VideoOrderListBean(
    @SerializedName("card_list") val cardList: List<VideoOrderListCardBean>,
    @SerializedName("wx_list") val wxList: List<VideoOrderListWxBean>
)
