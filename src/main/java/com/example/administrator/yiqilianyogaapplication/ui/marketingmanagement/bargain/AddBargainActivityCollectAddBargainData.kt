/*
 * Collects the saved-bargain id flow without ever returning. For each non-empty id it opens the
 * result screen with the form's current values, then closes this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingResultActivity

/**
 * Collects the id of the saved bargain and opens the result screen with the entered values.
 */
internal suspend inline fun AddBargainActivity.collectAddBargainData(): Nothing =viewModel.addBargainData.collect {
    if(!isStrEmpty(it)){
        // In editor mode mBargainId already holds the edited bargain's id, so the id from the flow
        // replaces it only when adding a new bargain.
        if(!mEditorMode){
            mBargainId=it
        }
        val timeFrame = "${binding.mStbStartTime.rightText} 至 ${binding.mStbEndTime.rightText}"
        MarketingResultActivity.start(
            this@collectAddBargainData,
            mBargainId,
            4,
            timeFrame,
            binding.mEtMerchandiseName.text.toString(),
            binding.mEtInventory.text.toString(),
            "${binding.mEtSectionStart.text} - ${binding.mEtSectionEnd.text}",
            binding.mEtMinimumSellingPrice.text.toString()
        )
        // Finishing here stops a second emission from reopening the result screen.
        finish()
    }
}
