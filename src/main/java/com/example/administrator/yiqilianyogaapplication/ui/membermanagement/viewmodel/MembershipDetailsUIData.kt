/*
 * Immutable state bundle combining a PageState with optional user info, card and visit-record
 * lists and two strings; every field has a default, so it can be built with no arguments.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipUserInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ReturnVisitRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState

/**
 * As a data class, changes go through copy(), which keeps the other fields as they were; only
 * membershipUserInfo can be null.
 */
data class MembershipDetailsUIData(
    val pageState : PageState = PageState.HideLoading,
    val membershipUserInfo:MembershipUserInfoBean?=null,
    val membershipHoldCard:List<UserHoldCardBean> = listOf(),
    val membershipReturnVisitRecord:List<ReturnVisitRecordBean> = listOf(),
    val checkScanVerification:String = "",
    val errorMsg:String = "",
)
