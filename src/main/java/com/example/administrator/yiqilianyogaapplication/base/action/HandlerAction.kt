/*
 * Posts runnables to one Handler on the main looper, shared by every implementer.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import android.os.Handler
import android.os.Looper

/**
 *    desc   : 主线程 Handler 意图处理
 */
interface HandlerAction {

    companion object {
        val HANDLER: Handler = Handler(Looper.getMainLooper())
    }

    /**
     * 投递到主线程的消息队列
     */
    fun post(runnable: Runnable): Boolean {
        // post is postDelayed with zero delay; both return the Handler's result, which is false
        // when the main looper is exiting.
        return postDelayed(runnable, 0)
    }

    /**
     * 延迟 delayMillis 毫秒后在主线程执行
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean {
        return HANDLER.postDelayed(runnable, delayMillis)
    }
}
