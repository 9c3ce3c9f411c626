package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * id queue_flag ven_id cishu_card_youxian chuzhi_card_youxian wx_push wx_push_atype queue_maxnum stop_queue_before stop_amend_before
 */

data class QueueSettingBean (
    @SerializedName("chuzhi_card_youxian") val chuzhiCardYouxian : String,
    @SerializedName("cishu_card_youxian") val cishuCardYouxian : String,
    @SerializedName("id") val id : String,
    @SerializedName("queue_flag") val queueFlag : String,
    @SerializedName("queue_maxnum") val queueMaxnum : String,
    @SerializedName("stop_amend_before") val stopAmendBefore : String,
    @SerializedName("stop_queue_before") val stopQueueBefore : String,
    @SerializedName("ven_id") val venId : String,
    @SerializedName("wx_push") val wxPush : String,
    @SerializedName("wx_push_atype") val wxPushAtype : String
)
