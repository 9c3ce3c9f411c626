/*
 * Shows, as a horizontal grouped bar chart, two numbers per coach for a period chosen with radio
 * buttons. initChartStyle styles the chart once and keeps its axes in fields. Each button asks the
 * view model for data with a period code, and setCoachChartData collects the view model's flow,
 * switching between loading, error, empty and chart states. On success the chart is cleared,
 * rebuilt from the two value lists and the coach names, and its viewport is stretched to the
 * number of coaches.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCoachChartBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CoachChartActivity : Hilt_CoachChartActivity() {

    private val viewModel: CoachChartViewModel by viewModels()

    /**
     * Assigned in getLayoutView, so it must not be read before the layout has been inflated.
     */
    lateinit var binding: ActivityCoachChartBinding

    /**
     * These three axis fields are set only in initChartStyle and read in the success branch, so
     * that method must run before any chart data arrives or the lateinit access throws.
     */
    private lateinit var mXAxis: XAxis
    private lateinit var mLeftAxis: YAxis
    private lateinit var mRightAxis: YAxis

    companion object {
        /**
         * Starts the screen with no extras, so the first load always uses period code 1.
         */
        fun start(context: Context) {
            val intent = Intent(context, CoachChartActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("ResourceType")
    override fun getLayoutView(): View {
        binding = ActivityCoachChartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Each button maps to a fixed code passed straight to the view model: current week 1,
        // current month 2, last week 3, last month 4.
        binding.mRgGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mRbCurrentWeek -> {
                    viewModel.getCoachChartData(1)
                }
                R.id.mRbLastWeek -> {
                    viewModel.getCoachChartData(3)
                }
                R.id.mRbCurrentMonth -> {
                    viewModel.getCoachChartData(2)
                }
                R.id.mRbLastMonth -> {
                    viewModel.getCoachChartData(4)
                }
            }
        }
        initChartStyle()
    }

    override fun initData() {
        // Requests code 1 before collecting; the result is only drawn once setCoachChartData
        // starts collecting the flow.
        viewModel.getCoachChartData(1)
        setCoachChartData()
    }

    private fun setCoachChartData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it
            // falls below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachChartData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> showLoading()

                        PageState.HideLoading -> {}
                        PageState.Success -> {
                            showComplete()
                            // A Success state with null data leaves the chart as it was, apart
                            // from hiding the loading view.
                            it.data?.let { data ->
                                binding.mHorizontalBarChart.resetTracking()
                                binding.mHorizontalBarChart.resetZoom()
                                binding.mHorizontalBarChart.clear()
                                binding.mHorizontalBarChart.zoom(
                                    1f, 1f, 0f, 0f
                                )

                                val barDataSet =
                                    BarDataSet(data.attendanceList, "出勤天数").apply {
                                        color = ContextCompat.getColor(
                                            this@CoachChartActivity, R.color.color_FF7F61
                                        )
                                    }

                                val barDataSet1 =
                                    BarDataSet(
                                        data.coursePeopleNumberList, "上课次数"
                                    ).apply {
                                        color = ContextCompat.getColor(
                                            this@CoachChartActivity, R.color.color_7ED1CB
                                        )
                                    }

                                // Drawn values are cut to whole numbers, e.g. 3.7 shows as "3".
                                val barData = BarData(barDataSet, barDataSet1).apply {
                                    setValueFormatter(object : ValueFormatter() {
                                        override fun getFormattedValue(value: Float): String {
                                            return value.toInt().toString()
                                        }
                                    })
                                }
                                // Both value axes get the same maximum, five above the largest
                                // value, e.g. maxnum 20 gives 25, which leaves room for the value
                                // labels.
                                mRightAxis.axisMaximum = data.maxnum.toFloat() + 5

                                mLeftAxis.axisMaximum = data.maxnum.toFloat() + 5

                                // One x unit per coach, so 8 coaches give a range of 0 to 8.
                                mXAxis.axisMaximum = data.list.size.toFloat()

                                mXAxis.setLabelCount(data.list.size)

                                mXAxis.valueFormatter =
                                    IndexAxisValueFormatter(data.list.map { coach -> coach.coachName }
                                        .toTypedArray())

                                // With two bars of width 0.35 and no bar space, each group is 0.35
                                // + 0.35 + 0.3 = 1.0 wide, which matches the one-unit-per-coach
                                // range and granularity 1.
                                val groupSpace = 0.3f

                                val barSpace = 0f

                                val barWidth = 0.7f

                                barData.barWidth = barWidth / 2
                                // Groups start at x 0, so coach i fills x i to i+1, and centred
                                // labels put each name in the middle of its group.
                                barData.groupBars(0f, groupSpace, barSpace)
                                barData.setDrawValues(true)
                                barData.setValueTextSize(10f)
                                barData.isHighlightEnabled = false

                                binding.mHorizontalBarChart.data = barData

                                // Stretch the visible area so that about six coaches fit on screen
                                val matrix = Matrix()
                                // The scale comes from integer division, so 13 coaches give 13 / 6
                                // = 2 and 11 coaches give 1.
                                if (data.list.size > 6) {
                                    matrix.postScale(1f, (data.list.size / 6).toFloat())
                                } else {
                                    // Six coaches or fewer request a scale of 0.01 on the vertical
                                    // direction instead of stretching it.
                                    matrix.postScale(1f, 0.01f)
                                }
                                binding.mHorizontalBarChart.viewPortHandler.refresh(
                                    matrix, binding.mHorizontalBarChart, false
                                )
                                binding.mHorizontalBarChart.invalidate()

                                // Moves the view back to x 0 so that the list starts at the first
                                // coach after the rescale.
                                binding.mHorizontalBarChart.moveViewTo(
                                    0f, 0f, YAxis.AxisDependency.RIGHT
                                )

                            }
                        }

                        PageState.Error -> {
                            // Retry always requests code 1, whichever button is checked.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getCoachChartData(1)
                                }
                            }, it.errorMsg)
                        }

                        PageState.Empty -> {
                            showEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the look and touch behaviour of the chart once and saves its axes for the data step.
     */
    private fun initChartStyle() {
        val mChart: HorizontalBarChart = binding.mHorizontalBarChart
        mChart.apply {
            minOffset = 0f

            setNoDataText("暂无数据")

            setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))

            this.setDrawGridBackground(false)

            setDrawBarShadow(false)

            isDoubleTapToZoomEnabled = false

            isDragEnabled = true

            // Only vertical scaling is allowed; in a horizontal bar chart the coach axis runs
            // vertically, so this is the direction that can be stretched.
            isScaleXEnabled = false

            isScaleYEnabled = true

            setScaleEnabled(true)

            setDrawBorders(false)

            val description = Description()
            description.isEnabled = false
            this.description = description

            // Both animations run when the chart is set up, before any data has been loaded.
            animateY(1000, Easing.Linear)

            animateX(1000, Easing.Linear)

            setExtraBottomOffset(15f)
            setExtraLeftOffset(5f)

            mXAxis = this.xAxis
            mXAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM

                granularity = 1f

                axisMinimum = 0f

                // Puts each name at the centre of its one-unit group instead of at the group's
                // left edge.
                this.setCenterAxisLabels(true)

                this.setDrawAxisLine(false)

                setDrawGridLines(false)
            }

            mRightAxis = this.axisRight
            mRightAxis.apply {
                granularity = 1f

                axisMinimum = 0f

                this.setDrawAxisLine(false)

                enableGridDashedLine(10f, 10f, 0f)
            }


            mLeftAxis = this.axisLeft
            mLeftAxis.apply {

                axisMinimum = 0f

                this.setDrawAxisLine(false)

                // The left axis is hidden but still gets the same maximum as the right axis in the
                // success branch, so both keep the same range.
                isEnabled = false
            }
            // Makes the chart fit the full width of the bars at the edges of the x range.
            this.setFitBars(true)

        }
    }

}
