package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneratePosterInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.QueueSettingBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

class HttpService {

    /**
     * 生成推广海报接口
     * @param marketingType String 海报类型
     * @param posterTemplateId String 海报模板ID
     * @param marketingId String 活动id
     * @param startTime String 开始时间
     * @param endTime String 结束时间
     * @param phone String 联系电话
     * @param anniversary String 周年庆日期
     * @param address String 地址
     * @param venueName String 门店名
     * @param originalPrice String 原价
     * @param activePrice String 活动价格
     * @param merchandiseName String 商品名
     * @param groupDiscountMinNum String 团购优惠最低人数
     * @return CallFlow<GeneratePosterInfoBean>
     * */
    fun createPoster(
        marketingType: String,
        posterTemplateId: String,
        marketingId: String,
        startTime: String,
        endTime: String,
        phone: String,
        anniversary: String,
        address: String,
        venueName: String,
        originalPrice: String,
        activePrice: String,
        merchandiseName: String,
        groupDiscountMinNum: String,
        qrCodeUrl: String,
        cardId: String,
    ): CallFlow<GeneratePosterInfoBean> {
        // Every call in this class posts an encrypted JSON body to the same endpoint. The
        // top-level "MCA" key selects the server action, and "pdata" carries that action's
        // arguments as a nested map.
        val param: MutableMap<String, Any?> = mutableMapOf()
        param["MCA"] = "activity_createNewPoster"
        val pdata: MutableMap<String, Any?> = mutableMapOf()
        pdata["mktype"] = marketingType
        pdata["mb_id"] = posterTemplateId
        pdata["stime"] = startTime
        pdata["etime"] = endTime
        pdata["phone"] = phone
        pdata["year"] = anniversary
        pdata["address"] = address
        pdata["venuename"] = venueName
        pdata["price"] = originalPrice
        pdata["mprice"] = activePrice
        pdata["name"] = merchandiseName
        // Optional fields are added only when isStrEmpty is false. An empty marketingId, qrCodeUrl
        // or cardId leaves its key out of pdata entirely rather than sending an empty value.
        if (!isStrEmpty(marketingId)) pdata["mkid"] = marketingId
        // minnum is sent only when marketingType is exactly "3". For any other type,
        // groupDiscountMinNum is ignored even if it is non-empty.
        if (marketingType == "3") pdata["minnum"] = groupDiscountMinNum
        if (!isStrEmpty(qrCodeUrl)) {
            pdata["aqrcode"] = qrCodeUrl
        }
        if (!isStrEmpty(cardId)) {
            pdata["card_id"] = cardId
        }
        param["pdata"] = pdata

        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlowResponse<GeneratePosterInfoBean>()
    }


