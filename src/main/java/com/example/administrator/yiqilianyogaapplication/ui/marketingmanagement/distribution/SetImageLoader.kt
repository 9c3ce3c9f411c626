/*
 * Suspends while collecting imageData, passing each upload result to a SetImageCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

suspend fun SetDistributionRulesActivity.loadImageData() {
    viewModel.imageData.collect(SetImageCollector(this))
}
