/*
 * Feeds imageData into an ImageCollector; observe suspends while collecting.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

class ImageObserver(private val activity: AddCourseActivity) {
    suspend fun observe(){
        activity.viewModel.imageData.collect(ImageCollector(activity))
    }
}
