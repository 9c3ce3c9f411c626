/*
 * Forwards to the default greenrobot EventBus, so all callers share one bus. A subscriber must be
 * registered before a plain post can reach it and unregistered when it goes away. A sticky event
 * also reaches later registrations until it is removed.
 */
package com.example.administrator.yiqilianyogaapplication.other.event

import org.greenrobot.eventbus.EventBus

/**
 * EventBus 工具
 */
object EventBusUtils {

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * 发送粘性事件，之后注册的订阅者也能收到
     */
    fun postStick(event: Any) {
        EventBus.getDefault().postSticky(event)
    }

    /**
     * 移除粘性事件，以后注册的订阅者不再收到它
     */
    fun removeStickEvent(event: Any) {
        EventBus.getDefault().removeStickyEvent(event)
    }
}
