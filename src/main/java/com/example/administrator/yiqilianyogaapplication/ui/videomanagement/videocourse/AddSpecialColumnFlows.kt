/*
 * Suspending extensions on AddSpecialColumnActivity that each collect one viewModel flow into a
 * collector bound to the activity. Each call returns only when its flow completes, so each needs
 * its own coroutine if they are to run side by side.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

internal suspend fun AddSpecialColumnActivity.collectApplyVideoList() {
    viewModel.columnApplyVideoList.collect(ApplyVideoListCollector(this))
}

internal suspend fun AddSpecialColumnActivity.collectDeleteSpecialColumn() {
    viewModel.deleteSpecialColumn.collect(DeleteSpecialColumnCollector(this))
}

internal suspend fun AddSpecialColumnActivity.collectImageData() {
    viewModel.imageData.collect(UploadImageCollector(this))
}

internal suspend fun AddSpecialColumnActivity.collectPayCardList() {
    viewModel.payCardList.collect(PayCardListCollector(this))
}

internal suspend fun AddSpecialColumnActivity.collectSaveSpecialColumn() {
    viewModel.saveSpecialColumnData.collect(SaveSpecialColumnCollector(this))
}
