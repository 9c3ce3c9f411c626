package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEditorEmployeeWorkingTimeBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.TimeWeeBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AvailableTimeBottomPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.TimeDialog
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * This screen edits an employee's working days for three separate week groups and validates start
 * and end times picked from a dialog. Each week list holds "1" for a checked day, indexed like
 * week_list.json.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditorEmployeeWorkingTimeActivity : Hilt_EditorEmployeeWorkingTimeActivity() {
    private lateinit var binding: ActivityEditorEmployeeWorkingTimeBinding
    private var mOneWeekList: List<String> = ArrayList()
    private var mTwoWeekList: List<String> = ArrayList()
    private var mThreeWeekList: List<String> = ArrayList()
    private fun showOneWeekPopup() {
        val mList = GsonUtils.fromJson<List<TimeWeeBean>>(
            ResourceUtils.readAssets2String("week_list.json"),
            GsonUtils.getListType(TimeWeeBean::class.java)
        )
        // A fresh list is read from the asset on every open, so only the statuses saved in
        // mOneWeekList carry over from the last selection.
        val checkList = mOneWeekList
        val indexedValue = checkList.withIndex()
        for ((index, value) in indexedValue) {
            // The saved list may be shorter or longer than the asset list. getOrNull skips extra
            // saved entries, and days with no saved entry keep their status from the asset file.
            mList.getOrNull(index)?.status = value
        }
        XPopup.Builder(this).asCustom(
            AvailableTimeBottomPopup(
                this,
                mList
            ) {
                val timeList = it.filter { it.status == "1" }
                // This stores every day's status in asset order, not just the checked ones, so the
                // index-based restore above lines up with the same days next time.
                mOneWeekList = it.map { it.status }
                when {
                    // No day checked clears the label; mOneWeekList still keeps the all-unchecked
                    // statuses.
                    timeList.isEmpty() -> binding.mTvTimeOneWeek.text = ""
                    // All seven days checked is shown as "每天" instead of listing each day.
                    timeList.size == 7 -> binding.mTvTimeOneWeek.text = "每天"
                    else -> {
                        binding.mTvTimeOneWeek.text = it.filter { it.status == "1" }
                            .joinToString(",") { it.name }
                    }
                }
            }).show()
    }
    private fun showTwoWeekPopup() {
        val mList = GsonUtils.fromJson<List<TimeWeeBean>>(
            ResourceUtils.readAssets2String("week_list.json"),
            GsonUtils.getListType(TimeWeeBean::class.java)
        )
        val checkList = mTwoWeekList
        val indexedValue = checkList.withIndex()
        for ((index, value) in indexedValue) {
            mList.getOrNull(index)?.status = value
        }
        XPopup.Builder(this).asCustom(
            AvailableTimeBottomPopup(
                this,
                mList
            ) {
                val timeList = it.filter { it.status == "1" }
                mTwoWeekList = it.map { it.status }
                when {
                    timeList.isEmpty() -> binding.mTvTimeTwoWeek.text = ""
                    timeList.size == 7 -> binding.mTvTimeTwoWeek.text = "每天"
                    else -> {
                        binding.mTvTimeTwoWeek.text = it.filter { it.status == "1" }
                            .joinToString(",") { it.name }
                    }
                }
            }).show()
    }
    private fun showThreeWeekPopup() {
        val mList = GsonUtils.fromJson<List<TimeWeeBean>>(
            ResourceUtils.readAssets2String("week_list.json"),
            GsonUtils.getListType(TimeWeeBean::class.java)
        )
        val checkList = mThreeWeekList
        val indexedValue = checkList.withIndex()
        for ((index, value) in indexedValue) {
            mList.getOrNull(index)?.status = value
        }
        XPopup.Builder(this).asCustom(
            AvailableTimeBottomPopup(
                this,
                mList
            ) {
                val timeList = it.filter { it.status == "1" }
                mThreeWeekList = it.map { it.status }
                when {
                    timeList.isEmpty() -> binding.mTvTimeThreeWeek.text = ""
                    timeList.size == 7 -> binding.mTvTimeThreeWeek.text = "每天"
                    else -> {
                        binding.mTvTimeThreeWeek.text = it.filter { it.status == "1" }
                            .joinToString(",") { it.name }
                    }
                }
            }).show()
    }
    private fun selectWorkStartTime(
        mTvWeekStartTime: ShapeTextView,
        mTvWeekEndTime: AppCompatTextView
    ) {
        var timeEntity: TimeEntity
        timeEntity = if (!mTvWeekStartTime.text.toString().isStrEmpty()) {
            val startTimeList = mTvWeekStartTime.text.toString().split(":")
            // The label is expected to hold "hour:minute". The dialog preselects that time with
            // seconds set to 0.
            TimeEntity.target(startTimeList[0].toInt(), startTimeList[1].toInt(), 0)
        } else {
            // An empty label opens the dialog at the current time.
            TimeEntity.now()
        }
        TimeDialog().show(this, timeEntity) { hour, minute ->
            if (!mTvWeekEndTime.text.toString().isStrEmpty()) {
                // Both times are fixed to today's date, so the comparison only looks at the time
                // of day. For example, "18:30" becomes today at 18:30 in millis.
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + mTvWeekEndTime.text,
                    "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute",
                    "yyyy-MM-dd HH:mm"
                )
                // Equal times are rejected before the order check, so each case gets its own
                // message.
                if (endTime == startTime) {
                    toast("上班时间不能等于下班时间")
                    return@show
                }
                if (startTime > endTime) {
                    toast("上班时间不能晚于下班时间")
                    return@show
                }
            }
            // The label is written only after the checks pass. Its "hour:minute" form is what
            // split(":") reads back when the dialog opens again.
            mTvWeekStartTime.text = "$hour:$minute"
        }
    }
    private fun selectSupperStartTime(
        mTvWeekStartTime: ShapeTextView,
        mTvWeekEndTime: AppCompatTextView
    ) {
        var timeEntity: TimeEntity
        timeEntity = if (!mTvWeekStartTime.text.toString().isStrEmpty()) {
            val startTimeList = mTvWeekStartTime.text.toString().split(":")
            TimeEntity.target(startTimeList[0].toInt(), startTimeList[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }
        // The flow matches selectWorkStartTime, but the messages refer to the dinner period.
        TimeDialog().show(this, timeEntity) { hour, minute ->

            if (!mTvWeekEndTime.text.toString().isStrEmpty()) {
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + mTvWeekEndTime.text,
                    "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute",
                    "yyyy-MM-dd HH:mm"
                )
                if (endTime == startTime) {
                    toast("晚餐结束时间不能等于晚餐开始时间")
                    return@show
                }
                if (startTime > endTime) {
                    toast("晚餐开始时间不能晚于晚餐结束时间")
                    return@show
                }
            }
            mTvWeekStartTime.text = "$hour:$minute"
        }
    }
    private fun selectSupperEndTime(
        mTvWeekStartTime: AppCompatTextView,
        mTvWeekEndTime: AppCompatTextView
    ) {
        var timeEntity: TimeEntity
        timeEntity = if (!mTvWeekEndTime.text.toString().isStrEmpty()) {
            val startTimeList = mTvWeekEndTime.text.toString().split(":")
            TimeEntity.target(startTimeList[0].toInt(), startTimeList[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }
        // Unlike the start pickers, this one always compares against the start label, without
        // checking first whether it is empty.
        TimeDialog().show(this, timeEntity) { hour, minute ->
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + mTvWeekStartTime.text,
                "yyyy-MM-dd HH:mm"
            )
            // startTime is the newly picked end value. endTime holds the time from the first
            // parameter, the meal start label.
            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute",
                "yyyy-MM-dd HH:mm"
            )
            if (startTime == endTime) {
                toast("晚餐结束时间不能等于晚餐开始时间")
                return@show
            }
            // A picked end earlier than the start is rejected, and the label keeps its old value.
            if (startTime < endTime) {
                toast("晚餐结束时间不能早于晚餐开始时间")
                return@show
            }
            // Only an end strictly after the start reaches this point.
            mTvWeekEndTime.text = "$hour:$minute"
        }
    }
}
