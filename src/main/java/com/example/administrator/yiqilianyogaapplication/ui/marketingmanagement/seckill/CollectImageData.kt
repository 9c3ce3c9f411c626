/*
 * Feeds the view model's imageData flow into an ImageDataCollector for this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

internal suspend fun AddSecondsKillActivity.collectImageData() {
    viewModel.imageData.collect(ImageDataCollector(this))
}
