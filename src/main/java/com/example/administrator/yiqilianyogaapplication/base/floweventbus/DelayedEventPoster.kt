/*
 * Schedules events to be posted to a FlowEventBus after a wait, without blocking the caller. Each
 * post call launches a coroutine in one shared scope that suspends for the delay and then hands
 * the event, sticky flag and dispatcher to either the default bus or a given bus. The postEvent
 * overloads simply forward to post. No job is returned, so a scheduled post cannot be cancelled
 * through this object.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟事件发布器
 */
object DelayedEventPoster {
    /**
     * SupervisorJob keeps one failing delayed post from cancelling the scope and the other pending
     * posts; the wait itself runs on Default, not on the target dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * 延迟发送事件（使用默认 EventBus）
     */
    fun <T : Any> post(
        event: T,
        delayMillis: Long,
        sticky: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {
        scope.launch {
            // A zero or negative delayMillis returns at once, so the event is posted almost
            // immediately but still asynchronously.
            delay(delayMillis)
            // The dispatcher argument only reaches the bus here; it does not control where the
            // delay runs.
            FlowEventBus.getDefault().post(event, sticky, dispatcher)
        }
    }

    /**
     * 延迟发送事件（使用默认 EventBus），等同于 post
     */
    fun <T : Any> postEvent(
        event: T,
        delayMillis: Long,
        sticky: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {
        post(event, delayMillis, sticky, dispatcher)
    }

    /**
     * 延迟发送事件（使用指定 EventBus）
     */
    fun <T : Any> post(
        eventBus: FlowEventBus,
        event: T,
        delayMillis: Long,
        sticky: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {
        scope.launch {
            delay(delayMillis)
            eventBus.post(event, sticky, dispatcher)
        }
    }

    /**
     * 延迟发送事件（使用指定 EventBus），等同于 post
     */
    fun <T : Any> postEvent(
        eventBus: FlowEventBus,
        event: T,
        delayMillis: Long,
        sticky: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {
        post(eventBus, event, delayMillis, sticky, dispatcher)
    }
}
