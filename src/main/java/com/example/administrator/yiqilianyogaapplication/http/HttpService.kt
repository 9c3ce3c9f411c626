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
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseSingInDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SymbolBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserInfoBean
import android.graphics.Bitmap
import com.example.administrator.yiqilianyogaapplication.http.bean.AboutCourseSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseAvailableCapacityBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseDetailsFreeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LockerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LockerCompartmentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseRoomBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ScanCodeSignInBean
import com.example.administrator.yiqilianyogaapplication.http.bean.YogaHeadlinesBean
import rxhttp.wrapper.parse.SmartParser
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.example.administrator.yiqilianyogaapplication.http.bean.BreakAppointmentPenaltyBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LeaveExamineApproveBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipCounselorBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipUserInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SearchUserBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.http.bean.BodyFatBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OnlineCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ReferrerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ReturnVisitRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserBodyMeasurementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserBodyMeasurementDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.IssueComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCalendarBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardChangeRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardClassRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardLeaveTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardPaymentRecordBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.EditorComboCardBalanceArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneralCardInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LevelUpCardInfoBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardNameBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseMaterialGalleryBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOwnerPhoneBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseScheduleInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseTiemTableInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RoomInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TimeTaDownloadSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TimeTableBackgroundPicBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AddressBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeePhotoAlbumBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeRoleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardDistributeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionPageMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OnLineSellCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenuePhotoAlbumBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BargainListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageSettleDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MarketingOrderDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MineCommissionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PromoteDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserPromoteDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMarketingCampaignBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountTieredPricingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterCategoryBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneratePosterInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.QueueSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalBannerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RemindSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsRechargeRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSettingAccountInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSettingRemindInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalAppintmentQuickEntryBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalCourseTypeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalHeadlineSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalLeaveSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RecommendationSettingBean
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
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachChartBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadAuthBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadVideoLimitBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoColumnListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SpecialColumnVideoSortBean
import unnamed.LiveCourseListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BrandInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChainSearchUserBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DeleteComboCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCommoditySettingListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCouponRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCouponRecordDetailBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationGuideListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaBeautyOrderDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaBeautyOrderListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ScanCodePeaBeautyBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BrandSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFeeListData
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaMallManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RoleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RoleDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RolePermissionGroupBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SignInCancelListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CheckNewVersionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CustomerServiceLinkBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalCourseDisplaySettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalThemeListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MessageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NotCourseSignInBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UnreadMessageCountBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOperationDetailsBean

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

    /**
     * 开卡提醒
     * @param page Int
     * @param num Int
     * @return CallFlow<Any>
     */
    fun cardOpenReminder(page: Int, num: Int): CallFlow<Any> {
        // Unlike the other reminder calls, page and num have no defaults here, so every caller
        // must pass them explicitly.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getOpenCardList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 假期提醒
     * @return CallFlow<Any>
     */
    fun leaveExpireRemind(page: Int = 1, num: Int = 10): CallFlow<Any> {
        // page and num default to 1 and 10, the same paging defaults used by the other list calls
        // in this class.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getHolidayEndsList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 私教预约提醒接口
     * @return CallFlow<Any>
     */
    fun privateAppointmentRemind(page: Int = 1, num: Int = 10): CallFlow<Any> {
        // This uses the same paging shape as the other reminder lists. Only the "MCA" operation
        // name differs from privateCancelAppointmentRemind.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getYueKeMyRemindList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 私教预约取消提醒
     * @return CallFlow<Any>
     */
    fun privateCancelAppointmentRemind(page: Int = 1, num: Int = 10): CallFlow<Any> {
        // This is identical to privateAppointmentRemind apart from the "MCA" value, so a paging
        // change must be made in both.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getYueKeCancelMyRemindList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 获取搜藏的文章、视频列表
     * @return CallFlow<CollectionBean>
     */
    fun getCollectionMenu(): CallFlow<CollectionBean> {
        // No "pdata" is sent. The response is unwrapped into CollectionBean by wrapResponseParser.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_checkRight"
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<CollectionBean>(typeOf<CollectionBean>().javaType))
    }

    /**
     * 获取用户信息接口
     * @return CallFlow<UserInfoBean>
     */
    fun userInfo(): CallFlow<UserInfoBean> {
        // This takes no parameters, so only "MCA" is posted. The response is unwrapped into
        // UserInfoBean.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(mutableMapOf("MCA" to "venue_getOneUserInfo"))
            .toFlow(BaseRxHttp.wrapResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
    }

    /**
     * 修改用户个人信息
     * @param userName String
     * @param headImageUrl String
     * @param note String
     * @return CallFlow<String>
     */
    fun editUserInfo(
        userName: String,
        headImageUrl: String,
        note: String
    ): CallFlow<String> {
        // The Kotlin names map to different server keys: userName → "username", headImageUrl →
        // "avatarurl", note → "remark". All three are always sent, even when unchanged.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_editOneUserInfo",
                    "pdata" to mutableMapOf(
                        "username" to userName,
                        "avatarurl" to headImageUrl,
                        "remark" to note
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取续费信息
     * @return CallFlow<String>
     */
    fun getRenewal(): CallFlow<String> {
        // No "pdata" is sent. The response is handled by ResponseParserString typed as String
        // rather than a bean, so callers get String.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "venue_xuFei")
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取会籍停课标识
     * @return CallFlow<SymbolBean>
     */
    fun getSuspendedSymbol(): CallFlow<SymbolBean> {
        // The response is unwrapped into SymbolBean via wrapResponseParser.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "article_getSuspendedSymbol")
            ).toFlow(BaseRxHttp.wrapResponseParser<SymbolBean>(typeOf<SymbolBean>().javaType))
    }


    /**
     * 获取已经预约的团课列表
     * @param time String
     * @param courseType Int
     * @param page Int
     * @param num Int
     * @return CallFlow<String>
     */
    fun getAppointmentCourseList(
        time: String,
        courseType: Int,
        page: Int = 1,
        num: Int = 10
    ): CallFlow<String> {
        // time goes out as "sdate" and courseType as "type". The result is typed as String through
        // ResponseParserString, not a bean.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_daiYueke",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num,
                        "sdate" to time,
                        "type" to courseType
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取已经预约的团课详情
     * @return CallFlow<List<AppointmentCourseDetailsBean>>
     */
    fun courseAppointmentDetails(
        courseId: String,
        type: Int,
        page: Int = 1,
        num: Int = 10
    ): CallFlow<List<AppointmentCourseDetailsBean>> {
        // courseId is sent under "bcourse_id", and the response is unwrapped into a list of
        // AppointmentCourseDetailsBean. The full generic type comes from typeOf so the element
        // type is kept.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_daiYueDetail",
                    "pdata" to mutableMapOf(
                        "bcourse_id" to courseId,
                        "type" to type,
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(
                BaseRxHttp.wrapResponseParser<List<AppointmentCourseDetailsBean>>(
                    typeOf<List<AppointmentCourseDetailsBean>>().javaType
                )
            )
    }

    /**
     * 获取排队和已经预约详情
     * @param courseId String
     * @return CallFlow<AppointmentCourseSingInDetailsBean>
     */
    fun courseSingInAndAppointment(courseId: String): CallFlow<AppointmentCourseSingInDetailsBean> {
        // The "course_userSignnum" operation is shared with privateCourseSingInAndAppointment.
        // This variant sends only "bcourse_id" and no "ctype", and both parse into
        // AppointmentCourseSingInDetailsBean.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_userSignnum",
                    "pdata" to mutableMapOf(
                        "bcourse_id" to courseId
                    )
                )
            ).toFlow(
                BaseRxHttp.wrapResponseParser<AppointmentCourseSingInDetailsBean>(
                    typeOf<AppointmentCourseSingInDetailsBean>().javaType
                )
            )
    }

    /**
     * 获取排队预约详情
     * @param courseId String
     * @return CallFlow<String>
     */
    fun queueUpDetails(courseId: String): CallFlow<String> {
        // Unlike the "bcourse_id" calls, this operation takes the course id under "courseid".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_paiDuiDetail",
                    "pdata" to mutableMapOf(
                        "courseid" to courseId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 取消排队接口
     * @param id String
     * @return CallFlow<String>
     */
    fun cancelQueueUp(id: String): CallFlow<String> {
        // Only the queue record "id" is sent. Compare cancelAppointmentCourse, which also needs a
        // "type".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_cancelPaidui",
                    "pdata" to mutableMapOf(
                        "id" to id
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 取消预约团课
     * @param id String
     * @param type Int 类型，0预约课程，1排队课程
     * @return CallFlow<String>
     */
    fun cancelAppointmentCourse(id: String, type: Int): CallFlow<String> {
        // type selects what is being cancelled: 0 for a booked course, 1 for a queued one.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_cancelReservation1",
                    "pdata" to mutableMapOf(
                        "id" to id,
                        "type" to type
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 团课预约签到
     * @return CallFlow<Any>
     */
    fun singInAppointmentCourse(id: String, type: Int): CallFlow<Any> {
        // id and type are passed as "id" and "type", matching the pair used by
        // cancelAppointmentCourse. The result is unwrapped as Any.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_sign",
                    "pdata" to mutableMapOf(
                        "id" to id,
                        "type" to type
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 获取团课预约所在的课程的座位排布
     * @param courseId String
     * @return CallFlow<String>
     */
    fun courseSeatingPlan(courseId: String): CallFlow<String> {
        // This operation names the course key "course_id", not "bcourse_id" or "courseid".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_seatlist",
                    "pdata" to mutableMapOf(
                        "course_id" to courseId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 选座或者换座
     * @param courseId String
     * @param seatNumber String
     * @param appointmentId String 预约课程ID
     * @return CallFlow<String>
     */
    fun chooseSeating(
        courseId: String,
        seatNumber: String,
        appointmentId: String
    ): CallFlow<String> {
        // This sends the same three keys as againChooseSeating. Only the "MCA" operation differs:
        // initial selection versus changing an existing seat.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_selectSeat",
                    "pdata" to mutableMapOf(
                        "course_id" to courseId,
                        "user_seat" to seatNumber,
                        "ykid" to appointmentId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 选座成功之后的换座
     * @param courseId String
     * @param seatNumber String
     * @param appointmentId String 预约课程ID
     * @return CallFlow<String>
     */
    fun againChooseSeating(
        courseId: String,
        seatNumber: String,
        appointmentId: String
    ): CallFlow<String> {
        // This is used after a seat is already chosen. The payload is identical to chooseSeating,
        // and appointmentId is sent as "ykid".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_againSelectSeat",
                    "pdata" to mutableMapOf(
                        "course_id" to courseId,
                        "user_seat" to seatNumber,
                        "ykid" to appointmentId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 搜索团课会员卡
     * @return CallFlow<String>
     */
    fun searchAppointmentCourseMemberCard(
        appointmentCourseId: String,
        keyword: String,
        type: Int
    ): CallFlow<String> {
        // The search keyword is sent under "username", alongside the course id as "bcourse_id".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_memberCardSearch",
                    "pdata" to mutableMapOf(
                        "bcourse_id" to appointmentCourseId,
                        "username" to keyword,
                        "type" to type
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 预约团课
     * @param date String
     * @param appointmentCourseId String
     * @param cardId String
     * @param amountPaid String
     * @param notes String
     * @param msgType Int
     * @param courseType Int
     * @return CallFlow<Any>
     */
    fun appointmentCourse(
        date: String,
        appointmentCourseId: String,
        cardId: String,
        amountPaid: String,
        notes: String,
        msgType: Int,
        courseType: Int = 1,
    ): CallFlow<Any> {
        // The timestamp is the current time in milliseconds multiplied by 1000, so it is sent on a
        // microsecond scale: 1,700,000,000,000 ms becomes 1,700,000,000,000,000. The result is a
        // Long, so the multiplication has room to spare. Keep the same scaling as
        // patchAppointmentCourse so both booking calls send comparable values.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_addYuyue",
                    "pdata" to mutableMapOf(
                        "sdate" to date,
                        "courseid" to appointmentCourseId,
                        "card_id" to cardId,
                        "pay_num" to amountPaid,
                        "notes" to notes,
                        "msg_type" to msgType,
                        "ctype" to courseType,
                        "timestamp" to TimeUtils.getNowMills() * 1000
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 预约私教课或排队团课课程报名助教课程
     * @param date String
     * @param appointmentCourseId String
     * @param cardId String
     * @param amountPaid String
     * @param notes String
     * @param courseType Int
     * @return CallFlow<Any>
     */
    fun patchAppointmentCourse(
        date: String,
        appointmentCourseId: String,
        cardId: String,
        amountPaid: String,
        notes: String,
        courseType: Int = 1,
    ): CallFlow<Any> {
        // This sends the same pdata as appointmentCourse except "msg_type", with the timestamp
        // scaled the same way (milliseconds × 1000). Only "MCA" tells the two calls apart, so
        // changing either key list affects only that one operation.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_buYueke",
                    "pdata" to mutableMapOf(
                        "sdate" to date,
                        "courseid" to appointmentCourseId,
                        "card_id" to cardId,
                        "pay_num" to amountPaid,
                        "notes" to notes,
                        "ctype" to courseType,
                        "timestamp" to TimeUtils.getNowMills() * 1000
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 获取私教排队和已经预约详情
     * @param coachId String
     * @return CallFlow<AppointmentCourseSingInDetailsBean>
     */
    fun privateCourseSingInAndAppointment(coachId: String, time: String): CallFlow<AppointmentCourseSingInDetailsBean> {
        // This reuses the "course_userSignnum" operation from courseSingInAndAppointment. Here it
        // identifies the course by "coach_id" plus "sdate" instead of "bcourse_id". "ctype" is
        // always fixed to 2 for this call, so callers cannot choose the course type here.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_userSignnum",
                    "pdata" to mutableMapOf(

                        "coach_id" to coachId,
                        "ctype" to 2,
                        "sdate" to time
                    )
                )
            ).toFlow(
                BaseRxHttp.wrapResponseParser<AppointmentCourseSingInDetailsBean>(
                    typeOf<AppointmentCourseSingInDetailsBean>().javaType
                )
            )
    }

    //预约私教课详情
    fun privateCourseAppointmentDetails(
        courseId: String,
        coachId: String,
        time: String,
        page: Int,
        num: Int
    ): CallFlow<List<AppointmentPrivateCourseDetailsFreeBean>> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_daiYueDetail",
                    "pdata" to mutableMapOf(
                        "bcourse_id" to courseId,
                        "coach_id" to coachId,
                        "sdate" to time,//日期
                        "type" to 2,
                        "page" to page,
                        "num" to num
                    )
                )
            )
            .toFlow(
                BaseRxHttp.wrapResponseParser<List<AppointmentPrivateCourseDetailsFreeBean>>(
                    typeOf<List<AppointmentPrivateCourseDetailsFreeBean>>().javaType
                )
            )

    //获取教练可约课时间截止
    fun privateCourseAppointmentCoachTime(
        time: String,
        coachId: String
    ): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_coachTimeLimit",
                    "pdata" to mutableMapOf(
                        "sdate" to time,//日期
                        "coach_id" to coachId,
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    //私教课下私教自由课程
    fun privateCourseAppointmentFreeCourseList(coachId: String, type: Int):
            CallFlow<List<PrivateCourseBean>> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_getCouList",
                    "pdata" to mutableMapOf(
                        "coach_id" to coachId,
                        "type_id" to type,
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<List<PrivateCourseBean>>(typeOf<List<PrivateCourseBean>>().javaType))

    //私教课程下自由和系列/团操课程
    fun privateCourseAppointmentFreePatchCourseList(coachId: String, time: String):
            CallFlow<PatchPrivateCourseBean> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_getPrivateCouList",
                    "pdata" to mutableMapOf(
                        "coach_id" to coachId,
                        "sdate" to time
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<PatchPrivateCourseBean>(typeOf<PatchPrivateCourseBean>().javaType))

    //课程下容量查询
    fun privateCourseAppointmentFreeCount(courseId: String): CallFlow<AppointmentPrivateCourseAvailableCapacityBean> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_privateCourseAppointCheck",
                    "pdata" to mutableMapOf(
                        "course_id" to courseId,
                    )
                )
            )
            .toFlow(
                BaseRxHttp.wrapResponseParser<AppointmentPrivateCourseAvailableCapacityBean>(
                    typeOf<AppointmentPrivateCourseAvailableCapacityBean>().javaType
                )
            )

    //确定预约私教课
    fun appointmentPrivateCourse(
        date: String,
        time: String,
        appointmentCourseId: String,
        cardId: String,
        coachId: String,
        amountPaid: String,
        notes: String,
        roomId: String,
        msgType: Int, courseType: Int = 2
    ): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_addYuyue",
                    "pdata" to mutableMapOf(
                        "sdate" to date,
                        "stime" to time,
                        "courseid" to appointmentCourseId,//课程ID
                        "card_id" to cardId,//卡ID
                        "coach_id" to coachId,//教练ID
                        "pay_num" to amountPaid,
                        "remark" to notes,//备注
                        "msg_type" to msgType,
                        "ctype" to courseType,//预约类型
                        "room_id" to roomId,//上课房间
                        "timestamp" to TimeUtils.getNowMills() * 1000
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    //确认提交补课预约
    fun patchAppointmentPrivateCourse(
        date: String,
        time: String,
        appointmentCourseId: String,
        cardId: String,
        coachId: String,
        amountPaid: String,
        notes: String,
        roomId: String,
        courseType: Int
    ): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_buYueke",
                    "pdata" to mutableMapOf(
                        "sdate" to date,
                        "stime" to time,
                        "courseid" to appointmentCourseId,//课程ID
                        "card_id" to cardId,//卡ID
                        "coach_id" to coachId,//教练ID
                        "pay_num" to amountPaid,
                        "remark" to notes,//备注
                        "ctype" to courseType,//预约类型
                        "room_id" to roomId,//上课房间
                        "timestamp" to TimeUtils.getNowMills() * 1000
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    //私教课获取系统是否开启自由模式教室配置
    fun getPrivateCourseFreeModeRoomConfig(): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_getSelectRoomConf"
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    //私教课获取自由模式教室列表
    fun getPrivateCourseFreeModeRoomList(
        date: String,
        time: String,
        courseId: String
    ): CallFlow<PrivateCourseRoomBean> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "course_getClassroomByconf",
                    "pdata" to mutableMapOf(
                        "sdate" to date,
                        "stime" to time,
                        "courseid" to courseId
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<PrivateCourseRoomBean>(typeOf<PrivateCourseRoomBean>().javaType))


    //扫码-手动签到
    fun scanCodeSignIn(manually: Boolean): CallFlow<ScanCodeSignInBean> {
        val pdata = mutableMapOf<String, Any>("MCA" to "index_qrcodeSign")
        if (manually) pdata["pdata"] = mutableMapOf("type" to 1)
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(pdata).toFlow(BaseRxHttp.wrapResponseParser<ScanCodeSignInBean>(typeOf<ScanCodeSignInBean>().javaType))
    }

    //瑜伽头条
    fun yogaHeadlines(page: Int, num: Int = 10):
            CallFlow<List<YogaHeadlinesBean>> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "article_getTouList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num,
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<List<YogaHeadlinesBean>>(typeOf<List<YogaHeadlinesBean>>().javaType))

    //瑜伽头条获取赞数
    fun giveLikeCount(id: String): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "article_getTouTiaoLikeNum",
                    "pdata" to mutableMapOf(
                        "id" to id,
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    //给瑜伽头条点赞
    fun giveLikeHeadlines(id: String): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "article_touTiaoLikeNum",
                    "pdata" to mutableMapOf(
                        "id" to id,
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    //约课设置
    fun aboutCourseSetting(): CallFlow<AboutCourseSettingBean> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "article_yueKeSet"
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<AboutCourseSettingBean>(typeOf<AboutCourseSettingBean>().javaType))

    //通用下载Bitmap
    fun downloadBitmap(imageUrl: String): CallFlow<Bitmap> =
        RxHttp.get(imageUrl)
            .tag("download")
            .toFlow(SmartParser.wrap<Bitmap>(typeOf<Bitmap>().javaType))

    //储物柜获取区域数据
    fun lockerAreaData(): CallFlow<List<LockerBean>> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "venue_getGroupLockerList"
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<List<LockerBean>>(typeOf<List<LockerBean>>().javaType))

    //储物柜添加和编辑区域
    fun addLockerArea(name: String, id: String): CallFlow<Any> {
        val pdata = mutableMapOf<String, Any>("MCA" to "venue_addGroupLocker")
        val pdataParma = mutableMapOf<String, Any>("groupname" to name)
        pdata["pdata"] = pdataParma
        if (id.isNotEmpty()) {
            pdataParma["id"] = id
        }
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(pdata)
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //储物柜删除区域
    fun deleteLocker(id: String): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "venue_delGroupLocker",
                    "pdata" to mutableMapOf(
                        "id" to id
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    //储物柜获取柜子数据
    fun lockerCompartmentData(lockerId: String): CallFlow<List<LockerCompartmentBean>> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "venue_getLockerList",
                    "pdata" to mutableMapOf(
                        "group_id" to lockerId
                    )
                )
            )
            .toFlow(
                BaseRxHttp.wrapResponseParser<List<LockerCompartmentBean>>(
                    typeOf<List<LockerCompartmentBean>>().javaType
                )
            )

    //储物柜柜子添加和编辑
    fun addCompartmentArea(
        name: String,
        lockerId: String,
        compartmentId: String,
        status: String
    ): CallFlow<Any> {
        val pdata = mutableMapOf<String, Any>("MCA" to "venue_addLocker")
        val pdataParma = mutableMapOf<String, Any>("name" to name, "group_id" to lockerId)
        pdata["pdata"] = pdataParma
        if (compartmentId.isNotEmpty()) {
            pdataParma["id"] = compartmentId
            pdataParma["status"] = status
        }
        return RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(pdata)
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //储物柜批量添加柜子
    fun addBatchCompartment(start: String, end: String, lockerId: String): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "venue_batchAddLocker",
                    "pdata" to mutableMapOf(
                        "start" to start,
                        "end" to end,
                        "group_id" to lockerId
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    //储物柜删除柜子
    fun deleteCompartment(id: String, lockerId: String): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "venue_delLocker",
                    "pdata" to mutableMapOf(
                        "id" to id,
                        "group_id" to lockerId
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    //储物柜归还柜子
    fun giveBackCompartment(lockerId: String, compartmentId: String, userId: String): CallFlow<Any> =
        RxHttp.postEncryptJson("https://api.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "venue_lockerReturn",
                    "pdata" to mutableMapOf(
                        "group_id" to lockerId,
                        "locker_id" to compartmentId,
                        "user_id" to userId
                    )
                )
            )
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    /*给置物柜组的某一个置物柜 分配某人*/
    fun rentLockerCompartment(lockerId: String, compartmentId: String, userId: String, msgType: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_lockerRent",
                    "pdata" to mutableMapOf(
                        "group_id" to lockerId,//小柜子组id
                        "locker_id" to compartmentId,//每个小柜子id
                        "user_id" to userId,//用户id
                        "msg_type" to msgType
                    )
                ))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /*根据会员名 模糊查找*/
    fun searchUser(
        userName: String,
        page: Int = 1,
        num: Int = 10
    ): CallFlow<List<SearchUserBean>> =
        RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "user_SearchUserByNameList",
                    "pdata" to mutableMapOf(
                        "username" to userName,//用户名称
                        "page" to page,//页码
                        "num" to num//条数
                    )
                ))
            .toFlow()

    /*上传图片*/
    fun uploadImage(imagePath: String): CallFlow<UploadImageBean> =
        RxHttp.postJson("https://api2024.studio.example/API1038/")
            .setDecoderEnabled(false)
            .addAll(
                mutableMapOf(
                    "MCA" to "upapfile_postImgFile",
                    "Android" to "Y",
                    "_token" to CacheManager.token,
                    "pdata" to mutableMapOf(
                        "bimage" to "base64/image/JPEG," + EncodeUtils.base64Encode2String(
                            FileIOUtils.readFile2BytesByStream(imagePath)
                        )
                    )
                )
            )
            .tag("uploadImage")
            .toFlow()

    /*添加身材相关数据*/
    fun addBodyData(
        userId: String,
        bodyDetailsId: String,//用来判断添加还是修改
        time: String,
        height: String,
        weight: String,
        bmi: String,
        bodyFat: String,
        upperArmCircumferenceLeft: String,
        upperArmCircumferenceRight: String,
        bust: String,
        waistCircumference: String,
        hips: String,
        thighCircumferenceLeft: String,
        thighCircumferenceRight: String,
        calfCircumferenceLeft: String,
        calfCircumferenceRight: String,
        guidingSuggestions: String,
        imageList: MutableList<String>
    ): CallFlow<Any> {
        // The top-level map holds only "MCA" and "pdata". Unlike uploadImage, it carries no
        // "_token" or "Android" entries, because this call goes through postEncryptJson.
        val map = mutableMapOf<String, Any>(
            "MCA" to "user_addDetectionLog"
        )

        // The values are typed Any? so the optional "id" can be added later. "picture" carries the
        // whole image list as one value, and an empty list is still sent. The key for the right
        // upper arm is "r_darm_girth" while the left is "l_uarm_girth". The server expects these
        // names as written, so keep them exactly.
        val map1 = mutableMapOf<String, Any?>(
            "user_id" to userId,
            "stime" to time,
            "height_value" to height,
            "weight_value" to weight,
            "fat_value" to bodyFat,
            "l_uarm_girth" to upperArmCircumferenceLeft,
            "r_darm_girth" to upperArmCircumferenceRight,
            "chest_value" to bust,
            "waistline_value" to waistCircumference,
            "hipline_value" to hips,
            "l_thigh_value" to thighCircumferenceLeft,
            "r_thigh_value" to thighCircumferenceRight,
            "l_calf_value" to calfCircumferenceLeft,
            "r_calf_value" to calfCircumferenceRight,
            "bmi" to bmi,
            "picture" to imageList,
            "suggest" to guidingSuggestions
        )

        // An empty bodyDetailsId leaves "id" out of pdata entirely rather than sending a blank
        // value. The existing comment says this id decides between adding and editing, so a
        // missing id creates a new record and a present one targets an existing record.
        if (!bodyDetailsId.isStrEmpty()){
            map1["id"] = bodyDetailsId
        }

        // pdata is attached only after the optional id has been settled, so the request body is
        // built in full before it is handed to RxHttp.
        map["pdata"] = map1

        // The result is typed Any, so callers only learn whether the call succeeded and get no
        // typed payload back.
        return RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
            .addAll(map)
            .toFlow()
    }

    //请假记录
    fun memberCardLeave(status: Int, page: Int, num: Int = 10) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "system_getLeaveLog",
            "pdata" to mutableMapOf(
                "status" to status,
                "page" to page,
                "num" to num
            )
        ))
        .toFlow<List<LeaveExamineApproveBean>>()

    /*审核请假*/
    fun examineApproveLeave(status: Int,id: String) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "system_leaveManage",
            "pdata" to mutableMapOf(
                "status" to status,
                "id" to id
            )
        ))
        .toFlow<Any>()

    /*获取违约金单据*/
    fun breakAppointmentPenalty(venueId:String) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "system_getChengfaList",
            "pdata" to mutableMapOf(
                "ven_id" to venueId
            )
        ))
        .toFlow<List<BreakAppointmentPenaltyBean>>()

    /*作废违约金单据*/
    fun cancelBreakAppointmentPenalty(id:String) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "system_cancelChengfa",
            "pdata" to mutableMapOf(
                "id" to id
            )
        ))
        .toFlow<Any>()

    /*会员列表*/
    fun membershipList() = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_getUserList",
            "pdata" to mutableMapOf(
                "page" to 1,
                "num" to 3000
            )
        ))
        .toFlow<List<MembershipInfoBean>>()

    /*游客列表*/
    fun visitorList() = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_customList",
            "pdata" to mutableMapOf(
                "page" to 1,
                "num" to 3000
            )
        ))
        .toFlow<List<MembershipInfoBean>>()

    /*筛选*/
    fun membershipFiltration(
        birthdayStartTime:String,
        birthdayEndTime:String,
        joinStartTime:String,
        joinEndTime:String,
        whetherHaveCard:Int,
        cardType:Int,
        integralType:Int,
        integralStart:String,
        integralEnd:String,
        counselorId:String,
        sourceId:String
    ) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_iossearchUserByName",
            "pdata" to mutableMapOf(
                "urole" to "10",
                "bstime" to birthdayStartTime,
                "betime" to birthdayEndTime,
                "jstime" to joinStartTime,
                "jetime" to joinEndTime,
                "cardflag" to whetherHaveCard,
                "type" to cardType,
                "creditType" to integralType,
                "user_consoler" to counselorId,
                "chanel_id" to sourceId
            ).apply {
                // start_credit and end_credit are only sent when integralType is 2. For any other
                // type the integralStart and integralEnd arguments are ignored, so callers may
                // pass empty strings there.
                if (integralType == 2) {
                    this["start_credit"] = integralStart
                    this["end_credit"] = integralEnd
                }
            }
        ))
        .toFlow<List<MembershipInfoBean>>()

    /*获取顾问列表*/
    fun membershipCounselor() = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_getCounselorlist"
        ))
        .toFlow<List<MembershipCounselorBean>>()

    /*获取会员来源*/
    fun membershipSource() = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_channelList"
        ))
        .toFlow<List<MembershipSourceBean>>()

    /*添加会员*/
    fun addMembership(
        headPic:String,
        name:String,
        phone:String,
        sex:Int,
        sourceId:String,
        birthdayTime:String,
        counselorId:String,
        joinTime:String,
        note:String,
        userId:String,//添加游客用这个转会员
        msgType:Boolean//添加游客用这个转会员
    ) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_addUser",
            "pdata" to mutableMapOf(
                "headimg" to headPic,
                "username" to name,
                "phone" to phone,
                "sex" to sex,
                "chanel" to sourceId,
                "birthday" to birthdayTime,
                "consoler" to counselorId,
                "jointime" to joinTime,
                "notice" to note
            ).apply {
                // user_id is only sent when non-empty. The parameter comments tie it to turning a
                // visitor into a member. msg_type goes out as the string "2", and only when
                // msgType is true; otherwise the key is absent rather than false.
                if (!userId.isStrEmpty()) this["user_id"] = userId
                if (msgType) this["msg_type"] = "2"
            }
        ))
        .toFlow<Any>()

    /*添加游客*/
    fun addVisitor(
        headPic:String,
        name:String,
        phone:String,
        sex:Int,
        sourceId:String,
        birthdayTime:String,
        counselorId:String,
        experienceClass:Int,
        note:String,
        userId: String,//添加游客用这个转会员
        msgType: Boolean//添加游客用这个转会员
    ) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_addCustom",
            "pdata" to mutableMapOf(
                "headimg" to headPic,
                "username" to name,
                "phone" to phone,
                "sex" to sex,
                "chanel" to sourceId,
                "birthday" to birthdayTime,
                "consoler" to counselorId,
                "isexp" to experienceClass,
                "notice" to note
            ).apply {
                // This follows the same rule as addMembership. user_id is sent only when
                // non-empty, and msg_type "2" is sent only when msgType is true, so a plain new
                // visitor carries neither key.
                if (!userId.isStrEmpty()) this["user_id"] = userId
                if (msgType) this["msg_type"] = "2"
            }
        ))
        .toFlow<Any>()

    /*添加游客时查手机号是否已被添加*/
    fun checkPhoneIsHave(phone:String) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_checkPhoneIsHave",
            "pdata" to mutableMapOf(
                "phone" to phone
            )
        ))
        .toFlow<Any>()

    //游客转会员
    fun convertMembership(userId:String,msgType:Int) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_changeStatus",
            "pdata" to mutableMapOf(
                "user_id" to userId,
                "msg_type" to msgType
            )
        ))
        .toFlow<Any>()

    /*根据用户的user_id调用用户详细信息*/
    fun getUserInfo(userId:String) = RxHttp.postEncryptJson("https://api2024.studio.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "user_getUserInfo",
            "pdata" to mutableMapOf(
                "user_id" to userId,
                "type" to "1"
            )
        ))
        .toFlow<MembershipUserInfoBean>()

    /**
     * 获取用户持有会员卡列表
     */
    fun getUserHoldCard(userId: String) =
        getRequestGlobalEncrypt<List<UserHoldCardBean>>(
            MCA = "user_getUserCardInfo",
            pData = mutableMapOf<String, Any>("user_id" to userId)
        )

    /**
     * 获取用户回访记录
     */
    fun getUserReturnVisitRecord(userId: String) =
        getRequestGlobalEncrypt<List<ReturnVisitRecordBean>>(
            MCA = "user_visitList",
            pData = mutableMapOf<String, Any>("user_id" to userId)
        )

    /**
     * 判断扫码核销按钮是否显示
     */
    fun checkScanVerification() =
        getRequestGlobalEncrypt(
            MCA = "dy_getDySet",
        )

    /**
     * 用户添加回访记录
     */
    fun addReturnVisit(userId: String,returnVisitContent:String,time:String) =
        getRequestGlobalEncrypt(
            MCA = "user_addVisitLog",
            pData = mutableMapOf<String, Any?>(
                "user_id" to userId,
                "note" to returnVisitContent,
                "visittime" to time
            ),
        )


    /**
     * 获取可选择的卡列表
     * sellCardType：出售卡类型：1新卡出售 2旧卡出售
     */
    fun getChooseCardList(sellCardType: Int) =
        getRequestGlobalEncrypt<List<ChooseCardBean>>(
                MCA = "card_cardTypeList",
                pData = mutableMapOf<String, Any?>(
                    "cardclass" to sellCardType,
                ),
        )

    /**
     * 获取下一个（可用的）卡卡号
     */
    fun getCardNumber() =
        getRequestGlobalEncrypt(
            MCA = "user_getNewUserCard",
        )

    /**
     * 为用户出卡
     * userId：购卡客户id
     * cardId：出售卡id
     * cardNumber：新卡卡号	开卡：不为空
     * cardIssuingMethod：出卡方式（出售方式）：1出新卡（回炉卡） 2出开卡（也就是真2卡） 3模拟开卡（公司用旧卡）
     * activationMode：开卡方式 1模拟开卡 2真开卡 3直接转为使用中
     * referrerId：推荐人id
     * balance：卡余额
     * gift：优惠金额
     * cardQuota：卡额度
     * fundsReceived：实收金额（实收款）
     * paymentMethod：付款方式  case 1: str = '微信' case 2: str = '支付宝'  case 3: str = '现金'   case 4: str = '会员卡余额支付' case 5: str = '刷卡'
     * note：备注信息
     * comboProject：如果为套餐卡需添加该参数--开卡项目上传示例：[{goods_type：类型【1课程，2备件，3课时】 goods_id：当goods_type为1|2|3时，当前类型对应的表的ID zhirong： 如果goods_type为1时，用作赠送课程的课时用作赠送备件的数量 day：如果goods_type为1时，该值生效，代表课程有效期 }, {goods_type：类型【1课程，2备件，3课时】 goods_id：当goods_type为1|2|3时，当前类型对应的表的ID zhirong： 如果goods_type为1时，用作赠送课程的课时用作赠送备件的数量 day：如果goods_type为1时，该值生效，代表课程有效期 }]
     * cardValidity(可选参数)：    新卡有效期
     * openCardTime(可选参数)：    开卡时间
     * cardIssueTime(可选参数)：   出卡时间
     * activationTime(可选参数)：  激活时间
     * averageDailyCost(可选参数)：日均成本
     */
    fun issueCard(
        userId:String,
        cardId:String,
        cardNumber:String,
        cardIssuingMethod: Int,
        activationMode: Int,
        averageDailyCost:String = "",
        referrerId:String,
        balance:String,
        gift:String,
        cardQuota:String,
        fundsReceived:String,
        paymentMethod:String,
        comboProject: List<IssueComboCardProjectArgumentBean>,
        cardValidity:String = "",
        openCardTime:String = "",
        cardIssueTime:String = "",
        activationTime:String = "",
        note:String = "",
    ) : CallFlow<Any> {
        // The request name is kept in a local so the call below reads the same as the one-line
        // helpers, which pass the name inline.
        val mca = "user_addUserCard"
        // Every value in this map is non-null because the map type is MutableMap<String, Any>;
        // optional arguments default to "" and are still sent as empty strings for day_chengben
        // and remark rather than being left out.
        val pDate: MutableMap<String, Any> = mutableMapOf(
            "type_id" to cardId,
            "cardnumber" to cardNumber,
            "user_id" to userId,
            "oldcard" to cardIssuingMethod,
            "open_opt" to activationMode,
            "day_chengben" to averageDailyCost,
            "invest_id" to referrerId,
            "balance" to balance,
            "discount" to gift,
            "card_amount" to cardQuota,
            "amount" to fundsReceived,
            "stype" to paymentMethod,
            "project" to comboProject,
            "remark" to note,
        )
        // The extra keys depend on the issuing method first: when cardIssuingMethod is 1,
        // validity, open time and issue time are sent and activationTime is never sent, even if
        // activationMode is 3. Only when the method is not 1 and activationMode is 3 is
        // opencard_time filled, and then from activationTime. Any other combination sends none of
        // these four optional values, so their defaults of "" matter only in the branches that
        // read them.
        if(cardIssuingMethod == 1){
            pDate.put("valid_till",cardValidity)
            pDate.put("opencard_time",openCardTime)
            pDate.put("hairpin_time",cardIssueTime)
        }else if(activationMode == 3){
            // The same key opencard_time carries openCardTime in the first branch and
            // activationTime here; the two branches are exclusive, so the key is written at most
            // once per call.
            pDate.put("opencard_time",activationTime)
        }
        // The map is passed as built, so callers get back a CallFlow<Any> with no typed response
        // bean, unlike the list queries above that name their result type.
        return getRequestGlobalEncrypt(
            MCA = mca,
            pData = pDate,
        )
    }

    /**
     * 获取推荐人列表数据
     */
    fun getReferrerData(userId: String,userName:String,page:Int = 1,num:Int = 10) =
        getRequestGlobalEncrypt<List<ReferrerBean>>(
            MCA = "user_getReferrerList",
            pData = mutableMapOf<String, Any?>(
                "user_id" to userId,
                "username" to userName,
                "page" to page,
                "num" to num
            ),
        )

    /**
     * 删除用户
     * userId	需要删除的用户id
     */
    fun deleteUser(userId:String) =
        getRequestGlobalEncrypt(
        MCA = "user_delUserBYid",
        pData = mutableMapOf<String, Any?>(
            "user_id" to userId,
        ),
    )

    /*
    * 获取积分记录
    * */
    fun getIntegralRecord(userId:String,page:Int=1,num:Int=10) = getRequestGlobalEncrypt<List<IntegralRecordBean>>(
        MCA = "user_userCreditLog",
        pData = mutableMapOf<String, Any>(
            "user_id" to userId,
            "page" to page,
            "num" to num
        )
    )

    /**
     * 用户是否在约课系统登记过信息
     */
    fun checkUserVenue(cardId: String) =
        getGlobalEncrypt(
            MCA ="course_getYuekeUserDetail" ,
            pDate = mutableMapOf("card_id" to cardId)
        )


    /**
     * 用户累计积分编辑(0减少1添加)
     */
    fun userCumulativeIntegralEditor(type: String, integral: String, note: String, userId: String) =
        getGlobalEncrypt(
            MCA = "user_systemCredit",
            pDate = mutableMapOf(
                "type" to type,
                "num" to integral,
                "remark" to note,
                "user_id" to userId,
            )
        )

    /**
     * 在线课程列表
     */
    fun onlineCourseList(userId:String,page:Int,num:Int = 10) =
        getRequestGlobalEncrypt<List<OnlineCourseBean>>(
            MCA = "user_getUserOnlineCourseOrderList",
            pData = mutableMapOf<String, Any>(
                "page" to page,
                "num" to num,
                "user_id" to userId,
            ),
        )

    /**
     * 用户测量数据列表
     */
    fun userBodyMeasurementList(userId: String,page:Int,num:Int = 10) =
        getRequestGlobalEncrypt<List<UserBodyMeasurementBean>>(
            MCA = "user_getUserDetectionList",
            pData = mutableMapOf<String, Any>(
                "page" to page,
                "num" to num,
                "user_id" to userId,
            ),
        )

    /**
     * 用户测量信息详情
     */
    fun userBodyMeasurementDetails(userId: String, bodyMeasurementId:String) =
        getRequestGlobalEncrypt<UserBodyMeasurementDetailsBean>(
            MCA = "user_getUserDetectionInfo",
            pData = mutableMapOf<String, Any>(
                "user_id" to userId,
                "id" to bodyMeasurementId,
            ),
        )

    /**
     * 删除测量数据
     */
    fun deleteBodyMeasurementData(bodyMeasurementId:String) =
        getRequestGlobalEncrypt(
            MCA = "user_delUserDetection",
            pData = mutableMapOf(
                "id" to bodyMeasurementId
            ),
        )


    





    //↓---------------------------------------------------------------APP端身体脂肪秤数据---------------------------------------------------------------↓

    /**
     * 获取测量的最新一条脂肪数据
     */
    fun getMeasurementFatData(userId: String) =
        getGlobalEncrypt(
            MCA = "scale_getIndexData",
            pDate = mutableMapOf(
                "userid" to userId,
            )
        )
    /**
     * 获取测量脂肪数据列表
     */
    fun getMeasurementFatDataList(userId: String,page:Int, num:Int = 10) =
        getRequestGlobalEncrypt<List<BodyFatBean>>(
            MCA = "scale_getMeasurList",
            pData = mutableMapOf(
                "userid" to userId,
                "page" to page,
                "num" to num,
            )
        )

    /**
     * 删除脂肪数据
     */
    fun deleteFatData(fatDataId: String) =
        getGlobalEncrypt(
            MCA = "scale_delMeasurRes",
            pDate = mutableMapOf(
                "MeasurRes_id" to fatDataId
            )
        )

    /**
     * 获取身体成分分析健康报告
     */
    fun getBodyFatHealthReport(fatDataId: String) =
        getGlobalEncrypt(
            MCA = "scale_getMeasurUrl",
            pDate = mutableMapOf(
                "MeasurRes_id" to fatDataId
            )
        )

    /**
     * 获取身体成分分析数据详情
     */
    fun getBodyFatDataDetails(fatDataId: String) =
        getGlobalEncrypt(
            MCA = "scale_getMeasurTestUrl",
            pDate = mutableMapOf(
                "MeasurRes_id" to fatDataId
            )
        )

    //↑---------------------------------------------------------------APP端身体脂肪秤数据---------------------------------------------------------------↑

    /** 获取体脂数据 */
    fun getBodyFatChat(userId:String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-service.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "scale_getMeasurZhexianUrl",
                "pdata" to mutableMapOf(
                    "userid" to userId
                )
            ))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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

    //获取卡片高级设置信息
    fun getCardAdvancedSetting(
        cardId: String,
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_getCardExpsetByInfo",
            "pdata" to mutableMapOf("cardid" to cardId),
        ))
        .toFlow<CarAdvancedSettingBean>()

    /**
     * 会员卡申请课程
     *
     * @param cardId 卡id
     */
    fun getCardApplyCourse(
        cardId: String,
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_cardCourseRelation",
            "pdata" to mutableMapOf("cardid" to cardId),
        ))
        .toFlow<List<CardApplyCourseBean>>()

    //获取当前数据下的场馆列表
    fun getVenueList(
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "admin_venueList",
        ))
        .toFlow<List<ApplyVenueListBean>>()

    //获取场馆下的课程列表
    fun getVenueCourseList(venueId: String) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "brand_coursesList",
            //传个pdata
            "pdata" to mutableMapOf("ven_id" to venueId),
        ))
        .toFlow<List<VenueCourseBean>>()

    //通：升级普通卡
    fun upgradeGeneralCard(
        cardId: String,//卡
        applyVenueList: List<String>,//应用场
        applyCourseMap: Map<String, Int>,//应用课程
        applyCourseChargeMap: Map<String, String>,//应用课程计费
        projectList: List<AddComboCardProjectArgumentBean>,//服务
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "brand_editTCard",
            "pdata" to mutableMapOf(
                "card_id" to cardId,
                "venue" to applyVenueList,
                "supportVenues" to applyCourseMap,
                "price_1" to applyCourseChargeMap,
                "project" to projectList,
            ),
        ))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    //会员卡停售
    fun cardStopSelling(
        cardId: String,
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_stopSellingCard",
            //传个pdata
            "pdata" to mutableMapOf("cardid" to cardId),
        ))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    //获取场馆管理员手机号
    fun getVenueOwnerPhone(
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "admin_getGuanzhuPhone",
        ))
        .toFlow<VenueOwnerPhoneBean>()

    /**
     * 获取删除验证码
     *
     * @param type 验证码类型
     * @param phone 手机号
     */
    fun getDeleteVerificationCode(type: String, phone: String) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "admin_sendYanZhengCode",
            //传个pdata
            "pdata" to mutableMapOf(
                "type" to type,
                "phone" to phone,
            ),
        ))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    //通：删除场馆卡
    fun deleteVenueCard(
        cardId: String,//卡
        code: String,//验证码
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_delCardClassById",
            "pdata" to mutableMapOf(
                "cardid" to cardId,
                "delCardTypecode" to code,
            ),
        ))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    //通：删除普通卡
    fun deleteGeneralCard(
        cardId: String,//卡
        code: String,//验证码
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "brand_delCardClassById",
            "pdata" to mutableMapOf(
                "cardid" to cardId,
                "delCardTypecode" to code,
            ),
        ))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取会员卡列表
     *
     * @param page 页码
     * @param num 每页条数(默认10)
     * @param issueCardStartTime 发卡开始时间
     * @param issueCarEndTime 发卡结束时间
     * @param cardValidityStartTime 卡有效开始
     * @param cardValidityEndTime 卡有效结束
     * @param modeCardType 模式卡类型
     * @param cardType 卡类型
     * @param cardStatus 卡状态
     * @param generalCardType 通卡类型
     * @param balanceIsZero 卡余额
     * @param cardId 卡类型Id
     */
    fun getMembershipCards(
        page: Int,
        num: Int = 10,
        issueCardStartTime: String = "",
        issueCarEndTime: String = "",
        cardValidityStartTime: String = "",
        cardValidityEndTime: String = "",
        modeCardType: String = "",
        cardType: String = "",
        cardStatus: String = "",
        generalCardType: String = "",
        balanceIsZero: String = "",
        cardId: String = "",
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_userCardSearch",
            "pdata" to mutableMapOf(
                "page" to page,
                "num" to num,
                "hairpin_stime" to issueCardStartTime,
                "hairpin_etime" to issueCarEndTime,
                "valid_still" to cardValidityStartTime,
                "valid_etill" to cardValidityEndTime,
                "card_class" to modeCardType,
                "card_type" to cardType,
                "status" to cardStatus,
                "is_tong" to generalCardType,
                "is_balance" to balanceIsZero,
                "type_id" to cardId,
            ),
        ))
        .toFlow<List<UserHoldCardBean>>()

    /**
     * 搜索会员卡
     *
     * @param searchContent 搜索内容
     * @param page 页码
     * @param num 每页条数(默认10)
     */
    fun searchMembershipCard(
        searchContent: String,
        page: Int,
        num: Int = 10,
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_getUserCardSearch",
            "pdata" to mutableMapOf(
                "username" to searchContent,
                "page" to page,
                "num" to num,
            ),
        ))
        .toFlow<List<UserHoldCardBean>>()

    //获取通用卡片名称列表(筛选卡片数据)
    fun getCardNameData(
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_getCardNameList",
        ))
        .toFlow<List<CardNameBean>>()

    /**
     * 获取课程管理列表数据
     *
     * @param type 课程类型，为0时不传pdata
     */
    fun getCourseList(
        type: Int,
    ): rxhttp.wrapper.coroutines.CallFlow<List<CourseManagementBean>> {
        // The maps are typed <String, Any> so that pdata can be added afterward or left out. The
        // one-expression form used by the other calls could not build a request with a conditional
        // key.
        val params = mutableMapOf<String, Any>("MCA" to "course_getCouList")
        // pData is built even when type is 0, but in that case it is never attached to the
        // request.
        val pData = mutableMapOf<String, Any>("type_id" to type)
        // A type of 0 means all courses. Then pdata is left out entirely, not sent with type_id 0.
        // For any other value, pdata carries that type_id, e.g. type 3 sends {"type_id": 3}.
        if (type != 0) {
            params["pdata"] = pData
        }
        // Every call posts to the same endpoint, and the "MCA" value picks the server action.
        // Changing the URL affects every method in this class.
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(params)
            .toFlow<List<CourseManagementBean>>()
    }

    //课程图片素材库
    fun getCoursePictureMaterialGallery(
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "course_getCoursePicturesList",
        ))
        .toFlow<List<CourseMaterialGalleryBean>>()

    /**
     * 获取教练员工列表
     *
     * @param coachType 员工类型
     */
    fun getCoachList(
        coachType: Int
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "venue_getEmpList",
            "pdata" to mutableMapOf("urtype" to coachType),
        ))
        .toFlow<List<EmployeeInfoBean>>()

    /**
     * 获取选择卡片
     */
    fun getCardList(

    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_cardTypeList",
            "pdata" to mutableMapOf(
                "num" to 999,
                "page" to 1,
                "typelist" to 1,
            ),
        ))
        .toFlow<List<ChooseCardBean>>()

    //课程申请卡
    fun getCourseApplyCard(
        courseId: String,
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "card_cardCourseRelation",
            //传个pdata
            "pdata" to mutableMapOf("courseid" to courseId),
        ))
        .toFlow<List<CardApplyCourseBean>>()

    /**
     * 添加课程或编辑课程（编辑是传id）
     *
     * @param courseId 课程id
     * @param type 课程类别
     * @param name 课程名称
     * @param coachId 教练id
     * @param fee 课时费用
     * @param duration 上课时长
     * @param color 颜色编码
     * @param hard 难度系数
     * @param galleryful 容纳量
     * @param courseCover 课程封面
     * @param note 课程备注
     * @param batchCoachIds 批量添加教练ids
     * @param imageList 图片url，新增时传
     * @param synchronization 同步到场馆，为空时不传
     */
    fun addCourse(
        courseId: String,
        type: Int,
        name: String,
        coachId: String,
        fee: String,
        duration: String,
        color: String,
        hard: Int,
        galleryful: String,
        courseCover: String,
        note: String,
        batchCoachIds: List<String>,
        imageList: List<String>,
        applyCardMap: Map<String, List<Map<String, Any>>>,
        applyCardChargeMap: Map<String, String>,
        synchronization: List<String>,
    ): rxhttp.wrapper.coroutines.CallFlow<String> {
        // "course_addCourse" serves both adding and editing a course. Which one happens depends
        // only on whether courseId is empty.
        val params = mutableMapOf<String, Any>("MCA" to "course_addCourse")
        // These keys are always sent. Note that "descrition" is the key the server receives for
        // the note, so renaming it here changes the request.
        val pData = mutableMapOf<String, Any>(
            "type" to type,
            "name" to name,
            "coach_id" to coachId,
            "fee" to fee,
            "duration" to duration,
            "hard" to hard,
            "color" to color,
            "galleryful" to galleryful,
            "descrition" to note,
            "batch_coach_ids" to batchCoachIds,
            "supportVenues" to applyCardMap,//支持课程
            "price_1" to applyCardChargeMap,//计费说明
            "course_img" to courseCover,//课程封面
        )
        // An id marks an edit: "id" is sent and "img_url" is left out. With no id the call adds a
        // new course, and the image list goes in "img_url" instead. Only one of the two keys is
        // ever sent.
        if (!courseId.isStrEmpty()) {
            pData["id"] = courseId
        } else {
            pData["img_url"] = imageList
        }
        // "mtype" goes out only when at least one venue is chosen for syncing. An empty list means
        // the key is not sent at all, rather than sent as an empty array.
        if (synchronization.isNotEmpty()) {
            pData["mtype"] = synchronization
        }
        // The pdata map is attached only after its optional keys are settled. Because the map is
        // built up first, which keys the request holds depends on courseId and synchronization.
        params["pdata"] = pData
        // The response comes back as a raw string through ResponseParserString rather than as a
        // bean, so callers get the server's reply text and not a parsed object.
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(params)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //课程管理，获取课程信息
    fun getCourseDetailsInfo(
        courseId: String,
    ) = RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
        .addAll(mutableMapOf(
            "MCA" to "course_getCouList",
            "pdata" to mutableMapOf("id" to courseId),
        ))
        .toFlow<CourseInfoBean>()

    /**
     * Every request posts to the same address; only the "MCA" action name picks the operation.
     */
    fun getCoursePicture(courseId: String): CallFlow<List<CoursePictureBean>> = mutableMapOf(
        "MCA" to "course_coursePhotoList",
        "pdata" to mutableMapOf("course_id" to courseId)
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<CoursePictureBean>>(typeOf<List<CoursePictureBean>>().javaType))

    /**
     * The whole image list goes out as one JSON array under "img_url"; an empty list is sent as an
     * empty array.
     */
    fun addCoursePicture(courseId: String, imageList: MutableList<String>): CallFlow<String> =
        mutableMapOf(
            "MCA" to "course_addCoursePhotos",
            "pdata" to mutableMapOf(
                "course_id" to courseId,
                "img_url" to imageList
            )
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * imageIds is one string sent as-is under "id", so several ids have to be joined by the caller
     * before they come in.
     */
    fun deleteCoursePicture(courseId: String, imageIds: String): CallFlow<String> =
        mutableMapOf(
            "MCA" to "course_delCoursePhoto",
            "pdata" to mutableMapOf(
                "course_id" to courseId,
                "id" to imageIds
            )
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * This request uses the key "courseid"; the picture requests send the course as "course_id".
     */
    fun deleteCourse(courseId: String): CallFlow<String> = mutableMapOf(
        "MCA" to "course_delCourseById",
        "pdata" to mutableMapOf(
            "courseid" to courseId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * num defaults to 10 items per page; page and num go into the body unchanged, with no range
     * check here.
     */
    fun getCourseTimeTableList(time: String, type: Int, page: Int, num: Int = 10): CallFlow<List<CourseTiemTableInfoBean>> =
        mutableMapOf(
            "MCA" to "course_syllabus",
            "pdata" to mutableMapOf(
                "sdate" to time,
                "type" to type,
                "page" to page,
                "num" to num
            )
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(BaseRxHttp.wrapResponseParser<List<CourseTiemTableInfoBean>>(typeOf<List<CourseTiemTableInfoBean>>().javaType))

    /**
     * The only request here that parses with wrapSpecialResponseParser instead of
     * wrapResponseParser.
     */
    fun getCourseFeeInfo(courseId: String, coachId: String): CallFlow<CourseFeeInfoBean> = mutableMapOf(
        "MCA" to "course_getCourseFeeInfo",
        "pdata" to mutableMapOf(
            "course_id" to courseId,
            "admin_id" to coachId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapSpecialResponseParser<CourseFeeInfoBean>(typeOf<CourseFeeInfoBean>().javaType))

    /**
     * No parameters, so the body is only the action name.
     */
    fun getRoomList(): CallFlow<List<RoomInfoBean>> = mutableMapOf(
        "MCA" to "venue_getRoomList"
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<RoomInfoBean>>(typeOf<List<RoomInfoBean>>().javaType))

    /**
     * Each date in courseDate is sent in the single "date" array, so one call sends every date in
     * one request.
     */
    fun addCourseSchedule(
        courseType: Int, //课程类型 0团课，1私教， 2约课
        courseName: String,
        courseId: String, //课程id
        coachName: String,
        coachId: String,
        roomId: String, //教室
        galleryful: String, //可预约人数
        duration: String, //课程时长
        courseColor: String, //课程颜色
        courseAdvancedSetting: String, //是否可以多人约课 0不可以，1可以
        appointmentNumber: String, //单个用户每次最多可预约多少人；
        autoCancel: String, //自动取消 0不设提前取消时间，小课生效
        trialCourse: String, //是否体验课 0非体验课，1体验课
        trialCourseFee: String, //体验课扣费
        courseDate: MutableList<String>
    ): CallFlow<String> = mutableMapOf<String, Any>(
        "MCA" to "course_addPaike"
    ).apply {
        // "pdata" is put in after the outer map is built so the inner map can be typed String to
        // Any and take keys that depend on the course type.
        this["pdata"] = mutableMapOf<String, Any>(
            "type" to courseType,
            "course_name" to courseName,
            "courseid" to courseId,
            "coach_name" to coachName,
            "coach_id" to coachId,
            "room_id" to roomId,
            "galleryful" to galleryful,
            "duration" to duration,
            "color" to courseColor,
            "date" to courseDate,
            "allow_sale" to trialCourse,
            "saleamt" to trialCourseFee
        ).apply {
            // Private lessons (type 1) and group lessons (type 0) send "flag"; type 2 never sends
            // "flag", "min_user" or "auto_relase_time", even when courseAdvancedSetting is "1".
            if (courseType != 2) {
                this["flag"] = courseAdvancedSetting
                // "min_user" and "auto_relase_time" go out only when the multi-person setting is
                // exactly the string "1"; "0", "" or any other value leaves both keys out of the
                // body.
                if (courseAdvancedSetting == "1") {
                    this["min_user"] = appointmentNumber
                    this["auto_relase_time"] = autoCancel
                }
            }
        }
    }.let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * editType is sent as "ctype" and courseDate as a single string, where addCourseSchedule sends
     * a list of dates.
     */
    fun editorCourseSchedule(
        courseScheduleId: String,
        courseType: Int, //课程类型 0团课，1私教， 2约课
        courseName: String, //课程名称
        courseId: String, //课程id
        coachName: String,
        coachId: String,
        roomId: String, //教室
        galleryful: String, //可预约人数
        duration: String, //课程时长
        courseColor: String, //课程颜色
        courseAdvancedSetting: String, //是否可以多人约课 0不可以，1可以
        appointmentNumber: String, //单个用户每次最多可预约多少人；
        autoCancel: String, //自动取消 0不设提前取消时间，小课生效
        trialCourse: String, //是否体验课 0非体验课，1体验课
        trialCourseFee: String, //体验课扣费
        courseDate: String,
        editType: String
    ): CallFlow<String> = mutableMapOf<String, Any>(
        "MCA" to "course_editSyllabus"
    ).apply {
        // The map is typed String to Any because the values mix Int, String and, in
        // addCourseSchedule, a list of dates; conditional keys are added afterwards in apply.
        this["pdata"] = mutableMapOf<String, Any>(
            "id" to courseScheduleId,
            "type" to courseType,
            "course_name" to courseName,
            "courseid" to courseId,
            "coach_name" to coachName,
            "coach_id" to coachId,
            "room_id" to roomId,
            "galleryful" to galleryful,
            "duration" to duration,
            "color" to courseColor,
            "date" to courseDate,
            "allow_sale" to trialCourse,
            "saleamt" to trialCourseFee,
            "flag" to courseAdvancedSetting,
            "ctype" to editType
        ).apply {
            // Unlike addCourseSchedule, "flag" is always sent here whatever the course type, and
            // only the two dependent fields depend on courseAdvancedSetting being "1".
            if (courseAdvancedSetting == "1") {
                this["min_user"] = appointmentNumber
                this["auto_relase_time"] = autoCancel
            }
        }
    }.let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * The trailing comma leaves "id" as the only key in "pdata".
     */
    fun getCourseScheduleInfo(courseScheduleId: String): CallFlow<CourseScheduleInfoBean> = mutableMapOf(
        "MCA" to "course_getSyllabusById",
        "pdata" to mutableMapOf(
            "id" to courseScheduleId,
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<CourseScheduleInfoBean>(typeOf<CourseScheduleInfoBean>().javaType))

    /**
     * The reply is parsed as Any, so callers get whatever the wrapped data holds and have to
     * inspect it themselves.
     */
    fun deleteCourseSchedule(courseScheduleId: String, deleteType: Boolean, msgType: Int): CallFlow<Any> =
        mutableMapOf<String, Any>(
            "MCA" to "course_delSyllabus"
        ).apply {
            this["pdata"] = mutableMapOf<String, Any>(
                "id" to courseScheduleId,
                "msg_type" to msgType
            ).apply {
                // "type" is sent only when deleteType is true, with the fixed string "2"; when
                // false the key is absent rather than holding another value.
                if (deleteType) this["type"] = "2"
            }
        }.let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    /**
     * Takes only the schedule id; there are no other options on the request.
     */
    fun courseScheduleSuspend(courseScheduleId: String): CallFlow<String> = mutableMapOf(
        "MCA" to "course_stopCourse",
        "pdata" to mutableMapOf(
            "id" to courseScheduleId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * Uses the same id key as courseScheduleSuspend, so one schedule id works for both calls.
     */
    fun courseScheduleTerminateSuspend(courseScheduleId: String): CallFlow<String> = mutableMapOf(
        "MCA" to "course_clearStopCourse",
        "pdata" to mutableMapOf(
            "id" to courseScheduleId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * time goes out as "sdate"; courseType picks which kind of course gets copied.
     */
    fun copyTimeTableNextWeek(time: String, courseType: Int): CallFlow<String> = mutableMapOf(
        "MCA" to "course_copyCourseNextWeek",
        "pdata" to mutableMapOf(
            "sdate" to time,
            "type" to courseType
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * The body is the same as copyTimeTableNextWeek apart from the action name and the optional
     * "next" flag.
     */
    fun copyTimeTableMonth(time: String, courseType: Int, nextMonth: Boolean): CallFlow<String> =
        mutableMapOf(
            "MCA" to "course_copyCourseNextMonth",
            "pdata" to mutableMapOf<String, Any>(
                "sdate" to time,
                "type" to courseType,
            ).apply {
                // "next" is present only when nextMonth is true, with the value "1"; otherwise the
                // body carries just "sdate" and "type".
                if (nextMonth) {
                    this["next"] = "1"
                }
            }
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * stime1/etime1 mark the range that is copied and stime2/etime2 the range it is pasted into;
     * each pair is passed through as given.
     */
    fun copyTimeTableTimePeriod(
        copyStartTime: String,
        copyEndTime: String,
        pasteStartTime: String,
        pasteEndTime: String,
        courseType: Int
    ): CallFlow<String> = mutableMapOf(
        "MCA" to "course_copyCourseBydate",
        "pdata" to mutableMapOf(
            "stime1" to copyStartTime,
            "etime1" to copyEndTime,
            "stime2" to pasteStartTime,
            "etime2" to pasteEndTime,
            "type" to courseType
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * There is no "pdata" key at all; the body holds only the action name.
     */
    fun getTimeTableDownloadBackground(): CallFlow<List<TimeTableBackgroundPicBean>> = mutableMapOf(
        "MCA" to "course_getCourseBackgroundImageList"
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<TimeTableBackgroundPicBean>>(typeOf<List<TimeTableBackgroundPicBean>>().javaType))

    /**
     * Sends only "MCA", like getRoomList and getColorList.
     */
    fun getTimeTableDownloadSetting(): CallFlow<TimeTaDownloadSettingBean> = mutableMapOf(
        "MCA" to "course_getCoursePhotoTitle",
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<TimeTaDownloadSettingBean>(typeOf<TimeTaDownloadSettingBean>().javaType))

    /**
     * Unlike the other requests, courseType is a String here and is sent under "course_type".
     */
    fun getTimeTableData(
        weekStartTiem: String,
        weekEndTime: String,
        courseType: String
    ): CallFlow<RankingCourseBean> = mutableMapOf(
        "MCA" to "course_printKcb",
        "pdata" to mutableMapOf(
            "stime" to weekStartTiem,
            "etime" to weekEndTime,
            "course_type" to courseType
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<RankingCourseBean>(typeOf<RankingCourseBean>().javaType))

    /**
     * The reply is parsed as a plain list of strings, with no wrapping bean.
     */
    fun getColorList(): CallFlow<List<String>> = mutableMapOf(
        "MCA" to "course_getColor"
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<String>>(typeOf<List<String>>().javaType))

    /**
     * Each inner list is sent unchanged as one element of the "data" array; its layout is taken as
     * it comes.
     */
    fun uploadCourseSort(sortList: List<List<Any>>): CallFlow<String> = mutableMapOf(
        "MCA" to "course_addCourseRedis",
        "pdata" to mutableMapOf(
            "data" to sortList
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取时间表分享图片
     * @param chooseTime:选择日期
     * @param title:标题
     * @param note:说明
     * @param courseType:课程类别
     * @param codeImageType:是否展示底部二维码
     * @param roomShow:展示教室
     * @param levelShow:展示等级
     * @param courseTypeShow:展示课程类别
     * @param teacherShow:展示教练
     * @param timeTableDateShow:展示具体时间
     * @param backgroundColorShow:背景颜色
     * @param backgroundPicId:背景图片ID
     */
    fun getTimeTablePic(chooseTime: String, title: String, note: String, courseType: String,
                         codeImageType: String, roomShow: String, levelShow: String, courseTypeShow: String,
                         teacherShow: String, timeTableDateShow: String, backgroundColorShow: String,
                         backgroundPicId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "coursePhoto_oneCreateCoursePoster",
                    "pdata" to mutableMapOf(
                        "sdate" to chooseTime,
                        "title" to title,
                        "content" to note,
                        "course_type" to courseType,
                        "is_image" to codeImageType,
                        "room_show" to roomShow,
                        "hard_show" to levelShow,
                        "course_type_show" to courseTypeShow,
                        "coach_show" to teacherShow,
                        "date_show" to timeTableDateShow,
                        "bgcolor_show" to backgroundColorShow,
                        "bgimage_id" to backgroundPicId,
                    )
                )
            ).toFlow<String>(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))

    /**
     * 将图片转为Bitmap
     * @param pictureUrl:图片的路径
     */
    fun getPictureBitmap(pictureUrl: String) =
        RxHttp.get(pictureUrl).tag("download").toFlow<Bitmap>(SmartParser.wrap(typeOf<Bitmap>().javaType))

    /**
     * 获取课程费用设置列表
     * @param courseId:课程id
     */
    fun getCourseFeeList(courseId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_couFeeList",
                    "pdata" to mutableMapOf(
                        "id" to courseId,
                    )
                )
            ).toFlow<List<CourseFeeSettingBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<CourseFeeSettingBean>>().javaType)
            )

    /**
     * 添加或编辑课程费用设置
     * @param courseId:课程id
     * @param coachId:老师id
     * @param fee:费用
     * @param feeId：编辑时的费用设置id
     */
    fun addCourseFee(courseId: String, coachId: String, fee: String, feeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf<String, Any?>(
                    "MCA" to "course_addCouFee",
                    "pdata" to mutableMapOf<String, Any?>(
                        "adminId" to coachId,
                        "smoney" to fee,
                        "courseId" to courseId,
                    ).apply {
                        // An empty feeId leaves "id" out of pdata entirely, so the same call
                        // creates a new fee setting; a non-empty feeId adds "id" and turns the
                        // request into an edit of that setting. Passing an empty string rather
                        // than omitting the key is what the check relies on, so callers creating a
                        // fee should pass an empty string, not a placeholder value.
                        if (!isStrEmpty(feeId)) put("id", feeId)
                    }
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 删除课程费用设置
     * @param feeId：费用设置id
     */
    fun deleteCourseFee(feeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_delCouFee",
                    "pdata" to mutableMapOf(
                        "id" to feeId,
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 获取场馆信息
     * @param venueId：场馆id
     */
    fun getVenueInfo(venueId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_venueInfo",
                    "pdata" to mutableMapOf(
                        "ven_id" to venueId,
                    )
                )
            ).toFlow<VenueInfoBean>(BaseRxHttp.wrapResponseParser(typeOf<VenueInfoBean>().javaType))

    /**
    * 查询省市区列表
    * @param addressType：查询时的地址类型
    * @param code：上级地区代码
    */
    fun getAddressList(addressType: Int, code: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_provinceCityCountyList",
                    "pdata" to mutableMapOf(
                        "type" to addressType,
                        "code" to code
                    )
                )
            ).toFlow<List<AddressBean>>(BaseRxHttp.wrapResponseParser(typeOf<List<AddressBean>>().javaType))

    /**
     *  修改场馆信息
     * @param venueId：场馆id
     * @param venueName：场馆名称
     * @param contacts：联系人
     * @param phone：手机号码
     * @param landline：座机号码
     * @param provinceCode：所在省份编号
     * @param cityCode：所在城市编号
     * @param regionCode：所在区县编号
     * @param detailAddress：场馆详细地址
     * @param brief: 场馆简介
     * @param qrCodeUrl：场馆二维码地址
     */
    fun editVenueInfo(
        venueId: String,
        venueName: String,
        contacts: String,
        phone: String,
        landline: String,
        provinceCode: String,
        cityCode: String,
        regionCode: String,
        detailAddress: String,
        brief: String,
        qrCodeUrl: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_editVenue",
                    "pdata" to mutableMapOf(
                        "ven_id" to venueId,
                        "venuename" to venueName,
                        "contacts" to contacts,
                        "phone" to phone,
                        "contacts_tel" to landline,
                        "province" to provinceCode,
                        "city" to cityCode,
                        "county" to regionCode,
                        "address" to detailAddress,
                        "descrption" to brief,
                        "Qrcodeaddress" to qrCodeUrl
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 添加场馆
     * @param venueName：场馆名称
     * @param contacts：联系人
     * @param phone：手机号码
     * @param landline：座机号码
     * @param provinceCode：所在省份编号
     * @param cityCode：所在城市编号
     * @param regionCode：所在区县编号
     * @param detailAddress：场馆详细地址
     * @param brief: 场馆简介
     * @param qrCodeUrl：场馆二维码地址
     */
    fun addVenue(
        venueName: String,
        contacts: String,
        phone: String,
        landline: String,
        provinceCode: String,
        cityCode: String,
        regionCode: String,
        detailAddress: String,
        brief: String,
        qrCodeUrl: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_addVenue",
                    "pdata" to mutableMapOf(
                        "venuename" to venueName,
                        "contacts" to contacts,
                        "phone" to phone,
                        "contacts_tel" to landline,
                        "province" to provinceCode,
                        "city" to cityCode,
                        "county" to regionCode,
                        "address" to detailAddress,
                        "descrption" to brief,
                        "Qrcodeaddress" to qrCodeUrl
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 添加或编辑教室
     * @param roomName：教室名称
     * @param galleryful：容纳人数
     * @param openSeat：开启选位
     * @param row: 行数
     * @param column：列数
     * @param seatNumberData：所有座位数据
     * @param roomId：教室id，编辑时使用
     */
    fun addCourseRoom(
        roomName: String,
        galleryful: String,
        openSeat: Int,
        row: String,
        column: String,
        seatNumberData: Map<String, Any?>,
        roomId: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf<String, Any?>(
                    "MCA" to "venue_addRoom",
                    "pdata" to mutableMapOf<String, Any?>(
                        "roomname" to roomName,
                        "capacity" to galleryful,
                        "layout" to "",
                        "roomswitch" to openSeat,
                        "row" to row,
                        "column" to column,
                        "seat_number" to seatNumberData
                    ).apply {
                        // The room id is only added when roomId is non-empty, which is what
                        // separates creating a room from editing one; with an empty roomId the
                        // request carries no "id" key at all. The other fields, including the
                        // always-empty "layout" and the seat map, are sent the same way in both
                        // cases.
                        if (!isStrEmpty(roomId)) put("id", roomId)
                    }
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 教室详情
     * @param roomId：教室id
     */
    fun getCourseRoomDetail(roomId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_getRoomById",
                    "pdata" to mutableMapOf(
                        "room_id" to roomId
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 删除教室
     * @param roomId：教室id
     */
    fun deleteCourseRoom(roomId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_delRoom",
                    "pdata" to mutableMapOf(
                        "id" to roomId
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 获取员工列表
     */
    fun getEmployeeList() =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_getEmpList",
                )
            ).toFlow<List<EmployeeInfoBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<EmployeeInfoBean>>().javaType)
            )

    /**
     * 发送员工认证码
     * @param phone：手机号
     */
    fun sengEmployeeCertification(phone: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_sendMcyCode",
                    "pdata" to mutableMapOf(
                        "phone" to phone
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 员工离职
     * @param employeeId：员工id
     */
    fun employeeDimission(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_userDimission",
                    "pdata" to mutableMapOf(
                        "admin_id" to employeeId
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 删除员工
     * @param employeeId：员工id
     */
    fun deleteEmployee(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_delEmployee",
                    "pdata" to mutableMapOf(
                        "adminid" to employeeId
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 获取角色列表
     */
    fun getEmployeeRoleList() =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_getRoleList",
                )
            ).toFlow<List<EmployeeRoleBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<EmployeeRoleBean>>().javaType)
            )


    /**
     * 添加或编辑员工
     * @param employeeId:员工id
     * @param roleId: 角色id
     * @param employeePicUrl:员工头像地址
     * @param employeeName:员工姓名
     * @param phone: 员工手机号
     * @param sex: 性别
     * @param birthday: 生日
     * @param note：备注
     * @param roleType：角色类型
     * @param oldRoleIds：旧的角色id
     * @param newRoleIds：新的角色id
     */
    fun addEmployee(
        employeeId: String,
        roleId: Int,
        employeePicUrl: String,
        employeeName: String,
        phone: String,
        sex: Int,
        birthday: String,
        note: String,
        roleType: Int,
        oldRoleIds: String,
        newRoleIds: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf<String, Any?>(
                    "MCA" to "venue_addEmployee",
                    "pdata" to mutableMapOf<String, Any?>(
                        "roleid" to roleId,
                        "username" to employeeName,
                        "phone" to phone,
                        "sex" to sex,
                        "birthday" to birthday,
                        "remark" to note,
                        "avatarurl" to employeePicUrl,
                        "urtype" to roleType,
                        "uroleids" to oldRoleIds,
                        "role_ids" to newRoleIds,
                    ).apply {
                        // The employee id goes under "admin_id" only when it is non-empty, so an
                        // empty employeeId makes this an add and a non-empty one an edit of that
                        // employee. Both the old and new role id strings are sent either way, so
                        // callers adding an employee still supply both values.
                        if (!isStrEmpty(employeeId)) put("admin_id", employeeId)
                    }
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 获取员工相册数量
     * @param employeeId：员工id
     */
    fun getEmployeePhotoCount(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_employeePhotoCount",
                    "pdata" to mutableMapOf(
                        "admin_id" to employeeId
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * 获取员工相册列表
     * @param employeeId：员工id
     */
    fun getEmployeePhotoList(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_coachAlbumList",
                    "pdata" to mutableMapOf(
                        "adminid" to employeeId
                    )
                )
            ).toFlow<List<EmployeePhotoAlbumBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<EmployeePhotoAlbumBean>>().javaType)
            )

    /**
     * 添加员工相册
     * @param employeeId：员工id
     * @param imageUrl：图片地址
     */
    fun addEmployeePhoto(
        employeeId: String,
        imageUrl: List<String>
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_AddcoachAlbums",
                    "pdata" to mutableMapOf(
                        "adminid" to employeeId,
                        "picurl" to imageUrl
                    )
                )
            ).toFlow<String>(ResponseParserString<String>(typeOf<String>().javaType))

    //删除员工相册图片
    fun deleteEmployeePhoto(employeeId: String, imageIds: String): CallFlow<String> {
        // Every request here has the same shape: a top-level map with "MCA" naming the server
        // action and, where arguments exist, a nested "pdata" map; both are posted as encrypted
        // JSON to one endpoint.
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_delcoachAlbum"
        val pM = mutableMapOf<String, Any>()
        pM["adminid"] = employeeId
        // imageIds is a single string, not a list, so several ids must already be joined by the
        // caller in whatever form the server expects.
        pM["id"] = imageIds
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //获取员工工作时间
    fun employeeWorkingTime(employeeId: String): CallFlow<EmployeeWorkingTimeBean> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_getPrivateCoachRestScheduleList"
        val pM = mutableMapOf<String, Any>()
        pM["coach_id"] = employeeId
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(BaseRxHttp.wrapResponseParser<EmployeeWorkingTimeBean>(typeOf<EmployeeWorkingTimeBean>().javaType))
    }

    //设置员工工作时间
    fun setEmployeeWorkingTime(
        employeeId: String,
        weeks: List<String>,
        workTime: List<String>,
        lunchTime: List<String>,
        supperTime: List<String>,
        leaveOneTime: List<String>,
        leaveTwoTime: List<String>,
        leaveThreeTime: List<String>
    ): CallFlow<String> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_privateCoachRestScheduleEdit"
        val pM = mutableMapOf<String, Any>()
        pM["coach_id"] = employeeId
        pM["weeks"] = weeks
        pM["udtime"] = workTime
        pM["lunch_time"] = lunchTime
        pM["supper_time"] = supperTime
        // Each extra leave period is sent only when its list has entries, so an empty list leaves
        // the key out entirely instead of sending an empty array; work, lunch and supper times are
        // always sent, even when empty.
        if (leaveOneTime.isNotEmpty()) pM["otime1"] = leaveOneTime
        if (leaveTwoTime.isNotEmpty()) pM["otime2"] = leaveTwoTime
        if (leaveThreeTime.isNotEmpty()) pM["otime3"] = leaveThreeTime

        // "pdata" is attached after all optional keys are set; keys added to pM later would still
        // be sent, since the map itself is stored, not a snapshot.
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //通知模块列表
    fun noticeList(page: Int, num: Int = 10): CallFlow<List<NoticeListBean>> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "article_getNoticList"
        val pM = mutableMapOf<String, Any>()
        // Paging is passed through unchanged; num defaults to 10 items per page.
        pM["page"] = page
        pM["num"] = num
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(BaseRxHttp.wrapResponseParser<List<NoticeListBean>>(typeOf<List<NoticeListBean>>().javaType))
    }

    //添加消息通知
    fun addNotice(title: String, content: String, status: Int, noticeId: String): CallFlow<String> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "article_pubNotice"
        val pM = mutableMapOf<String, Any>()
        pM["title"] = title
        pM["content"] = content
        pM["flag"] = status
        // An empty noticeId leaves "id" out, so the same call publishes a new notice; a non-empty
        // noticeId is sent as "id" and targets that notice.
        if (!noticeId.isStrEmpty()) pM["id"] = noticeId
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //获取场馆相册列表
    fun getVenuePhotoList(): CallFlow<List<VenuePhotoAlbumBean>> {
        // This action takes no arguments, so no "pdata" map is added.
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_getPhotoLists"
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VenuePhotoAlbumBean>>(typeOf<List<VenuePhotoAlbumBean>>().javaType))
    }

    //添加场馆相册
    fun addVenuePhotoAlbum(photoAlbumId: String, photoAlbumName: String): CallFlow<String> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_addPhotos"
        val pM = mutableMapOf<String, Any>()
        pM["name"] = photoAlbumName
        // "group_id" is added only for a non-empty photoAlbumId, so an empty id creates an album
        // named photoAlbumName and a non-empty one targets that existing album.
        if (!photoAlbumId.isStrEmpty()) pM["group_id"] = photoAlbumId
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //获取场馆相册图片列表
    fun getVenuePhotoAlbumList(venuePhotoAlbumId: String): CallFlow<VenuePhotoAlbumBean> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_getPhotoListByName"
        val pM = mutableMapOf<String, Any>()
        pM["group_id"] = venuePhotoAlbumId
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(BaseRxHttp.wrapResponseParser<VenuePhotoAlbumBean>(typeOf<VenuePhotoAlbumBean>().javaType))
    }

    //添加场馆相册图片
    fun addVenuePhotoAlbumPicture(
        venuePhotoAlbumId: String,
        imageUrl: List<String>
    ): CallFlow<String> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_addPhoto"
        val pM = mutableMapOf<String, Any>()
        pM["group_id"] = venuePhotoAlbumId
        // The whole list of image URLs is sent as one JSON array under "imgurl".
        pM["imgurl"] = imageUrl
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //删除场馆相册图片
    fun deleteVenuePhotoAlbumPicture(
        venuePhotoAlbumId: String,
        deletePicIds: String
    ): CallFlow<String> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "venue_delPhoto"
        val pM = mutableMapOf<String, Any>()
        pM["group_id"] = venuePhotoAlbumId
        // As with employee photos, deletePicIds is one string that may carry several ids.
        pM["id"] = deletePicIds
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //分销管理页的菜单
    fun getDistributionPageMenu(): CallFlow<DistributionPageMenuBean> {
        val m = mutableMapOf<String, Any>()
        // No "pdata" is sent; the menu returned depends only on the request itself.
        m["MCA"] = "admin_checkRightFenxiaoMenu"
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(BaseRxHttp.wrapResponseParser<DistributionPageMenuBean>(typeOf<DistributionPageMenuBean>().javaType))
    }

    //线上会员分销
    fun getOnlineSellCardList(page: Int, num: Int = 10): CallFlow<List<OnLineSellCardBean>> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "activity_fenxiaoSetList"
        val pM = mutableMapOf<String, Any>()
        // Same paging convention as noticeList: page as given, num defaulting to 10.
        pM["page"] = page
        pM["num"] = num
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(BaseRxHttp.wrapResponseParser<List<OnLineSellCardBean>>(typeOf<List<OnLineSellCardBean>>().javaType))
    }

    //获取卡美设置
    fun getCardDistributeSetting(cardId: String): CallFlow<CardDistributeSettingBean> {
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "activity_getFenxiaoById"
        val pM = mutableMapOf<String, Any>()
        pM["cardid"] = cardId
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(BaseRxHttp.wrapResponseParser<CardDistributeSettingBean>(typeOf<CardDistributeSettingBean>().javaType))
    }

    //添加线上销售卡美设置
    fun setCardDistributeSetting(
        cardId: String,
        memberTerminalSell: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        oneCommission: String,
        oneMemberVisitorsCommission: String,
        oneMemberVisitorsInKind: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        sellCardPic: String,
        detailsPicture: List<String>,
        weChatSort: String,
        price: String,
        holdCardMember: Int,
        twoCommission: String,
        twoMemberVisitorsCommission: String,
        integralBuyMoney: String,
        integralBuy: String,
        allowJoinOtherCardIds: String,
        inventory: String,
        note: String
    ): CallFlow<String> {
        // Apart from the "MCA" action, this map is built exactly like the one in
        // editorCardDistributeSetting; keep the two in step when fields change.
        val m = mutableMapOf<String, Any>()
        m["MCA"] = "activity_addFenxiao"
        val pM = mutableMapOf<String, Any>()
        pM["cardid"] = cardId
        pM["isweixin"] = memberTerminalSell
        pM["islimit"] = buyLimit
        pM["slimit"] = buyLimitCount
        pM["open_opt"] = openCardSetting
        pM["newempaward"] = oneCommission
        pM["newusraward"] = oneMemberVisitorsCommission
        pM["usraward2"] = oneMemberVisitorsInKind
        pM["notice"] = note
        pM["pictop"] = sellCardPic
        pM["sort"] = weChatSort
        // The detail pictures go out as a JSON array, while sellCardPic is a single string.
        pM["pics"] = detailsPicture
        pM["mprice"] = price
        // holdCardMember is the only numeric field here; the other settings are passed through as
        // the strings given.
        pM["flag"] = holdCardMember
        pM["newempaward2"] = twoCommission
        pM["newusraward2"] = twoMemberVisitorsCommission
        pM["creditmoney"] = integralBuyMoney
        pM["moneycredit"] = integralBuy
        pM["own_cards"] = allowJoinOtherCardIds
        pM["mnum"] = inventory
        // "opencard_time" is sent only when the open-card option is exactly the string "3"; for
        // any other option the openCardTime argument is dropped even if it is non-empty.
        if (openCardSetting == "3") pM["opencard_time"] = openCardTime
        // The two buyer flags are independent and each is omitted entirely when false rather than
        // sent as false, so enabling both sends "user10" = "10" and "user1" = "1", and enabling
        // neither sends neither key.
        if (buyMember) pM["user10"] = "10"
        if (buyVisitors) pM["user1"] = "1"
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    //修改线上销售卡美设置
    fun editorCardDistributeSetting(
        cardId: String,
        memberTerminalSell: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        oneCommission: String,
        oneMemberVisitorsCommission: String,
        oneMemberVisitorsInKind: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        sellCardPic: String,
        detailsPicture: List<String>,
        weChatSort: String,
        price: String,
        holdCardMember: Int,
        twoCommission: String,
        twoMemberVisitorsCommission: String,
        integralBuyMoney: String,
        integralBuy: String,
        allowJoinOtherCardIds: String,
        inventory: String,
        note: String
    ): CallFlow<String> {
        val m = mutableMapOf<String, Any>()
        // The only difference from setCardDistributeSetting is this action name; cardId identifies
        // the setting being changed.
        m["MCA"] = "activity_editFenxiao"
        val pM = mutableMapOf<String, Any>()
        pM["cardid"] = cardId
        pM["isweixin"] = memberTerminalSell
        pM["islimit"] = buyLimit
        pM["slimit"] = buyLimitCount
        pM["open_opt"] = openCardSetting
        pM["newempaward"] = oneCommission
        pM["newusraward"] = oneMemberVisitorsCommission
        pM["usraward2"] = oneMemberVisitorsInKind
        pM["notice"] = note
        pM["pictop"] = sellCardPic
        pM["sort"] = weChatSort
        pM["pics"] = detailsPicture
        pM["mprice"] = price
        pM["flag"] = holdCardMember
        pM["newempaward2"] = twoCommission
        pM["newusraward2"] = twoMemberVisitorsCommission
        pM["creditmoney"] = integralBuyMoney
        pM["moneycredit"] = integralBuy
        pM["own_cards"] = allowJoinOtherCardIds
        pM["mnum"] = inventory
        // Same rule as when adding: "opencard_time" is included only when openCardSetting equals
        // "3", otherwise openCardTime is ignored.
        if (openCardSetting == "3") pM["opencard_time"] = openCardTime
        // Absent keys, not false values, mark a buyer type as not allowed; keep this in step with
        // setCardDistributeSetting.
        if (buyMember) pM["user10"] = "10"
        if (buyVisitors) pM["user1"] = "1"
        m["pdata"] = pM
        return RxHttp
            .postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(m)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 分销列表
     */
    fun getDistributionList(page: Int, num: Int) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_fenxiaoList",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num,
                )
            )
        ).toFlow<List<DistributionListBean>>()

    /**
     * 佣金总计
     */
    fun getMineCommissionData(startTime: String, endTime: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_getMyCommission",
                "pdata" to mutableMapOf(
                    "stime" to startTime,
                    "etime" to endTime,
                )
            )
        ).toFlow<MineCommissionBean>()

    /**
     * 申请提现
     */
    fun withdrawMineCommission() = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf("MCA" to "activity_applyCash")
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取个人推广明细总计
     */
    fun getPromoteDetailsTotal() = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf("MCA" to "activity_getFenxiaoCommission")
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 根据会员获取个人推广明细
     */
    fun getUserPromoteDetails(startTime: String, endTime: String, userName: String, status: String, page: Int, num: Int = 10, employee: Boolean) =
        mutableMapOf<String, Any>(
            "MCA" to "activity_getNewMemberCommissionList",
        ).also {
            // page and num go in as Int while the filters stay String; the default num is 10, so
            // page 2 with defaults asks for the second block of 10 rows.
            val pdata = mutableMapOf<String, Any>(
                "stime" to startTime,
                "etime" to endTime,
                "page" to page,
                "num" to num,
                "cstatus" to status,
                "username" to userName,
            )
            // "urole" = 100 is added only for employee queries; for anyone else the key is left
            // out, not sent as another value.
            if (employee) {
                pdata["urole"] = 100
            }
            // The same two-level shape as every other call here: the top map holds "MCA" naming
            // the server action and "pdata" holding its parameters.
            it["pdata"] = pdata
        }.let { map ->
            RxHttp.postEncryptJson("https://api.service.example/API1038/")
                .addAll(map)
                .toFlow<UserPromoteDetailsBean>()
        }

    /**
     * 佣金总计 推广详情
     */
    fun getPromoteDetails(promoteId: String, invitationCode: String, status: String, page: Int, num: Int = 10) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_getPromotionDetail",
                "pdata" to mutableMapOf(
                    "id" to promoteId,
                    "code" to invitationCode,
                    "cstatus" to status,
                    "page" to page,
                    "num" to num,
                )
            )
        ).toFlow<PromoteDetailsBean>()

    /**
     * 获取个人金额总数
     */
    fun getBrokerageSettleAccountTotal() = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf("MCA" to "activity_fenxiaoCommission")
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 员工结算单
     */
    fun getEmployeeBrokerage(startTime: String, endTime: String, userName: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_getEmployeeCommission",
                "pdata" to mutableMapOf(
                    "stime" to startTime,
                    "etime" to endTime,
                    "username" to userName,
                )
            )
        ).toFlow<BrokerageBean>()

    /**
     * 会员/推客 结算单详情
     */
    fun getUserBrokerage(startTime: String, endTime: String, userName: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_getMemberCommission",
                "pdata" to mutableMapOf(
                    "stime" to startTime,
                    "etime" to endTime,
                    "username" to userName,
                )
            )
        ).toFlow<BrokerageBean>()

    /**
     * 批量结算
     */
    fun settleAllBrokerage(idList: List<String>, userType: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_destoonFinanceCashs",
                "pdata" to mutableMapOf(
                    "id" to idList,
                    "user_type" to userType,
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 结算单个订单
     */
    fun settleSingleBrokerage(id: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_destoonFinanceCash",
                "pdata" to mutableMapOf(
                    "id" to id,
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 结算单详情
     */
    fun getBrokerageDetails(orderId: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_cashDetail",
                "pdata" to mutableMapOf(
                    "id" to orderId
                )
            )
        ).toFlow<BrokerageSettleDetailsBean>()

    /**
     * 秒杀列表
     */
    fun getSecKillList(page: Int, num: Int = 10) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_miaoshaList",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num
                )
            )
        ).toFlow<List<SecKillListBean>>()

    /**
     * 添加秒杀商品
     */
    fun addSecKillMerchandise(
        merchandiseId: String,
        cardId: String,
        merchandiseName: String,
        activePrice: String,
        originalPrice: String,
        inventory: String,
        startTime: String,
        endTime: String,
        soldCount: String,
        buyLimit: String,
        buyLimitCount: String,
        openCardSetting: String,
        openCardTime: String,
        buyMember: Boolean,
        buyVisitors: Boolean,
        merchandisePic: String,
        merchandiseDetailPicList: List<String>,
        note: String,
    ) = mutableMapOf<String, Any>(
        "MCA" to "activity_addMiaosha",
    ).also {
        // All other fields are sent as given, with no checks for empty strings or number format;
        // prices, stock and limits stay strings, and "pics" carries the whole list, which may be
        // empty.
        val pdata = mutableMapOf<String, Any>(
            "cardid" to cardId,
            "name" to merchandiseName,
            "mprice" to activePrice,
            "price" to originalPrice,
            "mnum" to inventory,
            "pictop" to merchandisePic,
            "pics" to merchandiseDetailPicList,
            "stime" to startTime,
            "etime" to endTime,
            "sold_out" to soldCount,
            "open_opt" to openCardSetting,
            "is_limit" to buyLimit,
            "slimit" to buyLimitCount,
            "notice" to note
        )

        // The "id" key is sent only when merchandiseId is non-empty, so an empty id creates a new
        // seckill item and a present id targets an existing one; adding it unconditionally would
        // send an empty id on every create.
        if (!merchandiseId.isStrEmpty()) {
            pdata["id"] = merchandiseId
        }

        // "opencard_time" is included only when openCardSetting is exactly "3"; for any other
        // setting, including an empty string, openCardTime is dropped even if filled in.
        if (openCardSetting == "3") {
            pdata["opencard_time"] = openCardTime
        }

        // When buyMember is true, key "user10" is set to "10"; when false the key is absent rather
        // than set to a false value, so the request carries only the audiences that are allowed to
        // buy.
        if (buyMember) {
            pdata["user10"] = "10"
        }

        // When buyVisitors is true, key "user1" is set to "1". Both flags may be set at once,
        // giving both keys; with neither set, no audience key is sent at all.
        if (buyVisitors) {
            pdata["user1"] = "1"
        }

        // pdata is nested under "pdata" only after every optional key is added, so the map sent by
        // addAll already holds the final set of fields.
        it["pdata"] = pdata
    }.let { map ->
        RxHttp.postEncryptJson("https://api.service.example/API1038/")
            .addAll(map)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 删除秒杀商品
     */
    fun deleteSecKill(id: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_delMiaosha",
                "pdata" to mutableMapOf(
                    "id" to id
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取营销商品列表
     */
    fun getMarketingMerchandiseList() = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf("MCA" to "card_cardTypeList")
        ).toFlow<List<ChooseCardBean>>()

    /**
     * 预览营销商品
     */
    fun getMarketingPreview(marketingType: Int, merchandiseId: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_getActivityPreviewPage",
                "pdata" to mutableMapOf(
                    "mktype" to marketingType,
                    "mkid" to merchandiseId,
                )
            )
        ).toFlow<String>()

    /**
     * 营销商品订单详情
     */
    fun getMarketingOrderDetails(marketingType: Int, merchandiseId: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_activityDetails",
                "pdata" to mutableMapOf(
                    "mktype" to marketingType,
                    "mkid" to merchandiseId,
                )
            )
        ).toFlow<MarketingOrderDetailsBean>()

    /**
     * 是否在小程序显示该商品
     */
    fun marketingMerchandiseShowInWechat(status: String, marketingType: Int, merchandiseId: String) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_switchSet",
                "pdata" to mutableMapOf(
                    "status" to status,
                    "mtype" to marketingType,
                    "id" to merchandiseId,
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取砍价列表
     */
    fun getBargainList(page: Int, num: Int = 10) = RxHttp.postEncryptJson("https://api.service.example/API1038/")
        .addAll(
            mutableMapOf(
                "MCA" to "activity_kanjiaList",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num
                )
            )
        ).toFlow<List<BargainListBean>>()

    /**
     * Sends a bargain item built from the given form values; prices, counts and times are passed
     * through as strings without checks here.
     */
    fun addBargainMerchandise(merchandiseId: String, cardId: String, merchandiseName: String, minimumSellingPrice: String, originalPrice: String, sectionStart: String, sectionEnd: String, inventory: String, startTime: String, endTime: String, soldCount: String, buyLimit: String, buyLimitCount: String, openCardSetting: String, openCardTime: String, buyMember: Boolean, buyVisitors: Boolean, merchandisePic: String, merchandiseDetailPicList: List<String>, note: String): CallFlow<String> {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The "MCA" value picks the server action, and every call in this class posts to the same
        // address, so this string alone decides what the request does.
        map["MCA"] = "activity_addkanjia"
        val pdata: MutableMap<String, Any> = mutableMapOf(//主要参数
            "cardid" to cardId,
            "name" to merchandiseName,
            "minprice" to minimumSellingPrice,
            "price" to originalPrice,
            "kprice1" to sectionStart,
            "kprice2" to sectionEnd,
            "mnum" to inventory,
            "pictop" to merchandisePic,
            "pics" to merchandiseDetailPicList,
            "stime" to startTime,
            "etime" to endTime,
            "sold_out" to soldCount,
            "open_opt" to openCardSetting,
            "is_limit" to buyLimit,
            "slimit" to buyLimitCount,
            "notice" to note,
        )
        // The key "id" is added only when merchandiseId is non-empty, so an empty id sends no "id"
        // key and a non-empty one targets an existing bargain item.
        if (!isStrEmpty(merchandiseId)) pdata["id"] = merchandiseId
        // "opencard_time" is sent only when openCardSetting is "3"; for any other setting
        // openCardTime is dropped even if it holds a value.
        if (openCardSetting == "3") pdata["opencard_time"] = openCardTime
        // Member buyers are flagged by the presence of "user10" with the value "10"; when
        // buyMember is false the key is absent rather than sent as false.
        if (buyMember) pdata["user10"] = "10"
        // Visitor buyers are flagged the same way through "user1" set to "1", so both flags can be
        // present together or both omitted.
        if (buyVisitors) pdata["user1"] = "1"

        map["pdata"] = pdata

        // The whole map, with pdata nested under "pdata", goes out as one encrypted JSON POST, and
        // the reply is parsed as a plain String rather than a bean.
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")//暗号加密POST
            .addAll(map)
            .toFlow(
               ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    fun deleteBargain(id: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_delKanjia",
                    "pdata" to mutableMapOf(//主要参数
                        "id" to id
                    )
                )
            )
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    /**
     * Asks for one page of buy-gift items; num defaults to 10, so page 1 with the default asks for
     * at most ten entries.
     */
    fun getBuyGiftList(page: Int, num: Int = 10): CallFlow<List<BuyGiftListBean>> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(mutableMapOf(
                "MCA" to "activity_maizengList",
                "pdata" to mutableMapOf("page" to page, "num" to num)
            ))
            .toFlow(
                BaseRxHttp.wrapResponseParser<List<BuyGiftListBean>>(typeOf<List<BuyGiftListBean>>().javaType)
            )
    }

    /**
     * giftCardList is placed under "zs_cards" unchanged, so each map in it must already use the
     * key names the server reads.
     */
    fun addBuyGiftMerchandise(merchandiseId: String, cardId: String, merchandiseName: String, activePrice: String, originalPrice: String, inventory: String, startTime: String, endTime: String, soldCount: String, buyLimit: String, buyLimitCount: String, openCardSetting: String, openCardTime: String, buyMember: Boolean, buyVisitors: Boolean, receivedMember: Boolean, receivedVisitors: Boolean, giftCardList: List<Map<String, Any>>, merchandisePic: String, merchandiseDetailPicList: List<String>, note: String):  CallFlow<String> {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["MCA"] = "activity_addMaizeng"
        val pdata: MutableMap<String, Any> = mutableMapOf(
            "cardid" to cardId,
            "name" to merchandiseName,
            "mprice" to activePrice,
            "price" to originalPrice,
            "mnum" to inventory,
            "pictop" to merchandisePic,
            "pics" to merchandiseDetailPicList,
            "stime" to startTime,
            "etime" to endTime,
            "zs_cards" to giftCardList,
            "sold_out" to soldCount,
            "open_opt" to openCardSetting,
            "is_limit" to buyLimit,
            "slimit" to buyLimitCount,
            "notice" to note,
        )
        // As with bargains, a non-empty merchandiseId makes this request carry "id", and an empty
        // one sends none.
        if (!isStrEmpty(merchandiseId)) pdata["id"] = merchandiseId
        if (openCardSetting == "3") pdata["opencard_time"] = openCardTime
        if (buyMember) pdata["user10"] = "10"
        if (buyVisitors) pdata["user1"] = "1"
        // The received-side flags mirror the buyer flags, using "luser10" and "luser1" with the
        // same values, and are likewise omitted when false.
        if (receivedMember) pdata["luser10"] = "10"
        if (receivedVisitors) pdata["luser1"] = "1"
        map["pdata"] = pdata

        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(map)
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    fun deleteBuyGift(id: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_delMaizeng",
                    "pdata" to mutableMapOf(
                        "id" to id
                    )
                )
            )
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    fun getGroupDiscountList(page: Int, num: Int = 10): CallFlow<List<GroupDiscountListBean>> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(mutableMapOf("MCA" to "activity_pintuanList", "pdata" to mutableMapOf("page" to page, "num" to num)))
            .toFlow(
                BaseRxHttp.wrapResponseParser<List<GroupDiscountListBean>>(typeOf<List<GroupDiscountListBean>>().javaType)
            )
    }

    /**
     * ladderPriceList is sent as is under "tiered_pricing", and groupSuccessValidTime goes under
     * "vuetime".
     */
    fun addGroupDiscountMerchandise(merchandiseId: String, cardId: String, merchandiseName: String, originalPrice: String, inventory: String, startTime: String, endTime: String, groupSuccessValidTime: String, ladderPriceList: List<GroupDiscountTieredPricingBean>, soldCount: String, buyLimit: String, buyLimitCount: String, openCardSetting: String, openCardTime: String, buyMember: Boolean, buyVisitors: Boolean, merchandisePic: String, merchandiseDetailPicList: List<String>, note: String): CallFlow<String> {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["MCA"] = "activity_addPintuan"
        val pdata: MutableMap<String, Any> = mutableMapOf(
            "cardid" to cardId,
            "name" to merchandiseName,
            "price" to originalPrice,
            "mnum" to inventory,
            "pictop" to merchandisePic,
            "pics" to merchandiseDetailPicList,
            "stime" to startTime,
            "etime" to endTime,
            "vuetime" to groupSuccessValidTime,
            "tiered_pricing" to ladderPriceList,
            "sold_out" to soldCount,
            "open_opt" to openCardSetting,
            "is_limit" to buyLimit,
            "slimit" to buyLimitCount,
            "notice" to note,
        )
        // A non-empty merchandiseId adds "id" here too, while an empty one leaves it out.
        if (!isStrEmpty(merchandiseId)) pdata["id"] = merchandiseId
        if (openCardSetting == "3") pdata["opencard_time"] = openCardTime
        if (buyMember) pdata["user10"] = "10"
        if (buyVisitors) pdata["user1"] = "1"
        map["pdata"] = pdata

        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")//暗号加密POST
            .addAll(map)
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    fun deleteGroupDiscount(id: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_delPintuan",
                    "pdata" to mutableMapOf("id" to id)
                )
            )
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    /**
     * The status string is forwarded unchanged next to "mkid", and the reply is parsed into one
     * details bean, not a list.
     */
    fun getGroupDiscountOrderList(merchandiseId: String, status: String): CallFlow<GroupDiscountOrderDetailsBean> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_pinTaunActivityDetails",
                    "pdata" to mutableMapOf(
                        "mkid" to merchandiseId,
                        "status" to status
                    )
                )
            )
            .toFlow(
                BaseRxHttp.wrapResponseParser<GroupDiscountOrderDetailsBean>(typeOf<GroupDiscountOrderDetailsBean>().javaType)
            )
    }

    /**
     * The order id is sent under the key "wxord_id".
     */
    fun refundGroupDiscount(orderId: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "activity_pintuanRefund",
                "pdata" to mutableMapOf(
                    "wxord_id" to orderId
        )))
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    /**
     * Both code and merchandiseId are required; the item id is sent as "mk_id", not as "mkid" like
     * the order-list call.
     */
    fun enforcementGroup(code: String, merchandiseId: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_oneSuccessTuan",
                    "pdata" to mutableMapOf(
                        "code" to code,
                        "mk_id" to merchandiseId
                    )
                )
            )
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    /**
     * Takes the same two inputs as enforcementGroup and also sends the item id under "mk_id"; only
     * the "MCA" action differs.
     */
    fun dissolveGroup(code: String, merchandiseId: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "activity_dissolveActivity",
                    "pdata" to mutableMapOf(
                        "code" to code,
                        "mk_id" to merchandiseId
                    )
                ))
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    /**
     * The Int type is sent as a number, not as a string.
     */
    fun getPosterCategoryList(type: Int): CallFlow<List<PosterCategoryBean>> {

        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_getPosterClassList",
                    "pdata" to mutableMapOf(
                        "type" to type
                    )
                )
            )
            .toFlow(
                BaseRxHttp.wrapResponseParser<List<PosterCategoryBean>>(typeOf<List<PosterCategoryBean>>().javaType)
            )
    }

    /**
     * Unlike the other list calls, this one returns the raw String body, so the caller must parse
     * the template list itself.
     */
    fun getPosterTemplateList(
        posterCategoryId: String,
        mktype: String,
        type: Int,
        page: Int,
        num: Int = 10
    ): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_getPosterList",
                    "pdata" to mutableMapOf(
                        "group_id" to posterCategoryId,
                        "mktype" to mktype,
                        "type" to type,
                        "page" to page,
                        "num" to num
                    )
                )
            )
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

    /**
     * The template id is sent as "mb_id", and the reply is unwrapped into a
     * ChooseMarketingCampaignBean.
     */
    fun getMarketingCampaignList(posterTemplateId: String): CallFlow<ChooseMarketingCampaignBean> {
        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_getActivityLists",
                    "pdata" to mutableMapOf(
                        "mb_id" to posterTemplateId
                    )
                )
            )
            .toFlow(
                BaseRxHttp.wrapResponseParser<ChooseMarketingCampaignBean>(typeOf<ChooseMarketingCampaignBean>().javaType)
            )
    }

    /**
     * Sends the same "mb_id" payload as getMarketingCampaignList but with a different action, and
     * returns the raw String reply.
     */
    fun checkIsAnniversary(posterTemplateId: String): CallFlow<String> {

        return RxHttp.postEncryptJson("https://api.studio-host.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_yearCheck",
                    "pdata" to mutableMapOf(
                        "mb_id" to posterTemplateId
                    )
                )
            )
            .toFlow(
                ResponseParserString<String>(typeOf<String>().javaType)
            )
    }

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 得到门店的基础设置
     * */
    fun getSystemSetInfo(): CallFlow<String> {
        // This request carries only the action name, and the result is returned as a String.
        val param = mutableMapOf("MCA" to "system_getSystemSetInfo")
        return RxHttp.postEncryptJson("https://api2024.yoga-backend.example/API1038/")
            .addAll(param)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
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
                "private_sign_type_4" to privateSignType4,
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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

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

    /**
     * M端小程序图片是否设置链接接口
     */
    fun checkMemberTerminalBannerLinkStore() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "article_getVenueTuSetInfo"))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理-添加小程序界面图片
     */
    fun addMemberTerminalBanner(
        bannerUrl: String,
        linkType: String,
        bannerId: String,
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "article_setWeiXinTu",
                "pdata" to mutableMapOf<String, String>().apply {
                    // "url" and "wxaddr" are always sent, even when empty. Only "id" depends on a
                    // condition.
                    put("url", bannerUrl)
                    put("wxaddr", linkType)
                    // An empty bannerId leaves "id" out of pdata, so the request carries no id.
                    // Keep this check if this call is meant to serve both creating and editing,
                    // because it is the only thing that tells the two apart.
                    if (!isStrEmpty(bannerId)) {
                        put("id", bannerId)
                    }
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理-删除小程序界面图片
     */
    fun deleteMemberTerminalBanner(bannerId: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "article_delWeiXinTu",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The id is put in as given, with no empty check, unlike in the add calls.
                        // An empty bannerId is still sent as "id".
                        put("id", bannerId)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端班课预约快捷入口图片数据
     */
    fun getMemberTerminalAppointmentQuickEntry() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getWeiXinCourseTuList"))
        .toFlow<List<MemberTerminalAppintmentQuickEntryBean>>()

    /**
     * 删除M端班课预约快捷入口的图片
     */
    fun deleteMemberTerminalAppointmentQuickEntryPic(id: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_delWeiXinCourseTu",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The id is sent as given, with no empty check.
                        put("id", id)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端班课预约快捷入口图片
     */
    fun setMemberTerminalAppointmentQuickEntryPic(
        leftLinkType: String,
        leftLinkImageUrl: String,
        leftLinkId: String,
        rightLinkType: String,
        rightLinkImageUrl: String,
        rightLinkId: String
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_setWeiXinCourseTu",
                "pdata" to mutableListOf(
                    mutableMapOf<String, String>().apply {
                        // pdata here is a list of two maps, not a single map. The "flag" value
                        // tells the two entries apart: "1" is always the left entry and "2" the
                        // right. Unlike the banner add call, "id" is put in unconditionally, so
                        // empty ids are sent as empty strings.
                        put("flag", "1")
                        put("wxaddr", leftLinkType)
                        // The left image url is sent as given.
                        put("url", leftLinkImageUrl)
                        put("id", leftLinkId)
                    },
                    mutableMapOf<String, String>().apply {
                        put("flag", "2")
                        put("wxaddr", rightLinkType)
                        // The right image url is sent as given.
                        put("url", rightLinkImageUrl)
                        put("id", rightLinkId)
                    }
                )
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理快讯显示设置数据
     */
    fun getMemberTerminalHeadlineDisplaySetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "article_getWeiXinTou"))
            .toFlow<MemberTerminalHeadlineSettingInfoBean>()

    /**
     * 设置M端使用管理快讯显示设置
     */
    fun setMemberTerminalHeadlineDisplaySetting(
        isShow: String,
        headlineShowType: List<String>
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any?>(
                "MCA" to "article_setWeiXinTou",
                "pdata" to mutableMapOf<String, Any?>().apply {
                    // isShow is sent under "push", not "is_show" as in the other toggle calls.
                    put("push", isShow)
                    // The list is put into pdata as it stands, so an empty list is sent as an
                    // empty "atype_ids" value, not left out. This is also the one map typed Any?,
                    // so both entries accept nulls.
                    put("atype_ids", headlineShowType)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端快捷功能数据
     */
    fun getMemberTerminalShortcutData() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getWxMenuSortList"))
        .toFlow<MemberTerminalShortcutBean>()

    /**
     * 设置M端快捷功能到M端使用管理
     */
    fun setMemberTerminalShortcutData(
        showMenuData: List<MemberTerminalShortcutMenuBean>,
        shortcutData: List<MemberTerminalShortcutMenuBean>
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any?>(
                "MCA" to "system_updateWxMenuSort",
                "pdata" to mutableMapOf<String, Any?>().apply {
                    // "up" carries showMenuData and "down" carries shortcutData. Both lists of
                    // MemberTerminalShortcutMenuBean are serialized as objects, so changing fields
                    // on that bean changes what this request sends.
                    put("up", showMenuData)
                    put("down", shortcutData)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理显示跳课设置数据
     */
    fun getMemberTerminalShowCourseSetting() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getCourseSetList"))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 修改M端使用管理显示跳课设置
     */
    fun setMemberTerminalShowCourseSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxCourseSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // This is one of several "is_show" toggles. Each uses the same key and is
                        // told apart only by its MCA value, so check the MCA value when copying
                        // one of these calls.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理推荐系统推荐设置
     */
    fun getMemberTerminalRecommendSetting(type: Int) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_getRecommendlist",
                    "pdata" to mutableMapOf<String, Int>().apply {
                        // This map is typed Int, so "type" is sent as a number. The other settings
                        // calls send their flags as strings.
                        put("type", type)
                    },
                )
            )
            .toFlow<RecommendationSettingBean>()

    /**
     * 设置M端使用管理推荐系统-课程推荐设置
     */
    fun setMemberTerminalRecommendCourse(
        show: String,
        courseIds: Map<String, String>,
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_wxCouserRecommendSet",
                "pdata" to mutableMapOf<String, Any>().apply {
                    // "courses" receives the map as given, so its string keys and values become a
                    // nested object inside pdata.
                    put("is_show", show)
                    put("courses", courseIds)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理推荐系统-老师推荐设置
     */
    fun setMemberTerminalRecommendTeacher(
        show: String,
        coachIds: Map<String, String>
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_wxCoachRecommendSet",
                "pdata" to mutableMapOf<String, Any>().apply {
                    // Same shape as the course call, but the map goes under "admin_ids" instead of
                    // "courses".
                    put("is_show", show)
                    put("admin_ids", coachIds)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * M端使用管理课程分类&展示顺序设置数据
     */
    fun getMemberTerminalCourseTypeSettingData() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getCourseTypeSetInfo"))
            .toFlow<MemberTerminalCourseTypeSettingBean>()

    /**
     * 设置M端使用管理课程分类&展示顺序设置
     */
    fun setMemberTerminalCourseTypeSettingData(
        groupCourseType: String,
        privateCourseType: String,
        smallCourseType: String,
        teachingCourseType: String,
        boutiqueCourseType: String
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_wxCourseTypeSet",
                "pdata" to mutableMapOf<String, Any>().apply {
                    // "is_shows" is a map nested inside pdata rather than a flat set of fields.
                    put("is_shows", mutableMapOf<String, String>().apply {
                        // The keys are fixed position codes, not parameter order. The small-course
                        // value goes under "4" and the teaching value under "3", even though
                        // smallCourseType comes before teachingCourseType in the parameter list.
                        // Keep this key mapping if the parameters are reordered.
                        put("1", groupCourseType)
                        put("2", privateCourseType)
                        put("3", teachingCourseType)
                        put("4", smallCourseType)
                        put("5", boutiqueCourseType)
                    })
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理请假设置
     */
    fun getMemberTerminalLeaveSetting() = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(mutableMapOf("MCA" to "system_getMemberLeaveInfo"))
        .toFlow<MemberTerminalLeaveSettingBean>()

    /**
     * 设置M端使用管理请假设置
     */
    fun setMemberTerminalLeaveSetting(
        showLeave: String,
        examineApproveType: String,
    ) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "system_leaveSet",
                "pdata" to mutableMapOf<String, String>().apply {
                    // Both values are passed through as strings without checks. Whatever the
                    // caller passes is exactly what the server receives.
                    put("member_leave_set", showLeave)
                    put("member_leave_option", examineApproveType)
                }
            )
        )
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理过期课程是否显示
     */
    fun getMemberTerminalExpiredCourseShowSetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getExcourseConf"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理过期课程是否显示
     */
    fun setMemberTerminalExpiredCourseShowSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxExcourseSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The same "is_show" key is used here; system_wxExcourseSet decides which
                        // setting changes.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理全部课程是否显示
     */
    fun getMemberTerminalAllCourseShowSetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getAllCourseConf"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理全部课程是否显示
     */
    fun setMemberTerminalAllCourseShowSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxAllCourseSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The same "is_show" key is used here; system_wxAllCourseSet decides which
                        // setting changes.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取M端使用管理自助开卡设置
     */
    fun getMemberTerminalSelfOpenCardSetting() =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(mutableMapOf("MCA" to "system_getOpenCardConf"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 设置M端使用管理自助开卡设置
     */
    fun setMemberTerminalSelfOpenCardSetting(isShow: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "system_wxOpenCardSet",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The same "is_show" key is used here; system_wxOpenCardSet decides which
                        // setting changes.
                        put("is_show", isShow)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 获取会员来源列表
     */
    fun getMembershipSource(type: String) = RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
        .addAll(
            mutableMapOf<String, Any>(
                "MCA" to "user_channelList",
                "pdata" to mutableMapOf<String, String>().apply {
                    // The parameter is called type but is sent as "status", and the result is
                    // parsed as a list of MembershipSourceBean.
                    put("status", type)
                },
            )
        )
        .toFlow<List<MembershipSourceBean>>()

    /**
     * 添加物料
     */
    fun addMembershipSource(sourceName: String, sourceId: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "user_addCustomChannel",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // "name" is always sent, even when empty.
                        put("name", sourceName)
                        // As with banners, "id" is sent only when sourceId is non-empty. An empty
                        // sourceId sends just the name, and a non-empty one names an existing
                        // source.
                        if (!isStrEmpty(sourceId)) {
                            put("id", sourceId)
                        }
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * 删除物料
     */
    fun deleteMembershipSource(sourceId: String) =
        RxHttp.postEncryptJson("https://api.fitness-platform.example/API1038/")
            .addAll(
                mutableMapOf<String, Any>(
                    "MCA" to "user_delCustomChannel",
                    "pdata" to mutableMapOf<String, String>().apply {
                        // The id is sent as given, with no empty check.
                        put("id", sourceId)
                    }
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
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

    fun getCoachChartData(type: Int): CallFlow<CoachChartBean> {
        val pData = mutableMapOf<String, Any>()
        pData.put("type", type)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "tongji_coachChart")
        bean.put("pdata", pData)
        // Each request posts a map with "MCA" naming the server action and "pdata" holding its
        // parameters; wrapResponseParser unwraps the reply into the typed bean.
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<CoachChartBean>(typeOf<CoachChartBean>().javaType))
        return toFlow
    }


    fun getIntegralStatisticsData(
        startTime: String,
        endTime: String,
        type: Int
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("type", type)
        // Only type 3 carries a time range; for any other type startTime and endTime are ignored
        // and only "type" is posted.
        if (type == 3) {
            pData.put("stime", startTime)
            // The end key is "endTime" here, whereas the evaluation queries use "etime".
            pData.put("endTime", endTime)
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "tongji_creditCount")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    fun getCourseEvaluationStatisticsData(
        startTime: String,
        endTime: String,
        courseType: String,
        courseId: String,
        coachId: String,
        starRating: String,
    ): CallFlow<List<CourseEvaluationListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("stime", startTime)
        pData.put("etime", endTime)
        pData.put("ctype", courseType)
        pData.put("courseid", courseId)
        pData.put("admin_id", coachId)
        pData.put("grade", starRating)
        var bean = mutableMapOf<String, Any>()
        // Every field is sent even when its string is empty; the filters are not skipped on empty
        // input.
        bean.put("MCA", "course_courseEvaluationList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<CourseEvaluationListBean>>(typeOf<List<CourseEvaluationListBean>>().javaType))
        return toFlow
    }


    fun getCourseEvaluationDetailsData(
        courseId: String,
        startTime: String,
        endTime: String
    ): CallFlow<List<CourseEvaluationDetailsBean>> {
        val pData = mutableMapOf<String, Any>()
        // The key is camel-cased "courseId" here, while the list query uses lowercase "courseid".
        pData.put("courseId", courseId)
        pData.put("stime", startTime)
        pData.put("etime", endTime)
        var bean = mutableMapOf<String, Any>()
        // Shares the MCA value with getCourseEvaluationStatisticsData but sends "courseId" rather
        // than "courseid" and no type, coach or grade filters; the reply is read as
        // CourseEvaluationDetailsBean.
        bean.put("MCA", "course_courseEvaluationList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<CourseEvaluationDetailsBean>>(typeOf<List<CourseEvaluationDetailsBean>>().javaType))
        return toFlow
    }


    /**
     * num defaults to 10 items per page; page is passed as given with no bounds check.
     */
    fun getVideoListData(page: Int, num: Int = 10): CallFlow<List<VideoListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("page", page)
        pData.put("num", num)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoListBean>>(typeOf<List<VideoListBean>>().javaType))
        return toFlow
    }

    /**
     * status is sent as given for is_weixin; it is a String here, while the add and edit calls
     * send the Int 0.
     */
    fun videoCourseShowInWechat(status: String, videoCourseId: String): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("is_weixin", status)
        pData.put("id", videoCourseId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_isWeixinShowVideoInfo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    fun getVideoShareUrl(videoId: String, type: Int): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("video_id", videoId)
        // "type" is sent only when it equals 2; every other value posts video_id alone.
        if (type == 2) {
            pData.put("type", type)
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoUrl")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Fetches a video's orders as a raw String for the caller to parse.
     */
    fun getVideoOrderDetails(
        videoCourseId: String
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("video_id", videoCourseId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoOrderList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Takes no parameters, so no "pdata" key is sent.
     */
    fun getVideoAgreementInfo(): CallFlow<String> {
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getServiceBulletinInfo")
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Sends only the MCA action, with no "pdata".
     */
    fun getUploadVideoLimit(): CallFlow<UploadVideoLimitBean> {
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoLimits")
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<UploadVideoLimitBean>(typeOf<UploadVideoLimitBean>().javaType))
        return toFlow
    }


    fun getUploadVideoToken(
        videoUrl: String,
        videoName: String
    ): CallFlow<UploadAuthBean> {
        // This call goes to a separate upload host as a plain form post with decoding turned off,
        // unlike the encrypted JSON calls to the API endpoint, and is parsed straight into
        // UploadAuthBean without the response wrapper.
        val toFlow = RxHttp.postForm("https://www.vod-vendor.example/getVodToken/")
            .setDecoderEnabled(false)
            .add("vodurl", videoUrl)
            .add("vodname", videoName)
            .toFlow<UploadAuthBean>()
        return toFlow
    }


    /**
     * Pages through columns with a default of 10 per page.
     */
    fun getVideoColumnListData(
        page: Int,
        num: Int = 10
    ): CallFlow<List<VideoColumnListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("page", page)
        pData.put("num", num)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoColumnList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoColumnListBean>>(typeOf<List<VideoColumnListBean>>().javaType))
        return toFlow
    }


    /**
     * Builds the create request; videoColumnIds is sent as one string under "courses", not as a
     * list.
     */
    fun addVideoCourse(
        adminId: String,
        videoName: String,
        uploadVideoId: String,
        videoDuration: String,
        videoSize: String,
        videoCoursePic: String,
        videoCoverPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoColumnIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("admin_id", adminId)
        pData.put("name", videoName)
        pData.put("scode", uploadVideoId)
        pData.put("time_long", videoDuration)
        // is_weixin is always sent as 0 here; visibility is changed separately through
        // videoCourseShowInWechat.
        pData.put("is_weixin", 0)
        pData.put("pic_1", videoCoursePic)
        pData.put("pic_2", videoCoverPic)
        pData.put("size", videoSize)
        pData.put("payment", payType)
        pData.put("usrlimit", userBuyLimit)
        pData.put("obonus", oneCommission)
        pData.put("tbonus", twoCommission)
        pData.put("courses", videoColumnIds)
        pData.put("desc", note)
        // An empty card list leaves the "videos" key out entirely rather than sending an empty
        // array.
        if (applyCardList.isNotEmpty()) {
            pData.put("videos", applyCardList)
        }
        // userBuyLimit selects which prices are sent: 1 adds only fprice (visitorBuyPrice), 10
        // only hprice (membershipBuyPrice), 11 both; any other value sends neither price, so the
        // unused price arguments are dropped.
        when (userBuyLimit) {
            1 -> {
                pData.put("fprice", visitorBuyPrice)
            }
            10 -> {
                pData.put("hprice", membershipBuyPrice)
            }
            11 -> {
                pData.put("hprice", membershipBuyPrice)
                pData.put("fprice", visitorBuyPrice)
            }
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_addVideo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Same payload as addVideoCourse plus "id" naming the video to update.
     */
    fun editorVideoCourse(
        videoId: String,
        adminId: String,
        videoName: String,
        uploadVideoId: String,
        videoDuration: String,
        videoSize: String,
        videoCoursePic: String,
        videoCoverPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoColumnIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("id", videoId)
        pData.put("admin_id", adminId)
        pData.put("name", videoName)
        pData.put("scode", uploadVideoId)
        pData.put("time_long", videoDuration)
        // Editing always resets is_weixin to 0, so a course shown via videoCourseShowInWechat must
        // be shown again after an edit.
        pData.put("is_weixin", 0)
        pData.put("pic_1", videoCoursePic)
        pData.put("pic_2", videoCoverPic)
        pData.put("size", videoSize)
        pData.put("payment", payType)
        pData.put("usrlimit", userBuyLimit)
        pData.put("obonus", oneCommission)
        pData.put("tbonus", twoCommission)
        pData.put("courses", videoColumnIds)
        pData.put("desc", note)
        // An empty card list omits the "videos" key instead of sending an empty array.
        if (applyCardList.isNotEmpty()) {
            pData.put("videos", applyCardList)
        }
        // Same price rule as addVideoCourse: 1 sends fprice, 10 sends hprice, 11 sends both,
        // anything else sends no price.
        when (userBuyLimit) {
            1 -> {
                pData.put("fprice", visitorBuyPrice)
            }
            10 -> {
                pData.put("hprice", membershipBuyPrice)
            }
            11 -> {
                pData.put("hprice", membershipBuyPrice)
                pData.put("fprice", visitorBuyPrice)
            }
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_editVideo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * msg_type is sent along with the id; its values are passed through unchecked.
     */
    fun deleteVideoCourse(videoId: String, msgType: Int): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("id", videoId)
        pData.put("msg_type", msgType)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_delVideo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }

    /**
     * type and video_id are forwarded as they are; the reply is a list of cards that may apply to
     * that video.
     */
    fun getPayCardList(type: Int, id: String): CallFlow<List<CardApplyVideoBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("type", type)
        pData.put("video_id", id)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoCardlimitList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<CardApplyVideoBean>>(typeOf<List<CardApplyVideoBean>>().javaType))
        return toFlow
    }

    /**
     * Returns the columns linked to one video, using a different action from the paged column
     * list.
     */
    fun getVideoColumnList(videoId: String): CallFlow<List<VideoColumnListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("video_id", videoId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoColumnLimitList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoColumnListBean>>(typeOf<List<VideoColumnListBean>>().javaType))
        return toFlow
    }

    /**
     * Same is_weixin toggle as for video courses, applied to a column id.
     */
    fun specialColumnShowInWechat(status: String, columnId: String): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("is_weixin", status)
        pData.put("id", columnId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_isWeixinShowColumnInfo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Lists videos in one column, paged with a default of 10 per page; the action name differs
     * from getVideoList by its trailing "s".
     */
    fun getVideoListByColumn(
        columnId: String,
        page: Int,
        num: Int = 10
    ): CallFlow<List<VideoListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("column_id", columnId)
        pData.put("page", page)
        pData.put("num", num)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoLists")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoListBean>>(typeOf<List<VideoListBean>>().javaType))
        return toFlow
    }

    // ---- 特殊专栏 ----
    fun addSpecialColumn(
        columnId: String,
        columnName: String,
        courseNumber: String,
        columnPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String,
    ): CallFlow<String> = RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
        mutableMapOf<String, Any>(
            "MCA" to "video_addCourseColumn",
            "pdata" to mutableMapOf<String, Any>(
                "id" to columnId,
                "cname" to columnName,
                "cimage" to columnPic,
                "num" to courseNumber,
                "payment" to payType,
                "usrlimit" to userBuyLimit,
                "obonus" to oneCommission,
                "tbonus" to twoCommission,
                "courses" to videoIds,
                "desc" to note
            ).apply {
                // The "videos" key is left out entirely for an empty card list, rather than sent
                // as an empty array.
                if (applyCardList.isNotEmpty()) {
                    put("videos", applyCardList)
                }
            }.apply {
                // 1: visitor price only, 10: member price only, 11: both prices
                when (userBuyLimit) {
                    // Only the price fields that match userBuyLimit are sent. Any other value,
                    // such as 0, sends neither "fprice" nor "hprice", and the price arguments are
                    // ignored.
                    1 -> {
                        put("fprice", visitorBuyPrice)
                    }
                    10 -> {
                        put("hprice", membershipBuyPrice)
                    }
                    11 -> {
                        // Code 11 combines 1 (visitor) and 10 (member), so both prices go out, in
                        // the same keys the single cases use.
                        put("hprice", membershipBuyPrice)
                        put("fprice", visitorBuyPrice)
                    }
                }
            }
        )
    ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * The response is parsed by the wrapping parser into a list of VideoListBean. The
     * String-returning calls instead use ResponseParserString.
     */
    fun getColumnApplyVideoList(columnId: String): CallFlow<List<VideoListBean>> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "video_getVideoColumnLimitList",
                "pdata" to mutableMapOf(
                    "column_id" to columnId
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<VideoListBean>>().javaType))


    /**
     * msgType is passed through unchanged as "msg_type".
     */
    fun deleteSpecialColumn(columnId: String, msgType: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "video_delColumn",
                "pdata" to mutableMapOf(
                    "id" to columnId,
                    "msg_type" to msgType
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * This returns the raw string from ResponseParserString, so the caller parses the order detail
     * itself.
     */
    fun getColumnOrderDetail(columnId: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "video_getColumnOrderList",
                "pdata" to mutableMapOf(
                    "column_id" to columnId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * The defaults, page 1 and num 999, ask for one large page so the whole column can be
     * re-sorted at once. Lower num and later items would be absent from the sort screen.
     */
    fun getVideoColumnListSortData(
        columnId: String, page: Int = 1, num: Int = 999
    ): CallFlow<List<SpecialColumnVideoSortBean>> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "video_getVideoColumnList",
                "pdata" to mutableMapOf(
                    "column_id" to columnId,
                    "page" to page,
                    "num" to num
                ),
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<SpecialColumnVideoSortBean>>().javaType))

    /**
     * Each map in sortData is sent as given under "videos". Its keys and order are whatever the
     * caller builds for the new sequence.
     */
    fun setVideoColumnSort(
        columnId: String, sortData: List<Map<String, Any>>
    ): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "video_ColumnVideoManage",
                "pdata" to mutableMapOf(
                    "column_id" to columnId,
                    "videos" to sortData
                ),
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    // ---- 直播课 ----
    fun getLiveCourseList(page: Int, num: Int = 10): CallFlow<List<LiveCourseListBean>> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveRoomList",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num
                ),
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<LiveCourseListBean>>().javaType))

    /**
     * This returns a raw string from ResponseParserString, unlike the list queries.
     */
    fun getLiveCourseOrderDetail(liveId: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveOrderList",
                "pdata" to mutableMapOf(
                    "live_id" to liveId
                ),
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * Unlike the neighbouring live calls, this one unwraps through the wrapping parser, so the
     * caller gets the share value itself and not the whole response body.
     */
    fun getLiveCourseShareUrl(liveId: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveShareUrl",
                "pdata" to mutableMapOf(
                    "live_id" to liveId
                ),
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))

    /**
     * status is sent as a String in "is_weixin", not as an Int flag.
     */
    fun liveCourseShowInWechat(status: String, liveId: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_isWeixinShowLiveInfo",
                "pdata" to mutableMapOf(
                    "is_weixin" to status,
                    "id" to liveId
                ),
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * There is no "pdata" for this call; the map holds only "MCA".
     */
    fun getLiveAgreementInfo(): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getServiceBulletinInfo"
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))

    /**
     * This takes no arguments and sends no "pdata". The result is unwrapped to a String.
     */
    fun getLiveCourseDuration(): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveTimeLongLimit"
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))

    /**
     * This takes no arguments. Unlike the two calls above, it returns the raw response string.
     */
    fun getLiveCourseConfig(): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveConfigInfo"
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * The request body matches editorLiveCourse except for the "id" key and the "MCA" action. Keep
     * the two in step when you add fields.
     */
    fun addLiveCourse(
        adminId: String,
        liveName: String,
        liveCoursePic: String,
        plannedAirTime: String,
        showShopConfig: Boolean,
        showShop: Boolean,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String,
    ): CallFlow<String> = RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
        mutableMapOf<String, Any>(
            "MCA" to "live_addLiveRoom",
            "pdata" to mutableMapOf<String, Any>(
                "admin_id" to adminId,
                "name" to liveName,
                "pic_1" to liveCoursePic,
                "jtime" to plannedAirTime,
                "payment" to payType,
                "usrlimit" to userBuyLimit,
                "obonus" to oneCommission,
                "tbonus" to twoCommission,
                "desc" to note
            ).apply {
                // The key is omitted when the list is empty, as in addSpecialColumn.
                if (applyCardList.isNotEmpty()) {
                    put("videos", applyCardList)
                }
            }.apply {
                // "is_shop" is sent only when showShopConfig is true. Otherwise the key is absent
                // and showShop is ignored, which differs from sending 0.
                if (showShopConfig) {
                    if (showShop) {
                        put("is_shop", 1)
                    } else {
                        put("is_shop", 0)
                    }
                }
            }.apply {
                // 1: visitor price only, 10: member price only, 11: both prices
                when (userBuyLimit) {
                    // This uses the same price-key rule as addSpecialColumn: 1 sends the visitor
                    // price, 10 the member price, 11 both, and any other value sends neither.
                    1 -> {
                        put("fprice", visitorBuyPrice)
                    }
                    10 -> {
                        put("hprice", membershipBuyPrice)
                    }
                    11 -> {
                        put("hprice", membershipBuyPrice)
                        put("fprice", visitorBuyPrice)
                    }
                }
            }
        )
    ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))


    /**
     * This is the same body as addLiveCourse, plus "id" identifying the room to edit.
     */
    fun editorLiveCourse(
        liveId: String,
        adminId: String,
        liveName: String,
        liveCoursePic: String,
        plannedAirTime: String,
        showShopConfig: Boolean,
        showShop: Boolean,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String,
    ): CallFlow<String> = RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
        mutableMapOf<String, Any>(
            "MCA" to "live_editLiveRoom",
            "pdata" to mutableMapOf<String, Any>(
                "id" to liveId,
                "admin_id" to adminId,
                "name" to liveName,
                "pic_1" to liveCoursePic,
                "jtime" to plannedAirTime,
                "payment" to payType,
                "usrlimit" to userBuyLimit,
                "obonus" to oneCommission,
                "tbonus" to twoCommission,
                "desc" to note
            ).apply {
                // The key is omitted when the list is empty.
                if (applyCardList.isNotEmpty()) {
                    put("videos", applyCardList)
                }
            }.apply {
                // When showShopConfig is false, the existing shop setting is not sent at all.
                if (showShopConfig) {
                    if (showShop) {
                        put("is_shop", 1)
                    } else {
                        put("is_shop", 0)
                    }
                }
            }.apply {
                // 1: visitor price only, 10: member price only, 11: both prices
                when (userBuyLimit) {
                    // This uses the same userBuyLimit price-key mapping as addLiveCourse.
                    1 -> {
                        put("fprice", visitorBuyPrice)
                    }
                    10 -> {
                        put("hprice", membershipBuyPrice)
                    }
                    11 -> {
                        put("hprice", membershipBuyPrice)
                        put("fprice", visitorBuyPrice)
                    }
                }
            }
        )
    ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * The room id goes in "id" here, whereas the query calls use "live_id".
     */
    fun deleteLiveCourse(liveId: String, msgType: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_delLiveRoom",
                "pdata" to mutableMapOf(
                    "id" to liveId,
                    "msg_type" to msgType
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * The result is a raw string; the caller interprets the identity result.
     */
    fun checkLiveCourseIdentity(liveId: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_checkIdentity",
                "pdata" to mutableMapOf(
                    "live_id" to liveId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * This is parsed into LiveChatContentBean items through the wrapping parser.
     */
    fun getLiveCourseMessageList(liveId: String): CallFlow<List<LiveChatContentBean>> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getChatContentList",
                "pdata" to mutableMapOf(
                    "live_id" to liveId
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<LiveChatContentBean>>().javaType))

    /**
     * The room id is sent as "id", and type is passed through as an Int.
     */
    fun exitLiveCourse(liveId: String, type: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_outLiveRoom",
                "pdata" to mutableMapOf(
                    "id" to liveId,
                    "type" to type
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * The ban is keyed by userId alone, with no room id sent. isShutup is passed as given.
     */
    fun liveCourseBan(userId: String, isShutup: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_userShutupSet",
                "pdata" to mutableMapOf(
                    "is_shutup" to isShutup,
                    "user_id" to userId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * gid and liveId are both sent as strings, and the raw response string is returned.
     */
    fun getGiftList(gid: String, liveId: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.yoga-studio.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getGiftList",
                "pdata" to mutableMapOf(
                    "gid" to gid,
                    "live_id" to liveId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * Every method here posts to the same endpoint. The "MCA" value picks the server action, and
     * "pdata" carries that action's arguments as a nested map. Renaming either key breaks every
     * call.
     */
    fun sendLiveCourseMessage(
        liveId: String,
        content: String,
    ): CallFlow<String> {
        // The result is read as a plain String through ResponseParserString, not a typed bean, so
        // callers get the payload text and must parse it themselves if they need fields.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_sendChatContent",
                "pdata" to mutableMapOf(
                    "live_id" to liveId,
                    "content" to content
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * The type argument is passed on unchanged. Its meaning is left to the server, so its range is
     * not checked here.
     */
    fun getLiveCoursePushUrl(
        liveId: String,
        type: Int,
    ): CallFlow<List<String>> {
        // typeOf<List<String>>().javaType keeps the generic element type, so the parser builds a
        // List of String rather than a raw List. This relies on the file-level
        // ExperimentalStdlibApi opt-in.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveRoomByUrl",
                "pdata" to mutableMapOf(
                    "id" to liveId,
                    "type" to type
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<String>>().javaType))
    }

    fun getAudienceList(
        liveId: String,
    ): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveUserList",
                "pdata" to mutableMapOf(
                    "live_id" to liveId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    fun getActiveAudienceList(
        liveId: String,
    ): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "live_getLiveUserDetail",
                "pdata" to mutableMapOf(
                    "live_id" to liveId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * page and num are passed through as given, with no lower bound checked. num defaults to 10
     * items per page, so page 2 with the default asks for the second block of 10.
     */
    fun getOperationGuideList(
        page: Int,
        num: Int = 10,
    ): CallFlow<List<OperationGuideListBean>> {
        // The response is unwrapped by wrapResponseParser into a typed list. A change to the
        // bean's field names must match the server's JSON keys.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "video_getNewBieZoneList",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<OperationGuideListBean>>().javaType))
    }

    fun getDouyinCouponRecord(
        page: Int,
        num: Int = 10,
    ): CallFlow<List<DouyinCouponRecordBean>> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "dy_getListLog",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<DouyinCouponRecordBean>>().javaType))
    }

    fun getDouyinCouponRecordDetail(
        id: String,
    ): CallFlow<DouyinCouponRecordDetailBean> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "dy_getDetailLog",
                "pdata" to mutableMapOf(
                    "id" to id
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<DouyinCouponRecordDetailBean>().javaType))
    }

    fun getDouyinCommoditySettingList(
        page: Int,
        num: Int = 10,
    ): CallFlow<List<DouyinCommoditySettingListBean>> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "dy_getDygoodsCardList",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<DouyinCommoditySettingListBean>>().javaType))
    }

    fun deleteDouyinCommoditySetting(
        id: String
    ): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "dy_delDygoodsCard",
                "pdata" to mutableMapOf(
                    "id" to id
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * The same action both creates and updates a setting. An empty id leaves the "id" key out of
     * pdata entirely, rather than sending it blank.
     */
    fun addDouyinCommoditySetting(
        id: String,
        skuId: String,
        skuName: String,
        cardId: String
    ): CallFlow<String> {
        // pdata is built as a mutable map because the apply block below may add "id" after the map
        // is created. An immutable mapOf would have no put.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "dy_setDygoodsCard",
                "pdata" to mutableMapOf(
                    "sku_id" to skuId,
                    "sku_name" to skuName,
                    "card_id" to cardId
                ).apply {
                    // Only an existing setting carries its id
                    if (!isStrEmpty(id)) {
                        put("id", id)
                    }
                }
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    fun checkPeaBeautyProtocol(
        type: String
    ): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_checkAgree",
                "pdata" to mutableMapOf(
                    "type" to type
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * This action takes no arguments, so no "pdata" entry is sent at all.
     */
    fun getPeaBeautyProtocol(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_wonderbeautyProtocol"
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    fun getPeaBeautyOrderList(
        page: Int,
        num: Int = 10,
    ): CallFlow<List<PeaBeautyOrderListBean>> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_getOrderList",
                "pdata" to mutableMapOf(
                    "page" to page,
                    "num" to num
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<PeaBeautyOrderListBean>>().javaType))
    }

    /**
     * This only checks the exchange code and returns its details as ScanCodePeaBeautyBean.
     * scanCodePeaBeauty sends the same code to a different action.
     */
    fun checkScanCodePeaBeauty(
        excode: String
    ): CallFlow<ScanCodePeaBeautyBean> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_checkCode",
                "pdata" to mutableMapOf(
                    "excode" to excode
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<ScanCodePeaBeautyBean>().javaType))
    }

    /**
     * This sends the same "excode" key as checkScanCodePeaBeauty, but to the scanCode action, and
     * reads the reply as a raw String.
     */
    fun scanCodePeaBeauty(
        excode: String,
    ): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_scanCode",
                "pdata" to mutableMapOf(
                    "excode" to excode
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * The server key is "id", while the method parameter is named orderId. Callers pass the
     * order's id here.
     */
    fun cancelScanCodePeaBeauty(
        orderId: String
    ): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_cancelCode",
                "pdata" to mutableMapOf(
                    "id" to orderId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * The "id" key holds the order id, the same as in cancelScanCodePeaBeauty.
     */
    fun getPeaBeautyOrderDetail(
        orderId: String
    ): CallFlow<PeaBeautyOrderDetailsBean> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_orderDetail",
                "pdata" to mutableMapOf(
                    "id" to orderId
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<PeaBeautyOrderDetailsBean>().javaType))
    }

    fun getRecommendedGift(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "article_recommendCourteous"
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    fun getRecommendedGiftRule(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "article_getInviteActivityDescription"
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * This returns a typed list of PayTypeBean. An empty array from the server gives an empty
     * list, not an error.
     */
    fun getPayType(): CallFlow<List<PayTypeBean>> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "user_getPayType"
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<PayTypeBean>>().javaType))
    }

    /**
     * The card id goes under the server key "type_id", not "id". Changing the key name breaks the
     * lookup.
     */
    fun getDeletedComboCardProject(cardId: String): CallFlow<DeleteComboCardBean> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "card_getDelproject",
                "pdata" to mutableMapOf(
                    "type_id" to cardId
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<DeleteComboCardBean>().javaType))
    }

    /**
     * This takes a project id, not a card id. It goes under "id", while the deleted-project lookup
     * uses "type_id" for the card.
     */
    fun recoverDeletedComboCardProject(projectId: String): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "card_recoverProject",
                "pdata" to mutableMapOf(
                    "id" to projectId
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 获取通用卡列表
    fun getGeneralCardList(
        venueId: String,
        cardType: String
    ): CallFlow<List<CardBean>> {
        // cardType is sent as "cardclass" and venueId as "ven_id". The server expects these exact
        // key names.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "brand_cardTypeList",
                "pdata" to mutableMapOf(
                    "ven_id" to venueId,
                    "cardclass" to cardType
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<CardBean>>().javaType))
    }

    // 获取品牌logo
    fun getBrandInfo(): CallFlow<BrandInfoBean> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "venue_brandLogoUrl"
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<BrandInfoBean>().javaType))
    }

    // 修改品牌名称LOGO
    fun editBrandInfo(
        brandName: String,
        brandLogoUrl: String
    ): CallFlow<String> {
        // The map order is logo first and then bname, while the parameter order is name first. The
        // keys, not the positions, decide which value is which.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "venue_brandHeaderSet",
                "pdata" to mutableMapOf(
                    "logo" to brandLogoUrl,
                    "bname" to brandName
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 删除分店
    fun deleteBranchVenue(
        venueId: String,
        code: String
    ): CallFlow<String> {
        // code travels under the key "delVenue" next to the venue id. Both values are sent as
        // given, with no empty check.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "brand_delVenue",
                "pdata" to mutableMapOf(
                    "ven_id" to venueId,
                    "delVenue" to code
                )
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    // 连锁查询会员列表
    fun chainSearchUser(
        phone: String,
        userName: String
    ): CallFlow<List<ChainSearchUserBean>> {
        // Both phone and userName are always sent, even when empty, so the server decides how
        // blank filters are treated.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "brand_getMemberList",
                "pdata" to mutableMapOf(
                    "phone" to phone,
                    "username" to userName
                )
            )
        ).toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<ChainSearchUserBean>>().javaType))
    }

    // 跳转到本体场馆操作
    fun jumpToMainVenue(): CallFlow<String> {
        // No arguments are sent. The target venue comes from whatever the server links to the
        // current request.
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "brand_changeVenue"
            )
        ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * Sends only the "MCA" action with no pdata, and the body is parsed straight into
     * BrandSettingBean.
     */
    fun getBrandSetting(): CallFlow<BrandSettingBean> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(mutableMapOf("MCA" to "brand_getBrandInfo"))
            .toFlow<BrandSettingBean>()

    /**
     * The flag is sent as an Int under "is_tongka" inside pdata; the result is read with
     * ResponseParserString as a plain String.
     */
    fun setGeneralCardProxyAppointmentSetting(open: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_tongkaSet",
                    "pdata" to mutableMapOf(
                        "is_tongka" to open
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * Same shape as the previous setting call, but the Int flag goes under "is_coach" with the
     * "brand_brandCoachSyncSet" action.
     */
    fun setCoachSyncSetting(open: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_brandCoachSyncSet",
                    "pdata" to mutableMapOf(
                        "is_coach" to open
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    fun getRoleList(): CallFlow<List<RoleBean>> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(mutableMapOf("MCA" to "brand_customRightList"))
            .toFlow<List<RoleBean>>()

    fun getRolePermissionList(): CallFlow<List<RolePermissionGroupBean>> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(mutableMapOf("MCA" to "brand_autoAuthList"))
            .toFlow<List<RolePermissionGroupBean>>()

    fun addRole(
        roleId: String
        , roleName: String
        , permissionIds: String
        , note: String
        , type: String
        , msgType: Int
    ): CallFlow<String> = mutableMapOf<String, Any>("MCA" to "brand_addRole")
        .also { map1 ->
            mutableMapOf<String, Any>(
                "name" to roleName
                , "right_ids" to permissionIds
                , "remark" to note
                , "type" to type
                , "msg_type" to msgType
            )
                .also {
                    // Only a non-empty roleId is sent, so an empty one adds a new role while a
                    // non-empty one targets that existing role under the same "brand_addRole"
                    // action.
                    if (!isStrEmpty(roleId))
                        it["roleid"] = roleId
                }
                .also { map2 ->
                    map1["pdata"] = map2
                }
        }
        .let {
            // The full map, with pdata nested under map1, is built before it is passed to addAll,
            // so the optional "roleid" is already in place when the request is assembled.
            RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
                .addAll(it)
                .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        }

    fun getRoleDetail(roleId: String): CallFlow<RoleDetailsBean> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_getRoleInfo",
                    "pdata" to mutableMapOf("roleid" to roleId)
                )
            )
            .toFlow<RoleDetailsBean>()

    /**
     * Sends both roleid and msg_type; the server replies with a plain String.
     */
    fun resetDefaultRolePermission(roleId: String, msgType: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_restoreRoleInfo",
                    "pdata" to mutableMapOf(
                        "roleid" to roleId,
                        "msg_type" to msgType
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * Same request shape as the reset call, but with the delete action.
     */
    fun deleteRole(roleId: String, msgType: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_delRole",
                    "pdata" to mutableMapOf(
                        "roleid" to roleId,
                        "msg_type" to msgType
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * When confirm is false, "type" and "msg_type" are left out of pdata entirely rather than sent
     * as zero; when true they are sent as 1 and 2.
     */
    fun integralReset(venueIds: String, time: String, note: String, confirm: Boolean): CallFlow<String> =
        mutableMapOf<String, Any>("MCA" to "brand_venueCreditClear")
            .also { map1 ->
                mutableMapOf<String, Any>(
                    "venues" to venueIds,
                    "sdate" to time,
                    "note" to note
                )
                    .also { if (confirm) { it["type"] = 1; it["msg_type"] = 2 } }
                    .also { map2 -> map1["pdata"] = map2 }
            }
            .let {
                // As in addRole, the optional confirm fields are added to pdata before the map
                // reaches addAll.
                RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
                    .addAll(it)
                    .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
            }

    /**
     * page and num are sent as given, with num defaulting to 10; the course id and time bounds are
     * plain strings in whatever form the caller already uses.
     */
    fun getSignInCancelList(
        venueIds: String
        , courseId: String
        , startTime: String
        , endTime: String
        , page: Int
        , num: Int = 10
    ): CallFlow<List<SignInCancelListBean>> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_getCourseRecordList",
                    "pdata" to mutableMapOf(
                        "venues" to venueIds,
                        "course_id" to courseId,
                        "stime" to startTime,
                        "etime" to endTime,
                        "page" to page,
                        "num" to num
                    )
                )
            )
            .toFlow<List<SignInCancelListBean>>()

    fun getVenueCourse(venueIds: String): CallFlow<List<CourseManagementBean>> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_getCouList",
                    "pdata" to mutableMapOf("venues" to venueIds)
                )
            )
            .toFlow<List<CourseManagementBean>>()

    /**
     * The userId argument is sent under the key "id", not "userid".
     */
    fun cancelSignIn(userId: String, msgType: Int): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_cancelSign",
                    "pdata" to mutableMapOf(
                        "id" to userId,
                        "msg_type" to msgType
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    fun getPeaMallManagement(): CallFlow<PeaMallManagementBean> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(mutableMapOf("MCA" to "brand_getBrandVenueList"))
            .toFlow<PeaMallManagementBean>()

    /**
     * The caller's nested map goes under pdata.venues as it is, so its inner key and value shape
     * must match what "brand_venueShopSet" expects.
     */
    fun setPeaMallManagement(venues: Map<String, Map<String, Any>>): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_venueShopSet",
                    "pdata" to mutableMapOf(
                        "venues" to venues
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * Unlike the other String-returning calls, this one uses the default toFlow<String>() parser
     * instead of ResponseParserString, so the response is read through the standard typed path.
     */
    fun getPeaMallQrCode(): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(mutableMapOf("MCA" to "brand_getQrcode"))
            .toFlow<String>()

    fun activationCode(code: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_conversionCdKey",
                    "pdata" to mutableMapOf(
                        "sncode" to code
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * Paged list with num defaulting to 10 rows per page.
     */
    fun getConsumptionFreeList(page: Int, num: Int = 10): CallFlow<List<ConsumptionFeeListData>> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_getPaiduiList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            )
            .toFlow<List<ConsumptionFeeListData>>()

    /**
     * status goes out as a String under "stat".
     */
    fun consumptionFreeSwitch(status: String, id: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_paiduiISopen",
                    "pdata" to mutableMapOf(
                        "stat" to status,
                        "id" to id
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    fun getMarketingTypeList(): CallFlow<List<String>> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(mutableMapOf("MCA" to "activity_getActiveList"))
            .toFlow<List<String>>()

    /**
     * Every ratio and limit goes out as the caller's string unchanged, with no parsing or range
     * check here; "rebate_xiaxian" is always "0" and "type_id" is always 1, whatever the caller
     * passes.
     */
    fun addConsumptionFree(
        merchandiseId: String
        , merchandiseName: String
        , chooseMarketingTypeId: String
        , startTime: String
        , endTime: String
        , freeAdmissionRatio: String
        , rebateRatio: String
        , rebateUpperLimit: String
        , rebateMode: String
        , note: String
    ): CallFlow<String> = mutableMapOf<String, Any>("MCA" to "activity_addPaidui")
        .also { map1 ->
            mutableMapOf<String, Any>(
                "title" to merchandiseName
                , "join_id" to chooseMarketingTypeId
                , "stime" to startTime
                , "etime" to endTime
                , "miandan_ratio" to freeAdmissionRatio
                , "rebate_ratio" to rebateRatio
                , "rebate_shangxian" to rebateUpperLimit
                , "rebate_xiaxian" to "0"
                , "rebate_type" to rebateMode
                , "content" to note
                , "type_id" to 1
            )
                .also {
                    // Only a non-empty merchandiseId is sent as "id", so an empty value submits a
                    // new entry and a non-empty one targets that existing entry under the same
                    // "activity_addPaidui" action.
                    if (!isStrEmpty(merchandiseId))
                        it["id"] = merchandiseId
                }
                .also { map2 ->
                    map1["pdata"] = map2
                }
        }
        .let {
            RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
                .addAll(it)
                .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        }

    fun deleteConsumptionFree(id: String): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_delPaidui",
                    "pdata" to mutableMapOf("id" to id)
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

    /**
     * The id argument is sent as "paidui_id", unlike deleteConsumptionFree, which sends it as
     * "id".
     */
    fun getConsumptionFreeOrderStatistics(id: String): CallFlow<ConsumptionFreeOrderStatisticsBean> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_getPaiduiOrderTongji",
                    "pdata" to mutableMapOf("paidui_id" to id)
                )
            )
            .toFlow<ConsumptionFreeOrderStatisticsBean>()

    /**
     * type is an Int filter sent together with the paging fields; num defaults to 10.
     */
    fun getConsumptionFreeOrderList(
        id: String
        , type: Int
        , page: Int
        , num: Int = 10
    ): CallFlow<List<ConsumptionFreeOrderListBean>> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "activity_getPaiduiOrderList",
                    "pdata" to mutableMapOf(
                        "paidui_id" to id,
                        "type" to type,
                        "page" to page,
                        "num" to num
                    )
                )
            )
            .toFlow<List<ConsumptionFreeOrderListBean>>()

    /**
     * Uses ResponseParserString like the other write calls even though it only reads a value, so
     * the result comes through that parser rather than the default one.
     */
    fun getContactUsUrl(): CallFlow<String> =
        RxHttp.postEncryptJson("https://api.studio-backend.example/API1038/")
            .addAll(mutableMapOf("MCA" to "article_contactUs"))
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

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
}
