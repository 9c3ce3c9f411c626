/*
 * Drives a filter screen for a commission statistics period, offering this week, this month or a
 * custom range, with start and end dates shown as text. The period grid's adapter and the two date
 * fields together hold the current state. initData restores that state from values stored under
 * the same keys that the Save button later writes back. Save returns the state through an OK
 * result intent. The date pickers keep the two texts ordered, so the start never falls after the
 * end.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMineCommissionFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class MineCommissionFiltrationActivity : AppActivity() {

    private lateinit var binding: ActivityMineCommissionFiltrationBinding

    /**
     * Created in initStatisticalPeriod, so initView has to run before initData or any click, or
     * this lateinit property throws when read.
     */
    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter

    /**
     * Holds the restored period index. 0 is this week, 1 is this month and 2 is custom, matching
     * the order of labels in initStatisticalPeriod. After initData, the adapter's choose position
     * is what Save reads.
     */
    private var mStatisticalPeriodType = 0

    override fun getLayoutView(): View {
        binding = ActivityMineCommissionFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initStatisticalPeriod()
        setOnClickListener(
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime,
            binding.mBtnReset,
            binding.mBtnSave
        )
    }

    /**
     * Restores the two date texts only when a value is present, so a missing key leaves the field
     * as laid out.
     */
    override fun initData() {
        getString("startTime")?.let {
            binding.mTvStatisticalPeriodStartTime.text = it
        }

        getString("endTime")?.let {
            binding.mTvStatisticalPeriodEndTime.text = it
        }


        // Only the grid selection is restored here; statisticalPeriodSwitchPosition is not called,
        // so the date texts keep the restored values.
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mTvStatisticalPeriodStartTime) {
            showStatisticalPeriodStartDialog()
        } else if (view == binding.mTvStatisticalPeriodEndTime) {
            showStatisticalPeriodEndDialog()
        } else if (view == binding.mBtnReset) {
            // Reset puts the grid back on the first option and refills the dates with the current
            // week in yyyy-MM-dd form.
            mStatisticalPeriodAdapter.setChoosePosition(0)
            binding.mTvStatisticalPeriodStartTime.text = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
            binding.mTvStatisticalPeriodEndTime.text = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
        } else if (view == binding.mBtnSave) {
            // Only the custom period needs both dates checked, because picking a preset fills both
            // fields in statisticalPeriodSwitchPosition. Empty fields under a preset still pass
            // through as they are.
            if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                if (isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
                    toast("请选择开始时间")
                    return
                }
                if (isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                    toast("请选择结束时间")
                    return
                }
            }
            // The dates are returned exactly as displayed, and the period index comes from the
            // adapter rather than mStatisticalPeriodType.
            val resultIntent = Intent().apply {
                putExtra("startTime", binding.mTvStatisticalPeriodStartTime.text.toString())
                putExtra("endTime", binding.mTvStatisticalPeriodEndTime.text.toString())
                putExtra("statisticalPeriodType", mStatisticalPeriodAdapter.getChoosePosition())
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()

        }
    }

    private fun initStatisticalPeriod() {
        mStatisticalPeriodAdapter = GridRadioAdapter(listOf("本周", "本月", "自定义"))
        // Four columns for three options leaves the options on a single row with one spare column.
        binding.mRvStatisticalPeriod.layoutManager = GridLayoutManager(binding.mRvStatisticalPeriod.context, 4)
        binding.mRvStatisticalPeriod.adapter = mStatisticalPeriodAdapter
        binding.mRvStatisticalPeriod.addItemDecoration(
            GridSpaceItemDecoration()
                .setIncludeEdge(true)
                .setSpacing(15f)
                .setNoShowSpace()
        )
        // A tap both moves the radio selection and rewrites the date fields for the chosen period.
        mStatisticalPeriodAdapter.setOnItemClickListener { _, _, position ->
            mStatisticalPeriodAdapter.setChoosePosition(position)
            statisticalPeriodSwitchPosition(position)
        }
    }


    /**
     * Presets lock both date fields and fill them from DateUtils. Custom unlocks them and clears
     * them, so the user must pick both again before Save accepts it. Indices outside 0 to 2 change
     * nothing.
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        when (position) {
            0 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
            }
            1 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text = DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text = DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd")
            }
            2 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = true
                binding.mTvStatisticalPeriodEndTime.isEnabled = true
                binding.mTvStatisticalPeriodStartTime.text = ""

                binding.mTvStatisticalPeriodEndTime.text = ""
            }
        }
    }

    /**
     * The picker opens on the currently shown start date when there is one, otherwise on today.
     * The shown text must hold three dash-separated integers, or split and toInt throw.
     */
    private fun showStatisticalPeriodStartDialog() {
        val startTime = if (!isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
            val split = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }

        // When an end date is already set, a start later than it is rejected with a toast and the
        // text is left unchanged. A start on the same day as the end is accepted, since the check
        // uses a strict greater-than.
        DateDialog().show(this, startTime) { year, month, day ->
            if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                //选择开始 与结束时间 开始时间 不能大于结束时间
                val split = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                val endTime = DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt()).toTimeInMillis()
                val time = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()

                if (time > endTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            // Written in the same dash-separated form that the pickers parse back, so the next
            // opening of either dialog can read it.
            binding.mTvStatisticalPeriodStartTime.text = "$year-$month-$day"
        }
    }

    /**
     * An end date can only be chosen after a start date exists, because the callback always parses
     * the start text to compare against it.
     */
    private fun showStatisticalPeriodEndDialog() {
        if (isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }

        val endTime = if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
            val split = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }

        DateDialog().show(this, endTime) { year, month, day ->

            val startSplit = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            val start = DateEntity.target(startSplit[0].toInt(), startSplit[1].toInt(), startSplit[2].toInt()).toTimeInMillis()
            val end = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // An end earlier than the start is refused and the old end text stays. An end equal to
            // the start is allowed.
            if (end < start) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvStatisticalPeriodEndTime.text = "$year-$month-$day"
        }

    }
}
