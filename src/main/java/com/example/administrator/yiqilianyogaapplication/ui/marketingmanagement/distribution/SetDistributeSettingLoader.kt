/*
 * Suspends while collecting distributionRulesData, handing each save result to a
 * SetDistributeSettingCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

suspend fun SetDistributionRulesActivity.loadDistributeSettingData() {
    viewModel.distributionRulesData.collect(SetDistributeSettingCollector(this))
}
