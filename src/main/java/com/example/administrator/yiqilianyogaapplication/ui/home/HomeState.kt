/*
 * Holds one snapshot of UI state in a single data class: a page state, a banner list, three
 * optional data beans and an error message.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import com.example.administrator.yiqilianyogaapplication.http.bean.BannerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NewMemberBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NumberCardSoldBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SalesCardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState

/**
 * The three bean fields stay null until data is set; errorMsg is the only val, so it can change
 * only through copy.
 */
data class HomeState(
    var pageState : PageState = PageState.HideLoading,
    var bannerBean: List<BannerBean> = emptyList(),
    var salesCardAmount: SalesCardBean? = null,
    var numberCardSoldBean: NumberCardSoldBean? = null,
    var newMemberBean: NewMemberBean? = null,
    val errorMsg : String = "",
)
