/*
 * Collects subscription options for one event class in a fluent chain and passes them to
 * FlowEventBus.subscribe when subscribe is called. Each setter changes this builder and returns
 * it, so options can be set in any order before subscribe, and a later call overwrites an earlier
 * one. The defaults are no lifecycle owner, Dispatchers.Main, non-sticky delivery and a filter
 * that accepts every event.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 事件订阅构建器
 */
class EventSubscribeBuilder<T : Any>(
    private val eventBus: FlowEventBus,
    private val eventClass: KClass<T>
) {
    private var lifecycleOwner: LifecycleOwner? = null
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main
    private var receiveSticky: Boolean = false
    private var filter: (T) -> Boolean = { true }

    fun withLifecycle(owner: LifecycleOwner): EventSubscribeBuilder<T> = apply {
        lifecycleOwner = owner
    }

    fun on(dispatcher: CoroutineDispatcher): EventSubscribeBuilder<T> = apply {
        this.dispatcher = dispatcher
    }

    fun on(threadMode: ThreadMode): EventSubscribeBuilder<T> = apply {
        this.dispatcher = threadMode.dispatcher
    }

    fun sticky(): EventSubscribeBuilder<T> = apply {
        receiveSticky = true
    }

    /**
     * Replaces the filter rather than combining it, so calling filter twice keeps only the second
     * predicate.
     */
    fun filter(predicate: (T) -> Boolean): EventSubscribeBuilder<T> = apply {
        filter = predicate
    }

    fun subscribe(onEvent: suspend (T) -> Unit): Subscription {
        return eventBus.subscribe(
            eventClass = eventClass,
            lifecycleOwner = lifecycleOwner,
            dispatcher = dispatcher,
            receiveSticky = receiveSticky,
            filter = filter,
            onEvent = onEvent
        )
    }
}
