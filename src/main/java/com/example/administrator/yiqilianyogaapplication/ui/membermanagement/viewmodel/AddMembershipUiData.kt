/*
 * Carries a type code, message and user id; type defaults to -1.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

data class AddMembershipUiData(val type: Int = -1, val msg: String = "", val userId: String = "")
