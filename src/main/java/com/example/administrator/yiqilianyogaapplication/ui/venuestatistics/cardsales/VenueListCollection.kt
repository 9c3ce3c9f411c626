/*
 * Suspends while the flow runs, submitting each emitted venue list to the venue adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

suspend fun CardSalesStatisticsFiltrationActivity.collectVenueList() {
    viewModel.getVenueList.collect {
        mVenueAdapter.submitList(it)
    }
}
