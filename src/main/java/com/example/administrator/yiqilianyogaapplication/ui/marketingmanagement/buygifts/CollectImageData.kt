/*
 * Suspends, feeding each image emission to ImageDataCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

internal suspend fun AddBuyGiftsActivity.collectImageData() {
    viewModel.imageData.collect(ImageDataCollector(this))
}
