/*
 * Opens the appointment settings home screen, a vertical list of setting categories that each lead
 * to their own settings activity. initData asks the view model to load system and booking info. It
 * then builds the category list from AnotherCourseTypeNameUtils plus two extra entries and hands
 * it to a RecyclerView configured through BRV. Both the row icon and the click target are chosen
 * by courseId, so the two when blocks must stay in step when a category is added. The companion
 * start function launches the screen from any Context.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentSettingMainBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentSettingMainItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils

import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述:约课设置首页
 **/
@AndroidEntryPoint(BaseActivity::class)
class AppointmentSettingMainActivity : Hilt_AppointmentSettingMainActivity() {

    /**
     * lateinit: getLayoutView assigns it, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAppointmentSettingMainBinding

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    private val viewModel: AppointmentSettingMainViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityAppointmentSettingMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
        // Both requests start one after the other without waiting, and their results are not read
        // anywhere in this activity.
        viewModel.getSystemSetInfo()
        viewModel.getYuYueByInfo()

        //构建课程列表
        val list: MutableList<CourseAliaBean> = AnotherCourseTypeNameUtils.instance.list.toMutableList()
        // The general entry with id 8 goes first and the scan-code entry with id 9 goes last. With
        // course types 1 to 5 the ids read 8, 1, 2, 3, 4, 5, 9.
        list.add(0, CourseAliaBean(8, "通用"))
        list.add(CourseAliaBean(9, "扫码签到"))
        binding.mRvActivityAppointmentSetting.linear()
            .divider {
                // Sets 10 dp of spacing between rows, and setIncludeVisible also draws it at the
                // start and end of the list.
                setDivider(10, true)
                setIncludeVisible(true)
            }
            .setup {
                addType<CourseAliaBean>(R.layout.layout_appointment_setting_main_item)
                onBind {
                    val vbutton = getBinding<LayoutAppointmentSettingMainItemBinding>()
                    val data = getModel<CourseAliaBean>()
                    vbutton.mTvSettingName.text = data.courseName

                    // An id with no branch here, such as 6 or 7, sets no icon, so the row keeps
                    // the layout's icon or a recycled row's icon.
                    when (data.courseId) {
                        1 -> {
                            vbutton.mIvIcon.setImageResource(R.mipmap.appointment_setting_group_course_icon)
                        }

                        2 -> {
                            vbutton.mIvIcon.setImageResource(R.mipmap.appointment_setting_private_course_icon)
                        }

                        3 -> {
                            vbutton.mIvIcon.setImageResource(R.mipmap.appointment_setting_teaching_course_icon)
                        }

                        4 -> {
                            vbutton.mIvIcon.setImageResource(R.mipmap.appointment_setting_small_course_icon)
                        }

                        5 -> {
                            vbutton.mIvIcon.setImageResource(R.mipmap.appointment_setting_boutique_course_icon)
                        }

                        8 -> {
                            vbutton.mIvIcon.setImageResource(R.mipmap.appointment_setting_general_icon)
                        }

                        9 -> {
                            vbutton.mIvIcon.setImageResource(R.mipmap.appointment_setting_scan_code_icon)
                        }
                    }
                }
                // The click is bound to mClContentBody, not to the whole item. An id with no
                // branch does nothing.
                onClick(R.id.mClContentBody) {
                    when (getModel<CourseAliaBean>().courseId) {
                        1 -> {
                            GroupCourseAppointmentSettingActivity.start(this@AppointmentSettingMainActivity)
                        }

                        2 -> {
                            PrivateCourseAppointmentSettingActivity.start(this@AppointmentSettingMainActivity)
                        }

                        3 -> {
                            TeachingCourseAppointmentSettingActivity.start(this@AppointmentSettingMainActivity)
                        }

                        4 -> {
                            SmallCourseAppointmentSettingActivity.start(this@AppointmentSettingMainActivity)
                        }

                        5 -> {
                            BoutiqueCourseAppointmentSettingActivity.start(this@AppointmentSettingMainActivity)
                        }

                        8 -> {
                            AppointmentGeneralSettingActivity.start(this@AppointmentSettingMainActivity)
                        }

                        9 -> {
                            ScanCodeSettingActivity.start(this@AppointmentSettingMainActivity)
                        }
                    }
                }
            }.models = list
    }

    companion object {
        /**
         * Starts the activity without flags. A Context that is not an Activity would need
         * FLAG_ACTIVITY_NEW_TASK on the intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, AppointmentSettingMainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
