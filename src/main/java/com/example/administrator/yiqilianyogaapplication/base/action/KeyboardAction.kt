/*
 * Shows or hides the soft keyboard for a given view through the InputMethodManager of that view's
 * context.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 *    desc   : 软键盘意图
 */
interface KeyboardAction {

    /**
     * 显示软键盘
     */
    fun showKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks without forcing, so the system may ignore the request; the view
        // normally needs focus for the keyboard to appear.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding goes by window token, so it closes the keyboard for the view's whole window
        // whichever view has focus.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
