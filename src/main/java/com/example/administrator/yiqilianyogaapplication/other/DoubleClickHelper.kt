/*
 * Detects a repeated action inside a time window by keeping the uptimes of the last two calls in
 * one two-slot array that all callers share.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.os.SystemClock

object DoubleClickHelper {
    private val TIME_ARRAY = LongArray(2)

    /**
     * 是否双击时间不足1500毫秒
     */
    val isOnDoubleClick: Boolean
        get() {
            return isOnDoubleClick(1500)
        }


    /**
     * 是否双击时间不足参数time
     *
     * @param time 毫秒
     */
    fun isOnDoubleClick(time: Int): Boolean {
        // 不断更新数组里边的数据
        System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.size - 1)
        TIME_ARRAY[TIME_ARRAY.size - 1] = SystemClock.uptimeMillis()
        // After the shift, slot 0 holds the previous call's time. With time 1500 and calls at
        // 10000 and 11000, the check is 10000 >= 9500, which is true.
        return TIME_ARRAY[0] >= SystemClock.uptimeMillis() - time
    }
}
