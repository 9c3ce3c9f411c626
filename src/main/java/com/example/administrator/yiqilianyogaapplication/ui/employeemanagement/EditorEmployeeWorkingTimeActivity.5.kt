package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.TimeDialog
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint

// Helpers that open a time picker for the start and end of a work period and of a lunch break,
// and validate each chosen time against the other boundary before applying it.
@AndroidEntryPoint
class EditorEmployeeWorkingTimeActivity : BaseActivity<
        ActivityEditorEmployeeWorkingTimeBinding,
        EditorEmployeeWorkingTimeViewModel
        >() {

    private fun selectTimePeriodStartTime(
        startTimeView: ShapeTextView,
        endTimeView: AppCompatTextView
    ) {
        // The view text must be "H:M" with numeric parts, because the split takes index 1 and
        // toInt throws otherwise. Text written back below, such as "9:5", splits again into 9 and
        // 5.
        val defaultTime = if (!isStrEmpty(startTimeView.text.toString())) {
            val result = startTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // The view is updated only after the chosen time passes the checks. Each rejected case
        // returns from the callback and leaves the old text in place.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            if (!isStrEmpty(endTimeView.text.toString())) {
                // Both times are placed on today's date, so only the clock times are compared and
                // everything falls within one day. An end of 0:30 counts as earlier than a start
                // of 22:00.
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + endTimeView.text, "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
                )

                // Equal times are rejected as well, so an accepted start is always strictly
                // earlier than a non-empty end.
                if (startTime == endTime) {
                    toast("结束时间不能等于开始时间")
                    return@show
                } else if (startTime > endTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            // Minutes are not zero-padded, so 9 h 5 min is shown as "9:5" rather than "09:05".
            startTimeView.text = "$hour:$minute"

        }
    }

    private fun selectTimePeriodEndTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(endTimeView.text.toString())) {
            val result = endTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // Unlike the start picker, this check runs even when the start view is empty. It assumes
        // the start has already been chosen.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + startTimeView.text, "yyyy-MM-dd HH:mm"
            )
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
            )

            // A zero-length period is rejected, so an accepted end is always strictly later than
            // the start.
            if (endTime == startTime) {
                toast("结束时间不能等于开始时间")
                return@show
            } else if (endTime < startTime) {
                toast("结束时间不能早于开始时间")
                return@show
            }

            endTimeView.text = "$hour:$minute"

        }
    }

    // This follows the same rules as the working-period start, applied to the lunch-break
    // boundaries with lunch-specific messages.
    private fun selectLunchStartTime(
        startTimeView: ShapeTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(startTimeView.text.toString())) {
            val result = startTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        // When no lunch end is set yet, any start is accepted, and the order is checked again when
        // the end is picked.
        TimeDialog().show(this, defaultTime) { hour, minute ->

            if (!isStrEmpty(endTimeView.text.toString())) {
                val endTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + endTimeView.text, "yyyy-MM-dd HH:mm"
                )
                val startTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
                )

                if (endTime == startTime) {
                    toast("午餐结束时间不能等于午餐开始时间")
                    return@show
                } else if (startTime > endTime) {
                    toast("午餐开始时间不能晚于午餐结束时间")
                    return@show
                }
            }

            startTimeView.text = "$hour:$minute"

        }
    }

    // This mirrors the period end picker for the lunch break. The start view is compared as-is,
    // without an empty check.
    private fun selectLunchEndTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(endTimeView.text.toString())) {
            val result = endTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        TimeDialog().show(this, defaultTime) { hour, minute ->

            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + startTimeView.text, "yyyy-MM-dd HH:mm"
            )
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
            )

            if (endTime == startTime) {
                toast("午餐结束时间不能等于午餐开始时间")
                return@show
            } else if (endTime < startTime) {
                toast("午餐结束时间不能早于午餐开始时间")
                return@show
            }

            endTimeView.text = "$hour:$minute"

        }
    }

    // This applies the same same-day comparison to the end of the working day. The message refers
    // to the start and end of work.
    private fun selectWorkEndTime(
        startTimeView: AppCompatTextView,
        endTimeView: AppCompatTextView
    ) {
        val defaultTime = if (!isStrEmpty(endTimeView.text.toString())) {
            val result = endTimeView.text.toString().split(":")
            TimeEntity.target(result[0].toInt(), result[1].toInt(), 0)
        } else {
            TimeEntity.now()
        }

        TimeDialog().show(this, defaultTime) { hour, minute ->

            val startTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + startTimeView.text, "yyyy-MM-dd HH:mm"
            )
            val endTime = TimeUtils.string2Millis(
                TimeUtils.millis2String(
                    TimeUtils.getNowMills(),
                    "yyyy-MM-dd"
                ) + " " + "$hour:$minute", "yyyy-MM-dd HH:mm"
            )

            // The end of work must be strictly later than the start on the same day, so shifts
            // that cross midnight cannot be entered.
            if (endTime == startTime) {
                toast("下班时间不能等于上班时间")
                return@show
            } else if (endTime < startTime) {
                toast("下班时间不能早于上班时间")
                return@show
            }

            endTimeView.text = "$hour:$minute"

        }
    }
}
