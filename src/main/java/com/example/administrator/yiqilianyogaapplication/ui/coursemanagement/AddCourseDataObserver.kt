/*
 * Feeds the view model's addCourseData flow into an AddCourseDataCollector; observe suspends while
 * collecting.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

class AddCourseDataObserver(val activity: AddCourseActivity) {
    suspend fun observe(){
        activity.viewModel.addCourseData.collect(AddCourseDataCollector(activity))
    }
}
