/*
 * Sends each operation-module list the view model emits to the module adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

class OperationModuleLoader(private val activity: OperationLogFiltrationActivity) {

    suspend fun load() {
        // Suspends the calling coroutine until the flow completes.
        activity.viewModel.getOperationModuleData.collect(OperationModuleCollector(activity))
    }
}
