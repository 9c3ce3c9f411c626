package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of the unread-message count request; MainViewModel reads total for the message tab badge.
 */
data class UnreadMessageCountBean(
    @SerializedName("total") val total: Int = 0
)
