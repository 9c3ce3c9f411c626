/*
 * Supplies a quality-picker confirm callback that ignores the chosen type.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveQualityPopup

/**
 * 画质选择弹窗监听器（不做任何处理）
 */
private class QualityPopupListener : LiveQualityPopup.OnConfirmListener {
    override fun confirmClick(type: Int) {
    }
}
