/*
 * Shows a grouped bar chart of per-date course and attendee counts for the week picked in a radio
 * group, with loading, empty and error states around it. initView styles the chart once and has
 * each radio button ask the view model for data (1 for the current-week button, 3 for the
 * last-week one). initData makes the first request with 1 and starts collecting businessChartData.
 * Each state that arrives drives the status layout, and a Success state rebuilds the chart's data
 * sets, axis labels and grouping.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVenueBusinessChartBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_VenueBusinessChartActivity as the real superclass, deriving from
 * AppActivity, so the view model below can be injected.
 */
@AndroidEntryPoint(AppActivity::class)
class VenueBusinessChartActivity : Hilt_VenueBusinessChartActivity() {

    /**
     * Assigned in getLayoutView, so every later use of binding depends on the base class calling
     * that first.
     */
    private lateinit var binding: ActivityVenueBusinessChartBinding
    /**
     * Created lazily on first access and kept across configuration changes for this activity.
     */
    private val viewModel: VenueBusinessStatisticsViewModel by viewModels()
    /**
     * Set in initChartStyle and read again on each Success state, which therefore needs
     * initChartStyle to have run first.
     */
    private lateinit var mXAxis: XAxis

    override fun getLayoutView(): View {
        binding =  ActivityVenueBusinessChartBinding.inflate(layoutInflater);
        return binding.root;
    }

