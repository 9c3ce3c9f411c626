package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件拦截器接口
 * 
 * 用于在事件发送前进行拦截处理
 */
interface EventInterceptor {
    /**
     * 是否拦截事件
     * 
     * @param event 事件包装对象
     * @return true 表示拦截，false 表示放行
     */
    fun shouldIntercept(event: EventWrapper<*>): Boolean
}
