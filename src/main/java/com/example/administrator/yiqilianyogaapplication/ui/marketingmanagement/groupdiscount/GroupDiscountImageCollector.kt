/*
 * Applies an uploaded image result: records its URL on the activity and shows it in the marketing
 * picture view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import kotlinx.coroutines.flow.FlowCollector

internal class GroupDiscountImageCollector(private val activity: AddGroupDiscountActivity) :
    FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        // Null emissions are skipped, keeping the previous URL and picture.
        if (value != null) {
            activity.mMerchandisePic = value.imgUrl
            // If loading fails, the add-picture icon is shown, but the URL stays stored.
            Glide.with(activity.binding.mIvMarketingPic)
                .load(value.imgUrl)
                .error(R.mipmap.add_pic_icon)
                .into(activity.binding.mIvMarketingPic)
        }
    }

}
