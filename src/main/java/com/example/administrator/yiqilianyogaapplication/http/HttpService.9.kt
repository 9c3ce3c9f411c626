package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseScheduleInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseTiemTableInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RoomInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TimeTaDownloadSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TimeTableBackgroundPicBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

// Course and timetable requests. Each function builds an encrypted JSON POST body
// for the course API and returns a CallFlow that parses the reply into the given type.
@OptIn(ExperimentalStdlibApi::class)
object HttpService {
    /**
     * Every request posts to the same address; only the "MCA" action name picks the operation.
     */
    fun getCoursePicture(courseId: String): CallFlow<List<CoursePictureBean>> = mutableMapOf(
        "MCA" to "course_coursePhotoList",
        "pdata" to mutableMapOf("course_id" to courseId)
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<CoursePictureBean>>(typeOf<List<CoursePictureBean>>().javaType))

    /**
     * The whole image list goes out as one JSON array under "img_url"; an empty list is sent as an
     * empty array.
     */
    fun addCoursePicture(courseId: String, imageList: MutableList<String>): CallFlow<String> =
        mutableMapOf(
            "MCA" to "course_addCoursePhotos",
            "pdata" to mutableMapOf(
                "course_id" to courseId,
                "img_url" to imageList
            )
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * imageIds is one string sent as-is under "id", so several ids have to be joined by the caller
     * before they come in.
     */
    fun deleteCoursePicture(courseId: String, imageIds: String): CallFlow<String> =
        mutableMapOf(
            "MCA" to "course_delCoursePhoto",
            "pdata" to mutableMapOf(
                "course_id" to courseId,
                "id" to imageIds
            )
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * This request uses the key "courseid"; the picture requests send the course as "course_id".
     */
    fun deleteCourse(courseId: String): CallFlow<String> = mutableMapOf(
        "MCA" to "course_delCourseById",
        "pdata" to mutableMapOf(
            "courseid" to courseId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * num defaults to 10 items per page; page and num go into the body unchanged, with no range
     * check here.
     */
    fun getCourseTimeTableList(time: String, type: Int, page: Int, num: Int = 10): CallFlow<List<CourseTiemTableInfoBean>> =
        mutableMapOf(
            "MCA" to "course_syllabus",
            "pdata" to mutableMapOf(
                "sdate" to time,
                "type" to type,
                "page" to page,
                "num" to num
            )
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(BaseRxHttp.wrapResponseParser<List<CourseTiemTableInfoBean>>(typeOf<List<CourseTiemTableInfoBean>>().javaType))

    /**
     * The only request here that parses with wrapSpecialResponseParser instead of
     * wrapResponseParser.
     */
    fun getCourseFeeInfo(courseId: String, coachId: String): CallFlow<CourseFeeInfoBean> = mutableMapOf(
        "MCA" to "course_getCourseFeeInfo",
        "pdata" to mutableMapOf(
            "course_id" to courseId,
            "admin_id" to coachId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapSpecialResponseParser<CourseFeeInfoBean>(typeOf<CourseFeeInfoBean>().javaType))

    /**
     * No parameters, so the body is only the action name.
     */
    fun getRoomList(): CallFlow<List<RoomInfoBean>> = mutableMapOf(
        "MCA" to "venue_getRoomList"
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<RoomInfoBean>>(typeOf<List<RoomInfoBean>>().javaType))

    /**
     * Each date in courseDate is sent in the single "date" array, so one call sends every date in
     * one request.
     */
    fun addCourseSchedule(
        courseType: Int, //课程类型 0团课，1私教， 2约课
        courseName: String,
        courseId: String, //课程id
        coachName: String,
        coachId: String,
        roomId: String, //教室
        galleryful: String, //可预约人数
        duration: String, //课程时长
        courseColor: String, //课程颜色
        courseAdvancedSetting: String, //是否可以多人约课 0不可以，1可以
        appointmentNumber: String, //单个用户每次最多可预约多少人；
        autoCancel: String, //自动取消 0不设提前取消时间，小课生效
        trialCourse: String, //是否体验课 0非体验课，1体验课
        trialCourseFee: String, //体验课扣费
        courseDate: MutableList<String>
    ): CallFlow<String> = mutableMapOf<String, Any>(
        "MCA" to "course_addPaike"
    ).apply {
        // "pdata" is put in after the outer map is built so the inner map can be typed String to
        // Any and take keys that depend on the course type.
        this["pdata"] = mutableMapOf<String, Any>(
            "type" to courseType,
            "course_name" to courseName,
            "courseid" to courseId,
            "coach_name" to coachName,
            "coach_id" to coachId,
            "room_id" to roomId,
            "galleryful" to galleryful,
            "duration" to duration,
            "color" to courseColor,
            "date" to courseDate,
            "allow_sale" to trialCourse,
            "saleamt" to trialCourseFee
        ).apply {
            // Private lessons (type 1) and group lessons (type 0) send "flag"; type 2 never sends
            // "flag", "min_user" or "auto_relase_time", even when courseAdvancedSetting is "1".
            if (courseType != 2) {
                this["flag"] = courseAdvancedSetting
                // "min_user" and "auto_relase_time" go out only when the multi-person setting is
                // exactly the string "1"; "0", "" or any other value leaves both keys out of the
                // body.
                if (courseAdvancedSetting == "1") {
                    this["min_user"] = appointmentNumber
                    this["auto_relase_time"] = autoCancel
                }
            }
        }
    }.let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * editType is sent as "ctype" and courseDate as a single string, where addCourseSchedule sends
     * a list of dates.
     */
    fun editorCourseSchedule(
        courseScheduleId: String,
        courseType: Int, //课程类型 0团课，1私教， 2约课
        courseName: String, //课程名称
        courseId: String, //课程id
        coachName: String,
        coachId: String,
        roomId: String, //教室
        galleryful: String, //可预约人数
        duration: String, //课程时长
        courseColor: String, //课程颜色
        courseAdvancedSetting: String, //是否可以多人约课 0不可以，1可以
        appointmentNumber: String, //单个用户每次最多可预约多少人；
        autoCancel: String, //自动取消 0不设提前取消时间，小课生效
        trialCourse: String, //是否体验课 0非体验课，1体验课
        trialCourseFee: String, //体验课扣费
        courseDate: String,
        editType: String
    ): CallFlow<String> = mutableMapOf<String, Any>(
        "MCA" to "course_editSyllabus"
    ).apply {
        // The map is typed String to Any because the values mix Int, String and, in
        // addCourseSchedule, a list of dates; conditional keys are added afterwards in apply.
        this["pdata"] = mutableMapOf<String, Any>(
            "id" to courseScheduleId,
            "type" to courseType,
            "course_name" to courseName,
            "courseid" to courseId,
            "coach_name" to coachName,
            "coach_id" to coachId,
            "room_id" to roomId,
            "galleryful" to galleryful,
            "duration" to duration,
            "color" to courseColor,
            "date" to courseDate,
            "allow_sale" to trialCourse,
            "saleamt" to trialCourseFee,
            "flag" to courseAdvancedSetting,
            "ctype" to editType
        ).apply {
            // Unlike addCourseSchedule, "flag" is always sent here whatever the course type, and
            // only the two dependent fields depend on courseAdvancedSetting being "1".
            if (courseAdvancedSetting == "1") {
                this["min_user"] = appointmentNumber
                this["auto_relase_time"] = autoCancel
            }
        }
    }.let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * The trailing comma leaves "id" as the only key in "pdata".
     */
    fun getCourseScheduleInfo(courseScheduleId: String): CallFlow<CourseScheduleInfoBean> = mutableMapOf(
        "MCA" to "course_getSyllabusById",
        "pdata" to mutableMapOf(
            "id" to courseScheduleId,
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<CourseScheduleInfoBean>(typeOf<CourseScheduleInfoBean>().javaType))

    /**
     * The reply is parsed as Any, so callers get whatever the wrapped data holds and have to
     * inspect it themselves.
     */
    fun deleteCourseSchedule(courseScheduleId: String, deleteType: Boolean, msgType: Int): CallFlow<Any> =
        mutableMapOf<String, Any>(
            "MCA" to "course_delSyllabus"
        ).apply {
            this["pdata"] = mutableMapOf<String, Any>(
                "id" to courseScheduleId,
                "msg_type" to msgType
            ).apply {
                // "type" is sent only when deleteType is true, with the fixed string "2"; when
                // false the key is absent rather than holding another value.
                if (deleteType) this["type"] = "2"
            }
        }.let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))

    /**
     * Takes only the schedule id; there are no other options on the request.
     */
    fun courseScheduleSuspend(courseScheduleId: String): CallFlow<String> = mutableMapOf(
        "MCA" to "course_stopCourse",
        "pdata" to mutableMapOf(
            "id" to courseScheduleId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * Uses the same id key as courseScheduleSuspend, so one schedule id works for both calls.
     */
    fun courseScheduleTerminateSuspend(courseScheduleId: String): CallFlow<String> = mutableMapOf(
        "MCA" to "course_clearStopCourse",
        "pdata" to mutableMapOf(
            "id" to courseScheduleId
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * time goes out as "sdate"; courseType picks which kind of course gets copied.
     */
    fun copyTimeTableNextWeek(time: String, courseType: Int): CallFlow<String> = mutableMapOf(
        "MCA" to "course_copyCourseNextWeek",
        "pdata" to mutableMapOf(
            "sdate" to time,
            "type" to courseType
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * The body is the same as copyTimeTableNextWeek apart from the action name and the optional
     * "next" flag.
     */
    fun copyTimeTableMonth(time: String, courseType: Int, nextMonth: Boolean): CallFlow<String> =
        mutableMapOf(
            "MCA" to "course_copyCourseNextMonth",
            "pdata" to mutableMapOf<String, Any>(
                "sdate" to time,
                "type" to courseType,
            ).apply {
                // "next" is present only when nextMonth is true, with the value "1"; otherwise the
                // body carries just "sdate" and "type".
                if (nextMonth) {
                    this["next"] = "1"
                }
            }
        ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
            .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * stime1/etime1 mark the range that is copied and stime2/etime2 the range it is pasted into;
     * each pair is passed through as given.
     */
    fun copyTimeTableTimePeriod(
        copyStartTime: String,
        copyEndTime: String,
        pasteStartTime: String,
        pasteEndTime: String,
        courseType: Int
    ): CallFlow<String> = mutableMapOf(
        "MCA" to "course_copyCourseBydate",
        "pdata" to mutableMapOf(
            "stime1" to copyStartTime,
            "etime1" to copyEndTime,
            "stime2" to pasteStartTime,
            "etime2" to pasteEndTime,
            "type" to courseType
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

    /**
     * There is no "pdata" key at all; the body holds only the action name.
     */
    fun getTimeTableDownloadBackground(): CallFlow<List<TimeTableBackgroundPicBean>> = mutableMapOf(
        "MCA" to "course_getCourseBackgroundImageList"
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<TimeTableBackgroundPicBean>>(typeOf<List<TimeTableBackgroundPicBean>>().javaType))

    /**
     * Sends only "MCA", like getRoomList and getColorList.
     */
    fun getTimeTableDownloadSetting(): CallFlow<TimeTaDownloadSettingBean> = mutableMapOf(
        "MCA" to "course_getCoursePhotoTitle",
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<TimeTaDownloadSettingBean>(typeOf<TimeTaDownloadSettingBean>().javaType))

    /**
     * Unlike the other requests, courseType is a String here and is sent under "course_type".
     */
    fun getTimeTableData(
        weekStartTiem: String,
        weekEndTime: String,
        courseType: String
    ): CallFlow<RankingCourseBean> = mutableMapOf(
        "MCA" to "course_printKcb",
        "pdata" to mutableMapOf(
            "stime" to weekStartTiem,
            "etime" to weekEndTime,
            "course_type" to courseType
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<RankingCourseBean>(typeOf<RankingCourseBean>().javaType))

    /**
     * The reply is parsed as a plain list of strings, with no wrapping bean.
     */
    fun getColorList(): CallFlow<List<String>> = mutableMapOf(
        "MCA" to "course_getColor"
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(BaseRxHttp.wrapResponseParser<List<String>>(typeOf<List<String>>().javaType))

    /**
     * Each inner list is sent unchanged as one element of the "data" array; its layout is taken as
     * it comes.
     */
    fun uploadCourseSort(sortList: List<List<Any>>): CallFlow<String> = mutableMapOf(
        "MCA" to "course_addCourseRedis",
        "pdata" to mutableMapOf(
            "data" to sortList
        )
    ).let { RxHttp.postEncryptJson("https://api.course-service.example/API1038/").addAll(it) }
        .toFlow(ResponseParserString(typeOf<String>().javaType))

}
