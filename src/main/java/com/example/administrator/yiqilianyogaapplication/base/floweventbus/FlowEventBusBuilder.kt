/*
 * Opens configuration sections over one bus: the interceptor and listener builders receive that
 * bus, while the debug builder is created without it.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件总线配置构建器
 */
class FlowEventBusBuilder(private val eventBus: FlowEventBus = FlowEventBus.getDefault()) {

    fun interceptors(block: InterceptorsBuilder.() -> Unit) {
        InterceptorsBuilder(eventBus).apply(block)
    }

    fun listeners(block: ListenersBuilder.() -> Unit) {
        ListenersBuilder(eventBus).apply(block)
    }

    fun debug(block: DebugBuilder.() -> Unit) {
        DebugBuilder().apply(block)
    }
}
