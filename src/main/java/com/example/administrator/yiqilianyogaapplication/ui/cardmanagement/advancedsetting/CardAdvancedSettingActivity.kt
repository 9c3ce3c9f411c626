/*
 * Lets the user view and edit a card's advanced settings and hands them back to the caller.
 * initData reads the starting values through getString and getStringArrayList. It writes the five
 * limits straight into the text boxes and keeps the leave, schedule conflict and available time
 * values in private fields. Each of those three groups is edited in its own child activity:
 * onClick starts it with the current field values, and a launcher registered in initView receives
 * the answer and overwrites the fields and the row label. The save button packs every field and
 * text box into a result intent with RESULT_OK and finishes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardAdvancedSettingBinding

//卡高级设置
class CardAdvancedSettingActivity : AppActivity() {

    /**
     * Assigned only in getLayoutView; initData and the launcher callbacks write to its views, and
     * as a lateinit property it throws if read before that assignment.
     */
    private lateinit var binding: ActivityCardAdvancedSettingBinding
    /**
     * These launchers are usable only after initView registers them; onClick calls launch on them,
     * so a click before initView would throw.
     */
    private lateinit var mCardLeaveSettingLauncher: ActivityResultLauncher<Intent>
    private lateinit var mCardScheduleConflictsSettingLauncher: ActivityResultLauncher<Intent>
    private lateinit var mCardAvailableTimeSettingLauncher: ActivityResultLauncher<Intent>

    //请假类型0：不限制，1：允许，-1：不允许
    private var mLeaveType: String = ""

    //可请假总次数
    private var mLeaveTotalCount: String = ""

    //可请假总天数
    private var mLeaveTotalDay: String = ""

    //日程冲突类型。1：不允许排约课程冲突的课，2，允许排课程冲突的课
    private var mScheduleConflictsType: String = ""

    //可用时段类型1：全时段可用2：自定义时间可用
    private var mAvailableTimeType: String = ""

    //自定义可用时间开始时间集合
    private var mStartTimeList: List<String> = emptyList()

    //自定义可用时间结束时间集合
    private var mEndTimeList: List<String> = emptyList()

    //自定义可用时间星期集合
    private var mWeekList: List<String> = emptyList()

    /**
     * Inflates the view binding and returns its root as the content view.
     */
    override fun getLayoutView(): View {
        binding = ActivityCardAdvancedSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Activity Result launchers must be registered before the activity is started, so all
        // three are created here once and reused by every click.
        mCardLeaveSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A child that is cancelled or closed with back returns a code other than
                // RESULT_OK, and then none of the leave fields change.
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    data?.let {
                        it.getStringExtra("leaveType")?.let {
                            mLeaveType = it
                            // A value other than "0", "1" or "-1" is still stored in mLeaveType,
                            // but the row label stays as it was.
                            when (mLeaveType) {
                                "0" -> binding.mStbCardLeaveSetting.setRightText("不限制")
                                "1" -> binding.mStbCardLeaveSetting.setRightText("允许")
                                "-1" -> binding.mStbCardLeaveSetting.setRightText("不允许")
                            }
                        }
                        // A missing extra keeps the previous count or day value instead of
                        // clearing it.
                        it.getStringExtra("leaveTotalCount")?.let {
                            mLeaveTotalCount = it
                        }
                        it.getStringExtra("leaveTotalDay")?.let {
                            mLeaveTotalDay = it
                        }
                    }
                }
            }

        mCardScheduleConflictsSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    data?.let {
                        it.getStringExtra("scheduleConflictsType")?.let {
                            mScheduleConflictsType = it
                            // Only "1" and "2" have labels; any other value is stored but not
                            // shown.
                            if (mScheduleConflictsType == "1") {
                                binding.mStbCardScheduleConflictsSetting.setRightText("不允许")
                            } else if (mScheduleConflictsType == "2") {
                                binding.mStbCardScheduleConflictsSetting.setRightText("允许")
                            }
                        }
                    }
                }
            }

        mCardAvailableTimeSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    data?.let {
                        it.getStringExtra("availableTimeType")?.let {
                            mAvailableTimeType = it
                            if (mAvailableTimeType == "1") {
                                binding.mStbCardAvailableTime.setRightText("全时段")
                            } else if (mAvailableTimeType == "2") {
                                binding.mStbCardAvailableTime.setRightText("自定义时间")
                            }
                        }
                        // Each list is replaced separately, and only when its extra exists. For
                        // example, a result with startTimeList but no weekList keeps the old
                        // weekday list.
                        it.getStringArrayListExtra("startTimeList")?.let {
                            mStartTimeList = it
                        }
                        it.getStringArrayListExtra("endTimeList")?.let {
                            mEndTimeList = it
                        }
                        it.getStringArrayListExtra("weekList")?.let {
                            mWeekList = it
                        }
                    }
                }
            }

        // Routes clicks on the three setting rows and the save button to onClick.
        setOnClickListener(
            binding.mStbCardLeaveSetting,
            binding.mStbCardScheduleConflictsSetting,
            binding.mStbCardAvailableTime,
            binding.mBtnSave
        )
    }

    /**
     * Any key whose getString or getStringArrayList result is null is skipped, so its field keeps
     * its default empty string or empty list.
     */
    override fun initData() {
        getString("leaveType")?.let {
            mLeaveType = it
            when (mLeaveType) {
                "0" -> binding.mStbCardLeaveSetting.setRightText("不限制")
                "1" -> binding.mStbCardLeaveSetting.setRightText("允许")
                "-1" -> binding.mStbCardLeaveSetting.setRightText("不允许")
            }
        }
        getString("leaveTotalCount")?.let {
            // A count of "0" becomes an empty string. For example, leaveTotalCount "0" is sent to
            // CardLeaveSettingActivity as "" and saved back as "" rather than "0".
            if (it == "0") {
                mLeaveTotalCount = ""
            } else {
                mLeaveTotalCount = it
            }
        }
        getString("leaveTotalDay")?.let {
            if (it == "0") {
                mLeaveTotalDay = ""
            } else {
                mLeaveTotalDay = it
            }
        }

        // The same rule shows "0" as an empty text box for these five limits. Saving without edits
        // therefore returns "" for each limit that came in as "0".
        getString("autoOpenCardTime")?.let {
            if (it == "0") {
                binding.mEtAutoOpenCardTime.setText("")
            } else {
                binding.mEtAutoOpenCardTime.setText(it)
            }
        }
        getString("singleLessonMaxNumber")?.let {
            if (it == "0") {
                binding.mEtSingleLessonMaxNumber.setText("")
            } else {
                binding.mEtSingleLessonMaxNumber.setText(it)
            }
        }
        getString("dayUpperLimit")?.let {
            if (it == "0") {
                binding.mEtDayUpperLimit.setText("")
            } else {
                binding.mEtDayUpperLimit.setText(it)
            }
        }
        getString("weekUpperLimit")?.let {
            if (it == "0") {
                binding.mEtWeekUpperLimit.setText("")
            } else {
                binding.mEtWeekUpperLimit.setText(it)
            }
        }
        getString("monthUpperLimit")?.let {
            if (it == "0") {
                binding.mEtMonthUpperLimit.setText("")
            } else {
                binding.mEtMonthUpperLimit.setText(it)
            }
        }

        getString("scheduleConflictsType")?.let {
            mScheduleConflictsType = it
            if (mScheduleConflictsType == "1") {
                binding.mStbCardScheduleConflictsSetting.setRightText("不允许")
            } else if (mScheduleConflictsType == "2") {
                binding.mStbCardScheduleConflictsSetting.setRightText("允许")
            }
        }

        getString("availableTimeType")?.let {
            mAvailableTimeType = it
            if (mAvailableTimeType == "1") {
                binding.mStbCardAvailableTime.setRightText("全时段")
            } else if (mAvailableTimeType == "2") {
                binding.mStbCardAvailableTime.setRightText("自定义时间")
            }
        }
        getStringArrayList("startTimeList")?.let {
            mStartTimeList = it
        }
        getStringArrayList("endTimeList")?.let {
            mEndTimeList = it
        }
        getStringArrayList("weekList")?.let {
            mWeekList = it
        }
    }

    override fun onClick(view: View) {
        // The base class handler runs first, then the view is compared against the four bound
        // views.
        super.onClick(view)
        when (view) {
            binding.mStbCardLeaveSetting -> {
                val intent = Intent(this, CardLeaveSettingActivity::class.java)
                intent.putExtra("leaveType", mLeaveType)
                intent.putExtra("leaveTotalCount", mLeaveTotalCount)
                intent.putExtra("leaveTotalDay", mLeaveTotalDay)
                // The child starts with the current leave values, and its answer arrives in the
                // callback registered in initView.
                mCardLeaveSettingLauncher.launch(intent)
            }

            binding.mStbCardScheduleConflictsSetting -> {
                val intent = Intent(this, CardScheduleConflictsSettingActivity::class.java)
                intent.putExtra("scheduleConflictsType", mScheduleConflictsType)
                mCardScheduleConflictsSettingLauncher.launch(intent)
            }

            binding.mStbCardAvailableTime -> {
                val intent = Intent(this, CardAvailableTimeSettingActivity::class.java)
                intent.putExtra("availableTimeType", mAvailableTimeType)
                // putStringArrayListExtra needs an ArrayList, so each List field is copied into a
                // new one before it is sent.
                intent.putStringArrayListExtra("startTimeList", ArrayList(mStartTimeList))
                intent.putStringArrayListExtra("endTimeList", ArrayList(mEndTimeList))
                intent.putStringArrayListExtra("weekList", ArrayList(mWeekList))
                mCardAvailableTimeSettingLauncher.launch(intent)
            }

            binding.mBtnSave -> {
                // This Intent has no target component and serves only as the result payload for
                // the caller.
                val intent = Intent()
                intent.putExtra("leaveType", mLeaveType)
                intent.putExtra("leaveTotalCount", mLeaveTotalCount)
                intent.putExtra("leaveTotalDay", mLeaveTotalDay)
                intent.putExtra("scheduleConflictsType", mScheduleConflictsType)
                intent.putExtra("availableTimeType", mAvailableTimeType)
                // The five limits are read from the text boxes at save time. They can be empty
                // strings, and no numeric check is made here.
                intent.putExtra("autoOpenCardTime", binding.mEtAutoOpenCardTime.text.toString())
                intent.putExtra(
                    "singleLessonMaxNumber",
                    binding.mEtSingleLessonMaxNumber.text.toString()
                )
                intent.putExtra("dayUpperLimit", binding.mEtDayUpperLimit.text.toString())
                intent.putExtra("weekUpperLimit", binding.mEtWeekUpperLimit.text.toString())
                intent.putExtra("monthUpperLimit", binding.mEtMonthUpperLimit.text.toString())
                intent.putStringArrayListExtra("startTimeList", ArrayList(mStartTimeList))
                intent.putStringArrayListExtra("endTimeList", ArrayList(mEndTimeList))
                intent.putStringArrayListExtra("weekList", ArrayList(mWeekList))
                // setResult comes before finish so that the caller receives RESULT_OK together
                // with this intent.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
    }

}
