/*
 * Routes events through one MutableSharedFlow per exact runtime event class, kept in a map and
 * created on first post or subscribe. post wraps the event and runs the interceptors, which can
 * stop it. It then stores the latest sticky copy per class, tells the listeners and emits the
 * wrapper in a coroutine on defaultScope. subscribe first replays the stored sticky event if
 * asked. It then launches a collector that narrows and filters wrappers, and tracks that job by id
 * until unsubscribe, unsubscribeAll or the owner's ON_DESTROY cancels it. Interceptor, listener
 * and performance-monitor state is shared by every post and subscription on the same instance.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * FlowEventBus Kotlin 协程 + Flow 事件总线
 *
 * 核心特性：
 * - 基于 Kotlin 协程和 Flow 的响应式事件总线
 * - 生命周期感知的自动取消订阅
 * - 支持粘性事件和事件拦截器
 */
class FlowEventBus private constructor() {
    companion object {
        /**
         * This is the default dispatcher for every post and subscribe call, and defaultScope is
         * built on it.
         */
        val MAIN_DISPATCHER = Dispatchers.Main

        @Volatile
        private var INSTANCE: FlowEventBus? = null
        
        /**
         * 获取默认的单例实例
         */
        fun getDefault(): FlowEventBus {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads from each building an
            // instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: FlowEventBus().also { INSTANCE = it }
            }
        }
        
