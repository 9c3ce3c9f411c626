/*
 * Shows a centered popup for renting a locker compartment. It displays the locker and compartment
 * names, lets the user pick a member, and offers save and cancel buttons. Tapping the member row
 * only calls onChooseMember, and the chosen name appears once the caller passes it back through
 * setChooseMemberName. Save calls onConfirm and then dismisses the popup, while cancel only
 * dismisses it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RentLockerPopup(
    context: Context,
    private val lockerName: String,
    private val lockerCompartmentName: String,
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.layout_rent_locker_compartment_dialog

    private lateinit var mTvLockerName: AppCompatTextView
    private lateinit var mTvLockerCompartmentName: AppCompatTextView
    private lateinit var mStbChooseMember: SettingBar
    private lateinit var mBtnCancel: ShapeTextView
    private lateinit var mBtnSave: ShapeTextView
    override fun onCreate() {
        super.onCreate()
        mTvLockerName = findViewById(R.id.mTvLockerName)
        mTvLockerCompartmentName = findViewById(R.id.mTvLockerCompartmentName)
        mStbChooseMember = findViewById(R.id.mStbChooseMember)
        mBtnCancel = findViewById(R.id.mBtnCancel)
        mBtnSave = findViewById(R.id.mBtnSave)
        mTvLockerName.text = lockerName
        mTvLockerCompartmentName.text = lockerCompartmentName

        // The row itself stores no selection, and with no listener set the tap does nothing.
        mStbChooseMember.setOnClickListener {
            mListener?.onChooseMember()
        }

        mBtnSave.setOnClickListener {
            mListener?.onConfirm()
            // Dismiss runs after onConfirm, so the listener runs while the popup is still showing.
            // The popup closes even when no listener is set.
            dismiss()
        }

        mBtnCancel.setOnClickListener {
            // Cancel closes the popup without notifying the listener.
            dismiss()
        }
    }

    /**
     * 选择会员
     */
    fun setChooseMemberName(name: String): RentLockerPopup {
        // This requires onCreate to have run, since mStbChooseMember is lateinit and is assigned
        // only there.
        mStbChooseMember.rightText = name
        return this
    }

    override fun getMaxWidth(): Int {
        // The popup is capped at 80 percent of the screen width.
        return (XPopupUtils.getScreenWidth(context) * 0.8f).toInt()
    }

    private var mListener: OnRentLockerListener? = null
    fun setOnRentLockerListener(onRentLockerListener: OnRentLockerListener): RentLockerPopup {
        mListener = onRentLockerListener
        return this
    }

    interface OnRentLockerListener {
        fun onConfirm()
        fun onChooseMember()
    }

}
