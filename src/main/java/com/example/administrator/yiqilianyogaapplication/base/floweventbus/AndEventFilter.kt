/*
 * Passes an event only if all filters accept it, stopping at the first rejection; with no filters
 * every event passes.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 组合过滤器：AND 逻辑
 */
class AndEventFilter<T : Any>(
    private vararg val filters: EventFilter<in T>
) : EventFilter<T> {
    override fun accept(event: T): Boolean {
        return filters.all { it.accept(event) }
    }
}
