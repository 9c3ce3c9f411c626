/*
 * DialogX style that keeps everything from the iOS style except the wait tip, which uses the inner
 * resource class. style() returns a new instance on each call. The wait tip's text is white in
 * light mode and black otherwise, blur is off, and the radius, background, view and layout
 * overrides return -1, 0, null and 0.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import com.example.administrator.yiqilianyogaapplication.R
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.kongzue.dialogx.style.IOSStyle

class PeaYogaDialogStyle : IOSStyle() {
    override fun overrideWaitTipRes(): DialogXStyle.WaitTipRes {
        return DefaultWaitTipRes()
    }

    /**
     * This is an inner class, so each instance belongs to the style object whose
     * overrideWaitTipRes created it.
     */
    inner class DefaultWaitTipRes : WaitTipRes() {
        override fun overrideRadiusPx(): Int {
            return -1
        }

        override fun overrideTextColorRes(light: Boolean): Int {
            return if (light) {
                R.color.white
            } else {
                R.color.black
            }
        }

        override fun overrideBackgroundColorRes(light: Boolean): Int {
            return 0
        }

        override fun blurBackground(): Boolean {
            return false
        }

        /**
         * The declared type Nothing? allows only null, so this override can never supply a view.
         */
        override fun overrideWaitView(context: Context, light: Boolean): Nothing? {
            return null
        }

        override fun overrideWaitLayout(light: Boolean): Int {
            return 0
        }
    }

    companion object {
        fun style(): PeaYogaDialogStyle {
            return PeaYogaDialogStyle()
        }
    }
}
