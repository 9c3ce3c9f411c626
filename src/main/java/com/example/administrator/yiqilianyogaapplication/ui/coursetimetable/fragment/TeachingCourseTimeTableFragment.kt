/*
 * Shows a paged list of teacher-scheduled courses inside CourseTimeTableManageActivity, with
 * pull-to-refresh and trailing load-more. Every request goes through getData, which asks
 * CourseTimeTableViewModel for the activity's mChooseTime with a refresh flag. Results come back
 * through courseListData, collected in setData, where each page state updates the adapter, the
 * trailing load state, the status layout and the refresh indicator. Each onResume and each FlowBus
 * "time" event reload the first page, and isPause keeps bus events from reloading while the
 * fragment is paused. The adapter and helper are lateinit fields set in initView, so they must
 * exist before the collector handles its first state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentTeachingCourseTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.AddCourseTimeTableActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CourseTimeTableManageActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.CourseTimeTableAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 老师排课Fragment
 */
@AndroidEntryPoint(AppFragment::class)
class TeachingCourseTimeTableFragment :
    Hilt_TeachingCourseTimeTableFragment<CourseTimeTableManageActivity>(),
    StatusAction {

    companion object {
        @JvmStatic
        fun newInstance() = TeachingCourseTimeTableFragment()
    }

    /**
     * Scoped to this fragment, so the list state survives configuration changes but is not shared
     * with sibling fragments.
     */
    private val viewModel: CourseTimeTableViewModel by viewModels()
    private lateinit var binding: FragmentTeachingCourseTimeTableBinding
    private lateinit var mAdapter: CourseTimeTableAdapter
    private lateinit var helper: QuickAdapterHelper

    // Fragment是否不可见
    private var isPause = false

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun getLayoutView(): View {
        binding = FragmentTeachingCourseTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CourseTimeTableAdapter()
        // Lets the stateView assigned for an empty first page take the place of the list.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                // Blocks load-more while a pull-to-refresh is running, so a next-page request
                // cannot mix with a first-page reload.
                override fun isAllowLoading() = !binding.mRefresh.isRefreshing


                override fun onLoad() {
                    // False asks for the next page, which is appended rather than replacing the
                    // list.
                    getData(false)
                }
            }).build()
        binding.mRvTeachingCourseTimeTable.apply {
            layoutManager = LinearLayoutManager(context)
            // The helper's adapter wraps mAdapter with the trailing footer; setting mAdapter
            // directly would drop load-more.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { bean ->
                attachActivity?.run {
                    // Opens the course with the clicked item's id and status; nothing happens if
                    // the item or the activity is null.
                    AddCourseTimeTableActivity.start(this, bean.id,bean.status)
                }
            }
        }
        // 收到time事件时重新刷新信息
        FlowBus.instance.with<Any>("time")
            .register(this) {
                // 界面不可见的情况下不需要更新
                if (isPause) return@register
                // True reloads from the first page, replacing the current list.
                getData(true)
            }
    }

    override fun initData() {
        setData()
    }

    /**
     * 获取空页面
     */
    fun getEmptyView(): View = layoutInflater.inflate(R.layout.layout_empty, attachActivity?.let { FrameLayout(it) }, false)
        .apply {
            // The FrameLayout parent only supplies layout params, since attachToRoot is false;
            // with no activity the parent is null.
            findViewById<AppCompatTextView>(R.id.mTvHint).text = "暂无该课程信息"
        }

    private fun setData() {
        // 生命周期至少处于CREATED时收集状态流的更新
        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below CREATED and restarts when it reaches
            // CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the list and shows the empty view, while
                            // an empty later page only marks the end of data.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.stateView = getEmptyView()
                                // None hides the footer, so no load-more is offered under the
                                // empty view.
                                helper.trailingLoadState = LoadState.None
                            } else {
                                // NotLoading(true) means no more pages, so the footer stops
                                // calling onLoad.
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            showError(onRetryListener = {
                                getData(true)
                            }, msg = it.errorMsg)

                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                // Later pages are appended; submitList would replace the pages
                                // already shown.
                                mAdapter.addAll(it.listData)
                            }
                            // For example, hasNotMore true on the last page ends load-more, while
                            // false keeps the footer ready for another onLoad.
                            helper.trailingLoadState =
                                LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                    // Runs after every state, errors included, so the refresh indicator never
                    // stays spinning.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    private fun getData(isRefresh: Boolean) {
        attachActivity?.run {
            // No request is made while the fragment is detached, because attachActivity is then
            // null.
            viewModel.getCourseTimeTableList(mChooseTime, 3, isRefresh)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before reloading so later "time" events are handled again.
        isPause = false
        //刷新数据
        getData(true)
    }

    override fun onPause() {
        super.onPause()
        // Set while paused so "time" events are ignored until the next onResume reloads anyway.
        isPause = true
    }

}
