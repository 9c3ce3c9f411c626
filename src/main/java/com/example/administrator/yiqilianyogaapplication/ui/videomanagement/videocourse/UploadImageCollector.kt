/*
 * Applies an uploaded image: stores its URL in mMerchandisePic and loads it into mIvColumnPic with
 * Glide, showing the add-picture icon if loading fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean

import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageCollector(private val activity: AddSpecialColumnActivity) :
    FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        // A null result changes nothing, so the earlier URL and picture stay.
        value?.let {
            activity.mMerchandisePic = it.imgUrl
            Glide.with(activity.binding.mIvColumnPic).load(it.imgUrl).error(R.mipmap.add_pic_icon)
                .into(activity.binding.mIvColumnPic)
        }
    }
}
