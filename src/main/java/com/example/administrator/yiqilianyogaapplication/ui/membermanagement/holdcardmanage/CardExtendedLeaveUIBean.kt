/*
 * Holds a result type and message, shaped like CardAskLeaveUIBean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

data class CardExtendedLeaveUIBean(var type:Int,var codeMsg:String)
