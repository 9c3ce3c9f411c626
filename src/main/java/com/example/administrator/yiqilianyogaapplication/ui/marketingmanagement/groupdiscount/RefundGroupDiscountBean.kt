package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

/**
 * Immutable holder pairing a group position and a child position with an integer type.
 */
data class RefundGroupDiscountBean(
    val groupPosition: Int,
    val childPosition: Int,
    val type: Int
)
