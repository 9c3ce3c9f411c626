package com.example.administrator.yiqilianyogaapplication.http

import android.graphics.Bitmap
import com.blankj.utilcode.util.TimeUtils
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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.SmartParser

object HttpService {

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
            .toFlow(ResponseParserString(typeOf<String>().javaType))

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
            .toFlow(ResponseParserString(typeOf<String>().javaType))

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
}
