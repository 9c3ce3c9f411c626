package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.BrandSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFeeListData
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaMallManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RoleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RoleDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RolePermissionGroupBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SignInCancelListBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

/**
 * Builds each backend call as an encrypted JSON POST to one shared endpoint; the "MCA" field picks
 * the action, and any arguments go in a nested "pdata" map. Every method returns a cold CallFlow,
 * so nothing is sent until the flow is collected.
 */
class HttpService {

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
}
