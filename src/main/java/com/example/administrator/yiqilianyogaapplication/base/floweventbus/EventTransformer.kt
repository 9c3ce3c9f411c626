/*
 * Maps one event of type T to a result of type R.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件转换器接口
 */
interface EventTransformer<in T : Any, out R> {
    fun transform(event: T): R
}
