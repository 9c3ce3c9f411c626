/*
 * Shows a centered popup displaying a member's name, phone and card name passed in at
 * construction, and reports a tap on its button to a listener set by the caller. The three strings
 * are copied into their text views in onCreate, once the layout named by getImplLayoutId has been
 * inflated. The width and height caps scale with the screen size.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.hjq.shape.view.ShapeButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PeaBeautyScanCodePopup(
    context: Context,
    private val name: String,
    private val phone: String,
    private val cardName: String
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.layout_pea_beauty_scan_code_popup

    /**
     * These view fields are lateinit and assigned only in onCreate, so reading them before the
     * popup is created throws.
     */
    private lateinit var mTvScanCodeName: AppCompatTextView
    private lateinit var mTvScanCodePhone: AppCompatTextView
    private lateinit var mTvScanCodeCardName: AppCompatTextView
    private lateinit var mBtnScanCodeSave: ShapeButton
    override fun onCreate() {
        super.onCreate()
        mTvScanCodeName = findViewById(R.id.mTvScanCodeName)
        mTvScanCodePhone = findViewById(R.id.mTvScanCodePhone)
        mTvScanCodeCardName = findViewById(R.id.mTvScanCodeCardName)
        mBtnScanCodeSave = findViewById(R.id.mBtnScanCodeSave)
        mTvScanCodeName.text = name
        mTvScanCodePhone.text = phone
        mTvScanCodeCardName.text = cardName
        mBtnScanCodeSave.setOnClickListener {
            // The button does not dismiss the popup itself, and with no listener set the tap does
            // nothing.
            mListener?.onConfirm()
        }
    }


    override fun getMaxWidth(): Int {
        // For example, a 1080-pixel-wide screen gives a maximum width of 810.
        return (XPopupUtils.getScreenWidth(context) * 0.75f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.65f).toInt()
    }

    private var mListener: OnConfirmListener? = null
    fun setOnConfirmListener(listener: OnConfirmListener): PeaBeautyScanCodePopup {
        mListener = listener
        return this
    }
    interface OnConfirmListener {
        fun onConfirm()
    }

}
