/*
 * Suspends while collecting imageData, routing each result to ImageDataCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

suspend fun AddVenueCardActivity.collectCardPic() {
    viewModel.imageData.collect(ImageDataCollector(this@collectCardPic))
}
