/*
 * Lets the user copy an existing course timetable onto next week, this month, next month or a
 * custom date range, and closes once the copy succeeds. The starting day and course type arrive as
 * intent extras, and a radio group picks the target. The save button checks the input, then either
 * opens a tip popup that chooses the copy type or, for course type 2, goes straight to a
 * confirmation dialog. Confirming calls a view-model copy method, and a collector started in
 * initData calls finish when the view model emits true. The four date pickers store their dates as
 * "year-month-day" text and keep the two day spans in fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCopyTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CopyTimeTableTipPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// 复制课程表页面

@AndroidEntryPoint(AppActivity::class)
class CopyTimeTableActivity : Hilt_CopyTimeTableActivity() {

    /**
     * Assigned in getLayoutView, and read by initView, onClick and every dialog callback, so none
     * of those may run before the layout is inflated.
     */
    private lateinit var binding: ActivityCopyTimeTableBinding

    /**
     * Does the copy work; its copyTimeTableData flow tells this screen when to close.
     */
    private val viewModel by viewModels<CopyTimeTableViewModel>()

    /**
     * The day the timetable screen was on, passed unchanged as the copy source to the week and
     * month copies.
     */
    private var mChooseTime = "" // 选择的时间
    /**
     * Passed to the view model when the copy type is 1, and used to look up the course name; the
     * value 2 skips the tip popup.
     */
    private var mCourseType = 0 // 课程表类型
    /**
     * Whole days between the chosen copy start and end; it is only recomputed when both ends are
     * set, and save compares it with mPasteIntervalDay.
     */
    private var mCopyIntervalDay: Long = 0L // 复制的开始结束日期间隔天数
    /**
     * Same as mCopyIntervalDay but for the paste range; two ranges only match when both spans are
     * equal, e.g. 7 and 7.
     */
    private var mPasteIntervalDay: Long = 0L // 粘贴的开始结束日期间隔天数

    companion object {
        /**
         * The extra keys "chooseTime" and "courseType" must match the reads in initData.
         */
        fun start(context: Context, chooseTime: String, courseType: Int) {
            val intent = Intent(context, CopyTimeTableActivity::class.java)
            intent.putExtra("chooseTime", chooseTime)
            intent.putExtra("courseType", courseType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        // Keeps the binding in a field so later callbacks can reach the views.
        binding = ActivityCopyTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Shows the custom date body only while the custom-time radio button is checked, and hides
        // it for every other choice.
        binding.mRgGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mRbCustomTime -> binding.mLlCustomTimeBody.visibility = View.VISIBLE
                else -> binding.mLlCustomTimeBody.visibility = View.GONE
            }
        }

        // Routes these five views to onClick.
        setOnClickListener(
            binding.mBtnSave, binding.mTvCopyStartTime, binding.mTvCopyEndTime,
            binding.mTvPasteStartTime, binding.mTvPasteEndTime
        )
    }

    override fun initData() {
        // A missing extra becomes an empty string instead of null.
        mChooseTime = getString("chooseTime") ?: ""
        mCourseType = getInt("courseType")

        // Starts collecting here so a successful copy is seen whatever dialog triggered it.
        setCopyData()
    }

    private fun setCopyData() {
        lifecycleScope.launch {
            // Collects only while the activity is at least CREATED and restarts collection if it
            // comes back to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.copyTimeTableData.collect {
                    // Only a true value acts; a false value is ignored and the screen stays open.
                    if (it) {
                        toast("复制成功")
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvCopyStartTime -> { // 设置复制课程表开始时间
                copyStartTimeDateDialog()
            }
            binding.mTvCopyEndTime -> { // 设置复制课程表结束时间
                // End pickers need a start date first, because their callback parses the start
                // text without checking that it is empty.
                if (isStrEmpty(binding.mTvCopyStartTime.text.toString())) {
                    toast("请先选择开始时间")
                    return
                }
                copyEndTimeDateDialog()
            }
            binding.mTvPasteStartTime -> { // 设置复制到的课程表开始时间
                pasteStartTimeDateDialog()
            }
            binding.mTvPasteEndTime -> { // 设置复制到的课程表结束时间
                if (isStrEmpty(binding.mTvPasteStartTime.text.toString())) {
                    toast("请先选择开始时间")
                    return
                }
                pasteEndTimeDateDialog()
            }
            binding.mBtnSave -> { // 点击确认保存
                // With no radio button checked, the else branch does nothing.
                when (binding.mRgGroup.checkedRadioButtonId) {
                    R.id.mRbNextWeek -> { // 复制到下周
                        // Course type 2 skips the popup and confirms with copy type 1, so its own
                        // course type is sent.
                        if (mCourseType == 2) copyWeekTipDialog(1)// 门店班课
                        else copyTimeTableTipPopup("下周")
                    }
                    R.id.mRbThisMonth -> { // 复制到本月
                        if (mCourseType == 2) copyMonthTipDialog(1, false)
                        else copyTimeTableTipPopup("本月")
                    }
                    R.id.mRbNextMonth -> { // 复制到下个月
                        if (mCourseType == 2) copyMonthTipDialog(1, true)
                        else copyTimeTableTipPopup("下月")
                    }
                    R.id.mRbCustomTime -> { // 复制到自定义日期
                        // All four dates must be set before the span check, otherwise a span would
                        // still hold 0 from an incomplete range.
                        if (isStrEmpty(binding.mTvCopyStartTime.text.toString())) {
                            toast("请选择复制的开始时间")
                            return
                        }

                        if (isStrEmpty(binding.mTvCopyEndTime.text.toString())) {
                            toast("请选择复制的结束时间")
                            return
                        }

                        if (isStrEmpty(binding.mTvPasteStartTime.text.toString())) {
                            toast("请选择粘贴的开始时间")
                            return
                        }

                        if (isStrEmpty(binding.mTvPasteEndTime.text.toString())) {
                            toast("请选择粘贴的结束时间")
                            return
                        }

                        // The ranges must cover the same number of days; e.g. copying a 6-day
                        // range onto a 7-day range is refused.
                        if (mPasteIntervalDay != mCopyIntervalDay) {
                            toast("两个时间段间隔天数不一致")
                            return
                        }

                        if (mCourseType == 2) { // 班课指定日期
                            copyTimePeriodTopDialog(1)
                        } else {
                            // The tip text is the paste range, e.g. "2-3至2-9时间段", and is shown to
                            // the user.
                            copyTimeTableTipPopup("${binding.mTvPasteStartTime.text}至${binding.mTvPasteEndTime.text}时间段")
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    private fun copyTimeTableTipPopup(tip: String) {
        // mCourseType must exist in this list, since the result is asserted non-null.
        val courseObj = AnotherCourseTypeNameUtils.instance.list.firstOrNull {
            it.courseId == mCourseType
        }!!

        val copyTimeTableTipPopup = CopyTimeTableTipPopup(
            this,
            courseObj.courseName, tip
        )
        copyTimeTableTipPopup.setOnCopyTimeTableListener(object :
            CopyTimeTableTipPopup.OnCopyTimeTableListener {
            // The popup chooses the copy type; this re-reads the checked radio button to send that
            // type to the matching confirmation dialog.
            override fun copyTimeTable(type: Int) {
                when (binding.mRgGroup.checkedRadioButtonId) {
                    R.id.mRbNextWeek -> { // 复制到下周
                        copyWeekTipDialog(type)
                    }
                    R.id.mRbThisMonth -> { // 复制到本月
                        copyMonthTipDialog(type, false)
                    }
                    R.id.mRbNextMonth -> { // 复制到下个月
                        copyMonthTipDialog(type, true)
                    }
                    R.id.mRbCustomTime -> { // 复制到自定义日期
                        copyTimePeriodTopDialog(type)
                    }
                }
            }
        })

        // The popup only shows; any copy starts from its listener callback.
        XPopup.Builder(this).asCustom(copyTimeTableTipPopup).show()
    }

    /** 复制课程表到下周提示框  */
    private fun copyWeekTipDialog(copyType: Int) {
        // Nothing is copied until the user taps OK; Cancel just closes the dialog.
        MessageDialog
            .show("提示", "复制课程表将清空下周课程表", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                //点击确定按钮后执行的内容
                if (copyType == 1) {
                    // Copy type 1 sends the screen's own course type; any other type sends 6
                    // instead.
                    viewModel.copyTimeTableNextWeek(mChooseTime, mCourseType)
                } else {
                    viewModel.copyTimeTableNextWeek(mChooseTime, 6) // 复制门店面板课
                }

                // Returning false lets DialogX close the dialog after the tap.
                false
            }
    }

    /** 复制课程表到本月提示框  */
    private fun copyMonthTipDialog(copyType: Int, nextMonth: Boolean) {
        // The message warns which part of the timetable will be cleared: all of next month, or
        // from tomorrow to the end of this month.
        val message = if (nextMonth) {
            "复制课程表将清空下月课程表"
        } else {
            "复制课程表将清空明天至本月结束的课程表"
        }
        MessageDialog
            .show("提示", message, "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                //点击确定按钮后执行的内容
                if (copyType == 1) {
                    // nextMonth picks next month over the rest of this month; as in the week copy,
                    // copy type 1 keeps mCourseType and other types use 6.
                    viewModel.copyTimeTableMonth(mChooseTime, mCourseType, nextMonth)
                } else {
                    viewModel.copyTimeTableMonth(mChooseTime, 6, nextMonth)
                }

                false
            }
    }

    /** 复制课程表到指定日期提示框  */
    private fun copyTimePeriodTopDialog(copyType: Int) {
        // The message names the paste range read from the two paste text views when the dialog
        // opens.
        MessageDialog
            .show(
                "提示",
                "复制课程表将清空${binding.mTvPasteStartTime.text}至${binding.mTvPasteEndTime.text}时间段的课程表",
                "确定",
                "取消"
            )
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
                //点击确定按钮后执行的内容
                if (copyType == 1) {
                    // Sends the four date texts unchanged in their "year-month-day" form, plus the
                    // course type.
                    viewModel.copyTimeTableTimePeriod(
                        binding.mTvCopyStartTime.text.toString(),
                        binding.mTvCopyEndTime.text.toString(),
                        binding.mTvPasteStartTime.text.toString(),
                        binding.mTvPasteEndTime.text.toString(),
                        mCourseType
                    )
                } else {
                    viewModel.copyTimeTableTimePeriod(
                        binding.mTvCopyStartTime.text.toString(),
                        binding.mTvCopyEndTime.text.toString(),
                        binding.mTvPasteStartTime.text.toString(),
                        binding.mTvPasteEndTime.text.toString(),
                        6
                    )
                }

                false
            }
    }

    /**
     * Opens on the current copy start date if one is set, or on today.
     */
    private fun copyStartTimeDateDialog() {
        val dateEntity = if (!isStrEmpty(binding.mTvCopyStartTime.text.toString())) {
            // Relies on the text being three dash-separated integers, the format written at the
            // end of each picker callback.
            val dataArray = binding.mTvCopyStartTime.text.toString().split("-")
            DateEntity.target(dataArray[0].toInt(), dataArray[1].toInt(), dataArray[2].toInt())
        } else {
            DateEntity.today()
        }

        val dateDialog = DateDialog()
        dateDialog.show(
            this,
            dateEntity
        ) { year, month, day ->
            if (!isStrEmpty(binding.mTvCopyEndTime.text.toString())) {
                val endObj = binding.mTvCopyEndTime.text.toString().split("-")
                val endTime = DateEntity.target(endObj[0].toInt(), endObj[1].toInt(), endObj[2].toInt()).toTimeInMillis()
                val startTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                // The same day on both ends passes and gives a span of 0.
                if (startTime > endTime) {
                    toast("开始时间不能晚于结束时间")
                    // Returning early leaves the old start text and both spans as they were.
                    return@show
                }

                // getTimeSpan divides the gap by one day, so an end 7 days after the start gives
                // 7.
                mCopyIntervalDay = TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.DAY)
                binding.mTvCopyIntervalDay.text = "间隔 $mCopyIntervalDay 天"

                // Warns right away, while editing, if the paste range is complete and its span now
                // differs; the date is still stored.
                if (!isStrEmpty(binding.mTvPasteStartTime.text.toString())) { // 粘贴开始时间不为空
                    if (!isStrEmpty(binding.mTvPasteEndTime.text.toString())) { // 粘贴结束时间不为空
                        if (mPasteIntervalDay != mCopyIntervalDay) {
                            toast("两个时间段间隔天数不一致")
                        }
                    }
                }
            }
            // Written after the checks so a rejected date never replaces the shown one.
            binding.mTvCopyStartTime.text = "$year-$month-$day"
        }
    }

    /**
     * Opens on the current copy end date if one is set, or on today.
     */
    private fun copyEndTimeDateDialog() {
        val dateEntity = if (!isStrEmpty(binding.mTvCopyEndTime.text.toString())) {
            val dataArray = binding.mTvCopyEndTime.text.toString().split("-")
            DateEntity.target(dataArray[0].toInt(), dataArray[1].toInt(), dataArray[2].toInt())
        } else {
            DateEntity.today()
        }

        val dateDialog = DateDialog()
        dateDialog.show(
            this,
            dateEntity
        ) { year, month, day ->
            val startObj = binding.mTvCopyStartTime.text.toString().split("-")
            val startTime = DateEntity.target(startObj[0].toInt(), startObj[1].toInt(), startObj[2].toInt()).toTimeInMillis()
            val endTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // An end before the start is refused; the same day is allowed and gives a span of 0.
            if (endTime < startTime) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            // Always recomputed here, because the start must already exist.
            mCopyIntervalDay = TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.DAY)
            binding.mTvCopyIntervalDay.text = "间隔 $mCopyIntervalDay 天"

            // Compares with the paste span only when both paste dates are set, as the start picker
            // does.
            if (!isStrEmpty(binding.mTvPasteStartTime.text.toString())) { // 粘贴开始时间不为空
                if (!isStrEmpty(binding.mTvPasteEndTime.text.toString())) { // 粘贴结束时间不为空
                    if (mPasteIntervalDay != mCopyIntervalDay) {
                        toast("两个时间段间隔天数不一致")
                    }
                }
            }
            // Stores the end only after it passes the order check.
            binding.mTvCopyEndTime.text = "$year-$month-$day"
        }
    }

    /**
     * Mirrors copyStartTimeDateDialog for the paste range, updating mPasteIntervalDay instead.
     */
    private fun pasteStartTimeDateDialog() {
        val dateEntity = if (!isStrEmpty(binding.mTvPasteStartTime.text.toString())) {
            val dataArray = binding.mTvPasteStartTime.text.toString().split("-")
            DateEntity.target(dataArray[0].toInt(), dataArray[1].toInt(), dataArray[2].toInt())
        } else {
            DateEntity.today()
        }

        val dateDialog = DateDialog()
        dateDialog.show(
            this,
            dateEntity
        ) { year, month, day ->
            if (!isStrEmpty(binding.mTvPasteEndTime.text.toString())) {
                val endObj = binding.mTvPasteEndTime.text.toString().split("-")
                val endTime = DateEntity.target(endObj[0].toInt(), endObj[1].toInt(), endObj[2].toInt()).toTimeInMillis()
                val startTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                if (startTime > endTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }

                // For example, paste dates 3 days apart give 3, shown next to the paste fields.
                mPasteIntervalDay = TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.DAY)
                binding.mTvPasteIntervalDay.text = "间隔 $mPasteIntervalDay 天"

                // Warns only when the copy range is complete too, so a half-set copy range raises
                // no warning.
                if (!isStrEmpty(binding.mTvCopyStartTime.text.toString())) { // 复制开始时间不为空
                    if (!isStrEmpty(binding.mTvCopyEndTime.text.toString())) { // 复制结束时间不为空
                        if (mPasteIntervalDay != mCopyIntervalDay) {
                            toast("两个时间段间隔天数不一致")
                        }
                    }
                }
            }
            // Reached when no end exists or the start passed the order check.
            binding.mTvPasteStartTime.text = "$year-$month-$day"
        }
    }

    /**
     * Mirrors copyEndTimeDateDialog for the paste range; onClick ensures a paste start exists
     * first.
     */
    private fun pasteEndTimeDateDialog() {
        val dateEntity = if (!isStrEmpty(binding.mTvPasteEndTime.text.toString())) {
            val dataArray = binding.mTvPasteEndTime.text.toString().split("-")
            DateEntity.target(dataArray[0].toInt(), dataArray[1].toInt(), dataArray[2].toInt())
        } else {
            DateEntity.today()
        }

        val dateDialog = DateDialog()
        dateDialog.show(
            this,
            dateEntity
        ) { year, month, day ->
            val startObj = binding.mTvPasteStartTime.text.toString().split("-")
            val startTime = DateEntity.target(startObj[0].toInt(), startObj[1].toInt(), startObj[2].toInt()).toTimeInMillis()
            val endTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // Equal dates pass with a span of 0; earlier ones are refused and keep the old text.
            if (endTime < startTime) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            // Updates the paste span that save compares with mCopyIntervalDay.
            mPasteIntervalDay = TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.DAY)
            binding.mTvPasteIntervalDay.text = "间隔 $mPasteIntervalDay 天"

            // Same early warning as the other pickers; the final refusal happens on save.
            if (!isStrEmpty(binding.mTvCopyStartTime.text.toString())) { // 复制开始时间不为空
                if (!isStrEmpty(binding.mTvCopyEndTime.text.toString())) { // 复制结束时间不为空
                    if (mPasteIntervalDay != mCopyIntervalDay) {
                        toast("两个时间段间隔天数不一致")
                    }
                }
            }
            // Stored in the same "year-month-day" form the other pickers and
            // copyTimePeriodTopDialog parse.
            binding.mTvPasteEndTime.text = "$year-$month-$day"
        }
    }

}
