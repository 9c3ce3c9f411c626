/*
 * UI state for the pea mall management list, holding its type and an optional QR code string.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.PeaMallManagementListBean

data class PeaMallManagementUiData(
    val data: List<PeaMallManagementListBean> = emptyList(),
    val type: Int,
    val qrCode: String = ""
)
