package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMarketingCampaignBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountTieredPricingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterCategoryBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

class HttpService {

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
               ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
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
                ResponseParserString(typeOf<String>().javaType)
            )
    }

}
