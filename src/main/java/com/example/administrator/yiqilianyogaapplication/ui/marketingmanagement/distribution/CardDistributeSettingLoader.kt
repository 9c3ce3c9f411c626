/*
 * Suspends while collecting cardDistributeSettingData, giving every emitted state to a
 * CardDistributeSettingCollector for this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

suspend fun SetDistributionRulesActivity.loadCardDistributeSettingData() {
    viewModel.cardDistributeSettingData.collect(CardDistributeSettingCollector(this))
}
