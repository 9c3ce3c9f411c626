package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.CardDistributeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionPageMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.OnLineSellCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenuePhotoAlbumBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because typeOf(...).javaType is used below to turn reified Kotlin types, including
 * generic lists, into java.lang.reflect.Type for the response parsers.
 */
@OptIn(ExperimentalStdlibApi::class)
object HttpService {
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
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
            .toFlow(ResponseParserString(typeOf<String>().javaType))
    }


}
