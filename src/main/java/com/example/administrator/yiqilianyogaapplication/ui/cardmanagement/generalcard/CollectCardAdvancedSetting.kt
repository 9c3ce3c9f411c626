/*
 * Sends every carAdvancedSetting value to a new CardAdvancedSettingCollector. It suspends while
 * the flow runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

suspend fun AddGeneralCardActivity.collectCardAdvancedSetting(){
    viewModel.carAdvancedSetting.collect { CardAdvancedSettingCollector(this).emit(it) }
}
