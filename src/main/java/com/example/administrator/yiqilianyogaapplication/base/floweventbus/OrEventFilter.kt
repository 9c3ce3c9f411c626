/*
 * Combines the given filters with a logical OR.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 逻辑或事件过滤器
 */
class OrEventFilter<T: Any>(vararg filters: EventFilter<in T>) : EventFilter<T> {
    private val filters = filters
    /**
     * Stops at the first filter that accepts; with no filters, any returns false.
     */
    override fun accept(event: T): Boolean = filters.any { it.accept(event) }
}
