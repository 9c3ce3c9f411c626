/*
 * Applies an uploaded image result to the live course form by storing its URL on the activity and
 * loading it into the picture view; a null result changes nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import kotlinx.coroutines.flow.FlowCollector

class ImageDataCollector(private val activity: AddLiveCourseActivity) : FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        value?.let {
            activity.mMerchandisePic = it.imgUrl
            Glide.with(activity.binding.mIvLivePic)
                .load(it.imgUrl)
                .error(R.mipmap.add_pic_icon)
                .into(activity.binding.mIvLivePic)
        }
    }
}
