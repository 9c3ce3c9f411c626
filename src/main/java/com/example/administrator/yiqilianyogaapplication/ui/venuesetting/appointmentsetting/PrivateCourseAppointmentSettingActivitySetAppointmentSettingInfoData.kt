/*
 * Suspends while collecting the view model's appointment-setting flow, and passes each value to an
 * AppointmentSettingInfoCollector built for this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

// 观察预约设置信息数据
suspend fun PrivateCourseAppointmentSettingActivity.collectAppointmentSettingInfo() {
    viewModel.getAppointmentSettingData.collect(AppointmentSettingInfoCollector(this))
}
