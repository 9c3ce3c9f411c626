package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 客服链接->>
 */
data class CustomerServiceLinkBean(
        //		data	url	String	在线客服链接
//		data	stat	String	0未启用，1已启用
        @SerializedName("url") val url: String = "",
        @SerializedName("stat") val stat: String = "0"
)
