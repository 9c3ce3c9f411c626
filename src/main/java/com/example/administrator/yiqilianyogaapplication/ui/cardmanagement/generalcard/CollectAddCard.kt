/*
 * Sends every addCard value to a new AddCardCollector. It suspends while the flow runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

suspend fun AddGeneralCardActivity.collectAddCard(){
    viewModel.addCard.collect { AddCardCollector(this).emit(it) }
}
