/*
 * Shows an uploaded image on the distribution rules screen. It stores the image URL in
 * mSellCardPic, makes the delete button visible and loads the picture with Glide, using the
 * add-picture icon if the load fails. A null value changes nothing, so the earlier picture and URL
 * stay.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import android.view.View
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import kotlinx.coroutines.flow.FlowCollector

class SetImageCollector(private val activity: SetDistributionRulesActivity) :
    FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        value?.let { imageBean ->
            activity.mSellCardPic = imageBean.imgUrl
            activity.binding.mIvDistributionRulesOnlinePicDelete.visibility = View.VISIBLE
            Glide.with(activity.binding.mIvDistributionRulesOnlinePic)
                .load(imageBean.imgUrl)
                .error(R.mipmap.add_pic_icon)
                .into(activity.binding.mIvDistributionRulesOnlinePic)
        }
    }
}
