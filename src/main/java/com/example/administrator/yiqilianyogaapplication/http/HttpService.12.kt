package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.BargainListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageSettleDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MarketingOrderDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MineCommissionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PromoteDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserPromoteDetailsBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import rxhttp.RxHttp
import rxhttp.toFlow

/**
 * Every call posts to the same encrypted JSON endpoint and tells actions apart only by the "MCA"
 * value, so a wrong MCA string reaches the wrong action rather than a different URL. Each function
 * returns a cold Flow, so nothing is sent until it is collected, and every new collection sends
 * the request again.
 */
object HttpService {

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

}
