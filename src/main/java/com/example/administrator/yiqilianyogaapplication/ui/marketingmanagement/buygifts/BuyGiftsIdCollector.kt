/*
 * Handles ids emitted by the add-buy-gifts flow. A non-empty id opens the marketing result screen
 * with a summary read from the activity's form fields and gift cards, then closes the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingResultActivity
import kotlinx.coroutines.flow.FlowCollector

internal class BuyGiftsIdCollector(private val activity: AddBuyGiftsActivity): FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!value.isStrEmpty()) {
            // In editor mode the emitted value is ignored and the existing id is kept.
            if (!activity.mEditorMode) activity.mBuyGiftsId = value
            // The start and end time texts are joined by "至".
            val giftName = "${activity.binding.mStbStartTime.rightText} 至 ${activity.binding.mStbEndTime.rightText}"
            val buyGiftsId = activity.mBuyGiftsId
            val merchandiseName = activity.binding.mEtMerchandiseName.text.toString()
            val inventory = activity.binding.mEtInventory.text.toString()
            val activePrice = activity.binding.mEtActivePrice.text.toString()
            // Gift card counts are summed, so counts 2 and 3 are passed as "5".
            var number = 0
            for (giftCard in activity.mGiftCardList) {
                number += giftCard.count
            }
            MarketingResultActivity.start(
                activity,
                buyGiftsId,
                1,
                giftName,
                merchandiseName,
                inventory,
                activePrice,
                number.toString()
            )
            // Closing after start leaves the result screen in place of the form.
            activity.finish()
        }
    }
}
