package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardNameBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseMaterialGalleryBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOwnerPhoneBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import rxhttp.RxHttp
import rxhttp.toFlow

// Network calls for membership cards, general cards, venues and courses.
class HttpService {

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

}
