package com.example.administrator.yiqilianyogaapplication.ui.login

import com.example.administrator.yiqilianyogaapplication.http.bean.VenueListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState

/**
 *  ui数据
 */
data class UiState(
    var pageState: PageState = PageState.HideLoading,
    var venueList: List<VenueListBean> = listOf(),
    val errorMsg: String = "" // 错误信息

)
