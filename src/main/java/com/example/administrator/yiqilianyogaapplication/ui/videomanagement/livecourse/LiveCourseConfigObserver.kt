/*
 * Collects liveCourseConfig into a LiveCourseConfigCollector bound to this activity, suspending
 * while the flow emits.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

suspend fun AddLiveCourseActivity.observeLiveCourseConfig()  {
    viewModel.liveCourseConfig.collect(LiveCourseConfigCollector(this))
}
