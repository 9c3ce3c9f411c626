/*
 * Suspends while turning each upload token into an upload.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

suspend fun collectUploadVideoToken(activity: AddVideoCourseActivity){
    activity.viewModel.uploadVideoToken.collect{
        // Null tokens are ignored. A non-null token stores its video id before the upload starts.
        if (it != null){
            activity.mVideoUploadId = it.videoId
            activity.uploadVideo(it.path,it.uploadAuth,it.uploadAddress)
        }
    }
}
