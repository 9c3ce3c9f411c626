package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneralCardInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LevelUpCardInfoBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.EditorComboCardBalanceArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow

/**
 * Each call posts an encrypted JSON body to one endpoint. The operation is chosen by the "MCA"
 * string, and its arguments go under "pdata". Every function returns a cold Flow, so the request
 * is only sent when the flow is collected.
 */
object HttpService {

    /**
     * 结束停卡
     */
    fun userCardTerminateSuspend(
        cardId: String
    ) = mutableMapOf(
        "MCA" to "user_terminateStopUserCard",
        "pdata" to mutableMapOf(
            "cardid" to cardId
        )
    ).run {
        // The reply is parsed as a plain String through ResponseParserString and not mapped to a
        // bean. Callers only learn whether the operation succeeded. The same holds for every write
        // call in this object.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 续卡
     *
     * @param cardId 卡id
     *
     * @param balance 余额
     *
     * @param money 金额
     *
     * @param payType 支付方式
     *
     * @param cardType 卡型
     *
     * @param cardValidity 卡有效期
     *
     * @param note 备注
     *
     * @param comboProject 联动课
     */
    fun userCardRenew(
        cardId: String,
        balance: String,
        money: String,
        payType: String,
        cardType: String,
        cardValidity: String,
        note: String,
        comboProject: List<EditorComboCardBalanceArgumentBean>
    ) = mutableMapOf(
        "MCA" to "user_Xucard",
        "pdata" to mutableMapOf(
            "cardid" to cardId,
            "balance" to balance,
            "money" to money,
            "stype" to payType,
            "type" to cardType,
            "note" to note,
            "valid_till" to cardValidity,
            "project" to comboProject
        )
    ).run {
        // comboProject is placed as a list of beans under "project", so its serialized form
        // depends on how the JSON body serializes EditorComboCardBalanceArgumentBean.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取卡种类
     *
     * @param cardType 卡种类型
     */
    fun getCardTypeList(cardType: String) =
        mutableMapOf(
            "MCA" to "card_cardTypeList",
            "pdata" to mutableMapOf(
                "cardtype" to cardType
            )
        ).run {
            // This shares the "card_cardTypeList" action with getVenueCardList and
            // getVenueCardInfo. Here the filter key is "cardtype", while those calls use
            // "cardclass", and the result is parsed as List<CardBean>.
            RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
                .addAll(this)
                .toFlow(BaseRxHttp.wrapResponseParser<List<CardBean>>(typeOf<List<CardBean>>().javaType))
        }

    /**
     * 获取升级卡信息
     *
     * @param originalCardId 原卡Id
     *
     * @param levelUpCardId 升级卡Id
     */
    fun getLevelUpCardInfo(
        originalCardId: String,
        levelUpCardId: String
    ) = mutableMapOf(
        "MCA" to "card_getUserCardInfo",
        "pdata" to mutableMapOf(
            "card_id" to originalCardId,
            "type_id" to levelUpCardId
        )
    ).run {
        // originalCardId is sent as "card_id" and levelUpCardId as "type_id". These two keys must
        // match the ones userCardLevelUp sends for the same pair of cards.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(BaseRxHttp.wrapResponseParser<LevelUpCardInfoBean>(typeOf<LevelUpCardInfoBean>().javaType))
    }

    /**
     * 卡升级
     *
     * @param originalCardId 原卡Id
     *
     * @param levelUpCardId 升级卡Id
     *
     * @param payType 通过哪种方式支付
     *
     * @param cardValidity 卡到期时间
     *
     * @param fundsReceived 实收资金
     *
     * @param reducedMoney 抵扣金额
     *
     * @param balance 卡内余额
     *
     * @param gift 卡内赠送
     *
     * @param integral 积分
     *
     * @param note 备注
     */
    fun userCardLevelUp(
        originalCardId: String,
        levelUpCardId: String,
        payType: String,
        cardValidity: String,
        fundsReceived: String,
        reducedMoney: String,
        balance: String,
        gift: String,
        integral: String,
        note: String
    ) = mutableMapOf(
        "MCA" to "card_userCardUpgrade",
        "pdata" to mutableMapOf(
            "card_id" to originalCardId,
            "type_id" to levelUpCardId,
            "valid_till" to cardValidity,
            "discount" to gift,                //卡内赠送
            "card_amount" to balance,           //卡内余额
            "stype" to payType,
            "money" to fundsReceived,
            "credit" to integral,          //积分
            "note" to note,
            "reduced_money" to reducedMoney,
            "remark" to "",            //默认为空
        )
    ).run {
        // "remark" is always sent as an empty string, while the caller's text goes in "note". gift
        // is sent as "discount" and balance as "card_amount", so the parameter names differ from
        // the wire keys.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 用户转卡
     *
     * @param cardId 卡id
     *
     * @param userId 转入用户id
     *
     * @param payType 支付类型
     *
     * @param money 转卡费用
     *
     * @param note 备注
     *
     * @param serviceCharge 是否收取手续费
     */
    fun userTransferCard(
        cardId: String,
        userId: String,
        payType: String,
        money: String,
        note: String,
        serviceCharge: Boolean
    ) = mutableMapOf<String, Any>(
        "MCA" to "card_makeOverCard"
    ).apply {
        // The declared type is Map<String, Any> because the optional entries added below need a
        // mutable map whose value type is not inferred from the three fixed String entries.
        val pdata = mutableMapOf<String, Any>(
            "card_id" to cardId,
            "user_id" to userId,
            "note" to note
        )
        // The fee fields go into pdata only when serviceCharge is true. With false, "stype" and
        // "money" are absent, not sent as empty strings, so payType and money are ignored whatever
        // they hold.
        if (serviceCharge) {
            pdata["stype"] = payType.toString()
            pdata["money"] = money
        }
        // pdata is put into the outer map only after the optional keys are settled. The nested map
        // is built first so that its value type is Any and the conditional entries can be added
        // before it is attached under "pdata".
        put("pdata", pdata)
    }.run {
        // The outer map is built with apply, which returns the map itself, and then run hands it
        // to addAll as this.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取场馆卡列表
     *
     * @param sellCardType 售卡模式
     */
    fun getVenueCardList(
        sellCardType: Int
    ) = RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "card_cardTypeList",
                "pdata" to mutableMapOf(
                    "cardclass" to sellCardType,
                    "num" to 999,
                    "page" to 1,
                    "typelist" to 1,
                )
            )
        )
        .toFlow(BaseRxHttp.wrapResponseParser<List<CardBean>>(typeOf<List<CardBean>>().javaType))

    /**
     * 获取针对购卡页的课程列表
     */
    fun getCardCourse() = mutableMapOf(
        "MCA" to "course_getCouList"
    ).run {
        // No "pdata" is sent for this action, only "MCA". The reply is parsed as a list of
        // ChooseCardApplyCourseBean.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(BaseRxHttp.wrapResponseParser<List<ChooseCardApplyCourseBean>>(typeOf<List<ChooseCardApplyCourseBean>>().javaType))
    }

    /**
     * 新增场馆卡
     *
     * @param cardId 卡id
     *
     * @param cardName 卡名
     *
     * @param modeCardType 商品模式卡种类
     *
     * @param cardType 卡种类
     *
     * @param coverCardPic 封面卡图
     *
     * @param validityType 卡有效期类型
     *
     * @param cardValidity 卡有效期
     *
     * @param cardPrice 卡售价(销售价格)
     *
     * @param cardBalance 卡余额
     *
     * @param averageDailyCost 日均成本
     *
     * @param cardBuyGiftIntegral 购卡赠送积分
     *
     * @param useCardGiftIntegral 是否刷卡赠送积分
     *
     * @param applyCourseMap 适用课程(supportVenues)
     *
     * @param applyCourseChargeMap 收费方式(price_1)
     *
     * @param saleCardHiding 是否在网页隐藏这张卡
     *
     * @param leaveType 请假规则类型
     *
     * @param leaveTotalCount 请假总次数
     *
     * @param leaveTotalDay 请假总天数
     *
     * @param autoOpenCardTime 到日期自动开卡
     *
     * @param scheduleConflictsType 日程冲突类型
     *
     * @param dayUpperLimit 一天多少次上限
     *
     * @param weekUpperLimit 一周多少次上限
     *
     * @param monthUpperLimit 一月多少次上限
     *
     * @param singleLessonMaxNumber	单节课最多约课人
     *
     * @param availableTimeType 可预约时间类型
     *
     * @param weekList 适用日期
     *
     * @param startTimeList 适用课程开始时段
     *
     * @param endTimeList 适用课程结束时段
     *
     * @param projectList 联动课信息
     *
     * @param deleteProjectList 删除的联动课
     */
    fun addVenueCard(
        cardId: String,
        cardName: String,
        modeCardType: Int,
        cardType: Int,
        coverCardPic: String,
        validityType: Int,
        cardValidity: String,
        cardPrice: String,
        cardBalance: String,
        averageDailyCost: String,
        cardBuyGiftIntegral: String,
        useCardGiftIntegral: Int,
        applyCourseMap: MutableMap<String, Int>,
        applyCourseChargeMap: MutableMap<String, String>,
        saleCardHiding: Int,
        leaveType: String,
        leaveTotalCount: String,
        leaveTotalDay: String,
        autoOpenCardTime: String,
        scheduleConflictsType: String,
        dayUpperLimit: String,
        weekUpperLimit: String,
        monthUpperLimit: String,
        singleLessonMaxNumber: String,
        availableTimeType: String,
        weekList: List<String>,
        startTimeList: List<String>,
        endTimeList: List<String>,
        projectList: List<AddComboCardProjectArgumentBean>,
        deleteProjectList: List<String>,
    ) = mutableMapOf<String, Any>(
        "MCA" to "card_addCardType"
    ).apply {
        // Every field is sent on each save, including empty strings and empty lists. "commission"
        // is always sent as an empty string. The key names, such as "isday", "price_1", "Full" and
        // "supportVenues", are the wire names the request uses and must not be renamed to match
        // the parameters.
        val pdata = mutableMapOf<String, Any>(
            "cardname" to cardName,
            "cardclass" to modeCardType,
            "cardtype" to cardType,
            "cardimg_url" to coverCardPic,
            "isday" to validityType,
            "card_expiry" to cardValidity,
            "price" to cardPrice,
            "amount" to cardBalance,
            "day_chengben" to averageDailyCost,
            "credit" to cardBuyGiftIntegral,
            "issend" to useCardGiftIntegral,
            "supportVenues" to applyCourseMap,
            "price_1" to applyCourseChargeMap,
            "ishide" to saleCardHiding,
            "rule_type" to leaveType,
            "ac_times" to leaveTotalCount,
            "ac_days" to leaveTotalDay,
            "ac_date" to autoOpenCardTime,
            "time_check" to scheduleConflictsType,
            "oneday_appoint_limit" to dayUpperLimit,
            "oneweek_appoint_limit" to weekUpperLimit,
            "onemonth_appoint_limit" to monthUpperLimit,
            "single_appoint_limit" to singleLessonMaxNumber,
            "Full" to availableTimeType,
            "weeks" to weekList,
            "usable_start" to startTimeList,
            "usable_end" to endTimeList,
            "project" to projectList,
            "del_project" to deleteProjectList,
            "commission" to ""
        )
        // A blank cardId leaves "id" out of pdata entirely, so the request is sent without an id;
        // a non-blank one is added as "id". The same form and the same "card_addCardType" action
        // therefore serve both creating and editing a venue card, and the choice rests only on
        // this check.
        if (!cardId.isStrEmpty()) {
            pdata["id"] = cardId
        }
        put("pdata", pdata)
    }.run {
        // As with the other write calls, the reply is parsed as a plain String.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 新增通用卡
     *
     * @param cardId 卡id
     *
     * @param cardName 卡名
     *
     * @param modeCardType 商品模式卡种类
     *
     * @param cardType 卡种类
     *
     * @param coverCardPic 封面卡图
     *
     * @param validityType 卡有效期类型
     *
     * @param cardValidity 卡有效期
     *
     * @param cardPrice 卡售价(销售价格)
     *
     * @param cardBalance 卡余额
     *
     * @param averageDailyCost 日均成本
     *
     * @param cardBuyGiftIntegral 购卡赠送积分
     *
     * @param useCardGiftIntegral 是否刷卡赠送积分
     *
     * @param applyVenueIds 适用场馆id
     *
     * @param applyCourseMap 适用课程(supportVenues)
     *
     * @param applyCourseChargeMap 收费方式(price_1)
     *
     * @param saleCardHiding 是否在网页隐藏这张卡
     *
     * @param leaveType 请假规则类型
     *
     * @param leaveTotalCount 请假总次数
     *
     * @param leaveTotalDay 请假总天数
     *
     * @param autoOpenCardTime 到日期自动开卡
     *
     * @param scheduleConflictsType 日程冲突类型
     *
     * @param dayUpperLimit 一天多少次上限
     *
     * @param weekUpperLimit 一周多少次上限
     *
     * @param monthUpperLimit 一月多少次上限
     *
     * @param singleLessonMaxNumber	单节课最多约课人
     *
     * @param availableTimeType 可预约时间类型
     *
     * @param weekList 适用日期
     *
     * @param startTimeList 适用课程开始时段
     *
     * @param endTimeList 适用课程结束时段
     *
     * @param projectList 联动课信息
     *
     * @param deleteProjectList 删除的联动课
     */
    fun addGeneralCard(
        cardId: String,
        cardName: String,
        modeCardType: Int,
        cardType: Int,
        coverCardPic: String,
        validityType: Int,
        cardValidity: String,
        cardPrice: String,
        cardBalance: String,
        averageDailyCost: String,
        cardBuyGiftIntegral: String,
        useCardGiftIntegral: Int,
        applyVenueIds:List<String>,
        applyCourseMap: MutableMap<String, Int>,
        applyCourseChargeMap: MutableMap<String, String>,
        saleCardHiding: Int,
        leaveType: String,
        leaveTotalCount: String,
        leaveTotalDay: String,
        autoOpenCardTime: String,
        scheduleConflictsType: String,
        dayUpperLimit: String,
        weekUpperLimit: String,
        monthUpperLimit: String,
        singleLessonMaxNumber: String,
        availableTimeType: String,
        weekList: List<String>,
        startTimeList: List<String>,
        endTimeList: List<String>,
        projectList: List<AddComboCardProjectArgumentBean>,
        deleteProjectList: List<String>,
    ) = mutableMapOf<String, Any>(
        "MCA" to "brand_addCardType"
    ).apply {
        // The keys are the same as in addVenueCard plus "venue" for applyVenueIds. Keep the two
        // maps in step when a field is added to one card kind.
        val pdata = mutableMapOf<String, Any>(
            "cardname" to cardName,
            "cardclass" to modeCardType,
            "cardtype" to cardType,
            "cardimg_url" to coverCardPic,
            "isday" to validityType,
            "card_expiry" to cardValidity,
            "price" to cardPrice,
            "amount" to cardBalance,
            "day_chengben" to averageDailyCost,
            "credit" to cardBuyGiftIntegral,
            "issend" to useCardGiftIntegral,
            "supportVenues" to applyCourseMap,
            "price_1" to applyCourseChargeMap,
            "ishide" to saleCardHiding,
            "rule_type" to leaveType,
            "ac_times" to leaveTotalCount,
            "ac_days" to leaveTotalDay,
            "ac_date" to autoOpenCardTime,
            "time_check" to scheduleConflictsType,
            "oneday_appoint_limit" to dayUpperLimit,
            "oneweek_appoint_limit" to weekUpperLimit,
            "onemonth_appoint_limit" to monthUpperLimit,
            "single_appoint_limit" to singleLessonMaxNumber,
            "Full" to availableTimeType,
            "weeks" to weekList,
            "usable_start" to startTimeList,
            "usable_end" to endTimeList,
            "project" to projectList,
            "del_project" to deleteProjectList,
            "venue" to applyVenueIds,
            "commission" to ""
        )
        // As in addVenueCard, "id" is sent only when cardId is not blank, so one call both creates
        // and edits a general card. This action is "brand_addCardType" and pdata also carries
        // "venue", which is the only key this payload has beyond the venue-card one.
        if (!cardId.isStrEmpty()) {
            pdata["id"] = cardId
        }
        put("pdata", pdata)
    }.run {
        // As with the other write calls, the reply is parsed as a plain String.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取通用卡信息
     *
     * @param cardId 卡id
     */
    fun getGeneralCardInfo(
        cardId: String
    ) = mutableMapOf(
        "MCA" to "brand_cardTList",
        "pdata" to mutableMapOf(
            "cardid" to cardId
        )
    ).run {
        // The reply is parsed as a single GeneralCardInfoBean, so a reply shaped as a list would
        // fail to decode here.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(BaseRxHttp.wrapResponseParser<GeneralCardInfoBean>(typeOf<GeneralCardInfoBean>().javaType))
    }

    /**
     * 获取场馆卡信息
     *
     * @param cardId 卡id
     *
     * @param modeCardType 商品模式卡种类
     */
    fun getVenueCardInfo(
        cardId: String,
        modeCardType: Int
    ) = mutableMapOf(
        "MCA" to "card_cardTypeList",
        "pdata" to mutableMapOf(
            "id" to cardId,
            "cardclass" to modeCardType,
            "typelist" to 1
        )
    ).run {
        // This uses the same "card_cardTypeList" action as the list calls, but it sends "id" and
        // parses the reply as a single CardBean, not a List. Changing the parser type here without
        // the request shape, or the reverse, will break decoding.
        RxHttp.postEncryptJson("https://api2024.yoga-studio.example/API1038/")
            .addAll(this)
            .toFlow(BaseRxHttp.wrapResponseParser<CardBean>(typeOf<CardBean>().javaType))
    }
}
