package com.example.administrator.yiqilianyogaapplication.http.bean

import com.example.administrator.yiqilianyogaapplication.R
import com.google.gson.annotations.SerializedName

/*
    "group": "MY_HOME",
    "id": "329",
    "ismenu": "1",
    "mca": "Sys-info-banner-index",
    "note": "信息栏目",
    "ord": "10",
    "rcode": "SysInfoController",
    "v1": "/sysinfobanner/index/"*/



data class CollectionMenuBean(
        @SerializedName("group") val group: String = "",
        @SerializedName("id") val id: String = "",
        @SerializedName("ismenu") val ismenu: String = "",
        @SerializedName("mca") val mca: String = "",
        @SerializedName("note") val note: String = "",
        @SerializedName("ord") val ord: String = "",
        @SerializedName("rcode") val rcode: String = "",
        @SerializedName("v1") val v1: String = "",
        @SerializedName("v2") val v2: String = "",
        @SerializedName("v3") val v3: String = "",
        @Transient var icon:Int=R.drawable.developing_icon
        )
