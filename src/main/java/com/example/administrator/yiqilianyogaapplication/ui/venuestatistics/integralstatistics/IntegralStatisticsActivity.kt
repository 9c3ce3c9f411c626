/*
 * Shows points statistics as a headline total and three bar charts: totals per day, totals per
 * earning channel, and a ranking of people by points. Setup styles the three charts and registers
 * the filter launcher, then initData requests the current week and starts collecting the view
 * model's result flow. Each non-null result redraws all three charts together. The title bar's
 * right button opens the filter screen with the current period type and range, and its result
 * overwrites those fields and sends a new request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityIntegralStatisticsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralStatisticsDayBean
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralStatisticsQuDaoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralStatisticsTopBean
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 积分统计界面。
 */
@AndroidEntryPoint(AppActivity::class)
class IntegralStatisticsActivity : Hilt_IntegralStatisticsActivity() {

    companion object {
        /**
         * Starts the screen with no extras; the default range comes from initView, so callers
         * cannot preset a period.
         */
        fun start(context: Context) {
            val intent = Intent(context, IntegralStatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutView. Every chart, text and style method reads it, so it must be set
     * before initView or any data callback runs.
     */
    internal lateinit var binding: ActivityIntegralStatisticsBinding
    /**
     * Created lazily by viewModels() and scoped to this activity, so it and its flow outlive
     * configuration changes.
     */
    internal val viewModel: IntegralStatisticsViewModel by viewModels()

    // 统计时期类型。
    private var mStatisticalPeriodType = 0

    /**
     * Empty until initView fills them with the current week's bounds. Both go into every request
     * and are sent to the filter screen, which can replace them.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * Assigned only in the matching init*ChartStyle method and reused by the data setters. A
     * setter running before its style method would throw on the uninitialized lateinit.
     */
    private lateinit var mTotalChartXAxis: XAxis
    private lateinit var mChannelChartXAxis: XAxis
    private lateinit var mTopChartXAxis: XAxis

    /**
     * Server channel codes in the order the channel chart pads them to. When the server list
     * length differs from this, bars follow this order.
     */
    private val channelNameList = listOf("Buy_card", "call", "card_upgrade_point", "comment_point", "yueke", "call_share")

    /**
     * Must be registered before the activity is started, which is why statisticsFiltration is the
     * first step of initView rather than part of the click handler.
     */
    private lateinit var mStatisticsFiltrationLauncher: ActivityResultLauncher<Intent>

    /**
     * Inflates the binding and keeps it in the field; the root returned here is the screen's
     * content.
     */
    override fun getLayoutView(): View {
        binding = ActivityIntegralStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters: the launcher is registered first, then the default week range is set, then
     * each chart style is applied, which also captures its x axis.
     */
    override fun initView() {
        statisticsFiltration()
        mStartTime = DateUtils.getCurrentWeekStartMillisString()
        mEndTime = DateUtils.getCurrentWeekEndMillisString()
        // Each date's hyphens become dots, so the one hyphen left in the label separates the start
        // date from the end date.
        binding.mTvStatisticsTime.text = mStartTime.replace("-", ".") + "-" + mEndTime.replace("-", ".")
        initTotalBarChartStyle()
        initChannelBarChartStyle()
        initTopBarChartStyle()
    }

    /**
     * Type 1 matches the default period type 0. Results are not read here; they reach the screen
     * only through the collector started by setIntegralStatisticsData.
     */
    override fun initData() {
        getData(1)
        setIntegralStatisticsData()
    }

    /**
     * Passes the current filter state so the filter screen can show it. Any change comes back
     * through mStatisticsFiltrationLauncher, not as a return value.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val intent = Intent(this, IntegralStatisticsFiltrationActivity::class.java)
        intent.putExtra("statisticalPeriodType", mStatisticalPeriodType)
        intent.putExtra("startTime", mStartTime)
        intent.putExtra("endTime", mEndTime)
        mStatisticsFiltrationLauncher.launch(intent)
    }

    /**
     * 获取数据。
     * @param type 统计时期类型。
     */
    private fun getData(type: Int) {
        // Only starts the request with the current range; the outcome arrives through
        // integralStatisticsDataData.
        viewModel.getIntegralStatisticsData(mStartTime, mEndTime, type)
    }

    /**
     * 筛选结果。
     */
    private fun statisticsFiltration() {
        // Handles only RESULT_OK with non-null data. A cancel or an empty result keeps the range,
        // period type and charts unchanged.
        mStatisticsFiltrationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    // A missing start or end extra keeps the previous value, so a partial result
                    // still produces a complete range.
                    data.getStringExtra("startTime")?.let { startTime -> mStartTime = startTime }
                    data.getStringExtra("endTime")?.let { endTime -> mEndTime = endTime }
                    // A missing extra resets the period type to 0.
                    mStatisticalPeriodType = data.getIntExtra("statisticalPeriodType", 0)
                    binding.mTvStatisticsTime.text = mStartTime.replace("-", ".") + "-" + mEndTime.replace("-", ".")
                    // Maps the screen's period type to the request type: 0 becomes 1, 1 becomes 2,
                    // and any other value, such as 2, becomes 3.
                    when (mStatisticalPeriodType) {
                        0 -> {
                            getData(1)
                        }
                        1 -> {
                            getData(2)
                        }
                        else -> {
                            getData(3)
                        }
                    }
                }
            }
        }
    }


    /**
     * 订阅积分统计数据并刷新界面。
     */
    private fun setIntegralStatisticsData() {
        // Collection runs while the activity is at least CREATED and is cancelled when it is
        // destroyed, so stale results are not drawn after teardown.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.integralStatisticsDataData.collect {
                    // Null values are skipped, leaving the previous text and charts in place. A
                    // non-null value redraws the total and all three charts.
                    if (it != null) {
                        binding.mTvIntegralTotal.text = "期限内共产生 ${it.zongjifen} 分"
                        setTotalBarChartData(it.day)
                        setChannelBarChartData(it.qudao)
                        setTopBarChartData(it.top)
                    }
                }
            }
        }
    }

    /**
     * 及时积分排行榜数据显示。
     * @param data 及时积分排行榜数据。
     */
    private fun setTopBarChartData(data: List<IntegralStatisticsTopBean>) {
        // An empty list clears the chart's data, so it shows the "暂无数据" text set in
        // initTopBarChartStyle instead of old bars.
        if (data.isEmpty()) {
            binding.mIntegralTopBarChart.data = null
            binding.mIntegralTopBarChart.invalidate()
            return
        }
        // Entries sit at x = 0 to size − 1. Setting the maximum to size and one label per entry,
        // with granularity 1, gives each bar a single label.
        mTopChartXAxis.axisMaximum = data.size.toFloat()
        mTopChartXAxis.setLabelCount(data.size)
        val stringList = arrayListOf<String>()
        data.forEach {
            stringList.add(it.realname)
        }
        // The formatter maps x index i to the i-th name, so stringList must stay in the same order
        // as the entries built below.
        mTopChartXAxis.valueFormatter = IndexAxisValueFormatter(stringList)
        val values = arrayListOf<BarEntry>()
        data.forEachIndexed { index, bean ->
            values.add(BarEntry(index.toFloat(), bean.totalCredit.toFloat()))
        }
        val set1: BarDataSet
        set1 = BarDataSet(values, "达人")
        set1.isHighlightEnabled = false // 去除点击高亮显示
        set1.color = ContextCompat.getColor(this, R.color.color_7ED1CB)// 设置bar颜色
        val barData = BarData(set1)
        barData.barWidth = 0.3f
        barData.setDrawValues(true)
        barData.setValueTextSize(10f)
        barData.isHighlightEnabled = false // 去除点击高亮显示
        // Clears touch state, zoom and old data before the new data is set, so a previous drag or
        // scale does not carry over to a new result.
        binding.mIntegralTopBarChart.resetTracking()
        binding.mIntegralTopBarChart.resetZoom()
        binding.mIntegralTopBarChart.clear()
        binding.mIntegralTopBarChart.data = barData
        // For more than 6 entries the y scale is size / 6 in integer division, so 13 entries give
        // 2 and 11 give 1. Six or fewer entries give 0.01. The matrix is applied through the
        // viewport without an immediate redraw, and invalidate follows.
        val matrix = Matrix()
        if (data.size > 6) {
            val x = data.size / 6
            matrix.postScale(1f, x.toFloat())
        } else {
            matrix.postScale(1f, 0.01f)
        }
        binding.mIntegralTopBarChart.viewPortHandler.refresh(matrix, binding.mIntegralTopBarChart, false)
        binding.mIntegralTopBarChart.invalidate()
    }

    /**
     * 按渠道积分统计数据显示。
     * @param dataList 按渠道积分统计数据。
     */
    private fun setChannelBarChartData(dataList: List<IntegralStatisticsQuDaoBean>) {
        // An empty list clears the chart to its no-data text, the same as the other two setters.
        if (dataList.isEmpty()) {
            binding.mIntegralChannelChart.data = null
            binding.mIntegralChannelChart.invalidate()
            return
        }
        val data = ArrayList<IntegralStatisticsQuDaoBean>()
        // When the sizes differ, a zero-filled bar is made for each known code, and every server
        // entry with a matching code copies its credit in. For example, [call:5, yueke:3] becomes
        // six bars with call 5, yueke 3 and the rest 0. Codes not in channelNameList are dropped.
        // When the sizes match, the server list is used as is, in its own order.
        if (dataList.size != channelNameList.size) {
            channelNameList.forEach {
                data.add(IntegralStatisticsQuDaoBean(it, 0))
            }
            dataList.forEach { bean ->
                data.forEach {
                    if (bean.code == it.code) {
                        it.totalCredit =  bean.totalCredit
                    }
                }
            }
        } else {
            data.addAll(dataList)
        }
        // One x slot and one label per bar, the same as the other charts.
        mChannelChartXAxis.axisMaximum = data.size.toFloat()
        mChannelChartXAxis.setLabelCount(data.size)
        val stringList = arrayListOf<String>()
        data.forEach {
            // Turns each code into its display label. Any code not listed, which can only come
            // through the equal-size branch, shows as "其他".
            stringList.add(
                when (it.code) {
                    "Buy_card" -> {
                        "购卡"
                    }
                    "call" -> {
                        "打卡"
                    }
                    "yueke" -> {
                        "约课"
                    }
                    "comment_point" -> {
                        "评论"
                    }
                    "card_upgrade_point" -> {
                        "卡升级"
                    }
                    "call_share" -> {
                        "分享"
                    }
                    else -> {
                        "其他"
                    }
                }
            )
        }
        // Labels are built in the same pass order as the entries below, so index i names bar i.
        mChannelChartXAxis.valueFormatter = IndexAxisValueFormatter(stringList)
        val values = arrayListOf<BarEntry>()
        data.forEachIndexed { index, bean ->
            values.add(BarEntry(index.toFloat(), bean.totalCredit.toFloat()))
        }
        val set1: BarDataSet
        set1 = BarDataSet(values, "渠道")
        set1.isHighlightEnabled = false // 去除点击高亮显示
        set1.color = ContextCompat.getColor(this, R.color.color_7ED1CB)// 设置bar颜色
        val barData = BarData(set1)
        // Bars are wider here (0.5) than in the day and ranking charts (0.3).
        barData.barWidth = 0.5f
        barData.setDrawValues(true)
        barData.setValueTextSize(10f)
        barData.isHighlightEnabled = false // 去除点击高亮显示
        binding.mIntegralChannelChart.resetTracking()
        binding.mIntegralChannelChart.resetZoom()
        binding.mIntegralChannelChart.clear()
        binding.mIntegralChannelChart.data = barData
        val matrix = Matrix()
        // Same y scale rule as the ranking chart: size / 6 above six bars, otherwise 0.01. Padding
        // usually makes this six bars, which takes the else branch.
        if (data.size > 6) {
            val x = data.size / 6
            matrix.postScale(1f, x.toFloat())
        } else {
            matrix.postScale(1f, 0.01f)
        }
        binding.mIntegralChannelChart.viewPortHandler.refresh(matrix, binding.mIntegralChannelChart, false)
        binding.mIntegralChannelChart.invalidate()
    }

    /**
     * 积分统计数据显示。
     * @param integralData 当前展示的积分数据。
     */
    private fun setTotalBarChartData(integralData: List<IntegralStatisticsDayBean>) {
        // An empty day list clears the chart so its no-data text shows.
        if (integralData.isEmpty()) {
            binding.mIntegralTotalBarChart.data = null
            binding.mIntegralTotalBarChart.invalidate()
            return
        }
        mTotalChartXAxis.axisMaximum = integralData.size.toFloat()
        mTotalChartXAxis.setLabelCount(integralData.size)
        val stringList = arrayListOf<String>()
        integralData.forEach {
            // Each day's sdate string is used unchanged as its x label.
            stringList.add(it.sdate)
        }
        // Here the formatter gets an array rather than a list; either way, label i belongs to
        // entry i.
        mTotalChartXAxis.valueFormatter = IndexAxisValueFormatter(stringList.toTypedArray())
        val values = arrayListOf<BarEntry>()
        integralData.forEachIndexed { index, bean ->
            values.add(BarEntry(index.toFloat(), bean.totalCredit.toFloat()))
        }
        val set1: BarDataSet
        set1 = BarDataSet(values, "积分统计")
        set1.isHighlightEnabled = false // 去除点击高亮显示
        set1.color = ContextCompat.getColor(this, R.color.color_7ED1CB)// 设置bar颜色
        val barData = BarData(set1)
        barData.barWidth = 0.3f
        barData.setDrawValues(true)
        barData.setValueTextSize(10f)
        barData.isHighlightEnabled = false // 去除点击高亮显示
        binding.mIntegralTotalBarChart.resetTracking()
        binding.mIntegralTotalBarChart.resetZoom()
        binding.mIntegralTotalBarChart.clear()
        binding.mIntegralTotalBarChart.data = barData
        val matrix = Matrix()
        // Same y scale rule: 14 days give 14 / 6 = 2, and a 7-day week gives 1.
        if (integralData.size > 6) {
            val x = integralData.size / 6
            matrix.postScale(1f, x.toFloat())
        } else {
            matrix.postScale(1f, 0.01f)
        }
        binding.mIntegralTotalBarChart.viewPortHandler.refresh(matrix, binding.mIntegralTotalBarChart, false)
        binding.mIntegralTotalBarChart.invalidate()
    }

    /**
     * 积分统计柱状图样式设置。
     */
    private fun initTotalBarChartStyle() {
        // Zero minimum offset lets the content use the full chart area, and extra bottom and left
        // offsets below leave room for the labels.
        binding.mIntegralTotalBarChart.minOffset = 0f// 图表自适应大小
        binding.mIntegralTotalBarChart.setNoDataText("暂无数据")
        binding.mIntegralTotalBarChart.setBackgroundColor(
            ContextCompat.getColor(
                binding.mIntegralTotalBarChart.context,
                R.color.white
            )
        ) // 设置背景色
        binding.mIntegralTotalBarChart.setDrawGridBackground(false)
        binding.mIntegralTotalBarChart.setDrawBarShadow(false) // 设置图表下方的阴影
        binding.mIntegralTotalBarChart.isDoubleTapToZoomEnabled = false // 关闭双击放大
        binding.mIntegralTotalBarChart.isDragEnabled = true
        // Only vertical scaling is allowed; horizontal zoom is off while dragging stays on.
        binding.mIntegralTotalBarChart.isScaleXEnabled = false
        binding.mIntegralTotalBarChart.isScaleYEnabled = true
        binding.mIntegralTotalBarChart.setScaleEnabled(true)
        binding.mIntegralTotalBarChart.setDrawBorders(false)
        val description = Description()
        description.isEnabled = false
        binding.mIntegralTotalBarChart.description = description
        // These animations are started at style time, before any data is set.
        binding.mIntegralTotalBarChart.animateY(1000, Easing.Linear)
        binding.mIntegralTotalBarChart.animateX(1000, Easing.Linear)
        binding.mIntegralTotalBarChart.extraBottomOffset = 15f
        binding.mIntegralTotalBarChart.extraLeftOffset = 5f
        // Keeps the x axis for the data setter, which later sets its maximum, label count and
        // formatter for each result.
        mTotalChartXAxis = binding.mIntegralTotalBarChart.xAxis
        mTotalChartXAxis.position = XAxis.XAxisPosition.BOTTOM
        mTotalChartXAxis.granularity = 1f
        mTotalChartXAxis.setDrawAxisLine(false)
        mTotalChartXAxis.setDrawGridLines(false)
        // The right axis shows the values with dashed grid lines, with granularity 1 to avoid
        // fractional ticks.
        val rightAxis = binding.mIntegralTotalBarChart.getAxisRight()
        rightAxis.granularity = 1f
        rightAxis.setDrawAxisLine(false)
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        // The left axis is disabled, so only the right axis shows values.
        val leftAxis = binding.mIntegralTotalBarChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.isEnabled = false

        // Fits the x range to whole bars so the first and last bars are not cut off.
        binding.mIntegralTotalBarChart.setFitBars(true) // 使两侧的柱图完全显示
        binding.mIntegralTotalBarChart.legend.isEnabled = false
    }

    /**
     * 积分统计柱状图样式设置。
     */
    private fun initChannelBarChartStyle() {
        // Same setup as the day chart, applied to the channel chart; this call also captures
        // mChannelChartXAxis for setChannelBarChartData.
        binding.mIntegralChannelChart.minOffset = 0f// 图表自适应大小
        binding.mIntegralChannelChart.setNoDataText("暂无数据")
        binding.mIntegralChannelChart.setBackgroundColor(
            ContextCompat.getColor(
                binding.mIntegralChannelChart.context,
                R.color.white
            )
        ) // 设置背景色
        binding.mIntegralChannelChart.setDrawGridBackground(false)
        binding.mIntegralChannelChart.setDrawBarShadow(false) // 设置图表下方的阴影
        binding.mIntegralChannelChart.isDoubleTapToZoomEnabled = false // 关闭双击放大
        binding.mIntegralChannelChart.isDragEnabled = true
        binding.mIntegralChannelChart.isScaleXEnabled = false
        binding.mIntegralChannelChart.isScaleYEnabled = true
        binding.mIntegralChannelChart.setScaleEnabled(true)
        binding.mIntegralChannelChart.setDrawBorders(false)
        val description = Description()
        description.isEnabled = false
        binding.mIntegralChannelChart.description = description
        binding.mIntegralChannelChart.animateY(1000, Easing.Linear)
        binding.mIntegralChannelChart.animateX(1000, Easing.Linear)
        binding.mIntegralChannelChart.extraBottomOffset = 15f
        binding.mIntegralChannelChart.extraLeftOffset = 5f
        mChannelChartXAxis = binding.mIntegralChannelChart.xAxis
        mChannelChartXAxis.position = XAxis.XAxisPosition.BOTTOM
        mChannelChartXAxis.granularity = 1f
        mChannelChartXAxis.setDrawAxisLine(false)
        mChannelChartXAxis.setDrawGridLines(false)
        val rightAxis = binding.mIntegralChannelChart.getAxisRight()
        rightAxis.granularity = 1f
        rightAxis.setDrawAxisLine(false)
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        val leftAxis = binding.mIntegralChannelChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.isEnabled = false

        binding.mIntegralChannelChart.setFitBars(true) // 使两侧的柱图完全显示
        binding.mIntegralChannelChart.legend.isEnabled = false
    }

    /**
     * 积分统计柱状图样式设置。
     */
    private fun initTopBarChartStyle() {
        // Same setup as the other two charts, applied to the ranking chart; this call also
        // captures mTopChartXAxis for setTopBarChartData.
        binding.mIntegralTopBarChart.minOffset = 0f// 图表自适应大小
        binding.mIntegralTopBarChart.setNoDataText("暂无数据")
        binding.mIntegralTopBarChart.setBackgroundColor(
            ContextCompat.getColor(
                binding.mIntegralTopBarChart.context,
                R.color.white
            )
        ) // 设置背景色
        binding.mIntegralTopBarChart.setDrawGridBackground(false)
        binding.mIntegralTopBarChart.setDrawBarShadow(false) // 设置图表下方的阴影
        binding.mIntegralTopBarChart.isDoubleTapToZoomEnabled = false // 关闭双击放大
        binding.mIntegralTopBarChart.isDragEnabled = true
        binding.mIntegralTopBarChart.isScaleXEnabled = false
        binding.mIntegralTopBarChart.isScaleYEnabled = true
        binding.mIntegralTopBarChart.setScaleEnabled(true)
        binding.mIntegralTopBarChart.setDrawBorders(false)
        val description = Description()
        description.isEnabled = false
        binding.mIntegralTopBarChart.description = description
        binding.mIntegralTopBarChart.animateY(1000, Easing.Linear)
        binding.mIntegralTopBarChart.animateX(1000, Easing.Linear)
        binding.mIntegralTopBarChart.extraBottomOffset = 15f
        binding.mIntegralTopBarChart.extraLeftOffset = 5f
        mTopChartXAxis = binding.mIntegralTopBarChart.xAxis
        mTopChartXAxis.position = XAxis.XAxisPosition.BOTTOM
        mTopChartXAxis.granularity = 1f
        mTopChartXAxis.setDrawAxisLine(false)
        mTopChartXAxis.setDrawGridLines(false)
        val rightAxis = binding.mIntegralTopBarChart.getAxisRight()
        rightAxis.granularity = 1f
        rightAxis.setDrawAxisLine(false)
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        val leftAxis = binding.mIntegralTopBarChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.isEnabled = false
        binding.mIntegralTopBarChart.setFitBars(true) // 使两侧的柱图完全显示
        binding.mIntegralTopBarChart.legend.isEnabled = false
    }

}
