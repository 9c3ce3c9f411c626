/*
 * Shows a list of filter options, drawn under a partial shadow, by name. Tapping a name hands that
 * bean to the listener and then closes the popup, so the popup serves one pick at a time. The
 * items are shown in the order of data, with a drawable line between rows. The height is capped at
 * 55% of the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSmsSendFiltrateItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSendFiltrateBean
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class SmsSendRecordFiltratePopup(
    context: Context,
    private val data: List<SmsSendFiltrateBean>
) : PartShadowPopupView(context) {
    private lateinit var mRvSmsSendFiltrate: RecyclerView

    private var mListener: OnSelectFiltrateListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_sms_send_filtrate_popup
    }

    override fun onCreate() {
        super.onCreate()
        mRvSmsSendFiltrate = findViewById(R.id.mRvSmsSendFiltrate)
        mRvSmsSendFiltrate
                .linear()
                .divider {
                    // Fails with a null-pointer error if the divider_line drawable cannot be
                    // loaded.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line)!!)
                    setIncludeVisible(true)
                }.setup {
                    addType<SmsSendFiltrateBean>(R.layout.layout_sms_send_filtrate_item)
                    onBind {
                        val model = getModel<SmsSendFiltrateBean>()
                        val binding = getBinding<LayoutSmsSendFiltrateItemBinding>()
                        binding.mFiltrateName.text = model.name
                    }

                    // Only the name view reacts, not the whole row. The listener runs before
                    // dismiss, so the popup is still showing during the callback.
                    onClick(R.id.mFiltrateName) {
                        val model = getModel<SmsSendFiltrateBean>()
                        mListener?.selectFiltrate(model)
                        dismiss()
                    }
                }
                .models = data

    }

    /**
     * On a 2000px-tall screen this caps the popup at 1100px, and more options scroll.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .55f).toInt()
    }

    /**
     * The listener is read on each click, so it may be set before or after the popup is shown.
     */
    fun setOnSelectFiltrateListener(onSelectFiltrateListener: OnSelectFiltrateListener) {
        this.mListener = onSelectFiltrateListener
    }

    interface OnSelectFiltrateListener {
        fun selectFiltrate(data: SmsSendFiltrateBean)
    }
}
