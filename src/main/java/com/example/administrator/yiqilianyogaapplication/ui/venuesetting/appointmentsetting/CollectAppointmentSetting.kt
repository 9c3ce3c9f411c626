/*
 * Collects the view model's submit results for as long as the flow emits: type 1 toasts and closes
 * the page, type 2 shows a dialog, other types are ignored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

/**
 * Description:收集预约设置提交结果
 */
suspend fun PrivateCourseAppointmentSettingActivity.collectAppointmentSetting() {
    viewModel.setAppointmentSettingData.collect {
        when (it.type) {
            //mType=1  提示并关闭页面
            1 -> {
                toast(it.msg)
                finish()
            }
            //mType=2  弹出对话框
            2 -> {
                showDialog(it.msg)
            }
        }
    }
}
