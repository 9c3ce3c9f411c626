/*
 * Lets the user filter brokerage records by a statistical period (this week, this month or
 * custom), with start and end dates and a user name, and returns those choices to the caller. The
 * grid radio adapter holds the chosen period, and statisticalPeriodSwitchPosition fills, clears,
 * enables or disables the two date fields to match it. The two date dialogs keep the start date no
 * later than the end date. Save puts the values into a result Intent under the same keys that
 * initData reads, so the caller can pass them back in to restore the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBrokerageFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

/**
 *
 * @description 佣金管理筛选
 */
class BrokerageFiltrationActivity : AppActivity() {

    private lateinit var binding: ActivityBrokerageFiltrationBinding

    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter

    /**
     * Period index: 0 is this week, 1 is this month and 2 is custom, following the list order in
     * initStatisticalPeriod. It is only written from the incoming extras; Save reads the adapter's
     * position instead.
     */
    private var mStatisticalPeriodType = 0 //统计周期类型


    override fun getLayoutView(): View {
        binding = ActivityBrokerageFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        //统计周期
        initStatisticalPeriod()
        setOnClickListener(
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime,
            binding.mBtnReset,
            binding.mBtnSave
        )
    }

    override fun initData() {

        // The keys read here match those put into the result Intent on save. When a value is null
        // the field keeps its layout default.
        val startTime: String? = getString("startTime")
        if (startTime != null) {
            binding.mTvStatisticalPeriodStartTime.text = startTime
        }
        val endTime: String? = getString("endTime")
        if (endTime != null) {
            binding.mTvStatisticalPeriodEndTime.text = endTime
        }
        val userName: String? = getString("userName")
        if (userName != null) {
            binding.mEtUserName.setText(userName)
        }
        mStatisticalPeriodType = getInt("statisticalPeriodType")

        // Needs initView to have run first, because the lateinit adapter is created there. This
        // call does not go through the item click listener, so the restored date text is kept and
        // the date fields' enabled state is not set here.
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view === binding.mTvStatisticalPeriodStartTime) {
            showStatisticalPeriodStartDialog()
        } else if (view === binding.mTvStatisticalPeriodEndTime) {
            showStatisticalPeriodEndDialog()
        } else if (view === binding.mBtnReset) {
            // Reset sets the adapter position directly, which skips the click listener. It
            // therefore writes the week dates itself, and it does not change whether the date
            // fields are enabled.
            mStatisticalPeriodAdapter.setChoosePosition(0)
            binding.mEtUserName.setText("")
            binding.mTvStatisticalPeriodStartTime
                .setText(DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd"))
            binding.mTvStatisticalPeriodEndTime
                .setText(DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd"))
        } else if (view === binding.mBtnSave) {

            // Only the custom period (position 2) can leave the dates blank. Week and month are
            // always filled in by statisticalPeriodSwitchPosition.
            if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                if (isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
                    toast("请选择开始时间")
                    return
                } else if (isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                    toast("请选择结束时间")
                    return
                }
            }

            // Dates are returned as the displayed text, and the user name may be an empty string.
            val intent = Intent()
            intent.putExtra(
                "startTime",
                binding.mTvStatisticalPeriodStartTime.text.toString()
            )
            intent.putExtra(
                "endTime",
                binding.mTvStatisticalPeriodEndTime.text.toString()
            )
            intent.putExtra(
                "statisticalPeriodType",
                mStatisticalPeriodAdapter.getChoosePosition()
            )

            intent.putExtra("userName", binding.mEtUserName.text.toString())

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    //初始化统计周期
    private fun initStatisticalPeriod() {
        val arrayListOf = listOf("本周", "本月", "自定义")
        mStatisticalPeriodAdapter = GridRadioAdapter(arrayListOf)
        // Uses a span of 4 for three options, so they fit on one row with one cell left empty.
        binding.mRvStatisticalPeriod.layoutManager = GridLayoutManager(
            binding.mRvStatisticalPeriod.context,
            4
        )
        binding.mRvStatisticalPeriod.adapter = mStatisticalPeriodAdapter
        binding.mRvStatisticalPeriod.addItemDecoration(
            GridSpaceItemDecoration()
                .setIncludeEdge(true)
                .setSpacing(15F)
                .setNoShowSpace()
        )
        // Marks the tapped item first, then refreshes the date fields for that period.
        mStatisticalPeriodAdapter.setOnItemClickListener { _, _, position ->
            mStatisticalPeriodAdapter.setChoosePosition(position)
            statisticalPeriodSwitchPosition(position)
        }
    }

    /**
     *切换统计周期
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        // Positions 0 and 1 disable the date views, so their date dialogs cannot be opened.
        // Position 2 enables and blanks both views, which makes the user pick both dates; Save
        // checks this. Any other position changes nothing.
        when (position) {
            //本周
            0 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime
                    .setText(DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd"))
                binding.mTvStatisticalPeriodEndTime
                    .setText(DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd"))

            }
            //本月
            1 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime
                    .setText(DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd"))
                binding.mTvStatisticalPeriodEndTime
                    .setText(DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd"))
            }
            //自定义
            2 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = true
                binding.mTvStatisticalPeriodEndTime.isEnabled = true
                binding.mTvStatisticalPeriodStartTime.text = ""
                binding.mTvStatisticalPeriodEndTime.text = ""
            }
        }
    }

    //自定义统计周期开始时间
    private fun showStatisticalPeriodStartDialog() {
        // Splits the field's text on dash into year, month and day, the same shape the dialogs
        // write. A text without three numeric parts throws when indexed or parsed. An empty field
        // opens the dialog on today instead.
        val startDate: DateEntity = if (!isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
            //如果有时间
            val split =
                binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            //如果没有时间，设置默认
            DateEntity.today()
        }

        val dateDialog = DateDialog()
        // The picked start is compared with the end only when an end date is already set. A later
        // start is rejected with a toast, and the lambda returns without changing the field.
        dateDialog.show(this@BrokerageFiltrationActivity, startDate) { year, month, day ->

            if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                //先拿截止时间 转成时间戳
                val split =
                    binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                val endTime =
                    DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                        .toTimeInMillis()
                val startTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                    .toTimeInMillis()

                // Equal start and end dates are accepted; only a strictly later start is refused.
                if (startTime > endTime) {
                    //开始时间不能晚于结束时间
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            // Stored as year-month-day joined by dashes, so the split-based parsing above and in
            // the end dialog can read it back.
            binding.mTvStatisticalPeriodStartTime
                .setText("$year-$month-$day")
        }
    }

    //自定义统计周期结束时间
    private fun showStatisticalPeriodEndDialog() {

        // The end callback below parses the start text without checking it, so a start date must
        // exist before this dialog is opened.
        if (isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }

        // Despite its name, this is the initial date for the end picker: the current end date if
        // one is set, otherwise today.
        val startDate: DateEntity = if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
            //如果有时间
            val split =
                binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            //如果没有时间，设置默认
            DateEntity.today()
        }

        val dateDialog = DateDialog()
        dateDialog.show(this@BrokerageFiltrationActivity, startDate) { year, month, day ->
            //先拿开始时间 转成时间戳
            val split =
                binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            val startTime =
                DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                    .toTimeInMillis()
            val endTime = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                .toTimeInMillis()

            // An end date equal to the start is allowed; only one strictly earlier is rejected,
            // leaving the field unchanged.
            if (endTime < startTime) {
                //结束时间不能早于开始时间
                toast("结束时间需晚于开始时间")
                return@show
            }

            binding.mTvStatisticalPeriodEndTime
                .setText("$year-$month-$day")
        }

    }


}
