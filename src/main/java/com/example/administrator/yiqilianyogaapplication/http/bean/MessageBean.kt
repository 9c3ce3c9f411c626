/*
 * Wraps the message list that Gson reads from the data key.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MessageBean(
    @SerializedName("data")
    val messageList: List<MessageListBean>
)
