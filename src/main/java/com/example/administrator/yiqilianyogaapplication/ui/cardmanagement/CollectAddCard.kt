/*
 * Suspends while collecting addCard, routing each value to AddCardStatusCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

suspend fun AddVenueCardActivity.collectAddCard() {
    viewModel.addCard.collect(AddCardStatusCollector(this@collectAddCard))
}
