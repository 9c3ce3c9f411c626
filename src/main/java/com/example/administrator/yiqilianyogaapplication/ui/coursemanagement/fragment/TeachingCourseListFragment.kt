/*
 * Shows one kind of course (type 3) in a refreshable list, with data from CourseListViewModel.
 * initView builds the adapter and listeners, initData starts collecting courseListData, and
 * onResume asks for a fresh list each time the fragment resumes. Pull-to-refresh, onResume and the
 * error retry all call getCourseList(3), so every result comes back through the single collector
 * in setCourseData. That collector fills the list, adds or removes the count footer, or switches
 * the status layout between loading, error and complete.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentTeachingCourseListBinding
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
 * 类描述：课程管理 上课课程
 */
@AndroidEntryPoint(AppFragment::class)
class TeachingCourseListFragment : Hilt_TeachingCourseListFragment<CourseManagementActivity>() , StatusAction {

    companion object {

        @JvmStatic
        fun newInstance(): TeachingCourseListFragment {
            return TeachingCourseListFragment()
        }

    }

    /**
     * Set in getLayoutView; getStatusLayout and the collector read it, so both must run after
     * inflation.
     */
    private lateinit var binding: FragmentTeachingCourseListBinding

    private lateinit var mAdapter: GroupCourseAdapter
    /**
     * Wraps mAdapter so footer adapters can sit after it; the RecyclerView gets helper.adapter
     * rather than mAdapter.
     */
    private lateinit var helper: QuickAdapterHelper

    private val viewModel by viewModels<CourseListViewModel>()

    override fun getLayoutView(): View {
        binding = FragmentTeachingCourseListBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initView() {

        mAdapter = GroupCourseAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Lets an empty list show the state view layout that the Empty branch sets.
        mAdapter.isStateViewEnable = true

        binding.mRvTeachingCourse.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseList(3)
        }
        // Opens AddCourseActivity for the tapped course with type 3, its id and true; nothing
        // happens if the item is null or the fragment has no activity.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.apply {
                attachActivity?.let { AddCourseActivity.start(it, 3, id, true) }
            }
        }

    }

    override fun initData() {
        setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again after returning from
        // AddCourseActivity.
        viewModel.getCourseList(3)
    }

    private fun setCourseData() {
        lifecycleScope.launch {
            // Collects while the fragment is at least CREATED and cancels when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                            // Clearing first stops footers from piling up across emissions; for
                            // example, 5 courses give exactly one footer reading 共5种课程.
                            helper.clearAfterAdapters()
                            if (it.listData.isNotEmpty()) {
                                helper.addAfterAdapter(MembershipListFooterAdapter("共${it.listData.size}种课程"))
                            }
                        }

                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            // The empty layout is only set while an activity is attached.
                            attachActivity?.let { act -> mAdapter.setStateViewLayout(act, R.layout.layout_empty) }
                            helper.clearAfterAdapters()
                        }

                        PageState.Error -> {
                            // Retry repeats the same type 3 request.
                            showError({ _ -> viewModel.getCourseList(3) }, it.errorMsg)
                        }

                        PageState.ShowLoading -> showLoading()

                        PageState.HideLoading -> showComplete()
                    }
                    // Runs after every state, including errors, so the refresh spinner always
                    // stops.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

}
