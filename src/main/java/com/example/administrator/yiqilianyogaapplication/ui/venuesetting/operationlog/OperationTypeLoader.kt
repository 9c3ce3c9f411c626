/*
 * Sends each operation-type list the view model emits to the type adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

class OperationTypeLoader(private val activity: OperationLogFiltrationActivity) {

    suspend fun load() {
        // Suspends the calling coroutine until the flow completes.
        activity.viewModel.getOperationTypeData.collect(OperationTypeCollector(activity))
    }
}
