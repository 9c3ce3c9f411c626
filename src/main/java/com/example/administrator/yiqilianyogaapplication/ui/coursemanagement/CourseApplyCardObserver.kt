/*
 * Connects the courseApplyCardData flow to a CourseApplyCardCollector; observe suspends while
 * collection runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

class CourseApplyCardObserver(private val activity: AddCourseActivity) {
    suspend fun observe(){
        activity.viewModel.courseApplyCardData.collect(CourseApplyCardCollector(activity))
    }
}
