/*
 * Suspends while feeding the view model's pay card list to PayCardListCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

internal suspend fun AddLiveCourseActivity.loadPayCardList() {
    viewModel.payCardList.collect(PayCardListCollector(this))
}
