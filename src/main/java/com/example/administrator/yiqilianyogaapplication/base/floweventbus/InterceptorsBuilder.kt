/*
 * Registers interceptors on the given FlowEventBus, either as supplied or built from a predicate.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 拦截器配置构建器
 * 提供简洁API来配置事件拦截逻辑
 */
class InterceptorsBuilder(private val eventBus: FlowEventBus) {
    
    /**
     * 添加自定义拦截器
     */
    fun add(interceptor: EventInterceptor) {
        eventBus.addInterceptor(interceptor)
    }
    
    /**
     * 添加条件拦截器
     * 
     * @param condition 拦截条件，如果为true则拦截
     */
    fun custom(condition: (EventWrapper<*>) -> Boolean) {
        // Each call adds a new interceptor whose shouldIntercept returns the lambda's result
        // directly, so true intercepts the event.
        eventBus.addInterceptor(object : EventInterceptor {
            override fun shouldIntercept(event: EventWrapper<*>): Boolean {
                return condition(event)
            }
        })
    }
}
