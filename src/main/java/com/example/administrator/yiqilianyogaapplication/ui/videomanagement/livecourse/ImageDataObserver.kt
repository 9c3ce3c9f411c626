/*
 * Collects imageData into an ImageDataCollector bound to this activity, suspending while the flow
 * emits.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

suspend fun AddLiveCourseActivity.observeImageData()  {
    viewModel.imageData.collect(ImageDataCollector(this))
}
