/*
 * Routes the coach work-time flow to a CoachWorkTimeCollector bound to this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

/**
 * 教练安排时间和时间段
 */
internal suspend fun AppointmentPrivateCourseFreeModeActivity.observeCoachWorkTime() {
    viewModel.privateCourseAppointmentWorkTime.collect(CoachWorkTimeCollector(this))
}
