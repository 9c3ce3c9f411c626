/*
 * Shows one month of venue operation statistics: a revenue bar chart, four totals with
 * month-over-month figures, a customer pie chart, two horizontal-bar rankings and two list
 * rankings. The companion start method opens the screen with a JSON string extra. initView sets up
 * the charts and lists once, and initData reads the month from that extra, asks the view model to
 * load it and starts collecting its data. Each non-null emission refills every text, chart and
 * list from one bean, and the bar chart reuses the mXAxis captured in initView.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVenueOperationDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOperationDetailsBusinessDataBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOperationDetailsUserDataBean
import com.example.administrator.yiqilianyogaapplication.other.PeaPieChartRenderer
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.adapter.AttendanceRankingAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.adapter.CardConsumptionRankingAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.adapter.RankingDataHeadAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt generates the Hilt_VenueOperationDetailsActivity superclass, which extends AppActivity, so
 * the view model and other injected members are available to this activity.
 */
@AndroidEntryPoint(AppActivity::class)
class VenueOperationDetailsActivity : Hilt_VenueOperationDetailsActivity() {
    /**
     * Assigned in getLayoutView, and every later method reads the views through it.
     */
    lateinit var binding: ActivityVenueOperationDetailsBinding
    /**
     * Scoped to this activity, so the loaded data survives a configuration change.
     */
    private val viewModel: VenueOperationDetailsViewModel by viewModels()
    /**
     * The RecyclerView is given the helper's adapter rather than this one, but rows still come
     * from submitList on this adapter.
     */
    lateinit var mAttendanceRankingAdapter: AttendanceRankingAdapter
    private lateinit var mAttendanceRankingHelper: QuickAdapterHelper
    lateinit var mCardConsumptionRankingAdapter: CardConsumptionRankingAdapter
    private lateinit var mCardConsumptionRankingHelper: QuickAdapterHelper
    /**
     * Captured in initView so setOperationRevenueBarChart can swap its label formatter, so
     * initView has to run before the first emission reaches the bar chart.
     */
    private lateinit var mXAxis: XAxis

    companion object {
        /**
         * The content string is read in initData as JSON holding a month_time key.
         */
        fun start(context: Context, content: String) {
            val intent = Intent(context, VenueOperationDetailsActivity::class.java)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityVenueOperationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets up chart styling and list wiring once; data only fills them later.
     */
    override fun initView() {
        //营收柱状图
        with(binding.mOperationRevenueBarChart) {
            legend.isEnabled = false
            mXAxis = xAxis
            mXAxis.position = XAxis.XAxisPosition.BOTTOM
            // With granularity 1, labels fall only on whole x values, which are list indices in
            // setOperationRevenueBarChart.
            mXAxis.granularity = 1f
            mXAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            // Pins the baseline at 0 so small revenue values are not drawn against a raised floor.
            axisLeft.axisMinimum = 0f
            axisRight.isEnabled = false
            description.isEnabled = false
            // An empty no-data text keeps the chart blank until the first emission.
            setNoDataText("")
        }

        //顾客数量饼状图
        with(binding.mCustomerNumberPieChart) {
            legend.isEnabled = false
            description.isEnabled = false
            isDrawHoleEnabled = true
            // The translucent ring has the same radius as the hole, so no ring shows beyond it.
            setTransparentCircleRadius(68f)
            holeRadius = 68f
            setNoDataText("")
            setDrawEntryLabels(false)
            // Slices carry raw counts; no percentage values are shown.
            setUsePercentValues(false)
            // Replaces the default pie renderer with one that is given the chart, its animator,
            // its viewport and a grey color.
            renderer = PeaPieChartRenderer(
                this,
                this.animator,
                this.viewPortHandler,
                ContextCompat.getColor(this@VenueOperationDetailsActivity, R.color.color_CFCFCF)
            )
        }

        //出勤排行
        mAttendanceRankingAdapter = AttendanceRankingAdapter()
        mAttendanceRankingHelper =
            QuickAdapterHelper.Builder(mAttendanceRankingAdapter).build()
        binding.mRvAttendanceRanking.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAttendanceRankingHelper.adapter
            addItemDecoration(LineBetweenDecoration(context).paddingHorizontal(0f))
            // The header adapter sits before the data adapter, so its two column titles form the
            // first row above the ranking rows.
            mAttendanceRankingHelper.addBeforeAdapter(RankingDataHeadAdapter("老师姓名","出勤次数"))
        }

        //会卡消耗排行
        mCardConsumptionRankingAdapter = CardConsumptionRankingAdapter()
        mCardConsumptionRankingHelper =
            QuickAdapterHelper.Builder(mCardConsumptionRankingAdapter).build()
        binding.mRvCardConsumptionRanking.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCardConsumptionRankingHelper.adapter
            addItemDecoration(LineBetweenDecoration(context).paddingHorizontal(0f))
            mCardConsumptionRankingHelper.addBeforeAdapter(RankingDataHeadAdapter("会员姓名","数量"))
        }
    }

