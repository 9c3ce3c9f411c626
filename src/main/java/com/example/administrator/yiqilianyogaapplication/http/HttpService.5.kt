package com.example.administrator.yiqilianyogaapplication.http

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
import rxhttp.wrapper.coroutines.CallFlow

/**
 * Each function only builds the request name and its parameter map and hands them to one of two
 * shared helpers; the requests themselves are issued by whoever collects the result. The parameter
 * keys (for example user_id versus userid, MeasurRes_id) differ between endpoints and must be sent
 * exactly as written here.
 */
object HttpService {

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

}
