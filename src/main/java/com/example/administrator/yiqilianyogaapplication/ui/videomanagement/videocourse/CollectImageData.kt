/*
 * Feeds uploaded image results into ImageDataCollector and suspends until the flow ends.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

internal suspend fun AddVideoCourseActivity.collectImageData() {
    viewModel.imageData.collect(ImageDataCollector(this))
}
