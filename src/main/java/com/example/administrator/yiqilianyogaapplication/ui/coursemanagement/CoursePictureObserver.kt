/*
 * Collects coursePictureData into a CoursePictureCollector; observe suspends while collecting, so
 * it needs a coroutine.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

class CoursePictureObserver(private val activity: AddCourseActivity) {
    suspend fun observe(){
        activity.viewModel.coursePictureData.collect(CoursePictureCollector(activity))
    }
}
