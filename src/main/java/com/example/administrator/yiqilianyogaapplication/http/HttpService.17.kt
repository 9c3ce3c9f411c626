package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.AuthenticationMessageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BusinessChartBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BusinessStatisticBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardIssuingStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliasSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeStatisticsCoachBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ExperienceCourseStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationLogBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationLogModuleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationUserBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SalesmanBean
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Each function posts its parameters to the API endpoint and returns a flow of
// the parsed result.
@OptIn(ExperimentalStdlibApi::class)
class HttpService {

    ///////////////////////////////////////////////////////////////////////////
    // 操作日志
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取操作日志列表
     * @param startTime 开始时间 例如：2023-01-11
     * @param endTime 结束时间 例如：2023-01-11
     * @param moduleIds 模块id，多个id时用逗号拼接
     * @param operationType 操作类型  如果此值为空，则表示查询全部
     * @param operationUser 操作人员 参考getOperationUserList()  如果此值为空，则表示查询全部
     * @param page 当前页数
     * @param num 每页条数
     */
    fun getOperationLogList(
        startTime: String,
        endTime: String,
        moduleIds: String,
        operationType: String,
        operationUser: String,
        page: Int,
        num: Int = 10,
    ): CallFlow<List<OperationLogBean>> {
        // The operation log filters are passed through as given; an empty operationType or
        // operationUser means "all", as the parameter docs say. page and num are sent as numbers,
        // and num defaults to 10.
        val map = mutableMapOf(
            "MCA" to "system_getSystemLogList",
            "pdata" to mutableMapOf(
                "stime" to startTime,
                "etime" to endTime,
                "modules" to moduleIds,
                "group_id" to operationType,
                "opuser" to operationUser,
                "page" to page,
                "num" to num
            )
        )

        // Every call in this class posts to the same endpoint; the "MCA" value picks the server
        // action, and "pdata" holds its parameters when it has any.
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<OperationLogBean>>().javaType))
    }

    /**
     * 获取操作日志模块列表
     * @param type 模块类型 1：主菜单  2子菜单  对应topMenuId和leftMenuId
     * @param moduleId 对应topMenuId和leftMenuId 取决于type的值，type为1时不传
     */
    fun getOperationLogModuleList(
        type: String,
        moduleId: String,
    ): CallFlow<List<OperationLogModuleBean>> {
        // The outer map is built without "pdata" first because the contents of "pdata" depend on
        // type.
        val map = mutableMapOf<String, Any>(
            "MCA" to "system_getSystemGroupLogList"
        )
        val pdataMap = mutableMapOf<String, Any>(
            "type" to type
        )
        // For type "1" the request carries only "type" and no "id", so moduleId is ignored and may
        // be any value, including empty.
        if (type != "1") {
            pdataMap["id"] = moduleId
        }
        // "pdata" is attached only after the conditional "id" has been decided, so the request
        // reflects the final pdataMap.
        map["pdata"] = pdataMap
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<OperationLogModuleBean>>().javaType))
    }

    /**
     * 获取操作人员列表
     */
    fun getOperationUserList(): CallFlow<List<OperationUserBean>> {
        // No "pdata" is sent; the request holds only the action name.
        val map = mutableMapOf(
            "MCA" to "system_getOpuserList"
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<OperationUserBean>>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 课程别名设置
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取课程别名设置详情
     */
    fun getCourseAliasSetting(): CallFlow<CourseAliasSettingBean> {
        // No "pdata" is sent; the request holds only the action name.
        val map = mutableMapOf(
            "MCA" to "system_getCourseTypeAlias"
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<CourseAliasSettingBean>().javaType))
    }

    /**
     * 设置课程别名
     * @param groupTypeName 团课名称
     * @param privateTypeName 私教名称
     * @param teachingCourseTypeName 教务课程名称
     * @param smallCourseTypeName 品质小团课课程名称
     * @param boutiqueCourseTypeName 品质精品课课程名称
     * @param groupTypeShortName 团课简写
     * @param privateTypeShortName 私教简写
     * @param teachingCourseTypeShortName 教务课程简写
     * @param smallCourseTypeShortName 品质小团课课程简写
     * @param boutiqueCourseTypeShortName 品质精品课课程简写
     */
    fun setCourseAliasSetting(
        groupTypeName: String,
        privateTypeName: String,
        teachingCourseTypeName: String,
        smallCourseTypeName: String,
        boutiqueCourseTypeName: String,
        groupTypeShortName: String,
        privateTypeShortName: String,
        teachingCourseTypeShortName: String,
        smallCourseTypeShortName: String,
        boutiqueCourseTypeShortName: String,
    ): CallFlow<String> {
        // The alias keys "1" to "5" must keep this order of course kinds: group, private,
        // teaching, small class, boutique. "alias_short" uses the same keys, so a full name and
        // its short name are paired by key.
        val map = mutableMapOf(
            "MCA" to "system_setCourseTypeAlias",
            "pdata" to mutableMapOf(
                "alias" to mutableMapOf(
                    "1" to groupTypeName,
                    "2" to privateTypeName,
                    "3" to teachingCourseTypeName,
                    "4" to smallCourseTypeName,
                    "5" to boutiqueCourseTypeName
                ),
                "alias_short" to mutableMapOf(
                    "1" to groupTypeShortName,
                    "2" to privateTypeShortName,
                    "3" to teachingCourseTypeShortName,
                    "4" to smallCourseTypeShortName,
                    "5" to boutiqueCourseTypeShortName
                )
            )
        )
        // The result is read with ResponseParserString instead of wrapResponseParser, so the flow
        // emits a String rather than a parsed bean.
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 认证信息
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取认证信息详情
     */
    fun getAuthenticationMessageDetail(): CallFlow<AuthenticationMessageBean> {
        // No "pdata" is sent; the request holds only the action name.
        val map = mutableMapOf(
            "MCA" to "system_getAuthList"
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<AuthenticationMessageBean>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 积分设置
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取积分设置详情
     */
    fun getIntegralSettingDetail(): CallFlow<List<IntegralSettingBean>> {
        // No "pdata" is sent; the request holds only the action name.
        val map = mutableMapOf(
            "MCA" to "user_creditList"
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<IntegralSettingBean>>().javaType))
    }

    /**
     * 添加积分设置
     * @param groupCourseObtainIntegral 团课预约获取积分
     * @param privateCourseObtainIntegral 私教课预约获取积分
     * @param teachingCourseObtainIntegral 教务课程预约获取积分
     * @param smallCourseObtainIntegral 品质教务小团课预约获取积分
     * @param boutiqueCourseObtainIntegral 品质教务精品课预约获取积分
     * @param evaluateObtainIntegral 评论获取积分
     * @param obtainIntegralRule 获取积分规则(目前仅支持完成预约获取积分)
     * @param useIntegralRule 使用积分规则 (1直接抵扣  2仅会员卡生效  3仅非会员卡生效)
     * @param clockInGift 打卡礼品
     * @param clockInGiftIntegral 打卡获得积分
     * @param continuousGiftIntegral 连续打卡七天获得积分
     * @param weChatShareGiftIntegral 微信分享获取积分
     */
    fun setIntegralSetting(
        groupCourseObtainIntegral: String,
        privateCourseObtainIntegral: String,
        teachingCourseObtainIntegral: String,
        smallCourseObtainIntegral: String,
        boutiqueCourseObtainIntegral: String,
        evaluateObtainIntegral: String,
        obtainIntegralRule: String,
        useIntegralRule: String,
        clockInGift: String,
        clockInGiftIntegral: String,
        continuousGiftIntegral: String,
        weChatShareGiftIntegral: String,
        obtainIntegralType: String,
    ): CallFlow<String> {
        // Every value is sent as the String it was given, with no range or format check.
        // obtainIntegralType has no @param entry and is sent as "appoint_credit_set".
        val map = mutableMapOf(
            "MCA" to "user_creditSet",
            "pdata" to mutableMapOf(
                "league_reservation_point" to groupCourseObtainIntegral,
                "private_reservation_point" to privateCourseObtainIntegral,
                "teach_reservation_point" to teachingCourseObtainIntegral,
                "smallclass_reservation_point" to smallCourseObtainIntegral,
                "workshop_reservation_point" to boutiqueCourseObtainIntegral,
                "comment_point" to evaluateObtainIntegral,
                "earn_way" to obtainIntegralRule,
                "use_way" to useIntegralRule,
                "credit_set" to clockInGift,
                "credit_one_sign" to clockInGiftIntegral,
                "credit_seven_sign" to continuousGiftIntegral,
                "credit_share" to weChatShareGiftIntegral,
                "appoint_credit_set" to obtainIntegralType
            )
        )
        // As with the alias setting, the result comes back as a String through
        // ResponseParserString.
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 发卡统计
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取发卡统计数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param saleType 销售类型 1总部销售 2门店销售  空为全部
     * @param cardStatus 卡状态 0未激活 1激活  空为全部
     * @param salesChannel 销售渠道 空为全部
     * @param cardType 卡类型 空为全部
     * @param salesmanId 销售员id 空为全部
     * @param payType 充值方式 1现金 2线上 空为全部
     * @param chain 是否为连锁店 true为连锁店 false为非连锁店
     * @param venueIds 连锁店时必传：场馆id 多门店时用逗号拼接
     */
    fun getCardIssuingData(
        startTime: String,
        endTime: String,
        saleType: String,
        cardStatus: String,
        salesChannel: String,
        cardType: String,
        salesmanId: String,
        payType: String,
        chain: Boolean,
        venueIds: String
    ): CallFlow<CardIssuingStatisticsBean> {
        val map = mutableMapOf<String, Any>(
            "MCA" to "tongji_faKaCount"
        )
        // Empty strings are passed through unchanged, and the parameter docs say an empty value
        // means "all" for that filter. For example, an empty saleType sends "ordtype" as "" and
        // does not leave the key out.
        val pdataMap = mutableMapOf<String, Any?>(
            "stime" to startTime,
            "etime" to endTime,
            "ordtype" to saleType,
            "status" to cardStatus,
            "payment" to salesChannel,
            "card_types" to cardType,
            "admin_ids" to salesmanId,
            "stype" to payType,
        )
        // For a non-chain store neither "venues" nor "venue_type" is sent, so venueIds is ignored;
        // for a chain store venueIds goes out as given, even if empty, and "venue_type" is fixed
        // to "1".
        if (chain) {
            pdataMap["venues"] = venueIds
            pdataMap["venue_type"] = "1"
        }

        // "pdata" is attached last, after the chain-only fields have been added.
        map["pdata"] = pdataMap
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<CardIssuingStatisticsBean>().javaType))
    }

    /**
     * 获取销售员列表
     */
    fun getSalesmanList(): CallFlow<List<SalesmanBean>> {
        // No "pdata" is sent; the request holds only the action name.
        val map = mutableMapOf(
            "MCA" to "tongji_getEmpList"
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<SalesmanBean>>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 经营统计
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取经营统计数据
     * @param timeType 日期类型 0今日 1昨日 2本周 3上周 4本月 5上月 6年累计
     */
    fun getBusinessStatisticsData(
        timeType: Int
    ): CallFlow<BusinessStatisticBean> {
        // timeType is sent as "date_type" with no range check; values outside 0 to 6 from the doc
        // reach the server unchanged.
        val map = mutableMapOf(
            "MCA" to "tongji_BusinessCount",
            "pdata" to mutableMapOf(
                "date_type" to timeType,
            )
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<BusinessStatisticBean>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 会员卡消耗
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取会员卡消耗数据
     * @param type 日期类型 0今日 1昨日 2本周 3上周 4本月 5上月
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param chain 是否为连锁店 true为连锁店 false为非连锁店
     * @param venueIds 连锁店时必传：场馆id 多门店时用逗号拼接
     */
    fun getCardConsumptionData(
        type: Int,
        startTime: String,
        endTime: String,
        chain: Boolean,
        venueIds: String
    ): CallFlow<List<CardConsumptionBean>> {
        val map = mutableMapOf<String, Any>(
            "MCA" to "tongji_haokaCount"
        )
        val pdataMap = mutableMapOf<String, Any?>(
            "stime" to startTime,
            "etime" to endTime,
            "flag" to type,
        )
        // The same chain rule as the card issuing query applies: "venues" and "venue_type" are
        // added only when chain is true, and venueIds is dropped otherwise.
        if (chain) {
            pdataMap["venues"] = venueIds
            pdataMap["venue_type"] = "1"
        }

        map["pdata"] = pdataMap
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<CardConsumptionBean>>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 课程费用统计
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取课程费用统计数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param coachIds 教练id，多个时用逗号拼接
     * @param courseType 课程类型(1团课/大小团课 2私教 其他自定义id)
     * @param statisticsType 统计类型 1按单次 2按最小课时 3按分钟
     * @param isZero 是否大于一：1是 0否 默认0
     * @param chain 是否为连锁店 true为连锁店 false为非连锁店
     * @param venueIds 连锁店时必传：场馆id 多门店时用逗号拼接
     */
    fun getCourseFeeStatisticsData(
        startTime: String,
        endTime: String,
        coachIds: String,
        courseType: String,
        statisticsType: String,
        isZero: String,
        chain: Boolean,
        venueIds: String
    ): CallFlow<CourseFeeStatisticsBean> {
        val map = mutableMapOf<String, Any>(
            "MCA" to "tongji_courseFeeCount"
        )
        val pdataMap = mutableMapOf<String, Any?>(
            "stime" to startTime,
            "etime" to endTime,
            "coach_ids" to coachIds,
            "course_type" to courseType,
            "count_type" to statisticsType,
            "is_zero" to isZero,
        )
        // The same chain rule applies here: without chain, only the time range, coach, course
        // type, count type and is_zero fields are sent.
        if (chain) {
            pdataMap["venues"] = venueIds
            pdataMap["venue_type"] = "1"
        }

        map["pdata"] = pdataMap
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<CourseFeeStatisticsBean>().javaType))
    }

    /**
     * 获取课程费用统计教练列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param venueIds 场馆id 多门店时用逗号拼接
     * @param chain 是否为连锁店 true为连锁店 false为非连锁店
     */
    fun getCourseFeeStatisticsCoachList(
        startTime: String,
        endTime: String,
        venueIds: String,
        chain: Boolean,
    ): CallFlow<List<CourseFeeStatisticsCoachBean>> {
        val map = mutableMapOf<String, Any>(
            "MCA" to "tongji_getCoachList"
        )

        // "urtype" is always sent as the number 15, not a string; the caller cannot change it.
        val pdataMap = mutableMapOf<String, Any?>(
            "stime" to startTime,
            "etime" to endTime,
            "venues" to venueIds,
            "urtype" to 15,
        )

        // Unlike the other statistics calls, "venues" is always sent here, whatever the chain
        // flag; only "venue_type" depends on chain.
        if (chain) {
            pdataMap["venue_type"] = "1"
        }

        map["pdata"] = pdataMap
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<CourseFeeStatisticsCoachBean>>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 体验课程统计
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取体验课程统计数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param page 当前页数
     * @param num 每页显示条数
     */
    fun getExperienceCourseStatisticsData(
        startTime: String,
        endTime: String,
        page: Int,
        num: Int = 10
    ): CallFlow<ExperienceCourseStatisticsBean> {
        // page and num are sent as numbers, and num defaults to 10. For example, page 2 with the
        // default num asks for the second page of 10 rows.
        val map = mutableMapOf(
            "MCA" to "tongji_TYKTJ",
            "pdata" to mutableMapOf(
                "stime" to startTime,
                "etime" to endTime,
                "page" to page,
                "num" to num,
            )
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<ExperienceCourseStatisticsBean>().javaType))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 经营图表统计
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取经营图表统计数据
     * @param type 统计图表类型 1近7日新增 2近30日新增 3近6个月新增 4 近7日预约 5近30日预约 6近6个月预约
     */
    fun getBusinessChartData(type: Int): CallFlow<BusinessChartBean> {
        // The chart type is sent as an Int with no check; the doc lists 1 to 6 as the meaningful
        // values.
        val map = mutableMapOf(
            "MCA" to "tongji_businessChart",
            "pdata" to mutableMapOf(
                "type" to type,
            )
        )
        return RxHttp.postEncryptJson("https://service.yoga-backend.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<BusinessChartBean>().javaType))
    }

}
