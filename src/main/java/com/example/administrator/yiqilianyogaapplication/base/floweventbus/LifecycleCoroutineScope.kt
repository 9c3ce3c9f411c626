/*
 * Provides a coroutine scope tied to a LifecycleOwner and cancelled when that owner reaches
 * ON_DESTROY.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 基于LifecycleOwner的协程作用域
 * 
 * 当生命周期销毁时，自动取消协程
 */
class LifecycleCoroutineScope(
    lifecycleOwner: LifecycleOwner,
    context: CoroutineContext = Dispatchers.Main + SupervisorJob()
) : CoroutineScope {
    
    /**
     * By default it runs on the main dispatcher with a SupervisorJob, so one failing child does
     * not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext = context
    
    init {
        // 当生命周期结束时，取消协程
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Cancels the Job in coroutineContext; if a supplied context has no Job,
                // kotlinx.coroutines' cancel throws.
                cancel()
            }
        })
    }
}
