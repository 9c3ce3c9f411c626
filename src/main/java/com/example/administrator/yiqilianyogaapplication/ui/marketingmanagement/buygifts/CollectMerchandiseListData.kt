/*
 * Suspends, feeding each merchandise list emission to MerchandiseListCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

internal suspend fun AddBuyGiftsActivity.collectMerchandiseListData() {
    viewModel.merchandiseListData.collect(MerchandiseListCollector(this))
}
