// Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback,
// getActivity/XXPermissions): onGranted gets the granted permissions and whether all were
// granted; onDenied gets the refused ones.
package com.hjq.permissions

fun interface OnPermissionCallback {

    fun onGranted(permissions: List<String>, allGranted: Boolean)

    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {}
}
