/*
 * Answers a permission check from two digit strings alone, with no state.
 */
package com.example.administrator.yiqilianyogaapplication.other.permission

/**
 * 角色权限判断：角色码每一位代表一种角色（例如第一位是管理员），
 * 权限码中为 1 的位，角色码的同一位也为 1 时有权限。两者按右端对齐比较。
 */
object RolePermissionsCheck {

    fun isAllow(rcode: String, permissionCode: String): Boolean {
        // Example: rcode "101" with permission "0001" pads to "0101" with offset 0; the last
        // digits are both 1, so the check passes. A longer role such as "11010" against "01" gets
        // offset 3, so only role digit 4 ('0') is compared and the check fails.
        val role = rcode.padStart(permissionCode.length, '0')
        val offset = role.length - permissionCode.length
        return permissionCode.indices.any { permissionCode[it] == '1' && role[it + offset] == '1' }
    }
}
