/*
 * Lets the user choose when a card can be used, either at any time (type "1") or in up to three
 * custom start–end periods on chosen weekdays (type "2"), and returns that choice to the caller.
 * initData pre-fills the radio buttons, period rows and weekday label from values read under keys
 * that setResultData later writes back, so the keys and formats are shared both ways.
 * mTimePeriodCount tracks how many period rows are shown, and the add and delete handlers keep the
 * shown rows packed from row one downward. Saving runs getTimePeriod first and finishes only when
 * every shown row has both times.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardAvailableTimeSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.TimeWeeBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AvailableTimeBottomPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.TimeDialog
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.lxj.xpopup.XPopup
import timber.log.Timber

class CardAvailableTimeSettingActivity : AppActivity() {


    /**
     * Assigned in getLayoutView; every other method reads views through it, so none of them may
     * run before the layout is inflated.
     */
    private lateinit var binding: ActivityCardAvailableTimeSettingBinding


    override fun getLayoutView(): View {
        binding = ActivityCardAvailableTimeSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Switching mode only hides the custom section and leaves its row texts in place;
        // setResultData ignores those texts unless the custom button is checked.
        binding.mRgGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.mRbCustomTime) {
                binding.mLlCustomTimeBody.visibility = View.VISIBLE
                mAvailableTimeType = "2"
            } else {
                binding.mLlCustomTimeBody.visibility = View.GONE
                mAvailableTimeType = "1"
            }

        }

        // Every view listed here is sent to onClick, which matches on the view instance; a
        // clickable view left out of this list gets no handling.
        setOnClickListener(
            binding.mBtnAddTimePeriod,
            binding.mIvOneTimeDelete,
            binding.mIvTowTimeDelete,
            binding.mIvThreeTimeDelete,
            binding.mStbAvailableTimeWeek,
            binding.mTvOneStartTime,
            binding.mTvOneEndTime,
            binding.mTvTowStartTime,
            binding.mTvTowEndTime,
            binding.mTvThreeStartTime,
            binding.mTvThreeEndTime,
            binding.mBtnSave
        )
    }

    /**
     * Restores a previous selection. Absent keys leave the defaults in place: an empty type, no
     * rows, and all seven days marked as selected.
     */
    override fun initData() {
        // Only the value "1" selects all-time mode; any other non-null value selects the custom
        // mode.
        val availableTimeType = getString("availableTimeType")
        if (availableTimeType != null) {
            mAvailableTimeType = availableTimeType
            if (mAvailableTimeType == "1") {
                binding.mLlCustomTimeBody.visibility = View.GONE
                binding.mRbAllTime.isChecked = true
            } else {
                binding.mLlCustomTimeBody.visibility = View.VISIBLE
                binding.mRbCustomTime.isChecked = true
            }
        }
        // Start times decide which rows become visible, one row per entry up to three; entries
        // past the third are ignored. For example, a list of two makes rows one and two visible
        // and sets mTimePeriodCount to 2.
        val availableTimeStartTime: ArrayList<String>? =
            getStringArrayList("startTimeList")
        if (availableTimeStartTime != null) {
            for (i in availableTimeStartTime.indices) {
                if (i == 0) {
                    binding.mClTimeOneBody.visibility = View.VISIBLE
                    binding.mTvOneStartTime.text = availableTimeStartTime[i]
                } else if (i == 1) {
                    binding.mClTimeTowBody.visibility = View.VISIBLE
                    binding.mTvTowStartTime.text = availableTimeStartTime[i]
                } else if (i == 2) {
                    binding.mClTimeThreeBody.visibility = View.VISIBLE
                    binding.mTvThreeStartTime.text = availableTimeStartTime[i]
                }
            }
            // 与已显示的时间段数量保持一致
            mTimePeriodCount = minOf(availableTimeStartTime.size, 3)
        }

        // End times only fill text into rows; row visibility comes from the start list alone.
        val availableTimeEndTime: ArrayList<String>? =
            getStringArrayList("endTimeList")
        if (availableTimeEndTime != null) {
            for (i in availableTimeEndTime.indices) {
                if (i == 0) {
                    binding.mTvOneEndTime.text = availableTimeEndTime[i]
                } else if (i == 1) {
                    binding.mTvTowEndTime.text = availableTimeEndTime[i]
                } else if (i == 2) {
                    binding.mTvThreeEndTime.text = availableTimeEndTime[i]
                }
            }
        }
        // mWeekList takes the passed list even when its size is not seven, but the per-day
        // statuses are copied into mWeekData only when the sizes match.
        val weekList: ArrayList<String>? =
            getStringArrayList("weekList")
        if (weekList != null) {
            mWeekList = weekList
            if (mWeekList.size == mWeekData.size) {
                mWeekData.forEachIndexed { index, timeWeeBean ->
                    timeWeeBean.status = mWeekList[index]
                }
            }
            // With all seven days marked "1" the label reads "每天"; otherwise it lists the selected
            // day names joined by commas.
            val selectWeek = mWeekData.filter { it.status == "1" }
            val weekText = selectWeek.joinToString(",") { it.name }
            val weekNumber = mWeekData.filter { it.status == "1" }.size
            if (weekNumber == 7) {
                binding.mStbAvailableTimeWeek.rightText = "每天"
            } else {
                binding.mStbAvailableTimeWeek.rightText = weekText
            }
        }
    }

    /**
     * Number of shown period rows; the add handler caps it at 3, and each delete handler lowers it
     * by one.
     */
    private var mTimePeriodCount = 0 //时间段次数
    /**
     * Written only by getTimePeriod and read right afterward by setResultData to decide whether to
     * go on saving.
     */
    private var mTimePeriodComplete = true //时间段是否填写完整

    /**
     * "1" for all-time and "2" for custom periods; set by the radio listener and by initData.
     */
    private var mAvailableTimeType = ""//可用时间类型
    /**
     * Per-day status strings in mWeekData order, filled from the popup callback or from initData;
     * empty until one of them runs.
     */
    private var mWeekList = listOf<String>() //选中的周

    /**
     * Seven weekday entries, Monday to Sunday, all starting with status "1"; this list is handed
     * to the popup and used to build labels.
     */
    private val mWeekData = listOf(
        TimeWeeBean("周一", "1"),
        TimeWeeBean("周二", "1"),
        TimeWeeBean("周三", "1"),
        TimeWeeBean("周四", "1"),
        TimeWeeBean("周五", "1"),
        TimeWeeBean("周六", "1"),
        TimeWeeBean("周日", "1"),
    )

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnAddTimePeriod -> {
                // The count is raised first and then clamped; on the fourth press it goes back to
                // 3, shows a toast and returns without changing any row.
                mTimePeriodCount++
                if (mTimePeriodCount > 3) {
                    mTimePeriodCount = 3
                    toast("最多增加3个时间段")
                    return
                }
                // The new count names the row to reveal, for example going from 1 to 2 shows row
                // two.
                when (mTimePeriodCount) {
                    1 -> {
                        binding.mClTimeOneBody.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.mClTimeTowBody.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.mClTimeThreeBody.visibility = View.VISIBLE
                    }
                }
            }
            // Deleting row one moves the rows below it up one place so that the shown rows stay
            // contiguous. For example, with three rows the count drops to 2, row two's times move
            // into row one, row three's times move into row two, and row three is cleared and
            // hidden.
            binding.mIvOneTimeDelete -> {
                mTimePeriodCount--
                when (mTimePeriodCount) {
                    2 -> {
                        //1
                        binding.mTvOneStartTime.text = binding.mTvTowStartTime.text
                        binding.mTvOneEndTime.text = binding.mTvTowEndTime.text
                        //2
                        binding.mTvTowStartTime.text = binding.mTvThreeStartTime.text
                        binding.mTvTowEndTime.text = binding.mTvThreeEndTime.text
                        //3
                        binding.mTvThreeStartTime.text = ""
                        binding.mTvThreeEndTime.text = ""
                        binding.mClTimeThreeBody.visibility = View.GONE
                    }
                    // With two rows, row two moves into row one and row two is cleared and hidden;
                    // with only one row, the else branch clears and hides row one.
                    1 -> {
                        //1
                        binding.mTvOneStartTime.text = binding.mTvTowStartTime.text
                        binding.mTvOneEndTime.text = binding.mTvTowEndTime.text
                        //2
                        binding.mTvTowStartTime.text = ""
                        binding.mTvTowEndTime.text = ""
                        binding.mClTimeTowBody.visibility = View.GONE
                    }
                    else -> {
                        binding.mTvOneStartTime.text = ""
                        binding.mTvOneEndTime.text = ""
                        binding.mClTimeOneBody.visibility = View.GONE
                    }
                }

            }
            // With three rows, row three's times move up into row two and row three is hidden;
            // otherwise row two itself is cleared and hidden.
            binding.mIvTowTimeDelete -> {
                mTimePeriodCount--
                if (mTimePeriodCount == 2) {
                    //2
                    binding.mTvTowStartTime.text = binding.mTvThreeStartTime.text
                    binding.mTvTowEndTime.text = binding.mTvThreeEndTime.text
                    //3
                    binding.mTvThreeStartTime.text = ""
                    binding.mTvThreeEndTime.text = ""
                    binding.mClTimeThreeBody.visibility = View.GONE
                } else {
                    binding.mTvTowStartTime.text = ""
                    binding.mTvTowEndTime.text = ""
                    binding.mClTimeTowBody.visibility = View.GONE
                }
            }
            // Row three is the last row, so nothing needs shifting.
            binding.mIvThreeTimeDelete -> {
                mTimePeriodCount--
                binding.mTvThreeStartTime.text = ""
                binding.mTvThreeEndTime.text = ""
                binding.mClTimeThreeBody.visibility = View.GONE
            }
            binding.mStbAvailableTimeWeek -> {
                showWeekPopup()

            }
            // Each end-time view is paired with the start view of its own row, so the end-time
            // check compares within a single row.
            binding.mTvOneStartTime -> {
                selectStartTime(binding.mTvOneStartTime)
            }
            binding.mTvOneEndTime -> {
                selectEndTime(binding.mTvOneStartTime, binding.mTvOneEndTime)
            }
            binding.mTvTowStartTime -> {
                selectStartTime(binding.mTvTowStartTime)
            }
            binding.mTvTowEndTime -> {
                selectEndTime(binding.mTvTowStartTime, binding.mTvTowEndTime)
            }
            binding.mTvThreeStartTime -> {
                selectStartTime(binding.mTvThreeStartTime)
            }
            binding.mTvThreeEndTime -> {
                selectEndTime(binding.mTvThreeStartTime, binding.mTvThreeEndTime)
            }
            // Saving does not finish the screen if getTimePeriod reports a missing time.
            binding.mBtnSave -> {
                setResultData()
            }

        }

    }

    /**
     * 设置返回数据
     */
    private fun setResultData() {
        // In all-time mode only the type is returned; the time and week lists are added only for
        // custom mode.
        val mIntent = Intent()
        mIntent.putExtra("availableTimeType", mAvailableTimeType)

        if (binding.mRbCustomTime.isChecked) {
            //保存时间段数据
            getTimePeriod()
            // getTimePeriod has already shown a toast for the first missing field, so the method
            // just stops here.
            if (!mTimePeriodComplete) return
            // Empty texts are dropped, so cleared or hidden rows add no entries. For example, with
            // two filled rows each list holds two strings in row order.
            val startTimeList = listOf(
                binding.mTvOneStartTime.text.toString(),
                binding.mTvTowStartTime.text.toString(),
                binding.mTvThreeStartTime.text.toString()
            ).filter { !isStrEmpty(it) }
            val endTimeList = listOf(
                binding.mTvOneEndTime.text.toString(),
                binding.mTvTowEndTime.text.toString(),
                binding.mTvThreeEndTime.text.toString()
            ).filter { !isStrEmpty(it) }
            Timber.e(mWeekList.toString())
            // The lists are wrapped in ArrayList because the Intent extra methods take that type.
            mIntent.putStringArrayListExtra("startTimeList", ArrayList(startTimeList))
            mIntent.putStringArrayListExtra("endTimeList", ArrayList(endTimeList))
            // If the week popup was never opened and initData got no week list, this returns an
            // empty list.
            mIntent.putStringArrayListExtra("weekList", ArrayList(mWeekList))
        }
        setResult(RESULT_OK, mIntent)
        finish()
    }

    /**
     * 检查已添加的时间段是否填写完整，未填写时提示
     */
    private fun getTimePeriod() {
        // The flag is cleared before checking so that every early return leaves it false; it is
        // set to true only after all checks pass.
        mTimePeriodComplete = false
        // Checks cover only the shown rows: start times first in row order, then end times, and
        // only the first gap is reported. A count of 0 falls through with nothing to check and
        // counts as complete.
        when (mTimePeriodCount) {
            3 -> {
                if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                    toast("请选择第一个时间段开始时间")
                    return
                }
                if (isStrEmpty(binding.mTvTowStartTime.text.toString())) {
                    toast("请选择第二个时间段开始时间")
                    return
                }
                if (isStrEmpty(binding.mTvThreeStartTime.text.toString())) {
                    toast("请选择第三个时间段开始时间")
                    return
                }
                if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                    toast("请选择第一个时间段结束时间")
                    return
                }
                if (isStrEmpty(binding.mTvTowEndTime.text.toString())) {
                    toast("请选择第二个时间段结束时间")
                    return
                }
                if (isStrEmpty(binding.mTvThreeEndTime.text.toString())) {
                    toast("请选择第三个时间段结束时间")
                    return
                }
            }
            2 -> {
                if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                    toast("请选择第一个时间段开始时间")
                    return
                }
                if (isStrEmpty(binding.mTvTowStartTime.text.toString())) {
                    toast("请选择第二个时间段开始时间")
                    return
                }
                if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                    toast("请选择第一个时间段结束时间")
                    return
                }
                if (isStrEmpty(binding.mTvTowEndTime.text.toString())) {
                    toast("请选择第二个时间段结束时间")
                    return
                }
            }
            1 -> {
                if (isStrEmpty(binding.mTvOneStartTime.text.toString())) {
                    toast("请选择第一个时间段开始时间")
                    return
                }
                if (isStrEmpty(binding.mTvOneEndTime.text.toString())) {
                    toast("请选择第一个时间段结束时间")
                    return
                }

            }

        }
        mTimePeriodComplete = true


    }

    /**
     * 选择开始时间
     */
    private fun selectStartTime(tvStartTime: AppCompatTextView) {
        // An existing "H:M" text is split on ':' to start the picker at that time; an empty text
        // starts it at the current time.
        val startTime =
            if (isStrEmpty(tvStartTime.text.toString()))
                TimeEntity.now()
            else {
                val startTimeTo = tvStartTime.text.toString().split(":")
                TimeEntity.target(startTimeTo[0].toInt(), startTimeTo[1].toInt(), 0)
            }
        val startTimeDialog = TimeDialog()
        // The picked values are written as "$hour:$minute", which is the same form that the split
        // above and the end-time comparison read back.
        startTimeDialog.show(this, startTime as TimeEntity) { hour, minute ->
            tvStartTime.text = "$hour:$minute"
        }
    }

    /**
     * 选择结束时间
     */
    private fun selectEndTime(tvStartTime: AppCompatTextView, tvEndTime: AppCompatTextView) {
        // An end time can only be picked after its row has a start time, because the end time is
        // validated against it.
        if (isStrEmpty(tvStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }

        // The picker starts at the current end text, or at the current time when the row has none.
        val endTime =
            if (isStrEmpty(tvEndTime.text.toString())) {
                TimeEntity.now()
            } else {
                val endTimeTo = tvEndTime.text.toString().split(":")
                TimeEntity.target(endTimeTo[0].toInt(), endTimeTo[1].toInt(), 0)
            }

        val endTimeDialog = TimeDialog()
        // Both times are put on today's date and parsed with "yyyy-MM-dd HH:mm" so they can be
        // compared as milliseconds. For example, start "9:30" and a picked 8:00 give a smaller end
        // value, so a toast shows and the end text stays unchanged.
        endTimeDialog.show(this, endTime as TimeEntity) { hour, minute ->
            val startTimeTo =
                TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + tvStartTime.text, "yyyy-MM-dd HH:mm"
                )
            val endTimeTo =
                TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd"
                    ) + " " + hour + ":" + minute, "yyyy-MM-dd HH:mm"
                )
            // An end time equal to the start time passes this check and is stored.
            if (endTimeTo < startTimeTo) {
                toast("结束时间不能小于开始时间")
            } else {
                tvEndTime.text = "$hour:$minute"
            }
        }
    }


    /**
     * Opens a bottom popup listing mWeekData; its callback rebuilds mWeekList and the weekday
     * label from the list it gets back.
     */
    private fun showWeekPopup() {
        val popup = AvailableTimeBottomPopup(this, mWeekData) { weekList ->
            val weekNumber = weekList.filter { it.status == "1" }.size
            // Statuses are stored in the order the callback's list gives, and setResultData
            // returns them as the week list.
            mWeekList = weekList.map { it.status }
            // Seven selected days show "每天", none shows an empty label, and anything else joins
            // the day names, for example "周一,周三".
            when (weekNumber) {
                7 -> {
                    binding.mStbAvailableTimeWeek.rightText = "每天"
                }
                0 -> {
                    binding.mStbAvailableTimeWeek.rightText = ""
                }
                else -> {
                    val selectWeek = weekList.filter { it.status == "1" }
                    val weekText =
                        selectWeek.joinToString(",") { it.name }
                    binding.mStbAvailableTimeWeek.rightText = weekText
                }

            }

        }

        // XPopup hosts the custom popup, and the selection comes back only through the callback
        // passed above.
        XPopup.Builder(this)
            .asCustom(popup)
            .show()

    }
}
