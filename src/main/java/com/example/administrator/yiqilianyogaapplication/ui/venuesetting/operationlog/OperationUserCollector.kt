package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import com.example.administrator.yiqilianyogaapplication.http.bean.OperationUserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each list the flow emits replaces the user adapter's contents whole.
 */
class OperationUserCollector(private val activity: OperationLogFiltrationActivity): FlowCollector<List<OperationUserBean>> {

    override suspend fun emit(value: List<OperationUserBean>) {
        activity.mOperationUserListAdapter.submitList(value)
    }
}
