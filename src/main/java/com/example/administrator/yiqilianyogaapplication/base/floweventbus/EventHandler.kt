package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件处理器接口
 */
interface EventHandler<T> {
    /**
     * 处理事件
     * 
     * @param event 事件对象
     */
    suspend fun onEvent(event: T)
}
