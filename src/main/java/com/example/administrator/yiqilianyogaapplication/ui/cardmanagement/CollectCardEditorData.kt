/*
 * Suspends while collecting cardEditorData, routing each bean to CardEditorDataCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

suspend fun AddVenueCardActivity.collectCardEditorData() {
    viewModel.cardEditorData.collect(CardEditorDataCollector(this@collectCardEditorData))
}
