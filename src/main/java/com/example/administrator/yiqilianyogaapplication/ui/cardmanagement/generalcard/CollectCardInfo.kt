/*
 * Sends every cardInfo value to a new CardInfoCollector. It suspends while the flow runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

suspend fun AddGeneralCardActivity.collectCardInfo(){
    viewModel.cardInfo.collect{ CardInfoCollector(this).emit(it) }
}
