/*
 * Checks whether the app may post notifications and sends the user to the system screen where they
 * can turn notifications on.
 */
package com.example.administrator.yiqilianyogaapplication.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限工具
 */
object NoticePermissionUtil {

    /**
     * 通知权限是否开启
     */
    fun checkNotifyPermission(context: Context): Boolean {
        // Reports false when the user has blocked this app's notifications entirely.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 打开本应用的系统通知设置页，系统没有这个页面时打开应用详情页
     */
    fun tryJumpNotifyPage(context: Context) {
        // Tries the app's own notification settings page first. If no activity handles that
        // intent, the general app details page opens instead. If that one also fails, its
        // exception reaches the caller.
        try {
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
            )
        }
    }
}
