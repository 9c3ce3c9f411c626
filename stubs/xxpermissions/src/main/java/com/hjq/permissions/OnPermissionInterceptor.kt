// Stand-in for XXPermissions' interceptor (com.hjq.permissions.OnPermissionInterceptor,
// getActivity/XXPermissions): sits between a request's result and its callback. By default it
// hands the result straight on.
package com.hjq.permissions

import android.content.Context

interface OnPermissionInterceptor {

    fun grantedPermissionRequest(
        context: Context, allPermissions: List<String>, grantedPermissions: List<String>,
        allGranted: Boolean, callback: OnPermissionCallback?
    ) {
        callback?.onGranted(grantedPermissions, allGranted)
    }

    fun deniedPermissionRequest(
        context: Context, allPermissions: List<String>, deniedPermissions: List<String>,
        doNotAskAgain: Boolean, callback: OnPermissionCallback?
    ) {
        callback?.onDenied(deniedPermissions, doNotAskAgain)
    }
}
