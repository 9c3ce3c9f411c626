/*
 * Asks whether a delete removes only this scheduled course or also the following courses on the
 * same weekday, and passes the answer to a listener as a Boolean. Tapping either row frame checks
 * its own box and clears the other, so the rows act as one choice. Confirm reads only the
 * later-courses box, then closes. The weekday from the constructor fills the hint text in
 * onCreate, and the width is capped at part of the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CourseScheduleDeleteTipPopup(context: Context, val week:String) : CenterPopupView(context) {

    private lateinit var mFlOnlyThisCourseBody: FrameLayout
    private lateinit var mFlCourseLaterBody: FrameLayout
    private lateinit var mCbOnlyThisCourse: AppCompatCheckBox
    private lateinit var mCbCourseLater: AppCompatCheckBox
    private lateinit var mBtnCancel: AppCompatTextView
    private lateinit var mBtnConfirm: AppCompatTextView
    private lateinit var mTvCourseLaterHint: AppCompatTextView

    private var mListener:OnDeleteTipListener?=null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_course_schedule_delete_tip_popup
    }

    override fun onCreate() {
        super.onCreate()
        mFlOnlyThisCourseBody = findViewById(R.id.mFlOnlyThisCourseBody)
        mFlCourseLaterBody = findViewById(R.id.mFlCourseLaterBody)
        mCbOnlyThisCourse=findViewById(R.id.mCbOnlyThisCourse)
        mCbCourseLater=findViewById(R.id.mCbCourseLater)
        mBtnCancel=findViewById(R.id.mBtnCancel)
        mBtnConfirm=findViewById(R.id.mBtnConfirm)
        mTvCourseLaterHint=findViewById(R.id.mTvCourseLaterHint)

        mTvCourseLaterHint.text="删除本节课程及以后每周${week}的课程"

        // Selection is driven by taps on the row frames, so after any row tap exactly one box is
        // checked.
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
            // Only mCbCourseLater is read, so if neither box is checked the listener gets false,
            // the same answer as choosing only this course.
            mListener?.deleteTip(mCbCourseLater.isChecked)
            dismiss()
        }
    }

    fun setOnDeleteTipListener(onEditorTipListener: OnDeleteTipListener){
        this.mListener=onEditorTipListener
    }

    interface OnDeleteTipListener{
        /**
         * courseDeleteType
         * false:仅删除当前课程
         * true:删除当前课程及之后每周的课程
         */
        fun deleteTip(courseDeleteType:Boolean)
    }

    /**
     * On a 1080-pixel-wide screen this gives 864 pixels, since the float product is truncated by
     * toInt.
     */
    override fun getMaxWidth(): Int {
        //.8f表示占屏幕的80%
        return (XPopupUtils.getScreenWidth(context) * .8f).toInt()
    }
}
