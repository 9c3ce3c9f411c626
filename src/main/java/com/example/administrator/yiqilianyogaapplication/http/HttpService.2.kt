package com.example.administrator.yiqilianyogaapplication.http

import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseSingInDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SymbolBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserInfoBean
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

/**
 * Every call posts to the same encrypted JSON endpoint. The top-level "MCA" value selects the
 * server operation, and call parameters are nested under "pdata". Calls that take no parameters
 * send "MCA" alone. Each method returns a CallFlow built by toFlow, so the request runs when the
 * flow is collected, not when the method is called.
 */
class HttpService {
    /**
     * 开卡提醒
     * @param page Int
     * @param num Int
     * @return CallFlow<Any>
     */
    fun cardOpenReminder(page: Int, num: Int): CallFlow<Any> {
        // Unlike the other reminder calls, page and num have no defaults here, so every caller
        // must pass them explicitly.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getOpenCardList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 假期提醒
     * @return CallFlow<Any>
     */
    fun leaveExpireRemind(page: Int = 1, num: Int = 10): CallFlow<Any> {
        // page and num default to 1 and 10, the same paging defaults used by the other list calls
        // in this class.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getHolidayEndsList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 私教预约提醒接口
     * @return CallFlow<Any>
     */
    fun privateAppointmentRemind(page: Int = 1, num: Int = 10): CallFlow<Any> {
        // This uses the same paging shape as the other reminder lists. Only the "MCA" operation
        // name differs from privateCancelAppointmentRemind.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getYueKeMyRemindList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 私教预约取消提醒
     * @return CallFlow<Any>
     */
    fun privateCancelAppointmentRemind(page: Int = 1, num: Int = 10): CallFlow<Any> {
        // This is identical to privateAppointmentRemind apart from the "MCA" value, so a paging
        // change must be made in both.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "vnremind_getYueKeCancelMyRemindList",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 获取搜藏的文章、视频列表
     * @return CallFlow<CollectionBean>
     */
    fun getCollectionMenu(): CallFlow<CollectionBean> {
        // No "pdata" is sent. The response is unwrapped into CollectionBean by wrapResponseParser.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "admin_checkRight"
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<CollectionBean>(typeOf<CollectionBean>().javaType))
    }

    /**
     * 获取用户信息接口
     * @return CallFlow<UserInfoBean>
     */
    fun userInfo(): CallFlow<UserInfoBean> {
        // This takes no parameters, so only "MCA" is posted. The response is unwrapped into
        // UserInfoBean.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(mutableMapOf("MCA" to "venue_getOneUserInfo"))
            .toFlow(BaseRxHttp.wrapResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
    }

    /**
     * 修改用户个人信息
     * @param userName String
     * @param headImageUrl String
     * @param note String
     * @return CallFlow<String>
     */
    fun editUserInfo(
        userName: String,
        headImageUrl: String,
        note: String
    ): CallFlow<String> {
        // The Kotlin names map to different server keys: userName → "username", headImageUrl →
        // "avatarurl", note → "remark". All three are always sent, even when unchanged.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_editOneUserInfo",
                    "pdata" to mutableMapOf(
                        "username" to userName,
                        "avatarurl" to headImageUrl,
                        "remark" to note
                    )
                )
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取续费信息
     * @return CallFlow<String>
     */
    fun getRenewal(): CallFlow<String> {
        // No "pdata" is sent. The response is handled by ResponseParserString typed as String
        // rather than a bean, so callers get String.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "venue_xuFei")
            )
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取会籍停课标识
     * @return CallFlow<SymbolBean>
     */
    fun getSuspendedSymbol(): CallFlow<SymbolBean> {
        // The response is unwrapped into SymbolBean via wrapResponseParser.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf("MCA" to "article_getSuspendedSymbol")
            ).toFlow(BaseRxHttp.wrapResponseParser<SymbolBean>(typeOf<SymbolBean>().javaType))
    }


    /**
     * 获取已经预约的团课列表
     * @param time String
     * @param courseType Int
     * @param page Int
     * @param num Int
     * @return CallFlow<String>
     */
    fun getAppointmentCourseList(
        time: String,
        courseType: Int,
        page: Int = 1,
        num: Int = 10
    ): CallFlow<String> {
        // time goes out as "sdate" and courseType as "type". The result is typed as String through
        // ResponseParserString, not a bean.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_daiYueke",
                    "pdata" to mutableMapOf(
                        "page" to page,
                        "num" to num,
                        "sdate" to time,
                        "type" to courseType
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 获取已经预约的团课详情
     * @return CallFlow<List<AppointmentCourseDetailsBean>>
     */
    fun courseAppointmentDetails(
        courseId: String,
        type: Int,
        page: Int = 1,
        num: Int = 10
    ): CallFlow<List<AppointmentCourseDetailsBean>> {
        // courseId is sent under "bcourse_id", and the response is unwrapped into a list of
        // AppointmentCourseDetailsBean. The full generic type comes from typeOf so the element
        // type is kept.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_daiYueDetail",
                    "pdata" to mutableMapOf(
                        "bcourse_id" to courseId,
                        "type" to type,
                        "page" to page,
                        "num" to num
                    )
                )
            ).toFlow(
                BaseRxHttp.wrapResponseParser<List<AppointmentCourseDetailsBean>>(
                    typeOf<List<AppointmentCourseDetailsBean>>().javaType
                )
            )
    }

    /**
     * 获取排队和已经预约详情
     * @param courseId String
     * @return CallFlow<AppointmentCourseSingInDetailsBean>
     */
    fun courseSingInAndAppointment(courseId: String): CallFlow<AppointmentCourseSingInDetailsBean> {
        // The "course_userSignnum" operation is shared with privateCourseSingInAndAppointment.
        // This variant sends only "bcourse_id" and no "ctype", and both parse into
        // AppointmentCourseSingInDetailsBean.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_userSignnum",
                    "pdata" to mutableMapOf(
                        "bcourse_id" to courseId
                    )
                )
            ).toFlow(
                BaseRxHttp.wrapResponseParser<AppointmentCourseSingInDetailsBean>(
                    typeOf<AppointmentCourseSingInDetailsBean>().javaType
                )
            )
    }

    /**
     * 获取排队预约详情
     * @param courseId String
     * @return CallFlow<String>
     */
    fun queueUpDetails(courseId: String): CallFlow<String> {
        // Unlike the "bcourse_id" calls, this operation takes the course id under "courseid".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_paiDuiDetail",
                    "pdata" to mutableMapOf(
                        "courseid" to courseId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 取消排队接口
     * @param id String
     * @return CallFlow<String>
     */
    fun cancelQueueUp(id: String): CallFlow<String> {
        // Only the queue record "id" is sent. Compare cancelAppointmentCourse, which also needs a
        // "type".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_cancelPaidui",
                    "pdata" to mutableMapOf(
                        "id" to id
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 取消预约团课
     * @param id String
     * @param type Int 类型，0预约课程，1排队课程
     * @return CallFlow<String>
     */
    fun cancelAppointmentCourse(id: String, type: Int): CallFlow<String> {
        // type selects what is being cancelled: 0 for a booked course, 1 for a queued one.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_cancelReservation1",
                    "pdata" to mutableMapOf(
                        "id" to id,
                        "type" to type
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 团课预约签到
     * @return CallFlow<Any>
     */
    fun singInAppointmentCourse(id: String, type: Int): CallFlow<Any> {
        // id and type are passed as "id" and "type", matching the pair used by
        // cancelAppointmentCourse. The result is unwrapped as Any.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_sign",
                    "pdata" to mutableMapOf(
                        "id" to id,
                        "type" to type
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 获取团课预约所在的课程的座位排布
     * @param courseId String
     * @return CallFlow<String>
     */
    fun courseSeatingPlan(courseId: String): CallFlow<String> {
        // This operation names the course key "course_id", not "bcourse_id" or "courseid".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_seatlist",
                    "pdata" to mutableMapOf(
                        "course_id" to courseId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 选座或者换座
     * @param courseId String
     * @param seatNumber String
     * @param appointmentId String 预约课程ID
     * @return CallFlow<String>
     */
    fun chooseSeating(
        courseId: String,
        seatNumber: String,
        appointmentId: String
    ): CallFlow<String> {
        // This sends the same three keys as againChooseSeating. Only the "MCA" operation differs:
        // initial selection versus changing an existing seat.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_selectSeat",
                    "pdata" to mutableMapOf(
                        "course_id" to courseId,
                        "user_seat" to seatNumber,
                        "ykid" to appointmentId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 选座成功之后的换座
     * @param courseId String
     * @param seatNumber String
     * @param appointmentId String 预约课程ID
     * @return CallFlow<String>
     */
    fun againChooseSeating(
        courseId: String,
        seatNumber: String,
        appointmentId: String
    ): CallFlow<String> {
        // This is used after a seat is already chosen. The payload is identical to chooseSeating,
        // and appointmentId is sent as "ykid".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_againSelectSeat",
                    "pdata" to mutableMapOf(
                        "course_id" to courseId,
                        "user_seat" to seatNumber,
                        "ykid" to appointmentId
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 搜索团课会员卡
     * @return CallFlow<String>
     */
    fun searchAppointmentCourseMemberCard(
        appointmentCourseId: String,
        keyword: String,
        type: Int
    ): CallFlow<String> {
        // The search keyword is sent under "username", alongside the course id as "bcourse_id".
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_memberCardSearch",
                    "pdata" to mutableMapOf(
                        "bcourse_id" to appointmentCourseId,
                        "username" to keyword,
                        "type" to type
                    )
                )
            ).toFlow(ResponseParserString<String>(typeOf<String>().javaType))
    }

    /**
     * 预约团课
     * @param date String
     * @param appointmentCourseId String
     * @param cardId String
     * @param amountPaid String
     * @param notes String
     * @param msgType Int
     * @param courseType Int
     * @return CallFlow<Any>
     */
    fun appointmentCourse(
        date: String,
        appointmentCourseId: String,
        cardId: String,
        amountPaid: String,
        notes: String,
        msgType: Int,
        courseType: Int = 1,
    ): CallFlow<Any> {
        // The timestamp is the current time in milliseconds multiplied by 1000, so it is sent on a
        // microsecond scale: 1,700,000,000,000 ms becomes 1,700,000,000,000,000. The result is a
        // Long, so the multiplication has room to spare. Keep the same scaling as
        // patchAppointmentCourse so both booking calls send comparable values.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_addYuyue",
                    "pdata" to mutableMapOf(
                        "sdate" to date,
                        "courseid" to appointmentCourseId,
                        "card_id" to cardId,
                        "pay_num" to amountPaid,
                        "notes" to notes,
                        "msg_type" to msgType,
                        "ctype" to courseType,
                        "timestamp" to TimeUtils.getNowMills() * 1000
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 预约私教课或排队团课课程报名助教课程
     * @param date String
     * @param appointmentCourseId String
     * @param cardId String
     * @param amountPaid String
     * @param notes String
     * @param courseType Int
     * @return CallFlow<Any>
     */
    fun patchAppointmentCourse(
        date: String,
        appointmentCourseId: String,
        cardId: String,
        amountPaid: String,
        notes: String,
        courseType: Int = 1,
    ): CallFlow<Any> {
        // This sends the same pdata as appointmentCourse except "msg_type", with the timestamp
        // scaled the same way (milliseconds × 1000). Only "MCA" tells the two calls apart, so
        // changing either key list affects only that one operation.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_buYueke",
                    "pdata" to mutableMapOf(
                        "sdate" to date,
                        "courseid" to appointmentCourseId,
                        "card_id" to cardId,
                        "pay_num" to amountPaid,
                        "notes" to notes,
                        "ctype" to courseType,
                        "timestamp" to TimeUtils.getNowMills() * 1000
                    )
                )
            ).toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 获取私教排队和已经预约详情
     * @param coachId String
     * @return CallFlow<AppointmentCourseSingInDetailsBean>
     */
    fun privateCourseSingInAndAppointment(coachId: String, time: String): CallFlow<AppointmentCourseSingInDetailsBean> {
        // This reuses the "course_userSignnum" operation from courseSingInAndAppointment. Here it
        // identifies the course by "coach_id" plus "sdate" instead of "bcourse_id". "ctype" is
        // always fixed to 2 for this call, so callers cannot choose the course type here.
        return RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_userSignnum",
                    "pdata" to mutableMapOf(

                        "coach_id" to coachId,
                        "ctype" to 2,
                        "sdate" to time
                    )
                )
            ).toFlow(
                BaseRxHttp.wrapResponseParser<AppointmentCourseSingInDetailsBean>(
                    typeOf<AppointmentCourseSingInDetailsBean>().javaType
                )
            )
    }
}
