/*
 * Shows a centered dialog for copying a timetable. It labels its two radio buttons with the given
 * course type name and target text. On confirm, it reports the chosen option to a registered
 * listener as an Int code and then closes. The views are bound in onCreate, so they exist only
 * after the popup is created. The listener is read at click time, so it may be set before or after
 * showing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.setDebouncedOnClickListener
import com.lxj.xpopup.core.CenterPopupView

class CopyTimeTableTipPopup(context: Context, private val courseTypeName:String,private val tip:String) : CenterPopupView(context) {

    private lateinit var mRbCopyOnlyThisCourse: AppCompatRadioButton
    private lateinit var mRbCopyAllCourse: AppCompatRadioButton
    private lateinit var mBtnCancel: AppCompatTextView
    private lateinit var mBtnConfirm: AppCompatTextView

    /**
     * Stays null until setOnCopyTimeTableListener is called; with no listener, confirm only
     * dismisses the dialog.
     */
    private var mListener:OnCopyTimeTableListener?=null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_copy_time_table_tip_popup
    }

    override fun onCreate() {
        super.onCreate()
        mRbCopyOnlyThisCourse = findViewById(R.id.mRbCopyOnlyThisCourse)
        mRbCopyAllCourse=findViewById(R.id.mRbCopyAllCourse)
        mBtnCancel=findViewById(R.id.mBtnCancel)
        mBtnConfirm=findViewById(R.id.mBtnConfirm)

        mRbCopyOnlyThisCourse.text="仅复制${courseTypeName}到$tip"
        mRbCopyAllCourse.text="复制全部课程类型到$tip"

        mBtnCancel.setOnClickListener {
            dismiss()
        }
        mBtnConfirm.setDebouncedOnClickListener{
            // Each checked option sends its own code, and if neither is checked no callback fires
            // but the dialog still closes.
            if(mRbCopyOnlyThisCourse.isChecked){
                mListener?.copyTimeTable(1)
            }
            if(mRbCopyAllCourse.isChecked){
                mListener?.copyTimeTable(2)
            }
            dismiss()
        }
    }

    fun setOnCopyTimeTableListener(onCopyTimeTableListener: OnCopyTimeTableListener){
        this.mListener=onCopyTimeTableListener
    }

    interface OnCopyTimeTableListener{
        /**
         * type
         * 1:仅复制当前课程类型
         * 2:复制全部课程类型
         */
        fun copyTimeTable(type:Int)
    }

}
