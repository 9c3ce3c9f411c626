/*
 * Inverts another filter by negating its accept result.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 逻辑非事件过滤器
 */
class NotEventFilter<T: Any>(private val filter: EventFilter<in T>) : EventFilter<T> {
    override fun accept(event: T): Boolean = !filter.accept(event)
}
