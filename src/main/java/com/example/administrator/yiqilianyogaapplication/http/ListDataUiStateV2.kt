package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.other.PageState

/**
 * 列表页默认加载状态
 */
data class ListDataUiStateV2<T>(
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasNotMore: Boolean = true,
    val isFirst: Boolean = false,
    val listData: List<T> = emptyList(),
    var pageState: PageState = PageState.HideLoading,
    val otherData:OtherData=OtherData(),
    val errorMsg: String = ""
)
