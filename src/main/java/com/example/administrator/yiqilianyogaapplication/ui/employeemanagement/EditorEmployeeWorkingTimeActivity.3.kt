package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEditorEmployeeWorkingTimeBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint

/**
 * Editor screen for an employee's working time. Gathers the weekly on/off
 * switches and the start-end time ranges from the layout and submits them
 * to the view model.
 */
@AndroidEntryPoint
class EditorEmployeeWorkingTimeActivity : BaseActivity() {

    private lateinit var binding: ActivityEditorEmployeeWorkingTimeBinding

    /**
     * Passed to the view model as it is; nothing here checks that it was set before saving.
     */
    private var mEmployeeId: String? = null

    /**
     * Number of time periods in use (当前周期的激活数). Values 1 to 3 decide how many period groups
     * saveData checks and fills.
     */
    private var mTimePeriodCount: Int = 0 // 当前周期的激活数

    /**
     * One "1"/other flag per entry. Only the exact string "1" counts as selected in saveData; any
     * other value becomes an empty slot.
     */
    private var mOneWeekList: List<String> = ArrayList()

    private var mTwoWeekList: List<String> = ArrayList()

    private var mThreeWeekList: List<String> = ArrayList()

    // 保存输入的数据
    private fun saveData() {
        // Seven flags in Monday-to-Sunday order, "1" for on and "0" for off. The receiver reads
        // day by position, so the order of the adds below must not change.
        val mWorkTimeData: MutableList<String> = mutableListOf()
        if (binding.mSwbMondayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbTuesdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbWednesdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbThursdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbFridayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbSaturdayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        if (binding.mSwbSundayWorkTime.isChecked) mWorkTimeData.add("1") else mWorkTimeData.add("0")
        // 上班时间
        val mWorkTimes: MutableList<String> = mutableListOf()
        val mondayWorkStartTime = binding.mTvMondayWorkStartTime.text
        val mondayWorkEndTime = binding.mTvMondayWorkEndTime.text
        // The text is read as it is shown. A start of "09:00" and an end of "18:00" give
        // "09:00-18:00".
        mWorkTimes.add("$mondayWorkStartTime" + "-" + "$mondayWorkEndTime")
        val tuesdayWorkStartTime = binding.mTvTuesdayWorkStartTime.text
        val tuesdayWorkEndTime = binding.mTvTuesdayWorkEndTime.text
        mWorkTimes.add("$tuesdayWorkStartTime" + "-" + "$tuesdayWorkEndTime")
        val wednesdayWorkStartTime = binding.mTvWednesdayWorkStartTime.text
        val wednesdayWorkEndTime = binding.mTvWednesdayWorkEndTime.text
        mWorkTimes.add("$wednesdayWorkStartTime" + "-" + "$wednesdayWorkEndTime")
        val thursdayWorkStartTime = binding.mTvThursdayWorkStartTime.text
        val thursdayWorkEndTime = binding.mTvThursdayWorkEndTime.text
        mWorkTimes.add("$thursdayWorkStartTime" + "-" + "$thursdayWorkEndTime")

        val fridayWorkStartTime = binding.mTvFridayWorkStartTime.text
        val fridayWorkEndTime = binding.mTvFridayWorkEndTime.text
        mWorkTimes.add("$fridayWorkStartTime" + "-" + "$fridayWorkEndTime")

        val saturdayWorkStartTime = binding.mTvSaturdayWorkStartTime.text
        val saturdayWorkEndTime = binding.mTvSaturdayWorkEndTime.text
        mWorkTimes.add("$saturdayWorkStartTime" + "-" + "$saturdayWorkEndTime")

        val sundayWorkStartTime = binding.mTvSundayWorkStartTime.text
        val sundayWorkEndTime = binding.mTvSundayWorkEndTime.text
        mWorkTimes.add("$sundayWorkStartTime" + "-" + "$sundayWorkEndTime")
        // 午休
        val mLunchTimes: MutableList<String> = mutableListOf()
        val mondayLunchStartTime = binding.mTvMondayLunchStartTime.text
        val mondayLunchEndTime = binding.mTvMondayLunchEndTime.text
        mLunchTimes.add("$mondayLunchStartTime" + "-" + "$mondayLunchEndTime")
        val tuesdayLunchStartTime = binding.mTvTuesdayLunchStartTime.text
        val tuesdayLunchEndTime = binding.mTvTuesdayLunchEndTime.text
        mLunchTimes.add("$tuesdayLunchStartTime" + "-" + "$tuesdayLunchEndTime")
        val wednesdayLunchStartTime = binding.mTvWednesdayLunchStartTime.text
        val wednesdayLunchEndTime = binding.mTvWednesdayLunchEndTime.text
        mLunchTimes.add("$wednesdayLunchStartTime" + "-" + "$wednesdayLunchEndTime")
        val thursdayLunchStartTime = binding.mTvThursdayLunchStartTime.text
        val thursdayLunchEndTime = binding.mTvThursdayLunchEndTime.text
        mLunchTimes.add("$thursdayLunchStartTime" + "-" + "$thursdayLunchEndTime")
        val fridayLunchStartTime = binding.mTvFridayLunchStartTime.text
        val fridayLunchEndTime = binding.mTvFridayLunchEndTime.text
        mLunchTimes.add("$fridayLunchStartTime" + "-" + "$fridayLunchEndTime")
        val saturdayLunchStartTime = binding.mTvSaturdayLunchStartTime.text
        val saturdayLunchEndTime = binding.mTvSaturdayLunchEndTime.text
        mLunchTimes.add("$saturdayLunchStartTime" + "-" + "$saturdayLunchEndTime")
        val sundayLunchStartTime = binding.mTvSundayLunchStartTime.text
        val sundayLunchEndTime = binding.mTvSundayLunchEndTime.text
        mLunchTimes.add("$sundayLunchStartTime" + "-" + "$sundayLunchEndTime")
        // 晚休
        val mSupperTimes: MutableList<String> = mutableListOf()
        val mondaySupperStartTime = binding.mTvMondaySupperStartTime.text
        val mondaySupperEndTime = binding.mTvMondaySupperEndTime.text
        mSupperTimes.add("$mondaySupperStartTime" + "-" + "$mondaySupperEndTime")
        val tuesdaySupperStartTime = binding.mTvTuesdaySupperStartTime.text
        val tuesdaySupperEndTime = binding.mTvTuesdaySupperEndTime.text
        mSupperTimes.add("$tuesdaySupperStartTime" + "-" + "$tuesdaySupperEndTime")
        val wednesdaySupperStartTime = binding.mTvWednesdaySupperStartTime.text
        val wednesdaySupperEndTime = binding.mTvWednesdaySupperEndTime.text
        mSupperTimes.add("$wednesdaySupperStartTime" + "-" + "$wednesdaySupperEndTime")
        val thursdaySupperStartTime = binding.mTvThursdaySupperStartTime.text
        val thursdaySupperEndTime = binding.mTvThursdaySupperEndTime.text
        mSupperTimes.add("$thursdaySupperStartTime" + "-" + "$thursdaySupperEndTime")
        val fridaySupperStartTime = binding.mTvFridaySupperStartTime.text
        val fridaySupperEndTime = binding.mTvFridaySupperEndTime.text
        mSupperTimes.add("$fridaySupperStartTime" + "-" + "$fridaySupperEndTime")
        val saturdaySupperStartTime = binding.mTvSaturdaySupperStartTime.text
        val saturdaySupperEndTime = binding.mTvSaturdaySupperEndTime.text
        mSupperTimes.add("$saturdaySupperStartTime" + "-" + "$saturdaySupperEndTime")
        val sundaySupperStartTime = binding.mTvSundaySupperStartTime.text
        val sundaySupperEndTime = binding.mTvSundaySupperEndTime.text
        mSupperTimes.add("$sundaySupperStartTime" + "-" + "$sundaySupperEndTime")

        // These stay empty unless the matching period is in use and every one of its fields passes
        // the checks below.
        val mOneWeek: MutableList<String> = mutableListOf()
        val mTwoWeek: MutableList<String> = mutableListOf()
        val mThreeWeek: MutableList<String> = mutableListOf()
        // Only counts 1 to 3 build period lists; a count of 0, a negative count or a count above 3
        // skips every check, so mOneWeek, mTwoWeek and mThreeWeek go to the view model empty.
        when {
            mTimePeriodCount > 0 -> {
                when {
                    mTimePeriodCount == 1 -> {
                        // Any empty field shows a toast and returns before the view model is
                        // called, so nothing is submitted and the earlier lists are dropped.
                        if (isStrEmpty(binding.mTvTimeOneWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        // These checks only stop on an empty field. A start later than its end is
                        // still accepted and sent as typed.
                        if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        // Each period list gets exactly one entry per element of mOneWeekList, in
                        // the same order, so its length follows that list and not the seven
                        // weekday switches.
                        mOneWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvOneStartTime.text
                                val mEndTime = binding.mTvOneEndTime.text
                                mOneWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                // A day the period does not apply to is sent as the literal text
                                // "null - null", with spaces around the dash, unlike the
                                // "start-end" form of the filled slots, so the receiver must match
                                // this exact text.
                                mOneWeek.add("null - null")
                            }
                        }
                    }
                    // With two periods, all three fields of period one are checked before those of
                    // period two, so the first empty field in that order is the one reported.
                    mTimePeriodCount == 2 -> {
                        if (isStrEmpty(binding.mTvTimeOneWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        // The same toast text is used for the date of every period, so the message
                        // alone does not say which period lacks its date.
                        if (isStrEmpty(binding.mTvTimeTwoWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        mOneWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvOneStartTime.text
                                val mEndTime = binding.mTvOneEndTime.text
                                mOneWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mOneWeek.add("null - null")
                            }
                        }
                        mTwoWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvTwoStartTime.text
                                val mEndTime = binding.mTvTwoEndTime.text
                                mTwoWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mTwoWeek.add("null - null")
                            }
                        }
                    }
                    // With three periods, all nine fields are checked before anything is appended,
                    // so a failed check returns while every period list is still empty and nothing
                    // is submitted.
                    mTimePeriodCount == 3 -> {
                        if (isStrEmpty(binding.mTvTimeOneWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTimeTwoWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTwoEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvTimeThreeWeek.text.toString())) {
                            toast("请选择日期")
                            return
                        }
                        if (isStrEmpty(binding.mTvThreeStartTime.text.toString())) {
                            toast("请选择时间段开始时间")
                            return
                        }
                        if (isStrEmpty(binding.mTvThreeEndTime.text.toString())) {
                            toast("请选择时间段结束时间")
                            return
                        }
                        mOneWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvOneStartTime.text
                                val mEndTime = binding.mTvOneEndTime.text
                                mOneWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mOneWeek.add("null - null")
                            }
                        }
                        mTwoWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvTwoStartTime.text
                                val mEndTime = binding.mTvTwoEndTime.text
                                mTwoWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mTwoWeek.add("null - null")
                            }
                        }
                        mThreeWeekList.forEach {
                            if (it == "1") {
                                val mStartTime = binding.mTvThreeStartTime.text
                                val mEndTime = binding.mTvThreeEndTime.text
                                mThreeWeek.add("$mStartTime" + "-" + "$mEndTime")
                            } else {
                                mThreeWeek.add("null - null")
                            }
                        }
                    }
                }
            }
        }
        // Reached only when every check for the active periods passed. The day lists always hold
        // seven entries, while each period list is either empty or as long as its week list.
        viewModel.setEmployeeWorkingTime(mEmployeeId, mWorkTimeData, mWorkTimes, mLunchTimes, mSupperTimes, mOneWeek, mTwoWeek, mThreeWeek)
    }

}
