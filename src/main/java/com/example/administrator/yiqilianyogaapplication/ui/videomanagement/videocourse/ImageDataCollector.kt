/*
 * Applies an uploaded image result to the activity by its type. Type 1 only records the URL as the
 * video cover. Type 2 records it as the course picture and shows it in the picture view. Null
 * values and other types change nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.UploadVideoImageData
import kotlinx.coroutines.flow.FlowCollector

internal class ImageDataCollector(
    private val activity: AddVideoCourseActivity
) : FlowCollector<UploadVideoImageData?> {
    override suspend fun emit(value: UploadVideoImageData?) {
        if (value != null) {
            if (value.type == 1) {
                activity.mVideoCoverPic = value.imageBean.imgUrl
            } else if (value.type == 2) {
                activity.mVideoCoursePic = value.imageBean.imgUrl
                // Shows the add-picture icon instead if the URL fails to load.
                Glide.with(activity.binding.mIvVideoPic)
                    .load(activity.mVideoCoursePic)
                    .error(R.mipmap.add_pic_icon)
                    .into(activity.binding.mIvVideoPic)
            }
        }
    }
}
