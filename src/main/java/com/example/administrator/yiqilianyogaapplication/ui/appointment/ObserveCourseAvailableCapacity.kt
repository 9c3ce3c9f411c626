/*
 * Routes the available-capacity flow to a CourseAvailableCapacityCollector bound to this activity,
 * suspending while collecting.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

/**
 * 私教可用人数
 */
internal suspend fun AppointmentPrivateCourseFreeModeActivity.observeCourseAvailableCapacity() {
    viewModel.privateCourseAvailableCapacity.collect(CourseAvailableCapacityCollector(this))
}
