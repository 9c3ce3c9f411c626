package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件监听器接口
 * 
 * 用于监听事件的发送、处理和错误
 */
interface EventListener {
    /**
     * 事件发送
     */
    fun onEventPublished(event: EventWrapper<*>) {}

    /**
     * 事件被拦截
     */
    fun onEventIntercepted(event: EventWrapper<*>) {}

    /**
     * 事件处理错误
     */
    fun onEventError(event: Any, error: Throwable) {}
}
