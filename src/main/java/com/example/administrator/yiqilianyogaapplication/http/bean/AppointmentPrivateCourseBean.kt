package com.example.administrator.yiqilianyogaapplication.http.bean

/*
* 预约散课界面bean
* */
data class AppointmentPrivateCourseBean(
    val type: String,
    val freeModeListData: List<FreeAppointmentPrivateCourseBean> = emptyList(),
    val schedulingModeListData: List<SchedulingAppointmentPrivateCourseBean> = emptyList()
)
