/*
 * Lets an implementer that holds only a Context find the Activity behind it and start activities.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

/**
 *    desc   : Context 意图处理（扩展部分）
 */
interface ActivityAction {

    /**
     * 获取 Context
     */
    fun getContext(): Context

    /**
     * 获取 Activity，Context 不是 Activity 时沿着 ContextWrapper 向下找
     */
    fun getActivity(): Activity? {
        var context: Context? = getContext()
        // Each pass unwraps one ContextWrapper layer, so a chain with no Activity in it, such as
        // the Application's, ends with null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * 跳转 Activity
     */
    fun startActivity(intent: Intent)
}
