/*
 * Applies each uploaded-image result to the add-card screen by storing its URL as the cover
 * picture and loading it into the card image view with Glide.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import kotlinx.coroutines.flow.FlowCollector

class ImageDataCollector(private val activity: AddVenueCardActivity) :
    FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        if (value != null) {
            activity.mCoverCardPic = value.imgUrl
            // If loading fails, the error image comes from getCardDefPic, based on the card type
            // and on whether mModeCardType equals 1.
            Glide.with(activity.binding.mIvCardPic)
                .load(value.imgUrl)
                .error(getCardDefPic(activity.mCardType.toString(), activity.mModeCardType == 1))
                .into(activity.binding.mIvCardPic)
        }
    }
}
