package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件过滤器接口
 * 
 * 支持组合过滤
 */
interface EventFilter<T> {
    /**
     * 判断事件是否通过过滤器
     * 
     * @param event 事件对象
     * @return true 表示通过，false 表示拒绝
     */
    fun accept(event: T): Boolean
}
