/*
 * Runs when the hjq permissions library ends a request with some permissions denied. It toasts the
 * manual-fail hint when doNotAskAgain is set and the plain fail hint otherwise. It then passes
 * only the denied permissions and that flag to the callback, if there is one.
 */
package com.example.administrator.yiqilianyogaapplication.other.permission

import android.content.Context
import com.example.administrator.yiqilianyogaapplication.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.toast.Toaster

/**
 *    desc   : 权限申请拦截器：有权限被拒绝时提示用户，再把结果交给回调
 */
class PermissionInterceptor : OnPermissionInterceptor {

    override fun deniedPermissionRequest(
        context: Context, allPermissions: List<String>, deniedPermissions: List<String>,
        doNotAskAgain: Boolean, callback: OnPermissionCallback?
    ) {
        Toaster.show(
            if (doNotAskAgain) R.string.common_permission_manual_fail_hint
            else R.string.common_permission_fail_hint
        )
        callback?.onDenied(deniedPermissions, doNotAskAgain)
    }
}
