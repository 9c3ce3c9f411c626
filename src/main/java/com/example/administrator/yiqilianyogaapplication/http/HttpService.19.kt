@file:OptIn(ExperimentalStdlibApi::class)

package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SpecialColumnVideoSortBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow
import unnamed.LiveCourseListBean

/**
 * Wraps one encrypted JSON POST endpoint; every request sets "MCA" to the server action name and
 * nests its arguments under "pdata". Each method returns a cold CallFlow, so nothing is sent until
 * it is collected.
 */
class HttpService {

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
    ).toFlow(ResponseParserString(typeOf<String>().javaType))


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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))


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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
    ).toFlow(ResponseParserString(typeOf<String>().javaType))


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
    ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
}
