package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCalendarBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardChangeRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardClassRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardLeaveTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardPaymentRecordBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.EditorComboCardBalanceArgumentBean
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

object HttpService {

    /** 获取体脂数据 */
    fun getBodyFatChat(userId:String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "scale_getMeasurZhexianUrl",
                "pdata" to mutableMapOf(
                    "userid" to userId
                )
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 添加体脂数据 */
    fun setBodyFatMeasureData(
        userId: String,
    sex: String,
    birthday: String,
    height: String,
    bmi: String,
    bmr: String,
    bodyAge: String,
    bodyFat: String,
    bodyFatLeftArm: String,
    bodyFatLeftLeg: String,
    bodyFatRightArm: String,
    bodyFatRightLeg: String,
    bodyFatTrunk: String,
    bone: String,
    lbm: String,
    muscle: String,
    protein: String,
    subfat: String,
    visfat: String,
    water: String,
    weight: String,
    sinew: String,
    sinewLeftArm: String,   //左肢体肌肉
    sinewLeftLeg: String,   //左腿肌肉
    sinewRightArm: String,  //右肢体肌肉
    sinewRightLeg: String,  //右腿肌肉
    sinewTrunk: String,     //躯干肌肉
    score: String,
    muscleMass: String,
    ):CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
            "MCA" to "scale_updateMeasurData",
            "pdata" to mutableMapOf(
                "userid" to userId,
                "gender" to sex,
                "birthday" to birthday,
                "height" to height,
                "data" to mutableMapOf(
                    "gender" to sex,
                    "birthday" to birthday,
                    "height" to height,
                    "bmi" to bmi,
                    "bmr" to bmr,
                    "body_age" to bodyAge,
                    "bodyfat" to bodyFat,
                    "bodyfat_left_arm" to bodyFatLeftArm,
                    "bodyfat_left_leg" to bodyFatLeftLeg,
                    "bodyfat_right_arm" to bodyFatRightArm,
                    "bodyfat_right_leg" to bodyFatRightLeg,
                    "bodyfat_trunk" to bodyFatTrunk,
                    "bone" to bone,
                    "lbm" to lbm,
                    "muscle" to muscle,
                    "protein" to protein,
                    "subfat" to subfat,
                    "visfat" to visfat,
                    "water" to water,
                    "weight" to weight,
                    "sinew" to sinew,
                    "sinew_left_arm" to sinewLeftArm,
                    "sinew_left_leg" to sinewLeftLeg,
                    "sinew_right_arm" to sinewRightArm,
                    "sinew_right_leg" to sinewRightLeg,
                    "sinew_trunk" to sinewTrunk,
                    "score" to score,
                    "muscleMass" to muscleMass
                )
            )
        ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 获取预约列表 */
    fun getAppointmentCalendarList(
        userId:String,
        time:String
    ):CallFlow<AppointmentCalendarBean> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_YuekeCalendar",
                "pdata" to mutableMapOf(
                    "user_id" to userId,
                    "day" to time,
                )
            ))
            .toFlow<AppointmentCalendarBean>()

    /** 抖音核销 */
    fun douYinWriteOff(
        url:String,
        phone:String
    ):CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "dy_qrcode",
                "pdata" to mutableMapOf(
                    "url" to url,
                    "phone" to phone,
                )
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 查询卡上课记录 */
    fun getClassRecordList(cardId:String,page:Int,num:Int = 10):CallFlow<List<CardClassRecordBean>> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_attendClassLog",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                    "page" to page,
                    "num" to num
                )
            ))
            .toFlow<List<CardClassRecordBean>>()

    /** 获取卡日志 */
    fun getCardChangeRecordList(cardId:String,page:Int = 1,num:Int = 999):CallFlow<List<CardChangeRecordBean>> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_getUserCardChangeLog",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                    "page" to page,
                    "num" to num,
                    "type" to "Y",
                )
            ))
            .toFlow<List<CardChangeRecordBean>>()

    /** 查询现金卡记录 */
    fun getCardConsumptionRecordList(cardId: String, page: Int, num: Int = 10):CallFlow<List<CardConsumptionRecordBean>> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "card_getCardConsumeLog",
                "pdata" to mutableMapOf(
                    "card_id" to cardId,
                    "page" to page,
                    "num" to num
                )
            ))
            .toFlow<List<CardConsumptionRecordBean>>()

    /** 获取收款记录 */
    fun getCardPaymentRecordList(
        startTime:String, //起始时间
        endTime:String, //终止时间
        saleType:String, //销售类型
        cardStatus:String, //卡状态
        salesChannel:String, //销售渠道
        cardType:String, //卡类
        salesmanId:String, //销售员ID
        payType:String, //付款方式
        venueIds:String, //场馆ID，仅连锁时传入
        cardId:String,     //会员卡ID
        chain:Boolean = false,
        page:Int,
        num:Int = 10
    ): CallFlow<CardPaymentRecordBean> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "tongji_shoukaCount",
                "pdata" to mutableMapOf(
                    "stime" to startTime,
                    "etime" to endTime,
                    "ordtype" to saleType,
                    "status" to cardStatus,
                    "payment" to salesChannel,
                    "card_types" to cardType,
                    "admin_ids" to salesmanId,
                    "stype" to payType,
                    "card_id" to cardId,
                    "page" to page,
                    "num" to num,
                ).apply {
                    // The venue keys are added only for a chain query. When chain is false,
                    // venueIds is ignored even if it holds a value. In that case "venues" and
                    // "venue_type" are absent from the payload, not sent as empty strings. This is
                    // why venueIds can be passed as an empty string for a single venue.
                    if(chain){
                        // venueIds is forwarded as one string without splitting or checking. Any
                        // list format it uses must already match what the server expects.
                        this["venues"] = venueIds
                        // venue_type is fixed at "1" whenever chain is true. The caller has no
                        // parameter to change it.
                        this["venue_type"] = "1"
                    }
                }
            ))
            .toFlow<CardPaymentRecordBean>()

    /** 编辑用户持卡 */
    fun editUserHoldCard(
        cardId: String,
        cardNumber:String,
        openCardTime:String,
        cardValidity:String,
        balance:String,
        note:String,
        editReason:String,
        comboProject:List<EditorComboCardBalanceArgumentBean>,
    ):CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_editUserCard",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                    "cardnumber" to cardNumber,
                    "opencard_time" to openCardTime,
                    "valid_till" to cardValidity,
                    "balance" to balance,
                    "remark" to note,
                    "note" to editReason,
                    "project" to comboProject,
                )
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 删除用户持卡 */
    fun deleteUserHoldCard(
        cardId: String
    ):CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_delUserCard",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                )
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 用户持卡请假 */
    fun userHoldCardAskLeave(
        cardId: String,
        startTime: String,
        endTime: String,
        leaveDay: String,
        type: String,
        note: String,
        msgType:Int
    ): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_leaveUserCard",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                    "stime" to startTime,
                    "etime" to endTime,
                    "days" to leaveDay,
                    "type" to type,
                    "msg_type" to msgType,
                    "note" to note,
                )
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 获取用户开卡请假时间及休假信息 */
    fun getUserCardLeaveTime(
        cardId: String
    ):CallFlow<CardLeaveTimeBean> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_getleaveUserById",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                )
            ))
            .toFlow<CardLeaveTimeBean>()

    /** 用户持卡延长假期 */
    fun userCardExtendedLeave(
        cardId: String,
        endTime: String,
        leaveDay: String,
        note: String,
        msgType:Int
    ): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_YanQiCard",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                    "etime" to endTime,
                    "days" to leaveDay,
                    "msg_type" to msgType,
                    "note" to note,
                )
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 用户持卡终止请假 */
    fun userCardTerminateLeave(
        cardId: String
    ): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_terminateLeaveUserCard",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                )
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /** 用户持卡暂停 */
    fun userCardSuspend(
        cardId: String,
        delay: String,
        payType:String,
        money:String,
        note: String,
        serviceCharge:Boolean,
    ): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "user_stopUserCard",
                "pdata" to mutableMapOf(
                    "cardid" to cardId,
                    "delay" to delay,
                    "note" to note,
                ).apply {
                    // The charge keys are sent only when serviceCharge is true. Otherwise payType
                    // and money are dropped, so callers may pass anything for them, and the server
                    // sees only cardid, delay and note.
                    if(serviceCharge){
                        // "stype" is the same key getCardPaymentRecordList uses for its payment
                        // method. Here it carries payType only alongside a charge.
                        this["stype"] = payType
                        // money is passed through as the caller's string with no numeric parsing.
                        // An empty or malformed amount reaches the server unchanged when
                        // serviceCharge is true.
                        this["money"] = money
                    }
                }
            ))
            .toFlow(ResponseParserString(typeOf<String>().javaType))
}