        /**
         * 创建独立的 FlowEventBus 实例
         */
        fun create(): FlowEventBus {
            // An instance made here has its own flow, sticky, job and interceptor maps, so it
            // shares no events with getDefault() or with other created buses.
            return FlowEventBus()
        }
    }

    // 事件流存储
    private val eventFlows = ConcurrentHashMap<KClass<*>, MutableSharedFlow<EventWrapper<*>>>()
    
    // 粘性事件存储
    private val stickyEvents = ConcurrentHashMap<KClass<*>, EventWrapper<*>>()
    
    // 订阅管理
    private val subscriptionJobs = ConcurrentHashMap<String, Job>()
    
    // 协程作用域
    private val defaultScope = CoroutineScope(MAIN_DISPATCHER)
    
    // 事件拦截器
    private val eventInterceptors = mutableListOf<EventInterceptor>()
    
    // 事件监听器
    private val eventListeners = mutableListOf<EventListener>()
    
    // 性能监控
    private val performanceMonitor = PerformanceMonitor()

    /**
     * 发送事件
     */
    fun <T : Any> post(
        event: T,
        isSticky: Boolean = false,
        dispatcher: CoroutineDispatcher = MAIN_DISPATCHER
    ) {
        // The flow is keyed by the exact runtime class, so only subscribers whose eventClass
        // equals this class see the event; a subscriber to a supertype reads a different flow.
        val eventClass = event::class
        // The start time is taken before the interceptors run and before the coroutine is
        // scheduled, so the recorded emission time includes dispatch delay and any suspension in
        // emit.
        val startTime = System.currentTimeMillis()
        val eventId = generateEventId(event)
        val wrapper = EventWrapper(
            data = event,
            timestamp = System.currentTimeMillis(),
            priority = EventPriority.NORMAL,
            id = eventId
        )
        // 检查拦截器
        eventInterceptors.forEach { interceptor ->
            if (interceptor.shouldIntercept(wrapper)) {
                // The first interceptor that returns true ends post: the event is not stored as
                // sticky, onEventPublished is not called and nothing is emitted.
                eventListeners.forEach { it.onEventIntercepted(wrapper) }
                return
            }
        }
        
        // 处理粘性事件
        if (isSticky) {
            // Only the latest sticky event per class is kept; posting another one of the same
            // class overwrites it.
            stickyEvents[eventClass] = wrapper
        }
        
        // 通知事件监听器
        eventListeners.forEach { it.onEventPublished(wrapper) }
        
        // 发送事件到流
        defaultScope.launch(dispatcher) {
            val flow = getOrCreateFlow(eventClass)
            // With replay = 0, a subscriber whose collector is not yet running misses this event.
            // emit suspends this coroutine, not the caller of post, once the 64-slot extra buffer
            // is full.
            flow.emit(wrapper)
            
            // 记录性能数据
            val emissionTime = System.currentTimeMillis() - startTime
            performanceMonitor.recordEventEmission(eventClass.java.simpleName, emissionTime)
        }
    }
    
    /**
     * 发送事件（简化版本）
     */
    fun <T : Any> postEvent(
        event: T,
        sticky: Boolean = false,
        dispatcher: CoroutineDispatcher = MAIN_DISPATCHER
    ) {
        post(event, sticky, dispatcher)
    }

    /**
     * 订阅事件
     */
    inline fun <reified T : Any> subscribe(
        lifecycleOwner: LifecycleOwner? = null,
        dispatcher: CoroutineDispatcher = MAIN_DISPATCHER,
        receiveSticky: Boolean = false,
        noinline filter: (T) -> Boolean = { true },
        noinline onEvent: suspend (event: T) -> Unit
    ): Subscription {
        // The reified type supplies the KClass. A lifecycle owner gets its own scope, and
        // otherwise the bus's defaultScope is used.
        return subscribe(
            eventClass = T::class,
            lifecycleOwner = lifecycleOwner,
            // 有生命周期时使用与其绑定的作用域，否则使用默认作用域
            scope = lifecycleOwner?.let { LifecycleCoroutineScope(it) } ?: getDefaultScope(),
            dispatcher = dispatcher,
            receiveSticky = receiveSticky,
            filter = filter,
            onEvent = onEvent
        )
    }

    /**
     * 订阅事件（动态类型）
     */
    fun <T : Any> subscribe(
        eventClass: KClass<T>,
        lifecycleOwner: LifecycleOwner? = null,
        scope: CoroutineScope = defaultScope,
        dispatcher: CoroutineDispatcher = MAIN_DISPATCHER,
        receiveSticky: Boolean = false,
        filter: (T) -> Boolean = { true },
        onEvent: suspend (event: T) -> Unit
    ): Subscription {
        // The id includes the millisecond and nanosecond clocks, so repeated subscriptions to the
        // same class get distinct keys in subscriptionJobs.
        val subscriptionId = generateSubscriptionId(eventClass)
        val startTime = System.currentTimeMillis()
        
        // 处理粘性事件
        if (receiveSticky) {
            // The sticky event is delivered once, in its own coroutine, separately from the live
            // collector, so its order relative to live events is not fixed. A failed cast through
            // as? makes it be skipped silently.
            stickyEvents[eventClass]?.let { wrapper ->
                @Suppress("UNCHECKED_CAST")
                val stickyEvent = wrapper.data as? T
                if (stickyEvent != null && filter(stickyEvent)) {
                    scope.launch(dispatcher) {
                        try {
                            onEvent(stickyEvent)
                        } catch (e: Exception) {
                            // 通知错误监听器
                            eventListeners.forEach { it.onEventError(stickyEvent, e) }
                        }
                    }
                }
            }
        }
        
        // 创建订阅
        val job = scope.launch(dispatcher) {
            // isInstance guards the unchecked cast on the next step, because the shared flow is
            // typed only as EventWrapper<*>.
            getOrCreateFlow(eventClass)
                .filter { eventClass.isInstance(it.data) }
                .map { it.data as T }
                .filter { filter(it) }
                .collect { event ->
                    try {
                        // Processing time is recorded only when onEvent returns normally;
                        // exceptions go to the listeners instead and the collection continues.
                        val processingStartTime = System.currentTimeMillis()
                        onEvent(event)
                        
                        // 记录处理性能
                        val processingTime = System.currentTimeMillis() - processingStartTime
                        performanceMonitor.recordEventProcessing(eventClass.java.simpleName, processingTime)
                    } catch (e: Exception) {
                        // 通知错误监听器
                        eventListeners.forEach { it.onEventError(event, e) }
                    }
                }
        }
        
        // 保存订阅信息
        subscriptionJobs[subscriptionId] = job
        // On ON_DESTROY the observer cancels the job and drops its id, so a lifecycle-bound
        // subscription needs no manual unsubscribe.
        lifecycleOwner?.let { owner ->
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    job.cancel()
                    subscriptionJobs.remove(subscriptionId)
                }
            })
        }
        
        // 记录订阅性能
        val subscriptionTime = System.currentTimeMillis() - startTime
        performanceMonitor.recordSubscription(eventClass.java.simpleName, subscriptionTime)
        
        // The returned handle carries the subscription id and this bus.
        return Subscription(subscriptionId, this)
    }

    /**
     * 取消订阅
     */
    internal fun unsubscribe(subscriptionId: String) {
        // An unknown or already removed id does nothing.
        subscriptionJobs[subscriptionId]?.cancel()
        subscriptionJobs.remove(subscriptionId)
    }
    
    /**
     * 取消所有订阅
     */
    fun unsubscribeAll() {
        // Every tracked job is cancelled before the map is cleared; stored sticky events and flows
        // remain.
        subscriptionJobs.values.forEach { it.cancel() }
        subscriptionJobs.clear()
    }
    
    /**
     * 移除粘性事件
     */
    fun <T : Any> removeStickyEvent(eventClass: KClass<T>) {
        // Only future subscribe calls with receiveSticky are affected; events already delivered
        // stay delivered.
        stickyEvents.remove(eventClass)
    }
    
    /**
     * 移除粘性事件（简化版本）
     */
    inline fun <reified T : Any> removeStickyEvent() {
        removeStickyEvent(T::class)
    }
    
    /**
     * 移除所有粘性事件
     */
    fun removeAllStickyEvents() {
        stickyEvents.clear()
    }
    
    /**
     * 添加事件拦截器
     */
    fun addInterceptor(interceptor: EventInterceptor) {
        eventInterceptors.add(interceptor)
    }
    
    /**
     * 添加事件监听器
     */
    fun addListener(listener: EventListener) {
        eventListeners.add(listener)
    }
    
    /**
     * 获取性能监控数据
     */
    fun getPerformanceMonitor(): PerformanceMonitor {
        return performanceMonitor
    }
    
    /**
     * 获取默认的协程作用域
     */
    fun getDefaultScope(): CoroutineScope {
        return defaultScope
    }
    
    // ========== 私有方法 ==========
    
    private fun <T : Any> getOrCreateFlow(eventClass: KClass<T>): MutableSharedFlow<EventWrapper<*>> {
        // ConcurrentHashMap.getOrPut uses putIfAbsent, so concurrent callers end up with the same
        // flow even if the factory lambda runs twice.
        @Suppress("UNCHECKED_CAST")
        return eventFlows.getOrPut(eventClass) { 
            MutableSharedFlow<EventWrapper<*>>(
                replay = 0,
                extraBufferCapacity = 64
            )
        } as MutableSharedFlow<EventWrapper<*>>
    }
    
    private fun <T : Any> generateEventId(event: T): String {
        // A Foo posted at millisecond 1000 with hashCode 42 gets "Foo_1000_42", so two equal
        // events posted in the same millisecond share an id.
        return "${event::class.java.simpleName}_${System.currentTimeMillis()}_${event.hashCode()}"
    }
    
    private fun <T : Any> generateSubscriptionId(eventClass: KClass<T>): String {
        // A class named Bar subscribed at millisecond 1000 and nanoTime 5000 yields
        // "Bar_1000_5000".
        return "${eventClass.java.simpleName}_${System.currentTimeMillis()}_${System.nanoTime()}"
    }
}
