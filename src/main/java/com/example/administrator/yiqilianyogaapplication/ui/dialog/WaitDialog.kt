/*
 * Builds a loading dialog on BaseDialog.Builder with the iOS-style animation, which the user
 * cannot dismiss. The builder sets its layout during init. setMessage then fills in the message
 * view, or hides it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseDialog
import com.example.administrator.yiqilianyogaapplication.base.action.AnimAction

/**
 *
 *      加载框
 *
 */
class WaitDialog {

    /**
     * 等待框
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Lazy and nullable, so the view is looked up only after init has set the content view,
         * and setMessage does nothing if the id is absent.
         */
        private val messageView: TextView? by lazy { findViewById(R.id.tv_wait_message) }

        /**
         * setContentView must run before any setMessage call, so that the lazy lookup finds the
         * message view.
         */
        init {
            setContentView(R.layout.wait_dialog)
            // 设置动画效果
            setAnimStyle(AnimAction.ANIM_IOS)
            // 设置不可取消
            setCancelable(false)
        }

        /**
         * 设置提示文本
         */
        fun setMessage(@StringRes id: Int): Builder {
            // Resolves the string resource and hands it to the CharSequence overload.
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            // A null message hides the view with GONE, so it takes no space; any other text makes
            // it visible.
            messageView?.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }
    }
}
