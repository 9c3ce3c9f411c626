/*
 * After an image upload, stores the returned URL as the card cover and shows it in the preview. A
 * null result changes nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

import kotlinx.coroutines.flow.FlowCollector

class CardPicCollector(private val activity: AddGeneralCardActivity) : FlowCollector<UploadImageBean?> {
    override suspend fun emit(value: UploadImageBean?) {
        if(value != null){
            activity.mCoverCardPic = value.imgUrl
            // The fallback picture follows the current mCardType code, which is the type set at
            // upload time.
            Glide.with(activity.binding.mIvCardPic)
                .load(value.imgUrl)
                .error(getCardDefPic(activity.mCardType.toString(),activity.mModeCardType == 1))
                .into(activity.binding.mIvCardPic)
        }

    }
}
