package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import com.example.administrator.yiqilianyogaapplication.http.bean.OperationLogModuleBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each list the flow emits replaces the type adapter's contents whole.
 */
class OperationTypeCollector(private val activity: OperationLogFiltrationActivity): FlowCollector<List<OperationLogModuleBean>> {

    override suspend fun emit(value: List<OperationLogModuleBean>) {
        activity.mOperationTypeAdapter.submitList(value)
    }
}
