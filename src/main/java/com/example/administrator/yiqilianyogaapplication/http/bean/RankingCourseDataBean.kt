package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 排班课程data
 */

data class RankingCourseDataBean(
        //发布时间
        @SerializedName("auto_relase_time")
        val autoRelaseTime: String = "",
        //教练id
        @SerializedName("coach_id")
        val coachId: String = "",
        //教练id
        @SerializedName("coach_id4")
        val coachId4: String = "",
        //教练名
        @SerializedName("coach_name")
        val coachName: String = "",
        //颜色
        @SerializedName("color")
        var color: String = "",
        //课程id
        @SerializedName("course_id")
        val courseId: String = "",
        //课程名
        @SerializedName("course_name")
        val courseName: String = "",
        //课程类型
        @SerializedName("course_type")
        val courseType: String = "",
        //时长
        @SerializedName("duration")
        val duration: String = "",
        //结束时间
        @SerializedName("etime")
        val etime: String = "",
        @SerializedName("etime1")
        val etime1: String = "",
        //人数上限
        @SerializedName("galleryful")
        val galleryful: String = "",
        @SerializedName("hald")
        val hald: String = "",
        //排班课id
        @SerializedName("id")
        val id: String = "",
        //录入时间
        @SerializedName("intime")
        val intime: String = "",
        //成团人数
        @SerializedName("min_user")
        val minUser: String = "",
        @SerializedName("optype")
        val optype: String = "",
        //取消课程时间
        @SerializedName("qx_time")
        val qxTime: String = "",
        //备注
        @SerializedName("remark")
        val remark: String = "",
        //房间号
        @SerializedName("room_id")
        val roomId: String = "",
        //教室名
        @SerializedName("roomname")
        val roomname: String = "",
        //课程日期
        @SerializedName("sdate")
        val sdate: String = "",
        @SerializedName("sdate1")
        val sdate1: String = "",
        //报名人数
        @SerializedName("sign_num")
        val signNum: String = "",
        //课程金额
        @SerializedName("smoney")
        val smoney: String = "",
        //课程状态
        @SerializedName("status")
        val status: String = "",
        @SerializedName("stime")
        val stime: String = "",
        @SerializedName("stime1")
        val stime1: String = "",
        //拼团类型
        @SerializedName("tuan_type")
        val tuanType: String = "",
        //拼团名称
        @SerializedName("tuan_type_name")
        val tuanTypeName: String = "",
        //课程类型名称
        @SerializedName("tyname")
        val tyname: String = "",
        //报名成功人数
        @SerializedName("user_num")
        val userNum: String = "",
        //所属场馆
        @SerializedName("venue_id")
        val venueId: String = "",
        //剩余时间
        var leftTime: String = "",
        //选择
        var choose: Boolean = false,
        //是否为空数据
        var emptyData: Boolean = false
)
