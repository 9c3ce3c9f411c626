/*
 * Shows a centered popup with three tappable views (a close icon, an exit view and a narrow view)
 * and forwards the last two to an OnLiveRoomExitListener. onCreate wires every view to this
 * popup's onClick, which tells them apart by view id.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LiveRoomExitPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var onLiveRoomExitListener: OnLiveRoomExitListener? = null
    private lateinit var live_room_exit_close: ImageView
    private lateinit var live_room_exit: TextView
    private lateinit var live_room_exit_narrow: TextView

    override fun getImplLayoutId(): Int = R.layout.live_room_exit_popup_layout

    override fun onCreate() {
        super.onCreate()
        live_room_exit_close = findViewById(R.id.live_room_exit_close)
        live_room_exit = findViewById(R.id.live_room_exit)
        live_room_exit_narrow = findViewById(R.id.live_room_exit_narrow)
        live_room_exit_close.setOnClickListener(this)
        live_room_exit.setOnClickListener(this)
        live_room_exit_narrow.setOnClickListener(this)
    }

    /**
     * Caps the width at 65% of the screen width, truncated to an int: a 1080 px wide screen gives
     * 702.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getScreenWidth(context) * 0.65f).toInt()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.live_room_exit_close -> dismiss()
            // Only the close icon dismisses here. Exit and narrow just call the listener, if one
            // is set, so whether the popup closes after them is left to the listener.
            R.id.live_room_exit -> onLiveRoomExitListener?.let {
                it.liveExit()
            }
            R.id.live_room_exit_narrow -> onLiveRoomExitListener?.let {
                it.liveRoomNarrow()
            }
        }
    }

    fun setOnLiveRoomExitListener(onLiveRoomExitListener: OnLiveRoomExitListener?) {
        this.onLiveRoomExitListener = onLiveRoomExitListener
    }

    interface OnLiveRoomExitListener {
        fun liveExit()
        fun liveRoomNarrow()
    }
}
