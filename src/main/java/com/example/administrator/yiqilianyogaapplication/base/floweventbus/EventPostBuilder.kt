/*
 * Fluent builder that collects options for one event and sends it in post. Options start as
 * non-sticky, Main dispatcher, no deduplication, 500 ms window and no delay; each setter
 * overwrites earlier values and returns the same builder. post checks the shared deduplicator
 * first, then either posts directly to the bus or schedules it through DelayedEventPoster.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 事件发送构建器
 */
class EventPostBuilder<T : Any> @PublishedApi internal constructor(
    private val eventBus: FlowEventBus,
    private val event: T
) {
    private var sticky = false
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main
    private var deduplication = false
    private var deduplicationWindow = 500L
    private var delay = 0L

    /**
     * 设置为 sticky 事件
     */
    fun sticky(): EventPostBuilder<T> {
        sticky = true
        return this
    }

    /**
     * 指定调度器
     */
    fun on(dispatcher: CoroutineDispatcher): EventPostBuilder<T> {
        this.dispatcher = dispatcher
        return this
    }

    /**
     * 指定线程模式
     */
    fun on(threadMode: ThreadMode): EventPostBuilder<T> {
        // Overrides any dispatcher set earlier with on(dispatcher); the last call wins.
        this.dispatcher = threadMode.dispatcher
        return this
    }

    /**
     * 设置去重
     */
    fun deduplicate(windowMillis: Long = 500): EventPostBuilder<T> {
        // The window only matters once deduplication is on; calling this again replaces the
        // previous window.
        this.deduplication = true
        this.deduplicationWindow = windowMillis
        return this
    }

    /**
     * 设置延迟发送
     */
    fun delay(milliseconds: Long): EventPostBuilder<T> {
        this.delay = milliseconds
        return this
    }

    /**
     * 发送事件
     */
    fun post() {
        // 检查去重
        if (deduplication) {
            // Uses the shared deduplicator across all buses, and it runs at post time before any
            // delay, so a delayed event counts as sent when post is called, not when it is
            // delivered.
            if (EventDeduplicator.instance.isDuplicate(event, deduplicationWindow)) {
                FlowEventBusLogger.getInstance().debug(
                    "Event deduplicated: ${event::class.java.simpleName}"
                )
                return
            }
        }

        // 延迟发送
        if (delay > 0) {
            // A delayed event goes to the eventBus this builder was made with.
            DelayedEventPoster.post(eventBus, event, delay, sticky, dispatcher)
        } else {
            // Reached when delay is zero or negative.
            eventBus.post(event, sticky, dispatcher)
        }
    }
}