    /**
     * Without a content extra, no load is requested, but collection still starts.
     */
    override fun initData() {
        getString("content")?.let {
            Timber.e(it)
            // month_time is pulled out of the JSON string and passed as the month to load.
            val monthTime = getJsonFromKey(it, "month_time")
            viewModel.getMonthlyOperationData(monthTime)
        }
        setOperationData()
    }

    private fun setOperationData() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until the activity is destroyed,
            // including while it is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null bean is skipped, so the screen keeps whatever it showed last.
                viewModel.venueOperationData.collect { bean ->
                    bean?.run {
                        //营收柱状图
                        setOperationRevenueBarChart(businessData)

                        //总营收金额
                        binding.mTvTotalIncome.text = "${businessMoney}元"
                        // In SpanUtils a setter styles the piece appended just before it, so only
                        // the percentage is colored (red here, green for the other three) and "
                        // 较上月" keeps the default color.
                        SpanUtils.with(binding.mTvTotalIncomeCompare)
                            .append(convertDataValue(lastMoneyPercent))
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@VenueOperationDetailsActivity,
                                    R.color.color_BD3124
                                )
                            )
                            .append(" 较上月").create()

                        //总售出会卡数量
                        binding.mTvTotalCardsSold.text = "${saleCardNum}张"
                        SpanUtils.with(binding.mTvTotalCardsSoldCompare)
                            .append(convertDataValue(lastCardPercent))
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@VenueOperationDetailsActivity,
                                    R.color.color_0FAF60
                                )
                            )
                            .append(" 较上月").create()

                        //总出勤次数
                        binding.mTvTotalAttendance.text = "${chuqinNum}次"
                        SpanUtils.with(binding.mTvTotalAttendanceCompare)
                            .append(convertDataValue(lastChuqinPercent))
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@VenueOperationDetailsActivity,
                                    R.color.color_0FAF60
                                )
                            )
                            .append(" 较上月").create()

                        //总课程预约人次
                        binding.mTvTotalCourseBookings.text = "${yuekeNum}次"
                        SpanUtils.with(binding.mTvTotalCourseBookingsCompare)
                            .append(convertDataValue(lastYuekePercent))
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@VenueOperationDetailsActivity,
                                    R.color.color_0FAF60
                                )
                            )
                            .append(" 较上月").create()

                        //顾客人次饼状图
                        setPieChartData(userData)

                        //会卡销售排行
                        binding.mSalesRankingCardsHorizontalBar.setData(saleCardDataBean)

                        //出勤排行
                        mAttendanceRankingAdapter.submitList(chuqinData)

                        //课程报班排行
                        binding.mCourseEnrollmentRankingsHorizontalBar.setData(courseEnrollmentRankingDataBean)

                        //会卡消耗排行
                        mCardConsumptionRankingAdapter.submitList(haokaData)
                    }
                }
            }
        }
    }

    /**
     * 环比为0时固定显示100.0，无法解析为数字时原样返回
     */
    internal fun convertDataValue(dataValue: String): String {
        // For example, "0" or "0.00" gives "100.0", "12.5" is returned unchanged, and a
        // non-numeric "--" passes through as is.
        val value = dataValue.toFloatOrNull() ?: return dataValue
        return if (value.toFloat() == 0f) "100.0" else dataValue
    }

    /**
     * 顾客人次&饼图
     */
    internal fun setPieChartData(data: VenueOperationDetailsUserDataBean) {
        // Only the count piece gets color_333333, because the color setter follows that append.
        SpanUtils.with(binding.mTvIncreaseMembership)
            .append("新增会员   ")
            .append(" ${data.huiYuan}人")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333)).create()
        SpanUtils.with(binding.mTvActiveMembership)
            .append("活跃会员   ")
            .append(" ${data.huoYue}人")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333)).create()
        SpanUtils.with(binding.mTvIncreaseVisitor)
            .append("新增访客   ")
            .append(" ${data.fangKe}人")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333)).create()

        //饼状图数据
        val mEntryList = listOf(
            PieEntry(data.huiYuan.toFloatOrNull() ?: 0f),
            PieEntry(data.huoYue.toFloatOrNull() ?: 0f),
            PieEntry(data.fangKe.toFloatOrNull() ?: 0f)
        )
        //饼状图颜色
        val colors = PieDataSet(mEntryList, "").apply {
            // The three colors match the entry order: new members, active members, new visitors.
            this.setColors(
                ContextCompat.getColor(getContext(), R.color.color_0FAF60),
                ContextCompat.getColor(getContext(), R.color.color_FECA79),
                ContextCompat.getColor(getContext(), R.color.color_3C9AFC)
            )
        }
        // Adds the three slice values and truncates to a whole number: entries 3, 5 and 2 give
        // "10人", and unparsable counts count as 0.
        val sumNumber = colors.values.map { it.value }.sum().toInt().toString()
        binding.mTvTotalCustomerNumber.text = "${sumNumber}人"

        // Hides the per-slice numbers, since the counts are shown in the text rows instead.
        val pieData = PieData(colors.apply {
            setDrawValues(false)
        })
        with(binding.mCustomerNumberPieChart) {
            this.data = pieData
            // Assigning data does not repaint by itself, so the chart is redrawn here.
            invalidate()
        }
    }

    /**
     * 营收柱状图
     */
    internal fun setOperationRevenueBarChart(dataList: List<VenueOperationDetailsBusinessDataBean>) {
        // The x value is the position in the list, not the day, so bars are evenly spaced in the
        // order given. A totalMoney that is not a number falls back to 0, like the pie entries.
        val entries = dataList.mapIndexed { index, bean ->
            BarEntry(index.toFloat(), bean.totalMoney.toFloatOrNull() ?: 0f)
        }
        // The labels share indices with the entries, so bar i is labelled with days[i].
        val days = dataList.map { it.day }

        // Maps the whole-number x position back to a day label: x 2.0 gives days[2].
        mXAxis.valueFormatter = object :ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                return days[value.toInt()]
            }
        }

        val entryDataSet = BarDataSet(entries, "").apply {
            setColor(ContextCompat.getColor(this@VenueOperationDetailsActivity, R.color.color_0FAF60))
        }

        val barData = BarData(entryDataSet)

        binding.mOperationRevenueBarChart.data = barData
        // postInvalidate only schedules the redraw, so the bar width and value settings below are
        // in place when the chart next draws.
        binding.mOperationRevenueBarChart.postInvalidate()

        barData.apply {
            // Bars are one x unit apart, so a width of 0.6 leaves a gap of 0.4 between
            // neighbouring bars.
            barWidth = 0.6f
            setDrawValues(false)
        }

        // An identity matrix leaves the scale at 1 for six days or fewer, replacing any earlier
        // zoom.
        val m = Matrix()

        // 如果显示数据大于1页
        if (days.size > 6) {
            // The scale is a whole number of six-day pages: 14 days give 2, so about half the bars
            // show and the rest are scrolled to, and 31 days give 5.
            val page = days.size / 6
            m.postScale(page.toFloat(), 1f)
        }
        binding.mOperationRevenueBarChart.apply {
            // Applies the matrix to the viewport without its own invalidate, relying on the redraw
            // already posted above.
            viewPortHandler.refresh(m, this, false)
        }
    }
}
