/*
 * Lets the user pick a statistics period (this week, this month, or a custom start and end date)
 * and hands the chosen dates and option index back to the calling screen as an activity result.
 * initView builds a three-option radio grid and registers the click targets. initData then fills
 * the date fields from the launching intent's extras and marks the passed option. Picking an
 * option fills or clears the two date fields, the date dialogs keep start no later than end, and
 * Save checks the custom dates before finishing with RESULT_OK. initData relies on initView having
 * run first, because it uses the lateinit adapter that initStatisticalPeriod creates.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityIntegralStatisticsFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

 class IntegralStatisticsFiltrationActivity : AppActivity() {
    private lateinit var binding: ActivityIntegralStatisticsFiltrationBinding
    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter

    private var mStatisticalPeriodType = 0 //时间段类型  0：周 1：月 2：自定义
    override fun getLayoutView(): View {
        binding = ActivityIntegralStatisticsFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initStatisticalPeriod()
        setOnDebouncedClickListener(
            binding.mBtnSave, binding.mBtnReset, binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime
        )
    }

    override fun initData() {
        getString("startTime")?.let {
            binding.mTvStatisticalPeriodStartTime.setText(it)
        }
        getString("endTime")?.let {
            binding.mTvStatisticalPeriodEndTime.setText(it)
        }
        // The restored type only decides whether the date fields are editable and which option is
        // marked; statisticalPeriodSwitchPosition is not called here, so the passed-in dates stay
        // as they are.
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        if (mStatisticalPeriodType == 2) {
            binding.mTvStatisticalPeriodStartTime.setEnabled(true)
            binding.mTvStatisticalPeriodEndTime.setEnabled(true)
        }
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mTvStatisticalPeriodStartTime) {
            showStatisticalPeriodStartDialog()
        } else if (view == binding.mTvStatisticalPeriodEndTime) {
            showStatisticalPeriodEndDialog()
        } else if (view == binding.mBtnSave) {
            //确认
            if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                if (binding.mTvStatisticalPeriodStartTime.text.toString()
                        .isStrEmpty()
                ) {
                    toast("请选择开始时间")
                    return
                }
                if (binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                    toast("请选择结束时间")
                    return
                }
            }
            // The result carries the field texts as they stand, so for the week and month options
            // the caller gets the computed dates rather than having to work them out.
            val intent = Intent()
            intent.putExtra(
                "startTime",
                binding.mTvStatisticalPeriodStartTime.text.toString()
            )
            intent.putExtra(
                "endTime",
                binding.mTvStatisticalPeriodEndTime.text.toString()
            )
            // The adapter's current position is sent, not mStatisticalPeriodType, so an option
            // picked on this screen overrides the one passed in.
            intent.putExtra("statisticalPeriodType", mStatisticalPeriodAdapter.getChoosePosition())
            setResult(RESULT_OK, intent)
            finish()
        } else if (view == binding.mBtnReset) {
            //重置
            mStatisticalPeriodAdapter.setChoosePosition(0)
            binding.mTvStatisticalPeriodStartTime.setText(
                DateUtils.getCurrentWeekStartMillisString(
                    "yyyy-MM-dd"
                )
            )
            binding.mTvStatisticalPeriodEndTime.setText(
                DateUtils.getCurrentWeekEndMillisString(
                    "yyyy-MM-dd"
                )
            )
        }
    }

    // 统计时间选择创建====================================================
    /**
     * 初始化统计时间段选择
     */
    private fun initStatisticalPeriod() {
        // The label order fixes the position-to-type mapping used everywhere else: 0 is week, 1 is
        // month and 2 is custom.
        mStatisticalPeriodAdapter =
            GridRadioAdapter(listOf<String>("本周", "本月", "自定义"))
        // Four columns hold three labels, so all options sit in a single row.
        binding.mRvStatisticalPeriod.setLayoutManager(
            GridLayoutManager(
                binding.mRvStatisticalPeriod.getContext(),
                4
            )
        )
        binding
            .mRvStatisticalPeriod.setAdapter(mStatisticalPeriodAdapter)
        binding.mRvStatisticalPeriod
            .addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        // The marked position is updated before the switch so that a later Save reads the new
        // choice.
        mStatisticalPeriodAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            mStatisticalPeriodAdapter.setChoosePosition(position)
            statisticalPeriodSwitchPosition(position)
        })
    }

    /**
     * 统计时间段选择切换
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        // Any position other than 0, 1 or 2 falls through and changes nothing.
        when (position) {
            0 -> {
                binding.mLlStatisticalPeriodTimeBody.setVisibility(View.VISIBLE)
                // Preset periods lock both date fields so their computed range cannot be edited by
                // hand.
                binding.mTvStatisticalPeriodStartTime.setEnabled(false)
                binding.mTvStatisticalPeriodEndTime.setEnabled(false)
                binding.mTvStatisticalPeriodStartTime.setText(
                    DateUtils.getCurrentWeekStartMillisString(
                        "yyyy-MM-dd"
                    )
                )
                binding.mTvStatisticalPeriodEndTime.setText(
                    DateUtils.getCurrentWeekEndMillisString(
                        "yyyy-MM-dd"
                    )
                )
            }

            1 -> {
                binding.mLlStatisticalPeriodTimeBody.setVisibility(View.VISIBLE)
                binding.mTvStatisticalPeriodStartTime.setEnabled(false)
                binding.mTvStatisticalPeriodEndTime.setEnabled(false)
                binding.mTvStatisticalPeriodStartTime.setText(
                    DateUtils.getCurrentMonthStartMillisString(
                        "yyyy-MM-dd"
                    )
                )
                binding.mTvStatisticalPeriodEndTime.setText(
                    DateUtils.getCurrentMonthEndMillisString(
                        "yyyy-MM-dd"
                    )
                )
            }

            2 -> {
                binding.mLlStatisticalPeriodTimeBody.setVisibility(View.VISIBLE)
                binding.mTvStatisticalPeriodStartTime.setEnabled(true)
                binding.mTvStatisticalPeriodEndTime.setEnabled(true)
                // Clearing both fields makes Save's empty checks force the user to choose both
                // dates for a custom range.
                binding.mTvStatisticalPeriodStartTime.setText("")
                binding.mTvStatisticalPeriodEndTime.setText("")
            }
        }
    }

    /**
     * 开始时间
     */
    private fun showStatisticalPeriodStartDialog() {
        var dateEntity: DateEntity

        //默认日期
        if (!binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            val arr = binding.mTvStatisticalPeriodStartTime.text.toString()
                .split("-")
            dateEntity = DateEntity.target(
                arr[0].toInt(),
                arr[1].toInt(), arr[2].toInt()
            )
        } else {
            //默认就是当前日期
            dateEntity = DateEntity.today()
        }


        // The new start is checked against the end field only when an end date already exists;
        // otherwise any start is accepted.
        DateDialog().show(this, dateEntity) { year, month, day ->
            //不能晚于结束时间
            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                val arr = binding.mTvStatisticalPeriodEndTime.text.toString()
                    .split("-")


                val endTime =
                    DateEntity.target(arr[0].toInt(), arr[1].toInt(), arr[2].toInt())
                        .toTimeInMillis()
                val startTime =
                    DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                // Dates are compared as epoch milliseconds, so a start equal to the end passes and
                // a one-day range is allowed.
                if (startTime > endTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            // Written in the same year-month-day shape that the split on "-" expects the next time
            // either dialog opens.
            binding.mTvStatisticalPeriodStartTime.text="$year-$month-$day"
        }
    }

    /**
     * 结束时间
     */
    private fun showStatisticalPeriodEndDialog() {
        // An end date cannot be chosen before a start date, because the callback below parses the
        // start field without checking whether it is empty.
        if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            toast("请先选择开始时间")
            return
        }
        var dateEntity: DateEntity

        //默认日期
        if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
            val arr = binding.mTvStatisticalPeriodEndTime.text.toString()
                .split("-")
            dateEntity = DateEntity.target(
                arr[0].toInt(),
                arr[1].toInt(), arr[2].toInt()
            )
        } else {
            //默认就是当前日期
            dateEntity = DateEntity.today()
        }
        DateDialog().show(this, dateEntity) { year, month, day ->
            val arr = binding.mTvStatisticalPeriodStartTime.text.toString()
                .split("-")
            val startTime =
                DateEntity.target(arr[0].toInt(), arr[1].toInt(), arr[2].toInt())
                    .toTimeInMillis()
            val endTime =
                DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                    .toTimeInMillis()
            // The strict less-than lets the end equal the start, which matches the check in the
            // start dialog.
            if (endTime < startTime) {
                toast("结束时间需晚于开始时间")
                return@show
            }
             binding.mTvStatisticalPeriodEndTime.setText("${year}-${month}-${day}")
        }
    }
}
