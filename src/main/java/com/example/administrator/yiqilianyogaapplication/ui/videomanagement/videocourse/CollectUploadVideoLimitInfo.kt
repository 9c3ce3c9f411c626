/*
 * Suspends while passing each upload-limit value to an UploadVideoLimitCollector for the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

suspend fun collectUploadVideoLimitInfo(activity: AddVideoCourseActivity) {
    activity.viewModel.uploadVideoLimitInfo.collect(UploadVideoLimitCollector(activity))
}
