/*
 * Turns a saved seckill id into navigation. Empty ids are skipped. Outside editor mode the id is
 * stored on the activity. The result page then gets the stored id, the start and end time rows
 * joined by a separator, and the name, inventory and price fields, with marketing type 2.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingResultActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the result page once the seckill activity has been saved, then closes the editor.
 */
internal class SecondsKillIdCollector (private val activity: AddSecondsKillActivity): FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isStrEmpty()) {
            return
        }
        // In editor mode the existing mSecondsKillId is kept and passed on, so the emitted id is
        // used only for new entries.
        if (!activity.mEditorMode) {
            activity.mSecondsKillId = value
        }
        val activeTime = "${activity.binding.mStbStartTime.rightText} 至 ${activity.binding.mStbEndTime.rightText}"
        MarketingResultActivity.start(
            context = activity,
            merchandiseId = activity.mSecondsKillId,
            marketingType = 2,
            date = activeTime,
            merchandiseName = activity.binding.mEtMerchandiseName.text.toString(),
            inventory = activity.binding.mEtInventory.text.toString(),
            price = activity.binding.mEtActivePrice.text.toString()
        )
        activity.finish()
    }
}
