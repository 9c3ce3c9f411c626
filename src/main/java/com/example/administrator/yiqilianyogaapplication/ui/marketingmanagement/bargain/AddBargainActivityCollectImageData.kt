/*
 * Collects upload results without returning, keeping each image URL in mMerchandisePic and showing
 * it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R

/**
 * Stores the uploaded merchandise picture and shows it.
 */
internal suspend inline fun AddBargainActivity.collectImageData(): Nothing = viewModel.imageData.collect {
    // Null results are skipped, so the previous picture stays.
    it?.let {
        mMerchandisePic = it.imgUrl
        Glide.with(binding.mIvMarketingPic)
            .load(it.imgUrl)
            .error(R.mipmap.add_pic_icon)
            .into(binding.mIvMarketingPic)
    }
}
