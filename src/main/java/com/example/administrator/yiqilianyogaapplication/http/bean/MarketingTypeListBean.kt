/*
 * Id and name pair with a mutable choose flag, false by default.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class MarketingTypeListBean(
    val id: String,
    val name: String,
    var choose: Boolean = false
)
