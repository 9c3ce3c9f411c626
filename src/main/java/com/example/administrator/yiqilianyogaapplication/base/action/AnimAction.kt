/*
 * Holds window animation style ids that can be passed to a dialog builder's setAnimStyle.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import com.example.administrator.yiqilianyogaapplication.R

/**
 *    desc   : 动画样式
 */
interface AnimAction {

    companion object {

        /** iOS 动画 */
        val ANIM_IOS: Int = R.style.IOSAnimStyle
    }
}