    override fun initView() {
        initChartStyle();

        // Only these two button ids trigger a request; any other checked id is ignored.
        binding.mRgGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mRbCurrentWeek -> {
                    viewModel.getBusinessChartData(1);
                }

                R.id.mRbLastWeek -> {
                    viewModel.getBusinessChartData(3);
                }
            }
        }

    }

    override fun initData() {
        // The first request uses 1, the same value as the current-week button.
        viewModel.getBusinessChartData(1);
        // Starts collecting after the request; each state it receives from then on updates the
        // screen.
        setBusinessChartData();
    }

    private fun initChartStyle() {
        binding.run {
            mHorizontalBarChart.setMinOffset(0f);
            mHorizontalBarChart.setNoDataText("暂无数据");
            mHorizontalBarChart.setBackgroundColor(
                ContextCompat.getColor(
                    mHorizontalBarChart.context,
                    R.color.white
                )
            );
            // 隐藏底部网格线
            mHorizontalBarChart.setDrawGridBackground(false);
            //是否显示背影
            mHorizontalBarChart.setDrawBarShadow(false);
            //禁用双击放大
            mHorizontalBarChart.setDoubleTapToZoomEnabled(false);
            //是否可以拖拽
            mHorizontalBarChart.setDragEnabled(true);
            // Scaling along X is off, but scaling along Y stays on through the next two calls.
            mHorizontalBarChart.setScaleXEnabled(false);

            //设置是否可以在X轴,Y轴方向缩放
            mHorizontalBarChart.setScaleYEnabled(true);

            //scaleX,scaleY  X,Y一起放大
            mHorizontalBarChart.setScaleEnabled(true);
            mHorizontalBarChart.setDrawBorders(false);
            // A disabled Description stops the chart from drawing its default description text.
            val description = Description();
            description.isEnabled = false;
            mHorizontalBarChart.description = description;
            // 刷新动画
            mHorizontalBarChart.animateY(1000, Easing.Linear);
            mHorizontalBarChart.animateX(1000, Easing.Linear);
            mHorizontalBarChart.extraBottomOffset = 15f;
            mHorizontalBarChart.extraLeftOffset = 0f;

            // X轴样式
            mXAxis = mHorizontalBarChart.xAxis;
            // 显示在底部
            mXAxis.position = XAxis.XAxisPosition.BOTTOM;
            // 每隔一个点做标记
            mXAxis.granularity = 1f;
            // With a minimum of 0 and one unit per group, group i covers the range from i to i+1.
            mXAxis.axisMinimum = 0f;
            // 标签居中
            mXAxis.setCenterAxisLabels(true);
            mXAxis.setDrawAxisLine(false);
            mXAxis.setDrawGridLines(false);
            // 右边Y轴样式
            mHorizontalBarChart.axisRight.granularity = 1f;
            mHorizontalBarChart.axisRight.axisMinimum = 0f;
            mHorizontalBarChart.axisRight.setDrawAxisLine(false);
            mHorizontalBarChart.axisRight.enableGridDashedLine(10f, 10f, 0f);
            // The left axis is hidden but keeps a 0 minimum so bars still start from zero.
            mHorizontalBarChart.axisLeft.axisMinimum = 0f;
            mHorizontalBarChart.axisLeft.setDrawAxisLine(false);
            mHorizontalBarChart.axisLeft.isEnabled = false;
        }
    }

    private fun setBusinessChartData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.businessChartData.collect { resourceState ->
                    when (resourceState.pageState) {
                        PageState.Empty -> {
                            showEmpty()
                        }

                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    // Retrying always requests 1.
                                    viewModel.getBusinessChartData(1);
                                }
                            }, resourceState.errorMsg)
                        }
                        // Hiding the loader needs no change here, because the other states call
                        // the status layout themselves.
                        PageState.HideLoading -> {}
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            showComplete()
                            // If a Success state carries null data, the chart keeps whatever it
                            // showed before.
                            resourceState.data?.let { item->
                                val courseSet = BarDataSet(item.courseNumberList, "排课数量").apply {
                                    setDrawValues(true);
                                    valueTextSize = 12f
                                    isHighlightEnabled = false
                                    color = ContextCompat.getColor(this@VenueBusinessChartActivity,R.color.color_FF7F61) // 排课数量
                                }

                                val peopleSet =
                                    BarDataSet(item.coursePeopleNumberList, "上课人数").apply {
                                        setDrawValues(true);
                                        valueTextSize = 12f
                                        isHighlightEnabled = false
                                        color =  ContextCompat.getColor(this@VenueBusinessChartActivity,R.color.color_7ED1CB)// 上课人数
                                    }

                                // peopleSet comes first, so within each group its bar is drawn
                                // before the course bar.
                                val barData = BarData(peopleSet, courseSet).apply {
                                    // 显示柱子上面数字
                                    valueFormatter = object : ValueFormatter() {
                                        override fun getFormattedValue(value: Float): String {
                                            // Turns each bar value into an integer label, dropping
                                            // the fraction: 3.0 is shown as 3 and 2.9 as 2.
                                            return value.toInt().toString();
                                        }
                                    }
                                }
                                // x轴最大值
                                mXAxis.axisMaximum = item.courseNumberList.size.toFloat();
                                // x 轴数据
                                val list: MutableList<String> = mutableListOf();
                                // Each sdate1 becomes the axis label at its index in item.list.
                                item.list.forEach {
                                    list.add(it.sdate1)
                                }
                                mXAxis.valueFormatter =
                                    IndexAxisValueFormatter(
                                        list.toTypedArray()
                                    )
                                // Two bars of 0.35 plus a group space of 0.3 and a bar space of 0
                                // give a group width of 0.3 + 2 × (0.35 + 0) = 1.0. Each group
                                // therefore fills exactly one x unit.
                                barData.barWidth = 0.7f / 2 // x2 dataset
                                // 两组柱子分组显示
                                barData.groupBars(0f, 0.3f, 0f)
                                binding.mHorizontalBarChart.data = barData;
                                // Redraws the chart with the new data and the new axis settings.
                                binding.mHorizontalBarChart.invalidate()
                            }



                        }
                    }

                }
            }

        }
    }

    companion object {
        /**
         * Starts this screen from any context. The intent carries no extras, so the screen always
         * first loads with 1.
         */
        fun start(context: Context) {
            val intent = Intent(context, VenueBusinessChartActivity::class.java);
            context.startActivity(intent);
        }
    }
}
