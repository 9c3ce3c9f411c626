/*
 * Shows the teaching course fee list with pull-to-refresh and opens the fee setting screen when a
 * row is tapped. The view model's courseListData flow drives the screen. initData starts a single
 * collector, and onResume, pull-to-refresh and the error retry each call getCourseList(3) to push
 * a new state into that flow. Each state switches the list between empty view, error, loading or
 * items with a count footer, then ends any running refresh. getLayoutView must run before initView
 * and initData, since both read binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentTeachingCourseFeeBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter.CourseFeeAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter

@AndroidEntryPoint(AppFragment::class)
class TeachingCourseFeeFragment : Hilt_TeachingCourseFeeFragment<CourseFeeManagementActivity>(), StatusAction {


    private val viewModel: CourseFeeListViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = TeachingCourseFeeFragment()

    }

    private lateinit var binding: FragmentTeachingCourseFeeBinding
    private lateinit var mAdapter: CourseFeeAdapter
    /**
     * Wraps mAdapter so footer adapters can be appended after it, which is why the RecyclerView is
     * given helper.adapter rather than mAdapter.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = FragmentTeachingCourseFeeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CourseFeeAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Lets the adapter show the empty layout that the Empty state sets when the list has no
        // items.
        mAdapter.isStateViewEnable = true

        binding.mRvTeachingCourse.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRefresh.setOnRefreshListener {
            // The refresh spinner is not stopped here; the collector stops it after the next state
            // arrives.
            viewModel.getCourseList(3)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position);
            item?.let {
                attachActivity?.let { activity ->
                    CourseFeeSettingActivity.start(activity, it)
                }
            }
        }
    }

    override fun initData() {
        setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means edits made in CourseFeeSettingActivity appear on return.
        viewModel.getCourseList(3);
    }

    private fun setCourseData() {
        lifecycleScope.launch {
            // Collection continues while the fragment is at least CREATED, including while
            // stopped, and is cancelled when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            attachActivity?.let { activity ->
                                mAdapter.setStateViewLayout(activity, R.layout.layout_empty)
                            }
                            // Drops any count footer left from an earlier Success, so an empty
                            // list shows no total.
                            helper.clearAfterAdapters()
                        }

                        PageState.Error -> showError(object :
                            StatusLayout.OnRetryListener {
                            override fun onRetry(layout: StatusLayout) {
                                viewModel.getCourseList(3);
                            }

                        }, it.errorMsg)

                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                            // Clearing first keeps repeated Success states from stacking footers;
                            // for example, 5 items give one footer "共5种课程", and 0 items give none.
                            helper.clearAfterAdapters()
                            if (it.listData.isNotEmpty()) {
                                helper.addAfterAdapter(MembershipListFooterAdapter("共${it.listData.size}种课程"))
                            }
                        }
                    }

                    // Runs after every state, so a pull-to-refresh ends whether the load
                    // succeeded, failed or came back empty.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * StatusAction draws showLoading, showError and showComplete into this layout.
     */
    override fun getStatusLayout(): StatusLayout? {
        return binding.mStatusLayout
    }

}
