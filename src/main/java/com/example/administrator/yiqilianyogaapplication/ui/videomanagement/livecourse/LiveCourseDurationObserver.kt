/*
 * Collects liveCourseDuration into a LiveCourseDurationCollector bound to this activity,
 * suspending while the flow emits.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

suspend fun AddLiveCourseActivity.observeLiveCourseDuration()  {
    viewModel.liveCourseDuration.collect(LiveCourseDurationCollector(this))
}
