package com.example.administrator.yiqilianyogaapplication.http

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
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

/**
 * Every call posts to the same endpoint, and the server action is picked by the "MCA" value.
 * Arguments go inside the nested "pdata" map. Each function only builds a CallFlow, and no request
 * is sent until that flow is collected. All calls except uploadImage use postEncryptJson.
 * uploadImage uses postJson with the decoder turned off, and it puts "_token" and "Android" into
 * the body itself.
 */
object HttpService {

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
            .toFlow(ResponseParserString(typeOf<String>().javaType))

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
                    "_token" to CacheManager.getToken(),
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
}
