package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件包装器，包含事件数据和元信息
 */
data class EventWrapper<T : Any>(
    val data: T,
    val timestamp: Long,
    val priority: EventPriority,
    val id: String,
    val tags: Set<String> = emptySet()
)
