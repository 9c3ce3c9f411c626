/*
 * Kotlin DSL entry points over FlowEventBus. configureEventBus runs a FlowEventBusBuilder block,
 * and postEvent and subscribeEvent wrap the post and subscribe builders, using the reified type as
 * the event class. subscribe returns a property delegate: the first read of the property creates
 * the bus subscription, and later reads return the cached one.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * EventBus 配置入口
 */
fun configureEventBus(
    bus: FlowEventBus = FlowEventBus.getDefault(),
    block: FlowEventBusBuilder.() -> Unit
) {
    FlowEventBusBuilder(bus).apply(block)
}

/**
 * 扩展函数：发送事件
 */
inline fun <reified T : Any> FlowEventBus.postEvent(
    event: T,
    block: EventPostBuilder<T>.() -> Unit = {}
) {
    // post runs after the block, so any options the block sets apply to this event.
    EventPostBuilder(this, event).apply(block).post()
}
/**
 * 扩展函数：订阅事件
 */
inline fun <reified T : Any> FlowEventBus.subscribeEvent(
    block: EventSubscribeBuilder<T>.() -> Unit = {}
): EventSubscribeBuilder<T> {
    // Nothing is registered here; the caller must still call subscribe on the returned builder.
    return EventSubscribeBuilder(this, T::class).apply(block)
}

/**
 * 属性委托，用于自动管理订阅的生命周期
 */
inline fun <reified T : Any> FlowEventBus.subscribe(
    lifecycleOwner: LifecycleOwner? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    receiveSticky: Boolean = false,
    noinline filter: (T) -> Boolean = { true }
): ReadOnlyProperty<Any, Subscription> = object : ReadOnlyProperty<Any, Subscription> {
    private var subscription: Subscription? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): Subscription {
        // Registration happens on the first read of the property, not when the delegate is
        // created.
        if (subscription == null) {
            // 有生命周期时绑定其作用域，否则使用总线默认作用域
            val scope = if (lifecycleOwner != null) {
                LifecycleCoroutineScope(lifecycleOwner)
            } else {
                this@subscribe.getDefaultScope()
            }
            subscription = this@subscribe.subscribe(
                T::class,
                lifecycleOwner,
                scope,
                dispatcher,
                receiveSticky,
                filter,
                { event ->
                    if (thisRef is EventHandler<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val handler = thisRef as EventHandler<T>
                        // The cast is unchecked because of type erasure, so a handler declared for
                        // another type fails only inside onEvent. That ClassCastException is
                        // logged, not rethrown. A receiver that is not an EventHandler ignores
                        // events.
                        try {
                            handler.onEvent(event)
                        } catch (e: ClassCastException) {
                            FlowEventBusLogger.getInstance().error(
                                "Type mismatch in event handler. " +
                                        "Expected: ${T::class.java.simpleName}, " +
                                        "Handler type: ${thisRef.javaClass.simpleName}",
                                e
                            )
                        }
                    }
                }
            )
        }
        return subscription!!
    }
}
