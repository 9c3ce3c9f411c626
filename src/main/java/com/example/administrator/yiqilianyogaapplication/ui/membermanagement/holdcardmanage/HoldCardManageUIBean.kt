package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

/**
 *    desc   : 持有卡操作
 */
data class HoldCardManageUIBean(var type: Int,var result: Boolean)
