package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *  提醒设置实体类
 */
data class RemindSettingInfoBean(
    //    周年提醒
    @SerializedName("anniversary_remind")
    val anniversaryRemind: String,
    //    周年提醒提前多久
    @SerializedName("anniversary_remind_value")
    val anniversaryRemindValue: String,
    //    app私课提醒
    @SerializedName("app_sike_remind")
    val appSikeRemind: String,
    //    app团课提醒
    @SerializedName("app_tuan_remind")
    val appTuanRemind: String,
    //    app语音提醒
    @SerializedName("app_voice_remind")
    val appVoiceRemind: String,
    //    生日提醒
    @SerializedName("birthday_remind")
    val birthdayRemind: String,
    //    生日提醒提前多久
    @SerializedName("birthday_remind_value")
    val birthdayRemindValue: String,
    //    私课取消提醒
    @SerializedName("cancel_sike_remind")
    val cancelSikeRemind: String,
    //    团课取消提醒
    @SerializedName("cancel_tuan_remind")
    val cancelTuanRemind: String,
    //    私教课程欠课预警提醒
    @SerializedName("count_deficit_remind")
    val countDeficitRemind: String,
    //    私教课程欠课预警提醒还剩几节课
    @SerializedName("count_deficit_remind_value")
    val countDeficitRemindValue: String,
    //    当天课程取消提醒
    @SerializedName("course_cancel_remind")
    val courseCancelRemind: String,
    //    度假提醒
    @SerializedName("disappear_remind")
    val disappearRemind: String,
    //    度假提醒提前几天
    @SerializedName("disappear_remind_value")
    val disappearRemindValue: String,
    //    会籍卡提醒
    @SerializedName("expire_remind")
    val expireRemind: String,
    //    会籍卡提醒提前多久
    @SerializedName("expire_remind_value")
    val expireRemindValue: String,
    //    发卡提醒
    @SerializedName("faka_remind")
    val fakaRemind: String,
    //    假期结束提醒
    @SerializedName("holiday_ends_remind")
    val holidayEndsRemind: String,
    //    假期结束提醒提前天数
    @SerializedName("holiday_ends_remind_value")
    val holidayEndsRemindValue: String,
    //    回访提醒
    @SerializedName("huifang_remind")
    val huifangRemind: String,
    @SerializedName("id")
    val id: String,
    //    开卡提醒
    @SerializedName("open_card_remind")
    val openCardRemind: String,
    //    开卡提醒提前几天
    @SerializedName("open_card_remind_value")
    val openCardRemindValue: String,
    //    电脑语音提醒
    @SerializedName("pc_voice_remind")
    val pcVoiceRemind: String,
    //    场馆私教课程欠课预警
    @SerializedName("store_deficit_remind")
    val storeDeficitRemind: String,
    //    场馆私教课程欠课预警提醒剩余几节
    @SerializedName("store_deficit_remind_value")
    val storeDeficitRemindValue: String,
    @SerializedName("venue_id")
    val venueId: String
)
