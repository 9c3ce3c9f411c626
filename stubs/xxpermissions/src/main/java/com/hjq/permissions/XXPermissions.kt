// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions, getActivity/XXPermissions):
// a request answers from what the host has already granted (ContextCompat.checkSelfPermission);
// it opens no system prompt. Granted ones go to onGranted (with whether all were granted),
// refused ones to onDenied, both through the interceptor.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * doNotAskAgain is always passed as false, whereas XXPermissions sets it when a refused permission
 * can no longer be asked for through the system prompt.
 */
class XXPermissions private constructor(private val context: Context) {

    private val permissions = ArrayList<String>()

    fun permission(permission: String): XXPermissions {
        permissions.add(permission)
        return this
    }

    fun permission(permissions: Array<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback?) {
        val granted = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        val denied = permissions - granted.toSet()
        val interceptor = interceptor ?: object : OnPermissionInterceptor {}
        if (granted.isNotEmpty()) {
            interceptor.grantedPermissionRequest(context, permissions, granted, denied.isEmpty(), callback)
        }
        if (denied.isNotEmpty()) {
            interceptor.deniedPermissionRequest(context, permissions, denied, false, callback)
        }
    }

    companion object {

        private var interceptor: OnPermissionInterceptor? = null

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun setInterceptor(interceptor: OnPermissionInterceptor) {
            this.interceptor = interceptor
        }
    }
}
