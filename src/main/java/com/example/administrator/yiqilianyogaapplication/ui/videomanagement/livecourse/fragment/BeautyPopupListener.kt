/*
 * Supplies a beauty-setting callback whose four handlers all do nothing, so ruddy, whitening,
 * buffing and sharpen progress changes have no effect here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.ui.dialog.BeautySettingPopup

/**
 * 美颜设置弹窗监听器（不做任何处理）
 */
internal class BeautyPopupListener : BeautySettingPopup.OnBeautyChanged {
    override fun onRuddyChanged(progress: Float) {
    }

    override fun onWhiteningChanged(progress: Float) {
    }

    override fun onBuffingChanged(progress: Float) {
    }

    override fun onSharpenChanged(progress: Float) {
    }
}
