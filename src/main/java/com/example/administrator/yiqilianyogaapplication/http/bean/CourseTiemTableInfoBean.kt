package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//课程表的每一条数据详细信息
data class CourseTiemTableInfoBean(
        //预约人数
        @SerializedName("allow_sale") val allowSale: Int,
        //教练
        @SerializedName("coach_name") val coachName: String,
        //颜色(参考Constant)
        @SerializedName("color") val color: String,
        //课程图片
        @SerializedName("course_img") val courseImg: String,
        //课程名称
        @SerializedName("course_name") val courseName: String,
        //结束时间
        @SerializedName("etime") val etime: String,
        //难度
        @SerializedName("hard") val hard: String,
        //课程ID
        @SerializedName("id") val id: String,
        //备注
        @SerializedName("remark") val remark: String,
        //教室
        @SerializedName("roomname") val roomname: String,
        //预约名额
        @SerializedName("saleamt") val saleamt: Int,
        //已约人数
        @SerializedName("sign_num") val signNum: String,
        //状态
        @SerializedName("status") val status: String,
        //开始时间
        @SerializedName("stime") val stime: String,
        //实到人数
        @SerializedName("user_num") val userNum: String
)
