/*
 * Suspends, feeding each add-buy-gifts emission to BuyGiftsIdCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

internal suspend fun AddBuyGiftsActivity.collectBuyGiftsId() {
    viewModel.addBuyGiftsData.collect(BuyGiftsIdCollector(this))
}
