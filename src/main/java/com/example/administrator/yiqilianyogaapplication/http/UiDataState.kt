/*
 * Bundles one screen's data with its refresh, empty, paging, first-load, loading and error flags.
 */
package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.other.PageState

/**
 * The covariant out T lets a state holding a subtype be passed where a supertype's state is
 * expected.
 */
data class UiDataState<out T>(
    //正在刷新
    val isRefresh: Boolean = false,
    //空状态
    val isEmpty: Boolean = false,
    //列表已经加载所有
    val hasNotMore: Boolean = true,
    //是否首次加载
    val isFirst: Boolean = false,
    //数据
    val data: T,
    //加载中是否显示
    var pageState: PageState = PageState.HideLoading,
    //错误信息
    var errorMsg: String = ""
)
