/*
 * Takes each uploaded image result, stores its URL on the activity and shows it in the marketing
 * picture view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import kotlinx.coroutines.flow.FlowCollector

internal class ImageDataCollector(private val activity: AddBuyGiftsActivity): FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        // Null emissions are ignored, keeping the previous URL and picture.
        value?.let {
            activity.mMerchandisePic = it.imgUrl
            // A failed load shows the add-picture mipmap.
            Glide.with(activity.binding.mIvMarketingPic).load(it.imgUrl)
                .error(R.mipmap.add_pic_icon).into(activity.binding.mIvMarketingPic)
        }
    }
}
