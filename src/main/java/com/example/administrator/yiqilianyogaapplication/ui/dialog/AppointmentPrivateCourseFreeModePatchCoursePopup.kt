/*
 * Shows a centered popup with two lists built from one PatchPrivateCourseBean: its dataList in the
 * upper, make-up list and its courseList in the lower, booking list. onCreate wires each
 * RecyclerView to its own adapter and click handler. A tap in either list hands the tapped item to
 * the matching OnConfirmListener method and then dismisses the popup. The listener is read only at
 * tap time, so setOnConfirmListener may be called before or after the popup is shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateDataBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentPrivateCourseFreeModeCoursePopupAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentPrivateCourseFreeModePatchCoursePopupAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class AppointmentPrivateCourseFreeModePatchCoursePopup(
    private val patchBean: PatchPrivateCourseBean,
    context: Context,
) : CenterPopupView(context) {
    private lateinit var mAdapter: AppointmentPrivateCourseFreeModeCoursePopupAdapter
    private lateinit var mPatchAdapter: AppointmentPrivateCourseFreeModePatchCoursePopupAdapter
    /**
     * Stays null until setOnConfirmListener is called; because both click handlers use ?. on it, a
     * tap with no listener closes the popup without reporting the choice.
     */
    private var onConfirmListener: OnConfirmListener? = null
    private lateinit var mRvCourse: RecyclerView
    private lateinit var mRvPatchCourse: RecyclerView

    override fun getImplLayoutId(): Int = R.layout.layout_private_course_free_mode_patch_popup

    override fun onCreate() {
        super.onCreate()
        mRvCourse = findViewById(R.id.mRvCourse)
        mRvPatchCourse = findViewById(R.id.mRvPatchCourse)
        val mViewDivider: View = findViewById(R.id.mViewDivider)
        //补课
        mPatchAdapter = AppointmentPrivateCourseFreeModePatchCoursePopupAdapter()
        mRvPatchCourse.layoutManager = LinearLayoutManager(mRvPatchCourse.context)
        mRvPatchCourse.adapter = mPatchAdapter
        mRvPatchCourse.addItemDecoration(
            LineBetweenDecoration(mRvPatchCourse.context).setBottomDecoration(
                true
            )
        )
        mPatchAdapter.submitList(patchBean.dataList)
        // With no make-up entries the upper list is empty, so the divider between the two lists is
        // hidden as there is nothing to separate.
        if (patchBean.dataList.isEmpty()) {
            mViewDivider.visibility = View.GONE
        }
        mPatchAdapter.setOnItemClickListener { _, _, position ->
            mPatchAdapter.getItem(position)?.let {
                onConfirmListener?.onConfirmPatchCourseClick(it)
                dismiss()
            }
        }
        //约课
        mAdapter = AppointmentPrivateCourseFreeModeCoursePopupAdapter()
        mRvCourse.layoutManager = LinearLayoutManager(mRvCourse.context)
        mRvCourse.adapter = mAdapter
        mRvCourse.addItemDecoration(
            LineBetweenDecoration(mRvCourse.context).setBottomDecoration(
                true
            )
        )
        mAdapter.submitList(patchBean.courseList)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Course taps go to onConfirmCourseClick and make-up taps to
                // onConfirmPatchCourseClick, so the caller tells the two kinds apart by which
                // method fires.
                onConfirmListener?.onConfirmCourseClick(it)
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at three quarters of the screen width, e.g. 810 px on a 1080 px wide
        // screen.
        return (XPopupUtils.getScreenWidth(getContext()) * 0.75f).toInt()
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 67 percent of the screen height, e.g. 2400 px tall gives 1608 px.
        return (XPopupUtils.getScreenHeight(getContext()) * 0.67f).toInt()
    }

    interface OnConfirmListener {
        fun onConfirmCourseClick(data: PrivateCourseBean)
        fun onConfirmPatchCourseClick(patchBean: PatchPrivateDataBean)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }
}
