/*
 * Shows a list of courses that comes from CourseListViewModel, loaded with the argument 4, and
 * each tap on a row opens AddCourseActivity for that course. Loads are started on every resume, on
 * pull-to-refresh and on error retry, and each one calls viewModel.getCourseList(4). A coroutine
 * started in initData collects courseListData and maps each PageState onto the status layout, the
 * adapter contents and a footer. initView must run before initData because the collector uses
 * mAdapter, helper and binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentSmallCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.AddCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.GroupCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class SmallCourseListFragment : Hilt_SmallCourseListFragment<CourseManagementActivity>(),
    StatusAction {

    /**
     * Scoped to this fragment, so the refresh, retry and resume triggers all feed the one
     * courseListData flow that setCourseData collects.
     */
    private val viewModel by viewModels<CourseListViewModel>()

    private lateinit var binding: FragmentSmallCourseListBinding

    private lateinit var mAdapter: GroupCourseAdapter
    private lateinit var helper: QuickAdapterHelper

    companion object {
        @JvmStatic
        fun newInstance() = SmallCourseListFragment()
    }

    override fun getLayoutView(): View {
        binding = FragmentSmallCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    /**
     * mAdapter has to exist before the helper wraps it. The RecyclerView gets helper.adapter, not
     * mAdapter, so footer adapters added later show up after the course rows.
     */
    override fun initView() {
        mAdapter = GroupCourseAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mAdapter.isStateViewEnable = true

        binding.mRvSmallCourse.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // This only starts a reload. The refresh indicator is stopped in the collector once a
        // state arrives.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseList(4)
        }
        // Nothing happens if getItem finds no item at that position or if no activity is attached.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.apply {
                attachActivity?.let {
                    AddCourseActivity.start(it, 4,
                        this.id, true)
                }
            }
        }
    }

    override fun initData() {
        setCourseData()
    }

    /**
     * Reloads each time the fragment resumes, so the list is fetched again after coming back from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCourseList(4)
    }

    private fun setCourseData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, is cancelled when it falls
            // below that and starts again when it returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect { list ->
                    when (list.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getCourseList(4)
                                }
                            }, list.errorMsg)
                        }
                        // The list is emptied and the empty layout becomes the state view. The
                        // footer is removed, so no stale count is left.
                        PageState.Empty -> {
                            mAdapter.submitList(listOf())
                            attachActivity?.let {
                                mAdapter.setStateViewLayout(it, R.layout.layout_empty)
                            }
                            helper.clearAfterAdapters()
                        }
                        // The footer is cleared before one is added, so repeated successes never
                        // stack footers. For example, 3 items give one footer whose text holds 3.
                        PageState.Success -> {
                            mAdapter.submitList(list.listData)
                            helper.clearAfterAdapters()
                            if (list.listData.isNotEmpty()) {
                                helper.addAfterAdapter(
                                    MembershipListFooterAdapter(
                                        "共" + list.listData.size.toString() + "种课程")
                                )
                            }
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                    }
                    // This runs after every state, error included, so a pull-to-refresh always
                    // ends.
                    if (binding.mRefresh.isRefreshing)
                        binding.mRefresh.finishRefresh()
                }
            }
        }
    }
}
