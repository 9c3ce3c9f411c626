/*
 * Immutable holder of an integer type code, a message and a user id, all defaulted.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

data class MembershipConvertUiData(
    val type:Int=-1,
    val msg:String="",
    val userId:String="",
)
