/*
 * Pairs a page URL with a type code that defaults to zero.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

data class SettingAgreementAndPrivacyUiData(
    val type: Int = 0,//0 ，用户协议，1，隐私政策
    val url: String
)
