/*
 * Writes messages to Android's Log under one tag and keeps the latest entries in memory, through
 * one shared instance. Each level method compares the configured level's ordinal with its own
 * before logging and recording. addLogEntry appends an entry and trims the queue to its cap, and
 * getRecentLogs copies the queue out.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import android.util.Log
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 事件总线日志工具类
 */
class FlowEventBusLogger private constructor() {
    companion object {
        private const val TAG = "FlowEventBus"
        /**
         * Created when the companion is initialised; the private constructor leaves this as the
         * only instance.
         */
        private val instance = FlowEventBusLogger()
        
        fun getInstance(): FlowEventBusLogger = instance
    }
    
    /**
     * 日志级别
     */
    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        /**
         * NONE has the highest ordinal, so while it is set no level method passes its check.
         */
        NONE
    }
    
    /**
     * 日志条目
     */
    data class LogEntry(
        val timestamp: Long,
        val level: LogLevel,
        val message: String,
        val throwable: Throwable? = null
    )
    
    // 日志级别
    private var logLevel: LogLevel = LogLevel.INFO
    
    // 是否启用调试模式
    private val debugMode = AtomicBoolean(false)
    
    // 保存最近的日志条目
    private val recentLogs = ConcurrentLinkedQueue<LogEntry>()
    
    // 最大保存日志数量
    private val maxRecentLogs = 100
    
    /**
     * 设置日志级别
     */
    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }
    
    /**
     * 启用/禁用调试模式
     */
    fun enableDebugMode(enable: Boolean) {
        // Turning debug mode on also lowers the level to VERBOSE; turning it off leaves whatever
        // level is currently set.
        debugMode.set(enable)
        if (enable) {
            logLevel = LogLevel.VERBOSE
        }
    }
    
    /**
     * 记录详细日志
     */
    fun verbose(message: String) {
        // A message passes when the configured level's ordinal is at most this method's. With the
        // default INFO (ordinal 2), verbose (0) and debug (1) are dropped, while info, warn and
        // error are logged and recorded.
        if (logLevel.ordinal <= LogLevel.VERBOSE.ordinal) {
            Log.v(TAG, message)
            addLogEntry(LogLevel.VERBOSE, message)
        }
    }
    
    /**
     * 记录调试日志
     */
    fun debug(message: String) {
        if (logLevel.ordinal <= LogLevel.DEBUG.ordinal) {
            Log.d(TAG, message)
            addLogEntry(LogLevel.DEBUG, message)
        }
    }
    
    /**
     * 记录信息日志
     */
    fun info(message: String) {
        if (logLevel.ordinal <= LogLevel.INFO.ordinal) {
            Log.i(TAG, message)
            addLogEntry(LogLevel.INFO, message)
        }
    }
    
    /**
     * 记录警告日志
     */
    fun warn(message: String) {
        if (logLevel.ordinal <= LogLevel.WARN.ordinal) {
            Log.w(TAG, message)
            addLogEntry(LogLevel.WARN, message)
        }
    }
    
    /**
     * 记录错误日志
     */
    fun error(message: String, throwable: Throwable? = null) {
        if (logLevel.ordinal <= LogLevel.ERROR.ordinal) {
            // throwable may be null, and it is also kept in the recorded entry.
            Log.e(TAG, message, throwable)
            addLogEntry(LogLevel.ERROR, message, throwable)
        }
    }
    
    /**
     * 获取最近的日志条目
     */
    fun getRecentLogs(): List<LogEntry> {
        // Returns a copy in insertion order, oldest first, so later logging does not change the
        // returned list.
        return recentLogs.toList()
    }
    
    /**
     * 清除日志
     */
    fun clearLogs() {
        recentLogs.clear()
    }
    
    /**
     * 添加日志条目
     */
    private fun addLogEntry(level: LogLevel, message: String, throwable: Throwable? = null) {
        val entry = LogEntry(
            timestamp = System.currentTimeMillis(),
            level = level,
            message = message,
            throwable = throwable
        )
        recentLogs.add(entry)
        
        // 保持日志数量在限制范围内
        while (recentLogs.size > maxRecentLogs) {
            recentLogs.poll()
        }
    }
}
