/*
 * Shows a pop notification explaining photo and video access while the picker requests permission.
 * The reference is stored in a field, and the notification is closed when the picker calls
 * onDismiss. Because the notification is built with noAutoDismiss, onDismiss is the only thing in
 * this class that hides it.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.kongzue.dialogx.dialogs.PopNotification
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

/**
 * 申请照片和视频权限时显示权限用途说明
 */
class PictureSelectionPermissionDescription(val context: Context) :
    OnPermissionDescriptionListener {
    /**
     * Stays null until the first description call, so an earlier onDismiss does nothing.
     */
    private var mPopNotification: PopNotification? = null
    override fun onPermissionDescription(fragment: Fragment?, permissionArray: Array<out String>?) {
        // The message is a bold 15dp title in color_333333, followed by a line break, the
        // explanation and another line break. The corner radius is 10dp converted to pixels.
        mPopNotification = PopNotification.build()
            .noAutoDismiss()
            .setRadius(ConvertUtils.dp2px(10f).toFloat())
            .setMessage(
                SpanUtils()
                    .append("照片和视频权限")
                    .setBold()
                    .setFontSize(ConvertUtils.dp2px(15f))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                    .append("\n")
                    .append("豌豆掌管需要申请访问照片和视频权限，以读取或写入照片、视频。不授予该权限不影响App其他功能使用")
                    .append("\n")
                    .get()
            )
            .show()
    }

    override fun onDismiss(fragment: Fragment?) {
        mPopNotification?.dismiss()
    }
}
