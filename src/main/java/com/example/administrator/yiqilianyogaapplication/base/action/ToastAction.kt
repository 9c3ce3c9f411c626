/*
 * Shows toasts by text or by string resource through the Toaster library's global show calls.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import androidx.annotation.StringRes
import com.hjq.toast.Toaster

/**
 *    desc   : 吐司意图
 */
interface ToastAction {

    fun toast(text: CharSequence?) {
        Toaster.show(text)
    }

    fun toast(@StringRes id: Int) {
        Toaster.show(id)
    }
}
