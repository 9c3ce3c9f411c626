/*
 * Feeds addSecondsKillData into a SecondsKillIdCollector, which opens the result page and finishes
 * the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

internal suspend fun AddSecondsKillActivity.collectSecondsKillData() {
    viewModel.addSecondsKillData.collect(SecondsKillIdCollector(this))
}
