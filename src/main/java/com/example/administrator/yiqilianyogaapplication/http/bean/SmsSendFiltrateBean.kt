package com.example.administrator.yiqilianyogaapplication.http.bean

/**
 * One choice of the SMS record filter: the label shown and the type value sent.
 */
data class SmsSendFiltrateBean(
    val name: String,
    val value: String,
)
