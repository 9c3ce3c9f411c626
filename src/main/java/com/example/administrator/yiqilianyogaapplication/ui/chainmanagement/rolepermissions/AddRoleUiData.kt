/*
 * Holds an Int type, a message and a role id that defaults to empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions

data class AddRoleUiData(val type: Int, val msg: String, val roleId: String = "")
