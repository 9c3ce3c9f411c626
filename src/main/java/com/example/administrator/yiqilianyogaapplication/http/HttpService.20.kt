@file:OptIn(ExperimentalStdlibApi::class)

package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.BrandInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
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
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

/**
 * 网络请求接口
 */
class HttpService {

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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    /**
     * This action takes no arguments, so no "pdata" entry is sent at all.
     */
    fun getPeaBeautyProtocol(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "wonderbeauty_wonderbeautyProtocol"
            )
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
    }

    fun getRecommendedGiftRule(): CallFlow<String> {
        return RxHttp.postEncryptJson("https://api.yoga.example/API1038/").addAll(
            mutableMapOf(
                "MCA" to "article_getInviteActivityDescription"
            )
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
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
        ).toFlow(ResponseParserString(typeOf<String>().javaType))
    }
}
