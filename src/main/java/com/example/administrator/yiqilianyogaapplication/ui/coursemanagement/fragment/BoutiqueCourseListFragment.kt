/*
 * Displays courses of type 5 in a RecyclerView, fed by a fragment-scoped CourseListViewModel.
 * Loading is started by onResume, by pull-to-refresh and by the error view's retry, and each calls
 * getCourseList(5). setCourseData, run from initData, collects courseListData and uses its
 * pageState to update the adapter, the footer, the status layout and the refresh indicator. The
 * collector relies on the lateinit binding, mAdapter and helper, so getLayoutView and initView
 * must have run before the first state arrives. Tapping a row opens AddCourseActivity for that
 * course's id.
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
import com.example.administrator.yiqilianyogaapplication.base.BaseFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentBoutiqueCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.AddCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.GroupCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BoutiqueCourseListFragment on top of AppFragment, and the type argument is
 * the host activity type.
 */
@AndroidEntryPoint(AppFragment::class)
class BoutiqueCourseListFragment : Hilt_BoutiqueCourseListFragment<CourseManagementActivity>(), StatusAction {

    companion object {
        /**
         * Builds the fragment with no arguments Bundle, so it needs no parameters to recreate.
         */
        @JvmStatic
        fun newInstance(): BoutiqueCourseListFragment {
            return BoutiqueCourseListFragment()
        }

    }

    /**
     * viewModels() ties the ViewModel to this fragment, so it survives configuration changes.
     */
    private val viewModel: CourseListViewModel by viewModels()

    private lateinit var binding: FragmentBoutiqueCourseListBinding

    private lateinit var mAdapter: GroupCourseAdapter
    /**
     * Wraps mAdapter so extra adapters, such as the count footer, can be appended after the course
     * rows.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = FragmentBoutiqueCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = GroupCourseAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Lets the adapter show the state view that the Empty branch sets when the list has no
        // items.
        mAdapter.isStateViewEnable = true
        binding.mRvBoutiqueCourse.run {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView gets helper.adapter rather than mAdapter, or appended footers would
            // never render.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // 课程类型 5: 精品课
        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseList(5)
        }
        // Debouncing ignores rapid repeat taps, and getItem can return null, so those taps are
        // skipped.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                // Navigation is skipped while no activity is attached.
                attachActivity?.let { AddCourseActivity.start(it, 5, item.id, true) }
            }

        }
    }

    override fun initData() {
        setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches on every resume, including when the user returns from AddCourseActivity.
        viewModel.getCourseList(5)
    }

    /**
     * 设置课程列表数据
     */
    private fun setCourseData() {
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED, continues while stopped and is
            // cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect { courseListState ->
                    when (courseListState.pageState) {
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            attachActivity?.let { mAdapter.setStateViewLayout(it, R.layout.layout_empty) }
                            // Removes any old count footer so it does not sit under the empty
                            // layout.
                            helper.clearAfterAdapters()
                        }

                        // The current rows are left unchanged, and retry repeats the type 5
                        // request.
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getCourseList(5)
                                }
                            }, courseListState.errorMsg)
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            mAdapter.submitList(courseListState.listData)
                            // Clearing first keeps repeated Success states from stacking footers.
                            // With 3 items the footer reads "共3种课程", and with 0 items no footer is
                            // added.
                            helper.clearAfterAdapters()
                            if (courseListState.listData.isNotEmpty()) {
                                helper.addAfterAdapter(
                                    MembershipListFooterAdapter("共" + courseListState.listData.size + "种课程")
                                )
                            }
                        }
                    }
                    // Runs after every state, ending the spinner started by pull-to-refresh.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * Supplies the StatusLayout that showLoading, showError and showComplete act on.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
