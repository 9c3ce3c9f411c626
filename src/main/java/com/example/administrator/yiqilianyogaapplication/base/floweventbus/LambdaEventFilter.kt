/*
 * Adapts a predicate into an EventFilter; accept returns exactly the predicate's result.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * Lambda 事件过滤器实现
 */
class LambdaEventFilter<T: Any>(private val predicate: (T) -> Boolean) : EventFilter<T> {
    override fun accept(event: T): Boolean = predicate(event)
}
