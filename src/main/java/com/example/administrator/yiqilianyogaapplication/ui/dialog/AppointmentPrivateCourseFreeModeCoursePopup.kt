/*
 * Shows a centered popup listing the private courses it was given, with a divider line after each
 * row. The popup is capped at 75% of the screen width and 67% of the screen height. The list is
 * submitted once, in onCreate. One tap on a row passes that course to the confirm listener and
 * closes the popup, so no separate confirm button is needed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentPrivateCourseFreeModeCoursePopupAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class AppointmentPrivateCourseFreeModeCoursePopup(
    private val dataList: List<PrivateCourseBean>,
    context: Context
) : CenterPopupView(context) {

    private lateinit var mRvCourse: RecyclerView
    private lateinit var mAdapter: AppointmentPrivateCourseFreeModeCoursePopupAdapter
    private var onConfirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun confirmClick(data: PrivateCourseBean)
    }

    override fun getImplLayoutId(): Int = R.layout.layout_private_course_free_mode_popup

    override fun onCreate() {
        super.onCreate()

        mAdapter = AppointmentPrivateCourseFreeModeCoursePopupAdapter()

        mRvCourse = findViewById(R.id.mRvCourse)
        mRvCourse.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                LineBetweenDecoration(context).setBottomDecoration(true)
            )
        }

        mAdapter.submitList(dataList)
        // If getItem returns null, the tap is ignored and the popup stays open.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            data?.let {
                onConfirmListener?.confirmClick(it)
                // Runs after the callback, and still runs when no listener is set.
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int {
        // Example: a 1080 px wide screen gives 810 px, and any fraction is dropped by toInt.
        return (XPopupUtils.getScreenWidth(context) * 0.75f).toInt()
    }

    override fun getMaxHeight(): Int {
        // Example: a 2400 px tall screen gives 1608 px.
        return (XPopupUtils.getScreenHeight(context) * 0.67f).toInt()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }
}
