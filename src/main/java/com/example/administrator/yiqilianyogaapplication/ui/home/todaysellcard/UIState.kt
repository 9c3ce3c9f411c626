/*
 * Holds one snapshot of the today's-sales screen: a page state plus online-sale, in-store-sale and
 * new-member lists, each starting empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard

import com.example.administrator.yiqilianyogaapplication.http.bean.TodayNewMemberBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TodaySellCardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState

/**
 * All but errorMsg are var, so they can be reassigned on an existing instance as well as replaced
 * with copy.
 */
data class UIState(
    var pageState: PageState = PageState.HideLoading,
    var todayOnlineSellList: List<TodaySellCardBean> = emptyList(),
    var todayStoreSellList: List<TodaySellCardBean> = emptyList(),
    var todayNewMemberList: List<TodayNewMemberBean> = emptyList(),
    val errorMsg:String = ""
)
