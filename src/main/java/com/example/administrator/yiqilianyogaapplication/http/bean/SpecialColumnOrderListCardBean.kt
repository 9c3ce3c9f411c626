/*
 * Describes one order entry as it arrives in JSON, with each property bound to its JSON key
 * through Gson's SerializedName, so a Kotlin name like cardName can differ from a key like
 * card_name. Every value, including amounts, points and times, stays a raw string, so any number
 * or date parsing happens wherever the bean is read.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use every property, so two entries with the same id
 * but any other differing field are unequal. Gson fills the properties by reflection, so a key
 * missing from the JSON can leave a non-null String property holding null.
 */
data class SpecialColumnOrderListCardBean(
        //头像
        @SerializedName("avatarurl")
        val avatarurl: String,
        @SerializedName("card_name")
        val cardName: String,
        @SerializedName("card_type")
        val cardType: String,
        @SerializedName("cash_order")
        val cashOrder: String,
        @SerializedName("consume_id")
        val consumeId: String,
        @SerializedName("id")
        val id: String,
        //下单时间
        @SerializedName("itime")
        val itime: String,
        //金额
        @SerializedName("money")
        val money: String,
        //订单号
        @SerializedName("orderid")
        val orderid: String,
        //订单类型
        @SerializedName("otype")
        val otype: String,
        //实付款
        @SerializedName("payment")
        val payment: String,
        //积分
        @SerializedName("piont")
        val piont: String,
        //性别
        @SerializedName("sex")
        val sex: String,

        //状态
        @SerializedName("status")
        val status: String,
        //开始时间
        @SerializedName("stime")
        val stime: String,
        @SerializedName("txcash")
        val txcash: String,
        @SerializedName("uid")
        val uid: String,
        //用户角色
        @SerializedName("urole")
        val urole: String,
        @SerializedName("user_id")
        val userId: String,
        //用户名
        @SerializedName("username")
        val username: String,
        //场馆id
        @SerializedName("ven_id")
        val venId: String,
        //视频id
        @SerializedName("video_id")
        val videoId: String,
        @SerializedName("ystatus")
        val ystatus: String
)
