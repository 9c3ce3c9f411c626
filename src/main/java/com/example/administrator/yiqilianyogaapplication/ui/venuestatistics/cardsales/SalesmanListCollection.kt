/*
 * Suspends while the flow runs, submitting each emitted salesman list to the salesman adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

suspend fun CardSalesStatisticsFiltrationActivity.collectSalesmanList() {
    viewModel.getSalesmanList.collect {
        mSalesmanAdapter.submitList(it)
    }
}
