package com.example.administrator.yiqilianyogaapplication.http

import com.blankj.utilcode.util.AppUtils
import com.example.administrator.yiqilianyogaapplication.App
import com.example.administrator.yiqilianyogaapplication.http.bean.BannerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseCancellationReminderBean
import com.example.administrator.yiqilianyogaapplication.http.bean.HomeCheckMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LoginVenueBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NewMemberBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NumberCardSoldBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ReturnVisitReminderBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SalesCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SendMemberCardReminderBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TodayCourseReservationBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TodayNewMemberBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TodaySellCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueHolidayBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.push.PeaPushManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

/**
 * typeOf<T>().javaType is still experimental in the standard library, so this opt-in covers every
 * parser built below.
 */
@OptIn(ExperimentalStdlibApi::class)
class HttpService {

    /**
     * DOMAIN_IP and UPLOAD_VIDEO_URL are not used in this class. Only URL is the endpoint here,
     * and every request posts to it, with "MCA" naming the operation.
     */
    companion object {
        const val DOMAIN_IP = "https://www.studio-service.example/"
        const val UPLOAD_VIDEO_URL = "https://www.vod-upload.example/getVodToken/"
        const val URL = "https://api.studio-service.example/API1038/"
    }

    //获取接口令牌
    fun getToken(): CallFlow<Any> {
        // This is the only call that goes through postTokenEncryptJson, while every other request
        // uses postEncryptJson. The token request therefore takes its own encryption path, and
        // moving it onto the shared one changes what the server receives.
        return RxHttp.postTokenEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "GET_TOKEN",
                "pdata" to mutableMapOf("register_id" to PeaPushManager.getRegistrationID(App.mApplication))))
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * "version" carries the app's version name, read on each call, so the value sent always
     * matches the installed build.
     */
    fun login(username: String, password: String): CallFlow<List<VenueListBean>> {
        return RxHttp.postEncryptJson(URL)
            .addAll(
                        mutableMapOf("MCA" to "admin_selectLogin",
                            "pdata" to mutableMapOf("username" to username,
                                "passwd" to password,
                                "version" to AppUtils.getAppVersionName())))
            .toFlow(BaseRxHttp.wrapResponseParser<List<VenueListBean>>(typeOf<List<VenueListBean>>().javaType))
    }

    /**
     * The password is not a parameter here. It is read from CacheManager at call time, so it must
     * already be cached before this runs, or whatever getPass() returns at that moment is what
     * gets sent.
     */
    fun venueLogin(venId: String, adminId: String): CallFlow<LoginVenueBean> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "admin_Login",
                "pdata" to mutableMapOf("ven_id" to venId,
                    "admin_id" to adminId,
                    "passwd" to CacheManager.getPass()
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<LoginVenueBean>(typeOf<LoginVenueBean>().javaType))
    }

    /**
     * This sends the same "admin_Login" MCA as venueLogin but leaves out ven_id and takes the
     * password from the caller. The server tells the two apart only by whether ven_id is present.
     */
    fun chainManagementLogin(
        adminId: String,
        password: String
    ): CallFlow<LoginVenueBean> {
        return RxHttp.postEncryptJson(URL)
            .addAll(
                mutableMapOf("MCA" to "admin_Login",
                    "pdata" to mutableMapOf("admin_id" to adminId,
                        "passwd" to password
                    )))
            .toFlow(BaseRxHttp.wrapResponseParser<LoginVenueBean>(typeOf<LoginVenueBean>().javaType))
    }

    /**
     * Only "MCA" is sent, with no "pdata" map. The same holds for the counters, menu, holiday and
     * sell-card detail requests below, which take no arguments.
     */
    fun loginOut(): CallFlow<Any> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "admin_logout"))
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * This is the only request that is parsed by ResponseParserString instead of
     * BaseRxHttp.wrapResponseParser, so its result comes back as a String. Switching it to the
     * shared parser changes the emitted type.
     */
    fun uploadJPushRegister(): CallFlow<String> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "jiguang_register",
                "pdata" to mutableMapOf("register_id" to PeaPushManager.getRegistrationID(App.mApplication))))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //获取滚动栏数据
    fun getBannerData(): CallFlow<List<BannerBean>> {
        // "num" is fixed at 10, so at most that many banner items are asked for. Callers cannot
        // change it.
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "article_scrolPic",
                "pdata" to mutableMapOf("num" to 10)))
            .toFlow(BaseRxHttp.wrapResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
    }

    //获取今日售卡数据
    fun getSalesCardAmountData(): CallFlow<SalesCardBean> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "index_todayCount"))
            .toFlow(BaseRxHttp.wrapResponseParser<SalesCardBean>(typeOf<SalesCardBean>().javaType))
    }

    //获取卡被售出数量
    fun getNumberOfCardSoldData(): CallFlow<NumberCardSoldBean> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "index_onlineAuctionCard"))
            .toFlow(BaseRxHttp.wrapResponseParser<NumberCardSoldBean>(typeOf<NumberCardSoldBean>().javaType))
    }

    //获取今日新增会员数量
    fun getNumberOfNewMembersData(): CallFlow<NewMemberBean> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "index_todayAddMemberCount"))
            .toFlow(BaseRxHttp.wrapResponseParser<NewMemberBean>(typeOf<NewMemberBean>().javaType))
    }

    //今日课程排约
    fun getTodayCourseReservationData(page: Int = 1, num: Int = 5): CallFlow<List<TodayCourseReservationBean>> {
        // The paging defaults here are page 1 and 5 rows, while the reminder lists below default
        // to 10 rows. For example, page = 2 with num = 5 asks for the second group of five
        // reservations.
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "index_getTodayYuyue",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<List<TodayCourseReservationBean>>(typeOf<List<TodayCourseReservationBean>>().javaType))
    }

    //获取首页的菜单数据
    fun getHomeMenuData(): CallFlow<List<HomeCheckMenuBean>> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "admin_checkIndexRight"))
            .toFlow(BaseRxHttp.wrapResponseParser<List<HomeCheckMenuBean>>(typeOf<List<HomeCheckMenuBean>>().javaType))
    }

    //检测是否有权限
    fun checkHomeMenu(mca: String): CallFlow<HomeCheckMenuBean> {
        // The lowercase "mca" inside pdata is the menu entry being checked. It is separate from
        // the top-level "MCA", which names this permission-check operation itself.
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "admin_checkAndroidIndexRight",
                "pdata" to mutableMapOf("mca" to mca)))
            .toFlow(BaseRxHttp.wrapResponseParser<HomeCheckMenuBean>(typeOf<HomeCheckMenuBean>().javaType))
    }

    //场馆节假日设置
    fun venueHoliday(): CallFlow<VenueHolidayBean> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "venue_getVenueHoliday"))
            .toFlow(BaseRxHttp.wrapResponseParser<VenueHolidayBean>(typeOf<VenueHolidayBean>().javaType))
    }

    //今日线上卖卡明细
    fun todayOnlineSellCard(): CallFlow<List<TodaySellCardBean>> {
        // Online and offline sell-card details share TodaySellCardBean and differ only in the MCA
        // string sent.
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "index_onlineAuctionCarddeail"))
            .toFlow(BaseRxHttp.wrapResponseParser<List<TodaySellCardBean>>(typeOf<List<TodaySellCardBean>>().javaType))
    }

    //今日线下卖卡明细
    fun todayStoreSellCard(): CallFlow<List<TodaySellCardBean>> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "index_offlineAuctionCarddeail"))
            .toFlow(BaseRxHttp.wrapResponseParser<List<TodaySellCardBean>>(typeOf<List<TodaySellCardBean>>().javaType))
    }

    //今日新增会员明细
    fun todayNewMember(): CallFlow<List<TodayNewMemberBean>> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "index_todayAddMemberCountdeail"))
            .toFlow(BaseRxHttp.wrapResponseParser<List<TodayNewMemberBean>>(typeOf<List<TodayNewMemberBean>>().javaType))
    }

    //卡到期提醒
    fun memberCardExpirationReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<Any> {
        // The reminder requests that declare CallFlow<Any> leave the payload untyped, so callers
        // must cast or inspect the result themselves. Giving one a concrete bean type changes what
        // the flow emits.
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_getCardValDate",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //余额不足
    fun memberCardBalanceReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<Any> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_getCardVal",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //会员生日提醒
    fun memberBirthdayReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<Any> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_getUserBothDate",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //长期未上课提醒
    fun noClassesManyDayReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<Any> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_getNosign",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //会员周年提醒
    fun memberAnniversaryReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<Any> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_getRegDate",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //上课取消提醒
    fun courseCancellationReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<List<CourseCancellationReminderBean>> {
        // This request and the two after it are the reminder calls that parse into typed bean
        // lists rather than Any.
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_getResetCouse",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<List<CourseCancellationReminderBean>>(typeOf<List<CourseCancellationReminderBean>>().javaType))
    }

    //赠送会员卡提醒
    fun sendMemberCardReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<List<SendMemberCardReminderBean>> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_giveCardList",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<List<SendMemberCardReminderBean>>(typeOf<List<SendMemberCardReminderBean>>().javaType))
    }

    //回访提醒
    fun returnVisitReminder(
        page: Int = 1,
        num: Int = 10
    ): CallFlow<List<ReturnVisitReminderBean>> {
        return RxHttp.postEncryptJson(URL)
            .addAll(mutableMapOf("MCA" to "vnremind_getRecordList",
                "pdata" to mutableMapOf("page" to page,
                    "num" to num
                )))
            .toFlow(BaseRxHttp.wrapResponseParser<List<ReturnVisitReminderBean>>(typeOf<List<ReturnVisitReminderBean>>().javaType))
    }

}
