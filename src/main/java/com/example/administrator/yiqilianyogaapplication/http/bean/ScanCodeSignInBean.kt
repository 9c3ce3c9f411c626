package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 扫码设置信息Bean
 */
data class ScanCodeSignInBean(
    /**
     * 扫码上课递增时间，最大可容忍的时间
     */
    @SerializedName("autotime")
    val autotime: String,
    /**
     * 扫码上课自动倒计时时间(秒)
     */
    @SerializedName("btime")
    val btime: String,
    /**
     * 扫码上课画面刷新频率(秒)
     */
    @SerializedName("ftime")
    val ftime: String,
    /**
     * id
     */
    @SerializedName("id")
    val id: String,
    /**
     * 扫码上课时头像选择，更新Logo方式:// id:原来的设置;pic:扫码设置里的上传;wxavatar:微信头像
     */
    @SerializedName("newset")
    val newset: String,
    /**
     * 是否开启扫码上课，1:开 0:关
     */
    @SerializedName("open")
    val open: String,
    /**
     * 扫码上课监控组件是否隐藏展示1:开启 0:默认
     */
    @SerializedName("status")
    val status: String,
    /**
     * 扫码上课画面刷新周期，可设置整型值 可设置整型值，单位：毫秒（ms）
     */
    @SerializedName("stime")
    val stime: String,
    /**
     * 扫码上课监控组件储存rtmp视频路径
     */
    @SerializedName("url")
    val url: String,
    @SerializedName("ven_id")
    val venId: String,
    /**
     * 扫码签到签退刷新时间
     */
    @SerializedName("saoma_sign_refresh_time")
    val saomaSignRefreshTime: String,
    /**
     * 扫码签到签退设置
     */
    @SerializedName("saoma_sign_set")
    val saomaSignSet: String
)
