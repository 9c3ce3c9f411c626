package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalBannerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RemindSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsRechargeRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSettingAccountInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSettingRemindInfoBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

/**
 * typeOf and javaType are experimental standard-library APIs, and every method here relies on them
 * to pass full generic types to the parsers.
 */
@OptIn(ExperimentalStdlibApi::class)
class HttpService {
//以下为预约设置相关接口
    //设置团课预约规则
    fun setAppointmentTeachingCourseSetting(
        teachingSet: String,
        teachingMaxDays: String,
        teachingBefore: String,
        arranged: String,
        orderlimit: String,
        orderlimitStartSh: String,
        orderlimitEndSh: String,
        teachingCancel: String,
        teachingCancelMins: String,
        teachingSign: String,
        teachingSignType: String,
        teachingSignType3: String,
        teachingSignType4: String,
        showsize: String,
        teachingSayslimit: String,
        msgType: Int
    ): CallFlow<String> {
        // The value type is Any because the nested pdata map is put under "pdata" after
        // construction, and a String-only map would reject it.
        val datas = mutableMapOf<String, Any>(
            "MCA" to "system_yuYueSet"
        )
        // This map mixes String values with the Int msgType, so msg_type goes out as a number
        // while every other field goes out as a string.
        val pdata = mutableMapOf(
            "teaching_set" to teachingSet,
            "teaching_max_days" to teachingMaxDays,
            "teaching_before" to teachingBefore,
            "teaching_arranged" to arranged,
            "teaching_orderlimit" to orderlimit,
            "teaching_orderlimit_start_sh" to orderlimitStartSh,
            "teaching_orderlimit_end_sh" to orderlimitEndSh,
            "teaching_cancel" to teachingCancel,
            "teaching_sign" to teachingSign,
            "teaching_sign_type" to teachingSignType,
            "teaching_sign_type_3" to teachingSignType3,
            "teaching_sign_type_4" to teachingSignType4,
            "teaching_showsize" to showsize,
            "teaching_dayslimit" to teachingSayslimit,
            "msg_type" to msgType,
        )
        // Only one minutes key is sent, and which one depends on teachingCancel. For example,
        // teachingCancel "2" with teachingCancelMins "30" sends teaching_cancel_mins_2 = "30". Any
        // value other than "1", "2" or "3" sends no minutes key, so teachingCancelMins is dropped.
        if (teachingCancel == "1") {
            pdata.put("teaching_cancel_mins_1", teachingCancelMins)
        }
        if (teachingCancel == "2") {
            pdata.put("teaching_cancel_mins_2", teachingCancelMins)
        }
        if (teachingCancel == "3") {
            pdata.put("teaching_cancel_mins_3", teachingCancelMins)
        }
        // pdata is filled completely, including the optional minutes key, before it is nested
        // here. That keeps everything built in one place before the request is formed.
        datas["pdata"] = pdata
        // Every operation in this class posts to the same URL. The "MCA" value alone selects what
        // the server does, so a wrong MCA string reaches a different operation rather than failing
        // on the URL.
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //设置小班课预约规则
    fun setAppointmentSmallCourseSetting(
        seminarSet: String,
        seminarMaxDays: String,
        seminarBefore: String,
        arranged: String,
        orderlimit: String,
        orderlimitStartSh: String,
        orderlimitEndSh: String,
        seminarCancel: String,
        seminarCancelMins: String,
        seminarSign: String,
        seminarSignType: String,
        seminarSignType3: String,
        seminarSignType4: String,
        showsize: String,
        seminarSayslimit: String,
        msgType: Int
    ): CallFlow<String> {
        // The value type is Any for the same reason as in the group-course setter: pdata is nested
        // in later.
        val datas = mutableMapOf<String, Any>(
            "MCA" to "system_yuYueSet"
        )
        val pdata = mutableMapOf(
            "seminar_set" to seminarSet,
            "seminar_max_days" to seminarMaxDays,
            "seminar_before" to seminarBefore,
            "seminar_arranged" to arranged,
            "seminar_orderlimit" to orderlimit,
            "seminar_orderlimit_start_sh" to orderlimitStartSh,
            "seminar_orderlimit_end_sh" to orderlimitEndSh,
            "seminar_cancel" to seminarCancel,
            "seminar_sign" to seminarSign,
            "seminar_sign_type" to seminarSignType,
            "seminar_sign_type_3" to seminarSignType3,
            "seminar_sign_type_4" to seminarSignType4,
            "seminar_showsize" to showsize,
            "seminar_dayslimit" to seminarSayslimit,
            "msg_type" to msgType,
        )
        // Same rule as the group-course setter. seminarCancel picks which of
        // seminar_cancel_mins_1/2/3 carries seminarCancelMins, and any other value sends none of
        // them.
        if (seminarCancel == "1") {
            pdata.put("seminar_cancel_mins_1", seminarCancelMins)
        }
        if (seminarCancel == "2") {
            pdata.put("seminar_cancel_mins_2", seminarCancelMins)
        }
        if (seminarCancel == "3") {
            pdata.put("seminar_cancel_mins_3", seminarCancelMins)
        }
        datas["pdata"] = pdata
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //设置精品课预约规则
    fun setAppointmentBoutiqueCourseSetting(
        boutiqueSet: String,
        boutiqueMaxDays: String,
        boutiqueBefore: String,
        arranged: String,
        orderlimit: String,
        orderlimitStartSh: String,
        orderlimitEndSh: String,
        boutiqueCancel: String,
        boutiqueCancelMins: String,
        boutiqueSign: String,
        boutiqueSignType: String,
        boutiqueSignType3: String,
        boutiqueSignType4: String,
        showsize: String,
        boutiqueSayslimit: String,
        msgType: Int
    ): CallFlow<String> {
        // The value type is Any so the nested pdata map can be stored under "pdata".
        val datas = mutableMapOf<String, Any>(
            "MCA" to "system_yuYueSet"
        )
        val pdata = mutableMapOf(
            "boutique_set" to boutiqueSet,
            "boutique_max_days" to boutiqueMaxDays,
            "boutique_before" to boutiqueBefore,
            "boutique_arranged" to arranged,
            "boutique_orderlimit" to orderlimit,
            "boutique_orderlimit_start_sh" to orderlimitStartSh,
            "boutique_orderlimit_end_sh" to orderlimitEndSh,
            "boutique_cancel" to boutiqueCancel,
            "boutique_sign" to boutiqueSign,
            "boutique_sign_type" to boutiqueSignType,
            "boutique_sign_type_3" to boutiqueSignType3,
            "boutique_sign_type_4" to boutiqueSignType4,
            "boutique_showsize" to showsize,
            "boutique_dayslimit" to boutiqueSayslimit,
            "msg_type" to msgType,
        )
        // Same rule again. boutiqueCancel "3" with boutiqueCancelMins "60" sends only
        // boutique_cancel_mins_3 = "60".
        if (boutiqueCancel == "1") {
            pdata.put("boutique_cancel_mins_1", boutiqueCancelMins)
        }
        if (boutiqueCancel == "2") {
            pdata.put("boutique_cancel_mins_2", boutiqueCancelMins)
        }
        if (boutiqueCancel == "3") {
            pdata.put("boutique_cancel_mins_3", boutiqueCancelMins)
        }
        datas["pdata"] = pdata
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }
//以上为预约设置相关接口

//以下为扫码设置相关接口
    //获取扫码设置信息
    fun getScanCodeSettingInfo(): CallFlow<String> {
        // There is no pdata because this read takes no parameters. The map holds only Strings, so
        // no explicit Any type is needed.
        val datas = mutableMapOf(
            "MCA" to "system_scanQrcodeList"
        )

        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }


    //设置扫码设置
    fun setScanCodeSetting(
        scanCodeId: String,
        scanCodeOpen: String,
        qrCodeValidity: String,
        timeBookedCourse: String,
        beforeCourse: String,
        afterCourse: String
    ): CallFlow<String> {
        // The value type is Any so pdata can be added below. The map holds the operation name
        // until then.
        val datas = mutableMapOf<String, Any>(
            "MCA" to "system_scanQrcodeSign",
        )
        // The short server keys map onto the parameters in order. "period" takes qrCodeValidity,
        // "listnum" takes timeBookedCourse, and "signbefor"/"signafter" take the before and after
        // windows. The spelling of "signbefor" is what is sent and must stay as it is.
        val pdata = mutableMapOf(
            "id" to scanCodeId,
            "open" to scanCodeOpen,
            "period" to qrCodeValidity,
            "listnum" to timeBookedCourse,
            "signbefor" to beforeCourse,
            "signafter" to afterCourse,
        )
        datas["pdata"] = pdata

        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }
//以上为扫码设置相关接口



//以下为提醒设置相关接口
    //获取提醒设置信息
    fun getRemindSettingInfo(): CallFlow<RemindSettingInfoBean> {
        val datas = mutableMapOf(
            "MCA" to "system_getRemindByInfo"
        )
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(BaseRxHttp.wrapResponseParser<RemindSettingInfoBean>(typeOf<RemindSettingInfoBean>().javaType))
    }

    //设置提醒设置
    fun setRemindSetting(
        membershipBirthday: String,
        noCourseManyDays: String,
        initiationDay: String,
        membershipCardValidity: String,
        numberCardBalance: String,
        storedValueCardBalance: String,
        openCard: String,
        leaveExpire: String,
        membershipBirthdayValue: String,
        noCourseManyDaysValue: String,
        initiationDayValue: String,
        membershipCardValidityValue: String,
        numberCardBalanceValue: String,
        storedValueCardBalanceValue: String,
        openCardValue: String,
        leaveExpireValue: String
    ): CallFlow<String> {
        // The value type is Any so the remind pdata map can be nested under "pdata".
        val datas = mutableMapOf<String, Any>(
            "MCA" to "system_remindSet"
        )
        // Each remind switch has a matching "_value" key, and both halves of a pair are always
        // sent. For example, birthday_remind and birthday_remind_value both come from the caller.
        val pdata = mutableMapOf(
            "birthday_remind" to membershipBirthday,
            "disappear_remind" to noCourseManyDays,
            "anniversary_remind" to initiationDay,
            "expire_remind" to membershipCardValidity,
            "count_deficit_remind" to numberCardBalance,
            "store_deficit_remind" to storedValueCardBalance,
            "open_card_remind" to openCard,
            "holiday_ends_remind" to leaveExpire,
            "birthday_remind_value" to membershipBirthdayValue,
            "disappear_remind_value" to noCourseManyDaysValue,
            "anniversary_remind_value" to initiationDayValue,
            "expire_remind_value" to membershipCardValidityValue,
            "count_deficit_remind_value" to numberCardBalanceValue,
            "store_deficit_remind_value" to storedValueCardBalanceValue,
            "open_card_remind_value" to openCardValue,
            "holiday_ends_remind_value" to leaveExpireValue,
        )
        datas["pdata"] = pdata
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }
//以上为提醒设置相关接口


//以下为短信设置相关接口
    //获取短信账户信息
    fun getSmsAccountInfo(): CallFlow<SmsSettingAccountInfoBean> {
        val datas = mutableMapOf(
            "MCA" to "system_messageAccount"
        )
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(BaseRxHttp.wrapResponseParser<SmsSettingAccountInfoBean>(typeOf<SmsSettingAccountInfoBean>().javaType))
    }
    //获取短信提醒信息
    fun getSmsRemindInfo(): CallFlow<SmsSettingRemindInfoBean> {
        val datas = mutableMapOf(
            "MCA" to "system_getMessageInfo"
        )
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(BaseRxHttp.wrapResponseParser<SmsSettingRemindInfoBean>(typeOf<SmsSettingRemindInfoBean>().javaType))
    }
    //设置短信提醒
    fun setSmsRemind(
        valueRemind: MutableMap<String, String>
    ): CallFlow<String> {
        // The value type is Any so the map can hold both the operation name and the nested pdata
        // map.
        val datas = mutableMapOf<String, Any>(
            "MCA" to "system_messageSet"
        )
        // The caller's whole map is nested under "txname" as one value. Its keys and values are
        // sent exactly as given, with nothing added or checked here.
        val pdata = mutableMapOf(
            "txname" to valueRemind,
        )
        datas["pdata"] = pdata
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }
    //获取短信充值记录
    fun getSmsRechargeRecord(): CallFlow<List<SmsRechargeRecordBean>> {
        val datas = mutableMapOf(
            "MCA" to "system_msgReachgeCount"
        )
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(BaseRxHttp.wrapResponseParser<List<SmsRechargeRecordBean>>(typeOf<List<SmsRechargeRecordBean>>().javaType))
    }
    //获取短信发送记录
    fun getSmsSendRecord(
        startTime: String,
        endTime: String,
        filtrateType: String
    ): CallFlow<String> {
        // The value type is Any so the nested filter map can be added under "pdata".
        val datas = mutableMapOf<String, Any>(
            "MCA" to "system_messageSendCount"
        )
        // The time range and filter are sent unchanged as strings. Their format is whatever the
        // caller passes.
        val pdata = mutableMapOf(
            "stime" to startTime,
            "etime" to endTime,
            "mcode" to filtrateType,
        )
        datas["pdata"] = pdata
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

//以上为短信设置相关接口

//以下为会员端首页Banner图相关接口
    //获取会员端bannder图片列表
    fun getMemberTerminalBannerList(): CallFlow<List<MemberTerminalBannerBean>> {
        val datas = mutableMapOf(
            "MCA" to "article_getWeiXinTuList"
        )
        return RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/")
            .addAll(datas)
            .toFlow(BaseRxHttp.wrapResponseParser<List<MemberTerminalBannerBean>>(typeOf<List<MemberTerminalBannerBean>>().javaType))
    }
//以上为会员端首页Banner图相关接口



}
