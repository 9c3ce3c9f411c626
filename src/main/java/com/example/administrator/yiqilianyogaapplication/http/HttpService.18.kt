package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachChartBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadAuthBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadVideoLimitBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoColumnListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

// Request methods for coach charts, credit statistics, course evaluations, and video,
// column and card-limit listings, uploads and edits, all posted to one API endpoint.
@OptIn(ExperimentalStdlibApi::class)
class HttpService {
    fun getCoachChartData(type: Int): CallFlow<CoachChartBean> {
        val pData = mutableMapOf<String, Any>()
        pData.put("type", type)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "tongji_coachChart")
        bean.put("pdata", pData)
        // Each request posts a map with "MCA" naming the server action and "pdata" holding its
        // parameters; wrapResponseParser unwraps the reply into the typed bean.
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<CoachChartBean>(typeOf<CoachChartBean>().javaType))
        return toFlow
    }


    fun getIntegralStatisticsData(
        startTime: String,
        endTime: String,
        type: Int
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("type", type)
        // Only type 3 carries a time range; for any other type startTime and endTime are ignored
        // and only "type" is posted.
        if (type == 3) {
            pData.put("stime", startTime)
            // The end key is "endTime" here, whereas the evaluation queries use "etime".
            pData.put("endTime", endTime)
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "tongji_creditCount")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    fun getCourseEvaluationStatisticsData(
        startTime: String,
        endTime: String,
        courseType: String,
        courseId: String,
        coachId: String,
        starRating: String,
    ): CallFlow<List<CourseEvaluationListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("stime", startTime)
        pData.put("etime", endTime)
        pData.put("ctype", courseType)
        pData.put("courseid", courseId)
        pData.put("admin_id", coachId)
        pData.put("grade", starRating)
        var bean = mutableMapOf<String, Any>()
        // Every field is sent even when its string is empty; the filters are not skipped on empty
        // input.
        bean.put("MCA", "course_courseEvaluationList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<CourseEvaluationListBean>>(typeOf<List<CourseEvaluationListBean>>().javaType))
        return toFlow
    }


    fun getCourseEvaluationDetailsData(
        courseId: String,
        startTime: String,
        endTime: String
    ): CallFlow<List<CourseEvaluationDetailsBean>> {
        val pData = mutableMapOf<String, Any>()
        // The key is camel-cased "courseId" here, while the list query uses lowercase "courseid".
        pData.put("courseId", courseId)
        pData.put("stime", startTime)
        pData.put("etime", endTime)
        var bean = mutableMapOf<String, Any>()
        // Shares the MCA value with getCourseEvaluationStatisticsData but sends "courseId" rather
        // than "courseid" and no type, coach or grade filters; the reply is read as
        // CourseEvaluationDetailsBean.
        bean.put("MCA", "course_courseEvaluationList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<CourseEvaluationDetailsBean>>(typeOf<List<CourseEvaluationDetailsBean>>().javaType))
        return toFlow
    }


    /**
     * num defaults to 10 items per page; page is passed as given with no bounds check.
     */
    fun getVideoListData(page: Int, num: Int = 10): CallFlow<List<VideoListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("page", page)
        pData.put("num", num)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoListBean>>(typeOf<List<VideoListBean>>().javaType))
        return toFlow
    }

    /**
     * status is sent as given for is_weixin; it is a String here, while the add and edit calls
     * send the Int 0.
     */
    fun videoCourseShowInWechat(status: String, videoCourseId: String): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("is_weixin", status)
        pData.put("id", videoCourseId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_isWeixinShowVideoInfo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    fun getVideoShareUrl(videoId: String, type: Int): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("video_id", videoId)
        // "type" is sent only when it equals 2; every other value posts video_id alone.
        if (type == 2) {
            pData.put("type", type)
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoUrl")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Fetches a video's orders as a raw String for the caller to parse.
     */
    fun getVideoOrderDetails(
        videoCourseId: String
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("video_id", videoCourseId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoOrderList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Takes no parameters, so no "pdata" key is sent.
     */
    fun getVideoAgreementInfo(): CallFlow<String> {
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getServiceBulletinInfo")
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Sends only the MCA action, with no "pdata".
     */
    fun getUploadVideoLimit(): CallFlow<UploadVideoLimitBean> {
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoLimits")
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<UploadVideoLimitBean>(typeOf<UploadVideoLimitBean>().javaType))
        return toFlow
    }


    fun getUploadVideoToken(
        videoUrl: String,
        videoName: String
    ): CallFlow<UploadAuthBean> {
        // This call goes to a separate upload host as a plain form post with decoding turned off,
        // unlike the encrypted JSON calls to the API endpoint, and is parsed straight into
        // UploadAuthBean without the response wrapper.
        val toFlow = RxHttp.postForm("https://www.vod-vendor.example/getVodToken/")
            .setDecoderEnabled(false)
            .add("vodurl", videoUrl)
            .add("vodname", videoName)
            .toFlow<UploadAuthBean>()
        return toFlow
    }


    /**
     * Pages through columns with a default of 10 per page.
     */
    fun getVideoColumnListData(
        page: Int,
        num: Int = 10
    ): CallFlow<List<VideoColumnListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("page", page)
        pData.put("num", num)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoColumnList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoColumnListBean>>(typeOf<List<VideoColumnListBean>>().javaType))
        return toFlow
    }


    /**
     * Builds the create request; videoColumnIds is sent as one string under "courses", not as a
     * list.
     */
    fun addVideoCourse(
        adminId: String,
        videoName: String,
        uploadVideoId: String,
        videoDuration: String,
        videoSize: String,
        videoCoursePic: String,
        videoCoverPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoColumnIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("admin_id", adminId)
        pData.put("name", videoName)
        pData.put("scode", uploadVideoId)
        pData.put("time_long", videoDuration)
        // is_weixin is always sent as 0 here; visibility is changed separately through
        // videoCourseShowInWechat.
        pData.put("is_weixin", 0)
        pData.put("pic_1", videoCoursePic)
        pData.put("pic_2", videoCoverPic)
        pData.put("size", videoSize)
        pData.put("payment", payType)
        pData.put("usrlimit", userBuyLimit)
        pData.put("obonus", oneCommission)
        pData.put("tbonus", twoCommission)
        pData.put("courses", videoColumnIds)
        pData.put("desc", note)
        // An empty card list leaves the "videos" key out entirely rather than sending an empty
        // array.
        if (applyCardList.isNotEmpty()) {
            pData.put("videos", applyCardList)
        }
        // userBuyLimit selects which prices are sent: 1 adds only fprice (visitorBuyPrice), 10
        // only hprice (membershipBuyPrice), 11 both; any other value sends neither price, so the
        // unused price arguments are dropped.
        when (userBuyLimit) {
            1 -> {
                pData.put("fprice", visitorBuyPrice)
            }
            10 -> {
                pData.put("hprice", membershipBuyPrice)
            }
            11 -> {
                pData.put("hprice", membershipBuyPrice)
                pData.put("fprice", visitorBuyPrice)
            }
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_addVideo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Same payload as addVideoCourse plus "id" naming the video to update.
     */
    fun editorVideoCourse(
        videoId: String,
        adminId: String,
        videoName: String,
        uploadVideoId: String,
        videoDuration: String,
        videoSize: String,
        videoCoursePic: String,
        videoCoverPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoColumnIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("id", videoId)
        pData.put("admin_id", adminId)
        pData.put("name", videoName)
        pData.put("scode", uploadVideoId)
        pData.put("time_long", videoDuration)
        // Editing always resets is_weixin to 0, so a course shown via videoCourseShowInWechat must
        // be shown again after an edit.
        pData.put("is_weixin", 0)
        pData.put("pic_1", videoCoursePic)
        pData.put("pic_2", videoCoverPic)
        pData.put("size", videoSize)
        pData.put("payment", payType)
        pData.put("usrlimit", userBuyLimit)
        pData.put("obonus", oneCommission)
        pData.put("tbonus", twoCommission)
        pData.put("courses", videoColumnIds)
        pData.put("desc", note)
        // An empty card list omits the "videos" key instead of sending an empty array.
        if (applyCardList.isNotEmpty()) {
            pData.put("videos", applyCardList)
        }
        // Same price rule as addVideoCourse: 1 sends fprice, 10 sends hprice, 11 sends both,
        // anything else sends no price.
        when (userBuyLimit) {
            1 -> {
                pData.put("fprice", visitorBuyPrice)
            }
            10 -> {
                pData.put("hprice", membershipBuyPrice)
            }
            11 -> {
                pData.put("hprice", membershipBuyPrice)
                pData.put("fprice", visitorBuyPrice)
            }
        }
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_editVideo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * msg_type is sent along with the id; its values are passed through unchecked.
     */
    fun deleteVideoCourse(videoId: String, msgType: Int): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("id", videoId)
        pData.put("msg_type", msgType)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_delVideo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }

    /**
     * type and video_id are forwarded as they are; the reply is a list of cards that may apply to
     * that video.
     */
    fun getPayCardList(type: Int, id: String): CallFlow<List<CardApplyVideoBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("type", type)
        pData.put("video_id", id)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoCardlimitList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<CardApplyVideoBean>>(typeOf<List<CardApplyVideoBean>>().javaType))
        return toFlow
    }

    /**
     * Returns the columns linked to one video, using a different action from the paged column
     * list.
     */
    fun getVideoColumnList(videoId: String): CallFlow<List<VideoColumnListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("video_id", videoId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoColumnLimitList")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoColumnListBean>>(typeOf<List<VideoColumnListBean>>().javaType))
        return toFlow
    }

    /**
     * Same is_weixin toggle as for video courses, applied to a column id.
     */
    fun specialColumnShowInWechat(status: String, columnId: String): CallFlow<String> {
        val pData = mutableMapOf<String, Any>()
        pData.put("is_weixin", status)
        pData.put("id", columnId)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_isWeixinShowColumnInfo")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
        return toFlow
    }


    /**
     * Lists videos in one column, paged with a default of 10 per page; the action name differs
     * from getVideoList by its trailing "s".
     */
    fun getVideoListByColumn(
        columnId: String,
        page: Int,
        num: Int = 10
    ): CallFlow<List<VideoListBean>> {
        val pData = mutableMapOf<String, Any>()
        pData.put("column_id", columnId)
        pData.put("page", page)
        pData.put("num", num)
        var bean = mutableMapOf<String, Any>()
        bean.put("MCA", "video_getVideoLists")
        bean.put("pdata", pData)
        val toFlow = RxHttp.postEncryptJson("https://api.vendor.example/API1038/")
            .addAll(bean)
            .toFlow(BaseRxHttp.wrapResponseParser<List<VideoListBean>>(typeOf<List<VideoListBean>>().javaType))
        return toFlow
    }


}
