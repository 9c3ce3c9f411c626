/*
 * Builds centred, content-wrapping dialogs from a layout resource. Builder subclasses pass their
 * own type as B, so every setter returns the concrete builder and calls chain without casts; the
 * unchecked casts depend on that self-type. The setters only record state in the builder: the
 * inflated view, an animation style and the cancel flag. create then reads all of it into a new
 * BaseDialog, so setContentView must come before findViewById lookups and before create.
 */
package com.example.administrator.yiqilianyogaapplication.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import com.example.administrator.yiqilianyogaapplication.R

/**
 *    desc   : Dialog 技术基类
 */
open class BaseDialog(context: Context, @StyleRes themeResId: Int = R.style.BaseDialogTheme) :
    AppCompatDialog(context, themeResId) {

    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(private val context: Context) {

        /** 布局 */
        private var contentView: View? = null

        /** 动画样式 */
        private var animStyle = 0

        /** 是否可以取消 */
        private var cancelable = true

        /**
         * 设置布局，布局按上下文的主题加载
         */
        fun setContentView(@LayoutRes id: Int): B {
            // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's
            // layout_ attributes resolve while the view stays unattached, so the dialog can take
            // it later.
            contentView = LayoutInflater.from(context).inflate(id, FrameLayout(context), false)
            return this as B
        }

        /**
         * 设置窗口动画样式
         */
        fun setAnimStyle(@StyleRes id: Int): B {
            animStyle = id
            return this as B
        }

        /**
         * 设置是否可以取消（返回键和点击外部）
         */
        open fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            return this as B
        }

        fun getString(@StringRes id: Int): String {
            return context.getString(id)
        }

        /**
         * 在布局中查找控件，setContentView 之前调用返回 null
         */
        fun <V : View> findViewById(@IdRes id: Int): V? {
            return contentView?.findViewById(id)
        }

        /**
         * 创建对话框，居中显示，宽高包裹内容
         */
        open fun create(): BaseDialog {
            val dialog = BaseDialog(context)
            // The !! makes create throw a NullPointerException when setContentView was never
            // called on this builder.
            dialog.setContentView(contentView!!)
            dialog.setCancelable(cancelable)
            // One flag drives both back-key cancelling and touch-outside cancelling.
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.window?.apply {
                setWindowAnimations(animStyle)
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
            return dialog
        }
    }
}
