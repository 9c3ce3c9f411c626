@file:JvmName("EventFilterKt")

package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * lambda 过滤器
 */
fun <T : Any> filter(
    predicate: (T) -> Boolean
): EventFilter<T> = LambdaEventFilter(predicate)
