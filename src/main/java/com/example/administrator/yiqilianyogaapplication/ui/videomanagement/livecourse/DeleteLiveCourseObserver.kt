/*
 * Collects deleteLiveCourse into a DeleteLiveCourseCollector bound to this activity, suspending
 * while the flow emits.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

suspend fun AddLiveCourseActivity.observeDeleteLiveCourse()  {
    viewModel.deleteLiveCourse.collect(DeleteLiveCourseCollector(this))
}
