/*
 * Edits the filters for promotion details and hands them back to the calling screen as an activity
 * result. The filters are a statistical period (week, month or custom date range), a user name and
 * a commission status. initData fills the form from values stored under the same keys that Save
 * writes, so a caller can pass back a previous result to restore it. The two grid adapters hold
 * the current choices. The date dialogs parse the "year-month-day" text in the date fields to set
 * a default date and to reject a reversed range. Save checks the custom range, sets RESULT_OK and
 * finishes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPromoteDetailsFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class PromoteDetailsFiltrationActivity : AppActivity() {
    /**
     * Written only in initData from the incoming values. Save reads the adapters' current
     * positions instead, so these fields keep only the starting selection.
     */
    private var mStatisticalPeriodType = 0
    private var mCommissionStatusType = 0
    /**
     * Created in initStatisticalPeriod and initCommissionStatus, which initView calls. Any use
     * before initView throws, including the one in initData.
     */
    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter
    private lateinit var mCommissionStatusAdapter: GridRadioAdapter
    /**
     * Assigned in getLayoutView. Every other method reads it, so getLayoutView has to run first.
     */
    private lateinit var binding: ActivityPromoteDetailsFiltrationBinding

    override fun getLayoutView(): View {
        binding = ActivityPromoteDetailsFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initStatisticalPeriod()
        initCommissionStatus()
        setOnClickListener(
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime,
            binding.mBtnReset,
            binding.mBtnSave
        )
    }

    override fun initData() {
        // A missing value skips the let block, so the field keeps its layout text.
        getString("startTime")?.let {
            binding.mTvStatisticalPeriodStartTime.text = it
        }
        getString("endTime")?.let {
            binding.mTvStatisticalPeriodEndTime.text = it
        }
        getString("userName")?.let {
            binding.mEtUserName.setText(it)
        }
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        // The index refers to the adapter's label list, so 2 highlights the custom-range chip.
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)
        mCommissionStatusType = getInt("commissionStatusType")
        mCommissionStatusAdapter.setChoosePosition(mCommissionStatusType)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvStatisticalPeriodStartTime -> showStatisticalPeriodStartDialog()
            binding.mTvStatisticalPeriodEndTime -> showStatisticalPeriodEndDialog()
            binding.mBtnReset -> {
                // Puts both grids back on index 0 and fills in the current week's range, the same
                // texts that period case 0 writes.
                mStatisticalPeriodAdapter.setChoosePosition(0)
                binding.mEtUserName.setText("")
                mCommissionStatusAdapter.setChoosePosition(0)
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
            }
            binding.mBtnSave -> {
                // Only index 2 can leave the dates blank, because cases 0 and 1 fill both fields.
                // The start check runs first, so when both are blank only the start message is
                // shown.
                if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                    if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
                        toast("请选择开始时间")
                        return
                    } else if (binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                        toast("请选择结束时间")
                        return
                    }
                }
                // These keys match the ones initData reads back.
                val intent = Intent()
                intent.putExtra("startTime", binding.mTvStatisticalPeriodStartTime.text.toString())
                intent.putExtra("endTime", binding.mTvStatisticalPeriodEndTime.text.toString())
                intent.putExtra("statisticalPeriodType", mStatisticalPeriodAdapter.getChoosePosition())
                intent.putExtra("userName", binding.mEtUserName.text.toString())
                intent.putExtra("commissionStatusType", mCommissionStatusAdapter.getChoosePosition())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initCommissionStatus() {
        // The position of a label in this list is the commissionStatusType value returned on Save.
        mCommissionStatusAdapter = GridRadioAdapter(listOf("全部", "未申请", "待结算", "已发放"))
        with(binding.mRvCommissionStatus) {
            // The grid has four columns, so all four status labels fit in one row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mCommissionStatusAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }
        // A click only moves the highlight. The value is read from the adapter when Save is
        // pressed.
        mCommissionStatusAdapter.setOnItemClickListener { _, _, position ->
            mCommissionStatusAdapter.setChoosePosition(position)
        }
    }

    private fun initStatisticalPeriod() {
        mStatisticalPeriodAdapter = GridRadioAdapter(listOf("本周", "本月", "自定义"))
        with(binding.mRvStatisticalPeriod) {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mStatisticalPeriodAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }
        mStatisticalPeriodAdapter.setOnItemClickListener { _, _, position ->
            mStatisticalPeriodAdapter.setChoosePosition(position)
            // Choosing a period rewrites the date texts at once, so picking the custom option (2)
            // clears any dates already shown.
            statisticalPeriodSwitchPosition(position)
        }
    }

    // 0: current week, 1: current month, 2: custom range picked by the user
    private fun statisticalPeriodSwitchPosition(position: Int) {
        when (position) {
            0 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
            }
            1 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd")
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

    private fun showStatisticalPeriodEndDialog() {
        // The end dialog needs a start date because its callback parses the start text to compare
        // against.
        if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            toast("请先选择开始时间")
            return
        }
        val defaultValue =
            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                // The text is split on "-" into year, month and day parts. Both the dialogs and
                // the yyyy-MM-dd pattern write dates in that form, and toInt accepts zero-padded
                // parts.
                val dateArray = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                DateEntity.target(dateArray[0].toInt(), dateArray[1].toInt(), dateArray[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(this, defaultValue) { year, month, day ->
            val dateArray = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            // The start text is parsed again inside the callback, so the comparison uses whatever
            // start date is shown when the user confirms.
            val startTime = DateEntity.target(dateArray[0].toInt(), dateArray[1].toInt(), dateArray[2].toInt())
                    .toTimeInMillis()
            val endTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // Only a strictly earlier end date is rejected, so the end may fall on the same day as
            // the start.
            if (endTime < startTime) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            // The date is stored without zero padding. Later parsing still works because each part
            // goes through toInt.
            binding.mTvStatisticalPeriodEndTime.text = "${year}-${month}-${day}"
        }
    }

    private fun showStatisticalPeriodStartDialog() {
        val defaultValue =
            if (!binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
                val dateArray = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
                DateEntity.target(dateArray[0].toInt(), dateArray[1].toInt(), dateArray[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(this, defaultValue) { year, month, day ->
            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                val dateArray = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                val endTime = DateEntity.target(dateArray[0].toInt(), dateArray[1].toInt(), dateArray[2].toInt())
                        .toTimeInMillis()
                val startTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                // A start on the same day as the end passes, which matches the end dialog's rule.
                if (startTime > endTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            binding.mTvStatisticalPeriodStartTime.text = "${year}-${month}-${day}"
        }
    }
}
