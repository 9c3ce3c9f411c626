/*
 * Shows experience-course statistics for a date range, with totals at the top and a paged list
 * below. Two text views hold the range as hyphenated year-month-day strings, start out as the
 * current week, and are edited through date dialogs that keep the start no later than the end.
 * getData passes the displayed range to the view model. setExperienceCourseStatisticsData collects
 * the view model's state stream and maps each page state onto the totals, the list and the
 * load-more footer. Refresh results replace the list; later pages append to it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityExperienceCourseStatisticsBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse.adapter.ExperienceCourseStatisticsAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names AppActivity as the base, so this class extends the Hilt_ class, which in
 * turn extends AppActivity.
 */
@AndroidEntryPoint(AppActivity::class)
class ExperienceCourseStatisticsActivity : Hilt_ExperienceCourseStatisticsActivity() {

    /**
     * Assigned in getLayoutView; any access before that throws.
     */
    private lateinit var binding: ActivityExperienceCourseStatisticsBinding

    private val viewModel: ExperienceCourseStatisticsViewModel by viewModels()

    private var mStartTime: String = ""
    private var mEndTime: String = ""
    /**
     * Both are assigned in initView and used by the state collector and the load-more callbacks.
     */
    lateinit var mAdapter: ExperienceCourseStatisticsAdapter
    lateinit var helper: QuickAdapterHelper

    companion object {
        /**
         * The intent carries no extras, so the screen always opens on the default current-week
         * range.
         */
        fun start(context: Context) {
            val intent = Intent(context, ExperienceCourseStatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityExperienceCourseStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The dialogs and getData read the range back from these texts by splitting on "-" into
        // three integers, so the texts must keep that form.
        binding.mTvStartTime.text = DateUtils.getCurrentWeekStartMillisString()
        binding.mTvEndTime.text = DateUtils.getCurrentWeekEndMillisString()
        //创建adapter
        mAdapter = ExperienceCourseStatisticsAdapter()
        // Enabling the state view lets the empty layout set by the collector show when a first
        // page comes back empty.
        mAdapter.isStateViewEnable = true
        //创建helper
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // A footer retry and a scroll to the end both request the next page with whatever
                // range is currently displayed.
                override fun onFailRetry() {
                    getData(false)
                }

                override fun onLoad() {
                    getData(false)
                }

                // Loading is always allowed; further pages are stopped instead by the
                // trailingLoadState the collector sets.
                override fun isAllowLoading(): Boolean {
                    return true
                }
            })
            .build()
        binding.mRvExperienceCourse.run {
            layoutManager = LinearLayoutManager(context)
            // helper.adapter wraps mAdapter together with the trailing footer, so the wrapper must
            // be attached rather than mAdapter.
            adapter = helper.adapter
        }
        setOnDebouncedClickListener(binding.mTvStartTime, binding.mTvEndTime, binding.mBtnQuery)
    }

    override fun initData() {
        // Passing true asks for the first page, which the collector treats as a replacement.
        getData(true)
        setExperienceCourseStatisticsData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Views are matched by identity against the three views registered for debounced clicks.
        if (view == binding.mTvStartTime) {
            //开始时间
            showStatisticalPeriodStartDialog()
        } else if (view == binding.mTvEndTime) {
            //结束时间
            showStatisticalPeriodEndDialog()
        } else if (view == binding.mBtnQuery) {
            getData(true)
        }
    }

    private fun showStatisticalPeriodStartDialog() {
        // The dialog opens on the date currently shown, split into year, month and day; it falls
        // back to today when the field is blank.
        val startDate: DateEntity = if (!isStrEmpty(binding.mTvStartTime.text.toString())) {
            val split = binding.mTvStartTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }
        DateDialog().show(this, startDate) { year, month, day ->
            if (!isStrEmpty(binding.mTvEndTime.text.toString())) {
                val split = binding.mTvEndTime.text.toString().split("-")
                val endDate =
                    DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                        .toTimeInMillis()

                val start =
                    DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                if (start > endDate) {
                    toast("开始时间不能晚于结束时间")
                    // Returning from the lambda leaves the start field unchanged.
                    return@show
                }
            }
            // The date is written back in the hyphenated form that the parsers above expect.
            binding.mTvStartTime.text = "$year-$month-$day"
        }
    }

    private fun showStatisticalPeriodEndDialog() {
        // A start date is required here because the check below parses the start field without a
        // blank guard.
        if (isStrEmpty(binding.mTvStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }
        val endDate: DateEntity = if (!isStrEmpty(binding.mTvEndTime.text.toString())) {
            val split = binding.mTvEndTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }
        DateDialog().show(this, endDate) { year, month, day ->
            val split = binding.mTvStartTime.text.toString().split("-")
            val startDate = DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
                .toTimeInMillis()

            val end = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // An end equal to the start is accepted.
            if (end < startDate) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvEndTime.text = "$year-$month-$day"
        }
    }

    private fun setExperienceCourseStatisticsData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.experienceCourseData.collect {
                    when (it.pageState) {
                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            if (it.data != null) {
                                setTopData(it.data.nums, it.data.totalprice)
                                // isFirst decides between replacing the list on a refresh and
                                // appending a later page.
                                if (it.isFirst) {
                                    mAdapter.submitList(it.data.list)
                                } else {
                                    mAdapter.addAll(it.data.list)
                                }
                                // With hasNotMore set to true, the footer shows its end state and
                                // stops calling onLoad.
                                helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                            }
                        }

                        // Totals are still refreshed when data is present. An empty first page
                        // clears the list, shows the empty layout and hides the footer, while an
                        // empty later page only marks the end.
                        PageState.Empty -> {
                            val data = it.data
                            if (data != null) {
                                setTopData(data.nums, data.totalprice)
                            }
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@ExperienceCourseStatisticsActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState =
                                    LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // Only the footer changes, to its error state, which offers
                            // onFailRetry. The list and totals already shown are kept.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                    }
                }
            }
        }

    }

    /**
     * Each text view gets the value followed by a unit character. SpanUtils applies the size and
     * color to the last appended segment, so only the unit is restyled.
     */
    fun setTopData(courseNumber: String, courseEarning: String) {
        SpanUtils.with(binding.mTvCourseNumber)
            .append(courseNumber)
            .append("次")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .create()
        SpanUtils.with(binding.mTvCourseEarning)
            .append(courseEarning)
            .append("元")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .create()
    }

    /**
     * The range is read from the text fields on every call, so each page, load-more included, uses
     * the dates shown at that moment.
     */
    fun getData(isRefresh: Boolean) {
        viewModel.getExperienceCourseStatisticsData(
            binding.mTvStartTime.text.toString(),
            binding.mTvEndTime.text.toString(),
            isRefresh
        )
    }

}
