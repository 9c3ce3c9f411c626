package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.CheckNewVersionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CustomerServiceLinkBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalCourseDisplaySettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalThemeListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MessageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NotCourseSignInBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UnreadMessageCountBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOperationDetailsBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

/**
 * Every request posts an encrypted JSON body to one endpoint; the "MCA" key picks the server
 * action, and any arguments go in a nested "pdata" map. The opt-in is needed because
 * typeOf<T>().javaType is marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class HttpService {

    // 获取教练课表
    fun getCoachCourseTable(
        coachId: String,
        time: String,
        type: Int,
        page: Int,
        num: Int
    ): CallFlow<List<CoachCourseTableBean>> {
        // The map is mutable so "pdata" can be added after the optional fields are settled.
        val map = mutableMapOf<String, Any>("MCA" to "course_coachSyllabus")
        val pdataMap = mutableMapOf<String, Any>("sdate" to time, "type" to type, "page" to page, "num" to num)
        // admin_id is sent only when coachId is non-empty, so an empty coachId leaves the key out
        // rather than sending a blank value. Other fields are always sent.
        if (!isStrEmpty(coachId)) {
            pdataMap["admin_id"] = coachId
        }
        map["pdata"] = pdataMap
        // The list result keeps its element type through typeOf(...).javaType, so the parser gets
        // List<CoachCourseTableBean> instead of a raw List.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser<List<CoachCourseTableBean>>(typeOf<List<CoachCourseTableBean>>().javaType))
    }

    // 获取教练预约二维码
    fun getCoachAppointmentCode(coachId: String): CallFlow<String> {
        // The reply is read as plain text with ResponseParserString rather than the wrapped bean
        // parser. The same holds for every other method returning CallFlow<String>.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_getQrcodeBycoachid",
                    "pdata" to mutableMapOf("coach_id" to coachId)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 检查版本更新
    fun checkNewVersion(): CallFlow<CheckNewVersionBean> {
        // No "pdata" is sent; the action needs nothing beyond "MCA".
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(mutableMapOf("MCA" to "brand_getVer"))
            .toFlow(BaseRxHttp.wrapResponseParser<CheckNewVersionBean>(typeOf<CheckNewVersionBean>().javaType))
    }

    // 意见反馈
    fun feedback(content: String, phone: String): CallFlow<String> {
        // The feedback text goes under "cont" and the contact number under "phone".
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "article_returnMsg",
                    "pdata" to mutableMapOf("cont" to content, "phone" to phone)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 获取验证码通道
    fun getVerificationCodeChannel(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(mutableMapOf("MCA" to "admin_getMessageSet"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 获取验证码
    fun getVerificationCode(phone: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_regMsg",
                    "pdata" to mutableMapOf("phone" to phone)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 重置密码
    fun resetPassword(phone: String, password: String, verificationCode: String): CallFlow<String> {
        // The new password is sent under "newpasswd" along with the code under "mcode", in the
        // same request.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_restPasswd",
                    "pdata" to mutableMapOf("phone" to phone, "newpasswd" to password, "mcode" to verificationCode)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 用户协议与隐私权政策
    fun getUserAgreementAndPrivacyPolicy(type: Int): CallFlow<String> {
        // The type value picks which document the server returns.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "article_protocUser",
                    "pdata" to mutableMapOf("type" to type)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 关于我们
    fun getAboutUsUrl(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(mutableMapOf("MCA" to "article_aboutUs"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 开启/关闭订阅推送功能
    fun pushSubscription(phone: String, status: Int): CallFlow<String> {
        // status is passed through unchanged, so its values must match what the server expects for
        // on and off.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_jiGuangOnorOff",
                    "pdata" to mutableMapOf("phone" to phone, "status" to status)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 获取推送订阅开关状态
    fun getPushSubscriptionStatus(phone: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_getJiguangSet",
                    "pdata" to mutableMapOf("phone" to phone)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 注销账号
    fun cancelAccount(code: String): CallFlow<String> {
        // The code goes under the key "ZXcode"; the spelling of the key must be kept as written.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_userLogOut",
                    "pdata" to mutableMapOf("ZXcode" to code)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 注册账号
    fun registerAccount(phone: String, password: String, venueName: String, venueContact: String, code: String): CallFlow<String> {
        // The phone number doubles as the username, and the code goes under "mcode", as it does in
        // resetPassword.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_regUser",
                    "pdata" to mutableMapOf("username" to phone, "passwd" to password, "venuename" to venueName, "contacts" to venueContact, "mcode" to code)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 获取课程签到列表
    fun getCourseSignInList(type: Int): CallFlow<List<NotCourseSignInBean>> {
        // The type argument is sent under the key "sign", not "type".
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_signList",
                    "pdata" to mutableMapOf("sign" to type)
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<List<NotCourseSignInBean>>(typeOf<List<NotCourseSignInBean>>().javaType))
    }

    // 批量课程签到
    fun batchCourseSignIn(idList: List<String>): CallFlow<String> {
        // idList is sent whole as one JSON array under "user_lists"; an empty list still goes out
        // as an empty array.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_batchSign",
                    "pdata" to mutableMapOf("user_lists" to idList)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 更新排队排序
    fun queueUpSort(sortList: List<Map<String, Any>>): CallFlow<String> {
        // Each map in sortList is nested into the body as given, so its keys must match what the
        // server expects for each entry.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_updatePaiduiSort",
                    "pdata" to mutableMapOf("paidui" to sortList)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 获取消息列表
    fun getMessageList(type: Int, page: Int, num: Int = 10): CallFlow<MessageBean> {
        // num defaults to 10 items per page. The whole page comes back as one MessageBean, not a
        // list.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getNewsList",
                    "pdata" to mutableMapOf("page" to page, "num" to num, "news_type" to type)
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<MessageBean>(typeOf<MessageBean>().javaType))
    }

    // 消息已读
    fun setMessageRead(id: String): CallFlow<String> {
        // Only a single message is marked per call, by its id under "news_id".
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_setYidu",
                    "pdata" to mutableMapOf("news_id" to id)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 获取未读消息数量
    fun getUnReadMessageCount(): CallFlow<UnreadMessageCountBean> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(mutableMapOf("MCA" to "vnremind_getNewsWeiduTotal"))
            .toFlow(BaseRxHttp.wrapResponseParser<UnreadMessageCountBean>(typeOf<UnreadMessageCountBean>().javaType))
    }

    // 获取会员端主题列表
    fun getMemberTerminalThemeList(): CallFlow<List<MemberTerminalThemeListBean>> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "system_getSkinList")
            )
            .toFlow(BaseRxHttp.wrapResponseParser<List<MemberTerminalThemeListBean>>(typeOf<List<MemberTerminalThemeListBean>>().javaType))
    }

    // 设置会员端主题
    fun setMemberTerminalTheme(color1: String, color2: String): CallFlow<Any> {
        // This uses the same action as setVenueTheme, "system_setUserSkin". Only the pdata keys
        // ("user_port*" here) tell the server which side's colours to change.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "system_setUserSkin",
                    "pdata" to mutableMapOf("user_port1" to color1, "user_port2" to color2)
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    // 设置场馆主题
    fun setVenueTheme(color1: String, color2: String): CallFlow<Any> {
        // The "manage_port*" keys make this the venue side of system_setUserSkin. The result is
        // parsed as Any, so callers get no typed data back.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "system_setUserSkin",
                    "pdata" to mutableMapOf("manage_port1" to color1, "manage_port2" to color2)
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    // 获取提现设置进度
    fun getWithdrawalSettingProgress(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(mutableMapOf("MCA" to "fuyou_getFuyouStatus"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 计次卡卡包同步
    fun syncComboCard(cardId: String, flag: Int = 1): CallFlow<String> {
        // flag defaults to 1, and the card id is sent under "type_id".
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "card_syncUserCard",
                    "pdata" to mutableMapOf("type_id" to cardId, "flag" to flag)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 月度场馆数据统计报表
    fun getMonthlyOperationStatisticsReport(month: String): CallFlow<VenueOperationDetailsBean> {
        // month is sent as given under "month_time"; no format is checked here.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "tongji_getVenueMonthData",
                    "pdata" to mutableMapOf("month_time" to month)
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<VenueOperationDetailsBean>(typeOf<VenueOperationDetailsBean>().javaType))
    }

    // 获取客服链接
    fun getCustomerServiceLink(): CallFlow<CustomerServiceLinkBean> {
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(mutableMapOf("MCA" to "article_chatUrl"))
            .toFlow(BaseRxHttp.wrapResponseParser<CustomerServiceLinkBean>(typeOf<CustomerServiceLinkBean>().javaType))
    }

    // 获取会员端课程展示列表
    fun getMemberTerminalCourseDisplaySetting(): CallFlow<List<MemberTerminalCourseDisplaySettingBean>> {
        // Takes no arguments; the reply is a list of display-setting beans.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "system_getCourseVisibleConf")
            )
            .toFlow(BaseRxHttp.wrapResponseParser<List<MemberTerminalCourseDisplaySettingBean>>(typeOf<List<MemberTerminalCourseDisplaySettingBean>>().javaType))
    }

    // 设置会员端课程展示
    fun setMemberTerminalCourseDisplaySetting(cardMatching: Int, cardBalance: Int, cardExpired: Int, nonmember: Int, courseExpired: Int): CallFlow<String> {
        // The parameters are mapped in order to the server keys: cardMatching to course_show_set,
        // cardBalance to course_card_balance, cardExpired to course_card_valid_till, nonmember to
        // course_nonmember_show, and courseExpired to course_expired_show. Swapping two arguments
        // of the same Int type will not fail to compile.
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "system_courseVisibleSet",
                    "pdata" to mutableMapOf(
                        "course_show_set" to cardMatching,
                        "course_card_balance" to cardBalance,
                        "course_card_valid_till" to cardExpired,
                        "course_nonmember_show" to nonmember,
                        "course_expired_show" to courseExpired
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * The empty companion object gives extension functions a place to attach to as
     * HttpService.xxx.
     */
    companion object
}
