/*
 * Shows the group course list with pull-to-refresh, status-layout loading and error states, and a
 * footer that counts the courses. A load starts on each resume, on each pull-to-refresh, and from
 * the error view's retry action. Each one calls viewModel.getCourseList(1). setCourseData collects
 * courseListData and turns each pageState into status-layout calls and adapter updates. Tapping a
 * row opens AddCourseActivity with that item's id.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentGroupCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.AddCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.GroupCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Hilt's Gradle plugin generates Hilt_GroupCourseListFragment, which extends the AppFragment named
 * in the annotation. The type argument fixes the attached activity type as
 * CourseManagementActivity.
 */
@AndroidEntryPoint(AppFragment::class)
class GroupCourseListFragment : Hilt_GroupCourseListFragment<CourseManagementActivity>(), StatusAction {

    /**
     * Assigned in getLayoutView, so getStatusLayout, initView and the collector must only run
     * after the view is inflated.
     */
    private lateinit var binding: FragmentGroupCourseListBinding
    /**
     * Scoped to this fragment, so it survives configuration changes and is shared by every reload
     * path.
     */
    private val viewModel by viewModels<CourseListViewModel>()

    lateinit var mAdapter: GroupCourseAdapter

    /**
     * Wraps mAdapter so that footer adapters can be appended after the course rows.
     */
    lateinit var helper: QuickAdapterHelper


    companion object {

        @JvmStatic
        fun newInstance(): GroupCourseListFragment {
            return GroupCourseListFragment()
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun getLayoutView(): View {
        binding = FragmentGroupCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = GroupCourseAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Required for the empty layout set in the Empty branch to show when the list has no
        // items.
        mAdapter.isStateViewEnable = true
        with(binding) {
            //绑定adapter

            mRvGroupCourse.layoutManager = LinearLayoutManager(mRvGroupCourse.context)
            // The RecyclerView gets the helper's combined adapter, not mAdapter, so any footer
            // renders below the last course.
            mRvGroupCourse.adapter = helper.adapter
            mRvGroupCourse.addItemDecoration(LineBetweenDecoration(mRvGroupCourse.context))
            //下拉刷新监听
            mRefresh.setOnRefreshListener { viewModel.getCourseList(1) }

            // 绑定点击事件
            mAdapter.setOnDebouncedItemClick { _, _, position ->
                mAdapter.getItem(position)?.let { item ->
                    attachActivity?.let { AddCourseActivity.start(it, 1, item.id, true) }
                }
            }
        }
    }

    override fun initData() {
        //获取课程数据集合
        setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 whenever the fragment resumes, including on return from
        // AddCourseActivity.
        viewModel.getCourseList(1)
    }

    /**
     * 获取课程数据集合
     */
    private fun setCourseData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and stops when it is
            // destroyed. Emissions that arrive while the fragment is stopped still update the
            // views.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    when (it.pageState) {
                        // 请求数据异常
                        PageState.Error -> {
                            // 显示错误提示
                            showError({ viewModel.getCourseList(1) }, it.errorMsg)
                        }

                        // 隐藏加载状态
                        PageState.HideLoading -> {
                            showComplete()
                        }

                        // 显示加载状态
                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        // 请求数据成功
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                            // Clearing before the optional add keeps exactly one footer across
                            // repeated successes. For example, 5 courses give a single footer
                            // reading 共5种课程.
                            helper.clearAfterAdapters()
                            if (it.listData.isNotEmpty()) {
                                helper.addAfterAdapter(MembershipListFooterAdapter("共${it.listData.size}种课程"))
                            }
                        }

                        // 空数据
                        PageState.Empty -> {
                            // Clearing the rows lets the state view show the empty layout. The
                            // footer is removed so no stale count remains.
                            mAdapter.submitList(emptyList())
                            attachActivity?.let { act ->
                                mAdapter.setStateViewLayout(act, R.layout.layout_empty)
                            }
                            helper.clearAfterAdapters()
                        }
                    }
                    // Runs after every state, including Error, so a pull-to-refresh spinner is
                    // always stopped once a result arrives.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
