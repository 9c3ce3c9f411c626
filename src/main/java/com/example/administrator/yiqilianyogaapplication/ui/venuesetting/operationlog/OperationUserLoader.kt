/*
 * Sends each operation-user list the view model emits to the user adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

class OperationUserLoader(private val activity: OperationLogFiltrationActivity) {

    suspend fun load() {
        // Suspends the calling coroutine until the flow completes.
        activity.viewModel.getOperationUserData.collect(OperationUserCollector(activity))
    }
}
