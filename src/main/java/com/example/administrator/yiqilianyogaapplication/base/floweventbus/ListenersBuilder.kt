/*
 * Registers EventListeners on the given FlowEventBus, either as supplied or built from up to three
 * optional callbacks.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件监听器构建器
 * 提供简洁API来注册各种事件监听器
 */
class ListenersBuilder(private val eventBus: FlowEventBus) {
    
    /**
     * 添加自定义事件监听器
     */
    fun add(listener: EventListener) {
        eventBus.addListener(listener)
    }
    
    /**
     * 添加简单回调式监听器
     * 
     * @param onPublished 事件发布成功时回调
     * @param onIntercepted 事件被拦截时回调
     * @param onError 事件处理出错时回调
     */
    fun custom(
        onPublished: ((EventWrapper<*>) -> Unit)? = null,
        onIntercepted: ((EventWrapper<*>) -> Unit)? = null,
        onError: ((Any, Throwable) -> Unit)? = null
    ) {
        // Each call registers a separate listener. Callbacks left null are skipped by the safe
        // calls, so a listener can react to only the outcomes it needs.
        eventBus.addListener(object : EventListener {
            override fun onEventPublished(event: EventWrapper<*>) {
                onPublished?.invoke(event)
            }
            
            override fun onEventIntercepted(event: EventWrapper<*>) {
                onIntercepted?.invoke(event)
            }
            
            // Unlike the other two callbacks, this one receives the event as Any rather than as an
            // EventWrapper, together with the thrown error.
            override fun onEventError(event: Any, error: Throwable) {
                onError?.invoke(event, error)
            }
        })
    }
}
