/*
 * Pairs a leave-request result type with a message for the UI.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

data class CardAskLeaveUIBean(var type:Int,var codeMsg:String)
