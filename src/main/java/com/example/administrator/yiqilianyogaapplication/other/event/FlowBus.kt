/*
 * Keeps one SharedFlow per key in two maps; each flow is made on first use and never removed. with
 * gives a flow that replays nothing and buffers one extra event, dropping the oldest. withStick
 * gives a flow that replays the latest event to each new collector. Subscribers collect in the
 * owner's lifecycleScope; post either emits inside a given scope or tries to emit at once.
 */
package com.example.administrator.yiqilianyogaapplication.other.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 按 key 区分的 Flow 事件总线。with 的事件只发给已注册的订阅者；withStick 的事件保留最后一个，
 * 之后注册的订阅者也会收到。
 */
class FlowBus private constructor() {

    companion object {

        val instance: FlowBus by lazy { FlowBus() }

        @JvmName("obtainInstance")
        fun getInstance(): FlowBus {
            return instance
        }
    }

    /**
     * The same key in the two maps names two separate buses.
     */
    private val busMap = ConcurrentHashMap<String, EventBus<*>>()

    private val stickBusMap = ConcurrentHashMap<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventBus<T> {
        // The element type is not stored, so the cast is unchecked and all callers of one key must
        // agree on T.
        return busMap.getOrPut(key) {
            // No replay and one extra slot: an event posted while no one collects is lost, and a
            // slow collector keeps only the newest pending event.
            EventBus<T>(MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST))
        } as EventBus<T>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> withStick(key: String): EventBus<T> {
        return stickBusMap.getOrPut(key) {
            // With a replay of one, each new collector first gets the last event posted, and
            // posting never waits because the oldest value is dropped.
            EventBus<T>(MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST))
        } as EventBus<T>
    }

    class EventBus<T>(private val events: MutableSharedFlow<T>) {

        /**
         * 订阅事件，直到 owner 销毁
         */
        fun register(owner: LifecycleOwner, action: (t: T) -> Unit) {
            // Collection runs in lifecycleScope, so it continues while the owner is stopped and
            // ends only when the owner is destroyed.
            owner.lifecycleScope.launch {
                events.collect {
                    action(it)
                }
            }
        }

        /**
         * 在 scope 中发送事件
         */
        fun post(scope: CoroutineScope, event: T) {
            scope.launch {
                events.emit(event)
            }
        }

        /**
         * 直接发送事件
         */
        fun post(event: T) {
            // With DROP_OLDEST, tryEmit never waits for collectors on either kind of flow.
            events.tryEmit(event)
        }
    }
}
