/*
 * Holds the Mine screen's UI state: a mutable page state that starts as HideLoading, optional user
 * info and symbol beans, and an error message.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import com.example.administrator.yiqilianyogaapplication.http.bean.SymbolBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserInfoBean
import com.example.administrator.yiqilianyogaapplication.other.PageState

data class MineState(
    var pageState: PageState = PageState.HideLoading, // 页面状态
    val userinfo: UserInfoBean? = null,
    val symbol: SymbolBean? = null,
    val errMsg: String = ""
)
