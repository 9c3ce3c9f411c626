package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LiveRoomAudiencePopupItemLayoutBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomAudienceBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Rows are filled from the list handed in and again through setNewDate; onBind reads each row's
 * headimg, realname and isShutup from the model list held by the adapter.
 */
class LiveRoomAudiencePopup(context: Context, private val tdataBeanList: List<LiveRoomAudienceBean>) : BottomPopupView(context) {
    private var live_room_popup_recycler: RecyclerView? = null
    private var onLiveRoomAudienceBannedListener: OnLiveRoomAudienceBannedListener? = null

    override fun getImplLayoutId(): Int = R.layout.live_room_audience_popup_layout

    override fun onCreate() {
        super.onCreate()
        live_room_popup_recycler = findViewById(R.id.live_room_popup_recycler)
        // linear() on the next line also configures the layout manager for the same RecyclerView.
        live_room_popup_recycler!!.layoutManager = LinearLayoutManager(context)
        live_room_popup_recycler?.linear()?.setup {
            addType<LiveRoomAudienceBean>(R.layout.live_room_audience_popup_item_layout)
            onBind {
                val tdataBean = this.getModel<LiveRoomAudienceBean>()
                val binding = getBinding<LiveRoomAudiencePopupItemLayoutBinding>()
                Glide.with(binding.liveRoomAudiencePopupPic).load(tdataBean.headimg).into(binding.liveRoomAudiencePopupPic)
                binding.liveRoomAudiencePopupName.text = tdataBean.realname
                // isShutup is compared as a string: exactly "0" (not muted) offers the ban, and any
                // other value, including null or empty, offers lifting it.
                if (tdataBean.isShutup == "0") {
                    binding.liveRoomAudiencePopupBanned.text = "立即禁言"
                } else {
                    binding.liveRoomAudiencePopupBanned.text = "解除禁言"
                }
            }
            // The listener bans or unbans by the row's isShutup, which then flips so the word follows.
            R.id.live_room_audience_popup_banned.onClick {
                val tdataBean = getModel<LiveRoomAudienceBean>()
                onLiveRoomAudienceBannedListener?.onAudienceBanned(tdataBean)
                tdataBean.isShutup = if (tdataBean.isShutup == "0") "1" else "0"
                notifyItemChanged(modelPosition)
            }
        }
        live_room_popup_recycler?.models = tdataBeanList
    }

    /**
     * Caps the sheet at half the screen height, e.g. 1920 px gives 960 px, so a long list scrolls
     * inside it.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()

    fun setOnLiveRoomAudienceBannedListener(onLiveRoomAudienceBannedListener: OnLiveRoomAudienceBannedListener): LiveRoomAudiencePopup {
        this.onLiveRoomAudienceBannedListener = onLiveRoomAudienceBannedListener
        return this
    }

    /**
     * Does nothing if called before onCreate has looked up the RecyclerView. Returns this so calls
     * can be chained.
     */
    fun setNewDate(tdataBeanList: List<LiveRoomAudienceBean>): LiveRoomAudiencePopup {
        live_room_popup_recycler?.models = tdataBeanList
        return this
    }

    interface OnLiveRoomAudienceBannedListener {
        fun onAudienceBanned(tdataBean: LiveRoomAudienceBean)
    }

}