    /**
     * 生成推广海报接口
     * @param marketingType String 海报类型
     * @param posterTemplateId String 海报模板ID
     * @param title String 标题
     * @param content String 内容
     * @param venueName String 门店名
     * @param qrCodeUrl String 二维码地址
     * @return CallFlow<String>
     * */
    fun createOtherPoster(
        marketingType: String,
        posterTemplateId: String,
        title: String,
        content: String,
        venueName: String,
        qrCodeUrl: String,
    ): CallFlow<String> {

        // This uses the same "activity_createNewPoster" action as createPoster, but sends title
        // and content instead of price and date fields. It also sends the QR code under "qrcode",
        // where createPoster uses "aqrcode".
        val param = mutableMapOf(
            "MCA" to "activity_createNewPoster",
            "pdata" to mutableMapOf(
                "mktype" to marketingType,
                "mb_id" to posterTemplateId,
                "title" to title,
                "content" to content,
                "venuename" to venueName,
                "qrcode" to qrCodeUrl,
            )
        )

        // Here the body is parsed with ResponseParserString for String rather than toFlowResponse,
        // so the caller receives a String instead of a GeneratePosterInfoBean.
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    /**
     * 得到门店的排队设置
     * @return CallFlow<QueueSettingBean>
     * */
    fun getQueueSetting(): CallFlow<QueueSettingBean> {
        // This call carries only the action name and sends no pdata map.
        val param = mutableMapOf("MCA" to "system_getPaiDuiByInfo")
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlowResponse<QueueSettingBean>()
    }

    /**
     * 修改门店的排队设置
     * */
    fun setQueueSetting(
        queueOpen: String,
        queuingNumber: String,
        stopQueuing: String,
        stopCandidate: String,
        numberCardPriorityCandidate: String,
        storedValueCardPriorityCandidate: String,
    ): CallFlow<String> {
        // Unlike createPoster, every argument is sent here, including empty strings.
        val param = mutableMapOf(
            "MCA" to "system_paiDuiSet",
            "pdata" to mutableMapOf(
                "queue_flag" to queueOpen,
                "queue_maxnum" to queuingNumber,
                "stop_queue_before" to stopQueuing,
                "stop_amend_before" to stopCandidate,
                "cishu_card_youxian" to numberCardPriorityCandidate,
                "chuzhi_card_youxian" to storedValueCardPriorityCandidate,
            )
        )
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    /**
     * 得到门店的基础设置
     * */
    fun getSystemSetInfo(): CallFlow<String> {
        // This request carries only the action name, and the result is returned as a String.
        val param = mutableMapOf("MCA" to "system_getSystemSetInfo")
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    /**
     * 得到门店的预约设置
     * */
    fun getYuYueByInfo(): CallFlow<String> {
        // This request carries only the action name and is parsed as a String, unlike
        // getAppointmentSettingInfo, which yields an AppointmentSettingInfoBean.
        val param = mutableMapOf("MCA" to "system_getYuYueByInfo")
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    /**
     * 用于获取门店的预约设置信息
     * @param type Int 设置类型
     * */
    fun getAppointmentSettingInfo(type: Int): CallFlow<AppointmentSettingInfoBean> {
        // The type argument is placed in pdata as an Int, not converted to a string.
        val param = mutableMapOf(
            "MCA" to "system_getAppointmentSetInfo",
            "pdata" to mutableMapOf("type" to type)
        )
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlowResponse<AppointmentSettingInfoBean>()
    }

    /**
     * 更改门店的预约通用设置
     * @param maxDays 最大预约天数
     * @param missPunishMode String 处罚类型
     * @param missNums String 限制预约次数 （时间内累计达到，则限制）
     * @param limitCycle String 限制预约周期(天)
     * @param courseSignSet String 签到设置
     * @param courseSignAutoTime String 自动结束上课时间
     * @param courseRoomRepeat String 课程重复预约设置
     * @param cardMissNums String 会籍卡限制预约次数
     * @param cardLimitCycle String 会籍卡限制预约周期(天)
     * @param cancelCardTypes String 被处罚会籍卡类型
     * @param courseAutoDeficiencyPeople String 课程自动取消人数
     * @param courseAutoCancelTime String 开课前多久取消
     * @param msgType Int 预约后，系统自动发送模板消息提醒
     * @return CallFlow<String>
     * */
    fun setAppointmentGeneralSetting(
        maxDays: String,
        missPunishMode: String,
        missNums: String,
        limitCycle: String,
        missNums2: String,
        limitCycle2: String,
        courseSignSet: String,
        courseSignAutoTime: String,
        courseRoomRepeat: String,
        cardMissNums: String,
        cardLimitCycle: String,
        cancelCardTypes: String,
        courseAutoCancelSet: String,
        courseAutoDeficiencyPeople: String,
        courseAutoCancelTime: String,
        msgType: Int
    ): CallFlow<String> {
        // This call shares the "system_yuYueSet" action with the group-course and private-course
        // setters. Each of them sends only its own group of keys in pdata.
        val param = mutableMapOf(
            "MCA" to "system_yuYueSet",
            "pdata" to mutableMapOf(
                "max_days" to maxDays,
                "miss_punish_mode" to missPunishMode,
                "miss_nums" to missNums,
                "limit_cycle" to limitCycle,
                "miss_nums2" to missNums2,
                "limit_cycle2" to limitCycle2,
                "course_sign_set" to courseSignSet,
                "course_sign_auto_time" to courseSignAutoTime,
                "course_room_repeat" to courseRoomRepeat,
                "card_miss_nums" to cardMissNums,
                "card_limit_cycle" to cardLimitCycle,
                "cancel_card_types" to cancelCardTypes,
                "course_auto_cancel_set" to courseAutoCancelSet,
                "course_auto_deficiency_people" to courseAutoDeficiencyPeople,
                "course_auto_cancel_time" to courseAutoCancelTime,
                "msg_type" to msgType
            )
        )
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    /**
     * 更改门店团课预约设置
     * */
    fun setAppointmentGroupCourseSetting(
        leagueSet: String,
        leagueMaxDays: String,
        leagueBefore: String,
        arranged: String,
        orderlimit: String,
        orderlimitStartSh: String,
        orderlimitEndSh: String,
        //团课取消预约
        leagueCancel: String,
        //预约结束前多少分钟
        leagueCancelMins: String,
        //团课签到设置
        leagueSign: String,
        leagueSignType: String,
        leagueSignType3: String,
        leagueSignType4: String,
        showsize: String,
        leagueSayslimit: String,
        msgType: Int
    ): CallFlow<String> {
        // The map is typed Any? so that the nested pdata map and the Int msgType can share one map
        // with the string entries.
        val param = mutableMapOf<String, Any?>("MCA" to "system_yuYueSet")
        val pdata =
            mutableMapOf<String, Any?>(
                "league_set" to leagueSet,
                "league_max_days" to leagueMaxDays,
                "league_before" to leagueBefore,
                "arranged" to arranged,
                "orderlimit" to orderlimit,
                "orderlimit_start_sh" to orderlimitStartSh,
                "orderlimit_end_sh" to orderlimitEndSh,
                "league_cancel" to leagueCancel,
                "league_sign" to leagueSign,
                "league_sign_type" to leagueSignType,
                "league_sign_type_3" to leagueSignType3,
                "league_sign_type_4" to leagueSignType4,
                "showsize" to showsize,
                "league_dayslimit" to leagueSayslimit,
                "msg_type" to msgType
            )
        // Only the key whose suffix matches leagueCancel is sent. For example, leagueCancel "3"
        // with leagueCancelMins "15" sends league_cancel_mins_3 = "15". Any other leagueCancel
        // value drops leagueCancelMins from the request.
        if (leagueCancel == "1") pdata["league_cancel_mins_1"] = leagueCancelMins
        if (leagueCancel == "2") pdata["league_cancel_mins_2"] = leagueCancelMins
        if (leagueCancel == "3") pdata["league_cancel_mins_3"] = leagueCancelMins
        param["pdata"] = pdata
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    /**
     * 更改门店私教预约设置
     * */
    fun setAppointmentPrivateCourseSetting(
        privateType: String,
        privateCancel: String,
        privateCancelMins: String,
        privateSign: String,
        privateMaxDays: String,
        privateSignType: String,
        privateSignType3: String,
        privateSignType4: String,
        privateDaiYueRoom: String,
        privateMemberYueRoom: String,
        privateUpTime: String,
        privateDownTime: String,
        privateIntervalTime: String,
        privateBefore: String,
        privateLunchStime: String,
        privateLunchEtime: String,
        privateSupperStime: String,
        privateSupperEtime: String,
        privateAppointSet: String,
        privateAppointPeople: String,
        privateRecessTime: String,
        privateDayslimit: String,
        msgType: Int
    ): CallFlow<String> {
        // Values are typed Any (non-null), unlike the Any? map in the group-course method. Each
        // cancel-mode branch below adds at most one extra key to this map.
        val param = mutableMapOf<String, Any>("MCA" to "system_yuYueSet")
        val pdata =
            mutableMapOf<String, Any>(
                "private_type" to privateType,
                "private_cancel" to privateCancel,
                "private_sign" to  privateSign,
                "private_max_days" to privateMaxDays,
                "private_sign_type" to privateSignType,
                "private_sign_type_3" to privateSignType3,
                "private_sign_type_4 " to privateSignType4,
                "private_daiyue_room" to privateDaiYueRoom,
                "private_memberyue_room" to privateMemberYueRoom,
                "private_up_time" to  privateUpTime,
                "private_down_time" to privateDownTime,
                "private_interval_time" to privateIntervalTime,
                "private_before" to privateBefore,
                "private_lunch_stime" to privateLunchStime,
                "private_lunch_etime" to privateLunchEtime,
                "private_supper_stime" to privateSupperStime,
                "private_supper_etime" to privateSupperEtime,
                "private_appoint_set" to privateAppointSet,
                "private_appoint_people" to privateAppointPeople,
                "private_recess_time" to privateRecessTime,
                "private_dayslimit" to privateDayslimit,
                "msg_type" to msgType
            )

        // The private_cancel_mins_N key depends on privateCancel, so the suffix follows the mode.
        // For example, privateCancel "2" with privateCancelMins "30" sends private_cancel_mins_2 =
        // "30". A value other than "1", "2" or "3" sends no minutes key at all.
        if (privateCancel == "1") pdata["private_cancel_mins_1"] = privateCancelMins
        if (privateCancel == "2") pdata["private_cancel_mins_2"] = privateCancelMins
        if (privateCancel == "3") pdata["private_cancel_mins_3"] = privateCancelMins
        param["pdata"] = pdata

        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

}
