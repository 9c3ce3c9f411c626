/*
 * Reacts to a returned group-discount id by opening the marketing result screen with a summary
 * read from the form, then closes the form activity. Values that isStrEmpty rejects are ignored,
 * and the activity stays open.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingResultActivity
import kotlinx.coroutines.flow.FlowCollector

internal class GroupDiscountIdCollector(private val activity: AddGroupDiscountActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (!value.isStrEmpty()) {
            // In editor mode the existing id is kept; otherwise the emitted id becomes the
            // activity's id, which itemId reads below.
            if (!activity.mEditorMode) {
                activity.mGroupDiscountId = value
            }
            // Summary values come from the on-screen fields at emit time, not from the view model.
            val time =
                "${activity.binding.mStbStartTime.rightText} 至 ${activity.binding.mStbEndTime.rightText}"
            val itemId = activity.mGroupDiscountId
            val title = activity.binding.mEtMerchandiseName.text.toString()
            val oneLadder =
                "${activity.binding.mTvOneLadderPricePeopleCount.text} ${activity.binding.mTvOneLadderPrice.text}"
            val twoLadder =
                "${activity.binding.mTvTwoLadderPricePeopleCount.text} ${activity.binding.mTvTwoLadderPrice.text}"
            val threeLadder =
                "${activity.binding.mTvThreeLadderPricePeopleCount.text} ${activity.binding.mTvThreeLadderPrice.text}"
            MarketingResultActivity.start(
                activity,
                itemId,
                3,
                time,
                title,
                oneLadder,
                twoLadder,
                threeLadder
            )
            activity.finish()
        }
    }

}
