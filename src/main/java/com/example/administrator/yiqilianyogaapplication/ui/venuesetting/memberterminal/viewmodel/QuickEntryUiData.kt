/*
 * Holds one quick-entry item's image URL and integer type.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

data class QuickEntryUiData(
    val imageUrl: String,
    val type: Int,
)
