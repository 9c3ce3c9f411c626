package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * A no-op [FlowCollector] for [Int] values that intentionally does nothing when an event is emitted.
 */
private object IgnoringIntCollector : FlowCollector<Int> {
    /**
     * Emitted values are dropped, so a flow collected with this object runs only for its side
     * effects.
     */
    override suspend fun emit(value: Int) {
        // intentionally ignored
    }
}
