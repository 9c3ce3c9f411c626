/*
 * Asks whether an edit applies only to this scheduled course or also to the later courses on the
 * same weekday, and reports the choice to a listener as code 1 or 2. Tapping either row frame
 * checks its own box and unchecks the other. Confirm inspects both boxes, calls the listener once
 * for each checked one, and then closes. The weekday passed in fills the later-courses label
 * during onCreate, and the width is limited to part of the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CourseScheduleEditorTipPopup(context: Context, private val week:String) : CenterPopupView(context) {

    private lateinit var mFlOnlyThisCourseBody: FrameLayout
    private lateinit var mFlCourseLaterBody: FrameLayout
    private lateinit var mCbOnlyThisCourse: AppCompatCheckBox
    private lateinit var mCbCourseLater: AppCompatCheckBox
    private lateinit var mBtnCancel: AppCompatTextView
    private lateinit var mBtnConfirm: AppCompatTextView
    private lateinit var mTvCourseLater: AppCompatTextView

    /**
     * Null until setOnEditorTipListener runs, and in that case confirm only dismisses the dialog.
     */
    private var mListener:OnEditorTipListener?=null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_course_schedule_editor_tip_popup
    }

    override fun onCreate() {
        super.onCreate()
        mFlOnlyThisCourseBody = findViewById(R.id.mFlOnlyThisCourseBody)
        mFlCourseLaterBody = findViewById(R.id.mFlCourseLaterBody)
        mCbOnlyThisCourse=findViewById(R.id.mCbOnlyThisCourse)
        mCbCourseLater=findViewById(R.id.mCbCourseLater)
        mTvCourseLater=findViewById(R.id.mTvCourseLater)
        mBtnCancel=findViewById(R.id.mBtnCancel)
        mBtnConfirm=findViewById(R.id.mBtnConfirm)

        mTvCourseLater.text="编辑本节课程及以后每周${week}的课程"

        mFlOnlyThisCourseBody.setOnClickListener {
            mCbOnlyThisCourse.isChecked=true
            mCbCourseLater.isChecked=false
        }
        mFlCourseLaterBody.setOnClickListener {
            mCbOnlyThisCourse.isChecked=false
            mCbCourseLater.isChecked=true
        }
        mBtnCancel.setOnClickListener {
            dismiss()
        }
        mBtnConfirm.setOnClickListener {
            // The delete dialog always sends a Boolean, but here nothing is sent when neither box
            // is checked; the dialog still closes.
            if(mCbOnlyThisCourse.isChecked){
                mListener?.editorTip(1)
            }
            if(mCbCourseLater.isChecked){
                mListener?.editorTip(2)
            }
            dismiss()
        }
    }

    fun setOnEditorTipListener(onEditorTipListener: OnEditorTipListener){
        this.mListener=onEditorTipListener
    }

    interface OnEditorTipListener{
        /**
         * courseEditorType
         * 1：仅编辑本节课程
         * 2：编辑本节课程及以后每周课程
         */
        fun editorTip(courseEditorType:Int)
    }

    /**
     * A 720-pixel-wide screen yields 576 pixels, because the float product 576.0 is truncated by
     * toInt.
     */
    override fun getMaxWidth(): Int {
        //.8f表示占屏幕的80%
        //编辑类型选择弹窗宽度为屏幕宽度的80%,
        return (XPopupUtils.getScreenWidth(context) * .8f).toInt()
    }

}
