/*
 * Bundles an Int type, a message and venueIds, which default to empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

data class IntegralResetUiData(
    val type: Int,
    val msg: String,
    val venueIds: String = "",
)
