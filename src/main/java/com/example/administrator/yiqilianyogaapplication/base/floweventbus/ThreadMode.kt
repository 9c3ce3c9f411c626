package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 线程模式
 * 定义事件处理时使用的线程
 */
enum class ThreadMode(val dispatcher: CoroutineDispatcher) {
    /**
     * 在主线程中处理
     */
    MAIN(Dispatchers.Main),
    
    /**
     * 在IO线程中处理
     */
    IO(Dispatchers.IO),
    
    /**
     * 在默认线程中处理
     */
    DEFAULT(Dispatchers.Default),
    
    /**
     * 在无限制线程中处理
     */
    UNCONFINED(Dispatchers.Unconfined)
}
