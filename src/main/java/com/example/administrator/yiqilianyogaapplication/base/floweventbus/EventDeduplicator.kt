/*
 * Suppresses repeats of an equal event within a time window, using one map from an event key to
 * the time it was last let through. isDuplicate first drops stale entries, then compares against
 * the stored time, and records the current time only when the event is let through. A shared
 * instance is exposed through the companion object.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import java.util.concurrent.ConcurrentHashMap

/**
 * 事件去重器
 * 
 * 在指定时间窗口内去重相同事件
 */
class EventDeduplicator {
    // 事件键 -> 最后发送时间
    private val recentEvents = ConcurrentHashMap<String, Long>()
    
    /**
     * 检查事件是否重复
     * 
     * @param event 事件对象
     * @param windowMillis 去重时间窗口（毫秒）
     * @return 是否重复
     */
    fun isDuplicate(event: Any, windowMillis: Long = 500): Boolean {
        val key = generateEventKey(event)
        // Wall-clock time, so changing the system clock shifts every window.
        val now = System.currentTimeMillis()
        
        // 清理过期记录
        cleanExpiredRecords(now, windowMillis)
        
        val lastTime = recentEvents[key]
        // With a 500 ms window, last accepted at 1000 and now 1400, the gap 400 is under 500, so
        // the event is a duplicate; at 1600 the entry was already removed by the cleanup.
        if (lastTime != null && (now - lastTime) < windowMillis) {
            return true
        }
        
        // Skipped for duplicates, so the window is measured from the last accepted event, not the
        // last attempt.
        recentEvents[key] = now
        return false
    }
    
    /**
     * 生成事件键
     */
    private fun generateEventKey(event: Any): String {
        // 使用事件类名和 hashCode 生成键
        // 如果需要更精确的去重，可以让事件类重写 hashCode
        return "${event::class.java.name}_${event.hashCode()}"
    }
    
    /**
     * 清理过期记录
     */
    private fun cleanExpiredRecords(now: Long, windowMillis: Long) {
        val iterator = recentEvents.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Uses a strict greater-than, so an entry exactly windowMillis old survives the
            // cleanup but is still not treated as a duplicate by the less-than check.
            if ((now - entry.value) > windowMillis) {
                iterator.remove()
            }
        }
    }
    
    /**
     * 清除所有记录
     */
    fun clear() {
        recentEvents.clear()
    }
    
    companion object {
        val instance = EventDeduplicator()
    }
}
