/*
 * Suspends while feeding each save result to SaveLiveCourseCollector for this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

internal suspend fun AddLiveCourseActivity.loadSaveLiveCourseData() {
    viewModel.saveLiveCourseData.collect(SaveLiveCourseCollector(this))
}
