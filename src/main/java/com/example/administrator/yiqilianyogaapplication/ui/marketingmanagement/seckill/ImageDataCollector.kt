/*
 * Applies each upload result to the activity's form. A null value is skipped. Otherwise the image
 * URL is stored in mMerchandisePic and loaded into the marketing picture view. If loading fails,
 * the add-picture icon is shown instead.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean

import kotlinx.coroutines.flow.FlowCollector

internal class ImageDataCollector(private val activity: AddSecondsKillActivity) :
    FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        if (value == null) {
            return
        }
        activity.mMerchandisePic = value.imgUrl
        Glide.with(activity.binding.mIvMarketingPic).load(value.imgUrl)
            .error(R.mipmap.add_pic_icon).into(activity.binding.mIvMarketingPic)
    }

}
