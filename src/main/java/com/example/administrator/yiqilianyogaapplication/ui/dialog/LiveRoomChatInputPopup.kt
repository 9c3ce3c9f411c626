/*
 * Collects one chat line in a bottom popup and hands it to a registered SendChatContentListener
 * when the send view is tapped. onCreate binds the input and send views, so onClick relies on it
 * having run first. setSendChatContentListener returns the popup so calls can be chained.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.lxj.xpopup.core.BottomPopupView

class LiveRoomChatInputPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var sendChatContentListener: SendChatContentListener? = null
    private lateinit var chat_input: EditText
    private lateinit var chat_send: TextView

    override fun getImplLayoutId(): Int = R.layout.live_room_chat_input_popup_layout

    override fun onCreate() {
        super.onCreate()
        chat_input = findViewById(R.id.chat_input)
        chat_send = findViewById(R.id.chat_send)
        chat_send.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // With no listener set, a click skips the check and only dismisses. With one set, input
        // that isStrEmpty rejects shows a toast and returns before dismiss, so the popup stays
        // open for editing.
        sendChatContentListener?.let {
            if (chat_input.text.toString().isStrEmpty()) {
                "发送内容不能为空".toast()
                return
            }
            it.sendContent(chat_input.text.toString())
        }
        dismiss()
    }

    fun setSendChatContentListener(sendChatContentListener: SendChatContentListener): LiveRoomChatInputPopup {
        this.sendChatContentListener = sendChatContentListener
        return this
    }

    interface SendChatContentListener {
        fun sendContent(msg: String)
    }
}
