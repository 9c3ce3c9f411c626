/*
 * Feeds deletion results into DeleteVideoCourseCollector and suspends until the flow ends.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

internal suspend fun AddVideoCourseActivity.collectDeleteVideoCourseData() {
    viewModel.deleteVideoCourse.collect(DeleteVideoCourseCollector(this))
}
