package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件优先级
 * 
 * 数值越大优先级越高
 */
enum class EventPriority(val value: Int) {
    /** 最高优先级 */
    HIGHEST(100),
    /** 高优先级 */
    HIGH(75),
    /** 普通优先级 */
    NORMAL(50),
    /** 低优先级 */
    LOW(25),
    /** 最低优先级 */
    LOWEST(0)
}
