package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEditorEmployeeWorkingTimeBinding
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class EditorEmployeeWorkingTimeActivity : Hilt_EditorEmployeeWorkingTimeActivity() {

    companion object {
        /**
         * Starts this screen for one employee. A non-Activity context would need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, EditorEmployeeWorkingTimeActivity::class.java)
            // The "employeeId" key must match the key this screen reads back. Until that read,
            // mEmployeeId stays empty.
            intent.putExtra("employeeId", employeeId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEditorEmployeeWorkingTimeBinding

    /**
     * Counts how many of the three extra time-period rows (One, Two, Three) are shown.
     */
    private var mTimePeriodCount = 0

    private val viewModel by viewModels<EmployeeManagementViewModel>()

    /**
     * Monday-first order, so index 0 is Monday and index 6 is Sunday.
     */
    private val weeks = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * Weekdays chosen for each extra time period. An empty list means none are selected.
     */
    private var mOneWeekList: List<String> = emptyList()

    private var mTwoWeekList: List<String> = emptyList()

    private var mThreeWeekList: List<String> = emptyList()

    private var mEmployeeId: String = ""

    override fun getLayoutView(): View {
        // This must run before initView, since the lateinit binding is read there and would throw
        // if unset.
        binding = ActivityEditorEmployeeWorkingTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The "workTableData" key must match the key the sender posts under. Registering with this
        // activity ties delivery to its lifecycle, so setWorkingTimeData only runs while the
        // screen exists.
        FlowBus.getInstance().withStick("workTableData").register(this) {
            setWorkingTimeData(it)
        }
        // All these views share the activity's single click handler. A view left out of this list
        // does nothing when tapped.
        setOnClickListener(binding.mBtnSave, binding.mTvMondayWorkStartTime, binding.mTvMondayWorkEndTime,
            binding.mTvTuesdayWorkStartTime, binding.mTvTuesdayWorkEndTime,
            binding.mTvWednesdayWorkStartTime, binding.mTvWednesdayWorkEndTime,
            binding.mTvThursdayWorkStartTime, binding.mTvThursdayWorkEndTime,
            binding.mTvFridayWorkStartTime, binding.mTvFridayWorkEndTime,
            binding.mTvSaturdayWorkStartTime, binding.mTvSaturdayWorkEndTime,
            binding.mTvSundayWorkStartTime, binding.mTvSundayWorkEndTime,
            binding.mTvLunchWorkStartTime, binding.mTvLunchWorkEndTime, binding.mTvLunchDetail,
            binding.mTvMondayLunchStartTime, binding.mTvMondayLunchEndTime,
            binding.mTvTuesdayLunchStartTime, binding.mTvTuesdayLunchEndTime,
            binding.mTvWednesdayLunchStartTime, binding.mTvWednesdayLunchEndTime,
            binding.mTvThursdayLunchStartTime, binding.mTvThursdayLunchEndTime,
            binding.mTvFridayLunchStartTime, binding.mTvFridayLunchEndTime,
            binding.mTvSaturdayLunchStartTime, binding.mTvSaturdayLunchEndTime,
            binding.mTvSundayLunchStartTime, binding.mTvSundayLunchEndTime,
            binding.mTvSupperWorkStartTime, binding.mTvSupperWorkEndTime,
            binding.mTvSupperDetail, binding.mLlSupperDetailBody,
            binding.mTvMondaySupperStartTime, binding.mTvMondaySupperEndTime,
            binding.mTvTuesdaySupperStartTime, binding.mTvTuesdaySupperEndTime,
            binding.mTvWednesdaySupperStartTime, binding.mTvWednesdaySupperEndTime,
            binding.mTvThursdaySupperStartTime, binding.mTvThursdaySupperEndTime,
            binding.mTvFridaySupperStartTime, binding.mTvFridaySupperEndTime,
            binding.mTvSaturdaySupperStartTime, binding.mTvSaturdaySupperEndTime,
            binding.mTvSundaySupperStartTime, binding.mTvSundaySupperEndTime,
            binding.mBtnAddTimePeriod, binding.mRlTimeOneBody, binding.mTvTimeOneWeek, binding.mTvOneStartTime,
            binding.mTvOneEndTime, binding.mIvOneTimeDelete, binding.mRlTimeTwoBody, binding.mTvTimeTwoWeek, binding.mTvTwoStartTime,
            binding.mTvTwoEndTime, binding.mIvTwoTimeDelete, binding.mRlTimeThreeBody, binding.mTvTimeThreeWeek, binding.mTvThreeStartTime,
            binding.mTvThreeEndTime, binding.mIvThreeTimeDelete)
    }

}
