/*
 * Shows a centred popup where the user ticks which of course info, coach and course fee to sync.
 * The caller passes showCourseFee, then must call setOnCourseSyncListener before either button is
 * tapped. onCreate binds the views from getImplLayoutId's layout, hides the fee row on request,
 * and routes confirm and cancel to the listener.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CourseSynchronizationPopup(
    context: Context,
    private val showCourseFee: Boolean,
) : CenterPopupView(context) {

    private lateinit var mBtnCancel: AppCompatTextView
    private lateinit var mBtnConfirm: AppCompatTextView

    private lateinit var mCbCourseInfo: AppCompatCheckBox
    private lateinit var mCbCoach: AppCompatCheckBox
    private lateinit var mCbCourseFee: AppCompatCheckBox

    private lateinit var mFlCourseInfoBody: FrameLayout
    private lateinit var mFlCoachBody: FrameLayout
    private lateinit var mFlCourseFeeBody: FrameLayout

    /**
     * Read only inside the button handlers, so it must be assigned before a tap or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnCourseSyncListener

    override fun getImplLayoutId(): Int {
        return R.layout.layout_course_synchronization_popup
    }

    override fun onCreate() {
        super.onCreate()
        mFlCourseInfoBody = findViewById(R.id.mFlCourseInfoBody)
        mFlCoachBody = findViewById(R.id.mFlCoachBody)
        mFlCourseFeeBody = findViewById(R.id.mFlCourseFeeBody)

        mCbCourseInfo = findViewById(R.id.mCbCourseInfo)
        mCbCoach = findViewById(R.id.mCbCoach)
        mCbCourseFee = findViewById(R.id.mCbCourseFee)

        mBtnCancel = findViewById(R.id.mBtnCancel)
        mBtnConfirm = findViewById(R.id.mBtnConfirm)

        // GONE removes the fee row from layout rather than just hiding it, so the popup shrinks
        // when showCourseFee is false.
        mFlCourseFeeBody.visibility = if (showCourseFee) View.VISIBLE else View.GONE

        // A tap anywhere on a row flips that row's checkbox, so the whole row acts as the touch
        // target.
        mFlCourseInfoBody.setOnClickListener { mCbCourseInfo.isChecked = !mCbCourseInfo.isChecked }
        mFlCoachBody.setOnClickListener { mCbCoach.isChecked = !mCbCoach.isChecked }
        mFlCourseFeeBody.setOnClickListener { mCbCourseFee.isChecked = !mCbCourseFee.isChecked }

        // Sends the three checkbox states in a fixed order of info, coach, fee; neither this
        // handler nor the cancel handler dismisses the popup itself.
        mBtnConfirm.setOnClickListener {
            mListener.onCourseSync(
                mCbCourseInfo.isChecked,
                mCbCoach.isChecked,
                mCbCourseFee.isChecked
            )
        }

        mBtnCancel.setOnClickListener { mListener.onCourseOutSync() }
    }

    /**
     * Caps the popup at 80% of the screen width, e.g. a 1080 px screen gives (1080 * 0.8).toInt()
     * = 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * .8f).toInt()
    }

    fun setOnCourseSyncListener(onCourseSyncListener: OnCourseSyncListener) {
        mListener = onCourseSyncListener
    }

    interface OnCourseSyncListener {
        fun onCourseSync(courseInfo: Boolean, coach: Boolean, courseFee: Boolean)
        fun onCourseOutSync()
    }

}
