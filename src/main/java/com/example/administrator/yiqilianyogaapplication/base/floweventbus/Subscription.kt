/*
 * Holds a subscription id so that cancel() can pass it to the bus's unsubscribe.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 订阅管理类
 * 用于管理事件订阅的生命周期
 */
class Subscription(
    private val id: String,
    private val eventBus: FlowEventBus
) {
    
    /**
     * 取消订阅
     */
    fun cancel() {
        eventBus.unsubscribe(id)
    }
}
