/*
 * Builder-style front end that forwards the debug switch and the log level to the logger returned
 * by FlowEventBusLogger.getInstance(), keeping no state of its own.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * Debug 构建器
 */
class DebugBuilder {
    /**
     * 启用调试模式
     */
    fun enable(enabled: Boolean = true) {
        FlowEventBusLogger.getInstance().enableDebugMode(enabled)
    }

    /**
     * 设置日志级别
     */
    fun logLevel(level: FlowEventBusLogger.LogLevel) {
        FlowEventBusLogger.getInstance().setLogLevel(level)
    }
}
