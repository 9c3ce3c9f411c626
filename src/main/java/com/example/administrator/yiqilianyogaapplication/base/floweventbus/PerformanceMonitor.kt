/*
 * Collects timing statistics per event name for three kinds of bus activity: emitting an event,
 * processing it and subscribing. Each record method adds one to a count, adds the duration to a
 * running total and may raise a stored maximum. Each kind keeps its own three maps keyed by event
 * name. The get methods turn those maps into read-only PerformanceStats maps with an integer
 * average, and reset clears all nine maps so counting starts over.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * 性能监控器
 * 用于监控FlowEventBus的性能指标
 */
class PerformanceMonitor {
    
    /**
     * Number of recorded calls per event name, with one map for each kind of activity; the keys of
     * these maps decide which names the stats getters report.
     */
    private val eventEmissionCount = ConcurrentHashMap<String, AtomicLong>()
    private val eventProcessingCount = ConcurrentHashMap<String, AtomicLong>()
    private val subscriptionCount = ConcurrentHashMap<String, AtomicLong>()
    
    /**
     * Running sum of durationMs per event name; the getters divide it by the matching count to
     * give avgTime.
     */
    private val totalEmissionTime = ConcurrentHashMap<String, AtomicLong>()
    private val totalProcessingTime = ConcurrentHashMap<String, AtomicLong>()
    private val totalSubscriptionTime = ConcurrentHashMap<String, AtomicLong>()
    
    /**
     * Largest single durationMs per event name; it starts at 0, so a name that has only seen
     * durations of 0 or below reports maxTime 0.
     */
    private val maxEmissionTime = ConcurrentHashMap<String, AtomicLong>()
    private val maxProcessingTime = ConcurrentHashMap<String, AtomicLong>()
    private val maxSubscriptionTime = ConcurrentHashMap<String, AtomicLong>()
    
    /**
     * 记录事件发送
     */
    fun recordEventEmission(eventName: String, durationMs: Long) {
        // getOrPut creates a counter at 0 the first time a name is seen, so a name needs no
        // separate registration before it is recorded.
        eventEmissionCount.getOrPut(eventName) { AtomicLong(0) }.incrementAndGet()
        totalEmissionTime.getOrPut(eventName) { AtomicLong(0) }.addAndGet(durationMs)
        
        val currentMax = maxEmissionTime.getOrPut(eventName) { AtomicLong(0) }
        // Example: with a stored max of 12, a duration of 30 replaces it and a duration of 8
        // leaves it at 12.
        if (durationMs > currentMax.get()) {
            maxEmissionTime[eventName]?.set(durationMs)
        }
    }
    
    /**
     * 记录事件处理
     */
    fun recordEventProcessing(eventName: String, durationMs: Long) {
        // Same count, total and max update as for emission, applied to the processing maps.
        eventProcessingCount.getOrPut(eventName) { AtomicLong(0) }.incrementAndGet()
        totalProcessingTime.getOrPut(eventName) { AtomicLong(0) }.addAndGet(durationMs)
        
        val currentMax = maxProcessingTime.getOrPut(eventName) { AtomicLong(0) }
        if (durationMs > currentMax.get()) {
            maxProcessingTime[eventName]?.set(durationMs)
        }
    }
    
    /**
     * 记录订阅操作
     */
    fun recordSubscription(eventName: String, durationMs: Long) {
        subscriptionCount.getOrPut(eventName) { AtomicLong(0) }.incrementAndGet()
        totalSubscriptionTime.getOrPut(eventName) { AtomicLong(0) }.addAndGet(durationMs)
        
        val currentMax = maxSubscriptionTime.getOrPut(eventName) { AtomicLong(0) }
        if (durationMs > currentMax.get()) {
            maxSubscriptionTime[eventName]?.set(durationMs)
        }
    }
    
    /**
     * 获取事件发送统计
     */
    fun getEmissionStats(): Map<String, PerformanceStats> = buildMap {
        // Each name in the count map becomes one entry, and each field is read from its own map.
        // Example: a total of 10 over a count of 3 gives avgTime 3, because Long division
        // truncates.
        eventEmissionCount.keys.forEach { eventName ->
            put(eventName, PerformanceStats(
                count = eventEmissionCount[eventName]?.get() ?: 0,
                totalTime = totalEmissionTime[eventName]?.get() ?: 0,
                maxTime = maxEmissionTime[eventName]?.get() ?: 0,
                avgTime = if (eventEmissionCount[eventName]?.get() ?: 0 > 0) {
                    (totalEmissionTime[eventName]?.get() ?: 0) / (eventEmissionCount[eventName]?.get() ?: 1)
                } else 0
            ))
        }
    }
    
    /**
     * 获取事件处理统计
     */
    fun getProcessingStats(): Map<String, PerformanceStats> = buildMap {
        eventProcessingCount.keys.forEach { eventName ->
            put(eventName, PerformanceStats(
                count = eventProcessingCount[eventName]?.get() ?: 0,
                totalTime = totalProcessingTime[eventName]?.get() ?: 0,
                maxTime = maxProcessingTime[eventName]?.get() ?: 0,
                avgTime = if (eventProcessingCount[eventName]?.get() ?: 0 > 0) {
                    (totalProcessingTime[eventName]?.get() ?: 0) / (eventProcessingCount[eventName]?.get() ?: 1)
                } else 0
            ))
        }
    }
    
    /**
     * 获取订阅统计
     */
    fun getSubscriptionStats(): Map<String, PerformanceStats> = buildMap {
        // Built the same way as the emission and processing stats, from the subscription maps.
        subscriptionCount.keys.forEach { eventName ->
            put(eventName, PerformanceStats(
                count = subscriptionCount[eventName]?.get() ?: 0,
                totalTime = totalSubscriptionTime[eventName]?.get() ?: 0,
                maxTime = maxSubscriptionTime[eventName]?.get() ?: 0,
                avgTime = if (subscriptionCount[eventName]?.get() ?: 0 > 0) {
                    (totalSubscriptionTime[eventName]?.get() ?: 0) / (subscriptionCount[eventName]?.get() ?: 1)
                } else 0
            ))
        }
    }
    
    /**
     * 重置统计数据
     */
    fun reset() {
        // Removes every name from all nine maps, so the getters return empty maps until new
        // records arrive.
        eventEmissionCount.clear()
        eventProcessingCount.clear()
        subscriptionCount.clear()
        totalEmissionTime.clear()
        totalProcessingTime.clear()
        totalSubscriptionTime.clear()
        maxEmissionTime.clear()
        maxProcessingTime.clear()
        maxSubscriptionTime.clear()
    }
    
    /**
     * 性能统计数据类
     */
    data class PerformanceStats(
        val count: Long,
        val totalTime: Long,
        val maxTime: Long,
        val avgTime: Long
    )
}
