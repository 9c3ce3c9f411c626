package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 扫码设置信息设置
 */
data class ScanCodeSettingInfoBean (
    /**
     * 每人每期次数Id
     */
    @SerializedName("id")
    val id: String,
    /**
     * 每人每期次数allow_count   未传默认allow_count
     */
    @SerializedName("listnum")
    val listnum: String,
    /**
     * 是否开启扫码收班
     */
    @SerializedName("open")
    val open: String,
    /**
     * 扫码周期:1天，3天，周，月
     */
    @SerializedName("period")
    val period: String,
    /**
     * 课后多少分钟(num,min,hour)
     */
    @SerializedName("signafter")
    val signafter: String,
    /**
     * 课前多少分钟(num,min,hour)
     */
    @SerializedName("signbefor")
    val signbefor: String
)
