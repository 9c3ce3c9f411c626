package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 文件描述： 上传视频
 */
data class UploadAuthBean(
    //RequestId	String	请求ID。
//    RequestId	例如：E619CCBD-B69B-4A92-9CA0-938FF53E211F
    @SerializedName("RequestId")
    val requestId: String,
    //UploadAddress	String	上传地址，经过Base64编码加密。包含endpoint、bucket和object信息。
//    UploadAddress	例如：eyJFbmRwb2luddtljaYXBh
    @SerializedName("UploadAddress")
    val uploadAddress: String,
    //UploadAuth	String	上传凭证，经过Base64编码的json字符串，包含AccessKeyId、AccessKeySecret和SecurityToken信息
//    UploadAuth	例如：eyJFbmRwb2luddtljaYXBh
    @SerializedName("UploadAuth")
    val uploadAuth: String,
    //VideoId	String	视频ID。点播中唯一标识一个视频的ID。
//    VideoId	例如：59523cdeb21448ffad35fc3c78xx****
    @SerializedName("VideoId")
    val videoId: String,
    //路径，不参与序列化
    @Transient var path: String = ""
)
