/*
 * Feeds merchandiseListData into a MerchandiseListCollector; collecting suspends the calling
 * coroutine.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

internal suspend fun AddSecondsKillActivity.collectMerchandiseListData() {
    viewModel.merchandiseListData.collect(MerchandiseListCollector(this))
}
