/*
 * Plain item of icon resource id, title and id, with no JSON mapping.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class MemberTerminalMainSettingBean(val iconResId: Int, val title: String, val id: Int)
