/*
 * Lets the user pick one of three live-stream quality modes and keeps the choice in SPStaticUtils
 * under "qualityModes": 1 for the hd button, 2 for sd and 3 for the province_flow button. onCreate
 * reads the stored mode, defaulting to 2, and checks and highlights the matching button. A click
 * on any button recolours all three, tells the listener, saves the mode and closes the popup.
 * Clicks do any of this only after a listener is set through setOnConfirmListener.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.blankj.utilcode.util.SPStaticUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LiveQualityPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var onConfirmListener: OnConfirmListener? = null
    private lateinit var live_quality_hd_modes: RadioButton
    private lateinit var live_quality_sd_modes: RadioButton
    private lateinit var live_quality_province_flow_modes: RadioButton

    override fun getImplLayoutId(): Int {
        return R.layout.live_quality_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        live_quality_hd_modes = findViewById(R.id.live_quality_hd_modes)
        live_quality_sd_modes = findViewById(R.id.live_quality_sd_modes)
        live_quality_province_flow_modes = findViewById(R.id.live_quality_province_flow_modes)

        live_quality_hd_modes.setOnClickListener(this)
        live_quality_sd_modes.setOnClickListener(this)
        live_quality_province_flow_modes.setOnClickListener(this)

        // With nothing saved yet this yields 2, so the sd button starts selected; a stored value
        // outside 1 to 3 matches no branch and leaves every button unchecked in its layout
        // colours.
        val qualityModes = SPStaticUtils.getInt("qualityModes", 2)
        if (qualityModes == 1) {
            //高清
            live_quality_hd_modes.isChecked = true
            // The selected mode gets defSubjectColor and the other two get panda; every branch and
            // every click case repeats this pattern for its own button.
            live_quality_hd_modes.setTextColor(resources.getColor(R.color.defSubjectColor))
            live_quality_sd_modes.setTextColor(resources.getColor(R.color.panda))
            live_quality_province_flow_modes.setTextColor(resources.getColor(R.color.panda))
        } else if (qualityModes == 2) {
            //标清
            live_quality_sd_modes.isChecked = true
            live_quality_hd_modes.setTextColor(resources.getColor(R.color.panda))
            live_quality_sd_modes.setTextColor(resources.getColor(R.color.defSubjectColor))
            live_quality_province_flow_modes.setTextColor(resources.getColor(R.color.panda))
        } else if (qualityModes == 3) {
            //省流量
            live_quality_province_flow_modes.isChecked = true
            live_quality_hd_modes.setTextColor(resources.getColor(R.color.panda))
            live_quality_sd_modes.setTextColor(resources.getColor(R.color.panda))
            live_quality_province_flow_modes.setTextColor(resources.getColor(R.color.defSubjectColor))
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 55% of the screen width, e.g. 594 px on a 1080 px wide screen.
        return (XPopupUtils.getScreenWidth(context) * 0.55f).toInt()
    }

    override fun onClick(v: View) {
        // Dispatches on view id, so only the three buttons registered in onCreate are handled.
        when (v.id) {
            R.id.live_quality_hd_modes -> {
                // 高清
                if (onConfirmListener != null) {
                    live_quality_hd_modes.setTextColor(resources.getColor(R.color.defSubjectColor))
                    live_quality_sd_modes.setTextColor(resources.getColor(R.color.panda))
                    live_quality_province_flow_modes.setTextColor(resources.getColor(R.color.panda))
                    // The listener runs before the new mode is saved, so code inside confirmClick
                    // that reads "qualityModes" still sees the old value; switching from 2 to 1,
                    // it reads 2.
                    onConfirmListener!!.confirmClick(1)
                    SPStaticUtils.put("qualityModes", 1)

                    // A popup opened after this reads 1 in onCreate and preselects the hd button.
                    dismiss()
                }
            }

            R.id.live_quality_sd_modes -> {
                // 标清
                if (onConfirmListener != null) {
                    live_quality_hd_modes.setTextColor(resources.getColor(R.color.panda))
                    live_quality_sd_modes.setTextColor(resources.getColor(R.color.defSubjectColor))
                    live_quality_province_flow_modes.setTextColor(resources.getColor(R.color.panda))
                    onConfirmListener!!.confirmClick(2)
                    SPStaticUtils.put("qualityModes", 2)
                    dismiss()
                }
            }

            R.id.live_quality_province_flow_modes -> {
                // 省流量
                if (onConfirmListener != null) {
                    live_quality_hd_modes.setTextColor(resources.getColor(R.color.panda))
                    live_quality_sd_modes.setTextColor(resources.getColor(R.color.panda))
                    live_quality_province_flow_modes.setTextColor(resources.getColor(R.color.defSubjectColor))
                    onConfirmListener!!.confirmClick(3)
                    SPStaticUtils.put("qualityModes", 3)
                    dismiss()
                }
            }

        }
    }

    /**
     * Returns this so the call can be chained onto construction; passing null makes the buttons
     * inert again.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener?): LiveQualityPopup {
        this.onConfirmListener = onConfirmListener
        return this
    }

    interface OnConfirmListener {
        /**
         * type is the same mode number that is written to storage: 1, 2 or 3.
         */
        fun confirmClick(type: Int)
    }
}
