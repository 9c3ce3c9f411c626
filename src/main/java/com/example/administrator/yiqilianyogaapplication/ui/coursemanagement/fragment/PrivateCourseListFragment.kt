/*
 * Shows the private-course list, loading it from CourseListViewModel with type code 2 on every
 * resume, pull-to-refresh and error retry. initView connects PrivateCourseAdapter to the
 * RecyclerView through a QuickAdapterHelper, which can place a footer adapter after the list.
 * setCourseData collects the view model's courseListData state and turns each page state into list
 * contents, an empty view, an error view or a loading indicator. The collector uses mAdapter,
 * helper and binding, so initView must have run before the first state arrives.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentPrivateCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.AddCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.PrivateCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *     desc  : 课程管理 课程列表 --私教
 */
@AndroidEntryPoint(AppFragment::class)
class PrivateCourseListFragment : Hilt_PrivateCourseListFragment<CourseManagementActivity>(), StatusAction {

    companion object {

        @JvmStatic
        fun newInstance(): PrivateCourseListFragment {
            return PrivateCourseListFragment()
        }
    }

    lateinit var binding: FragmentPrivateCourseListBinding
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes and the list
     * state survives a view rebuild.
     */
    val viewModel: CourseListViewModel by viewModels()
    lateinit var mAdapter:PrivateCourseAdapter
    /**
     * Wraps mAdapter so footer adapters can be added after the list; the RecyclerView gets
     * helper.adapter, not mAdapter directly.
     */
    lateinit var helper:QuickAdapterHelper
    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun getLayoutView(): View {
        binding = FragmentPrivateCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = PrivateCourseAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Needed for the layout set in the Empty branch to be displayed when the list holds no
        // items.
        mAdapter.isStateViewEnable = true
        binding.mRvPrivateCourse.layoutManager = LinearLayoutManager(binding.mRvPrivateCourse.context)
        binding.mRvPrivateCourse.adapter = helper.adapter
        // 添加分割线
        binding.mRvPrivateCourse.addItemDecoration(
            LineBetweenDecoration(binding.mRvPrivateCourse.context)
        )

        // The refresh spinner is not stopped here; the collector calls finishRefresh after the
        // next state it receives.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseList(2)
        }

        // Debounced so that rapid taps do not open several screens. getItem may return null, in
        // which case nothing happens. Opening also needs a non-null attachActivity; the course's
        // id and the same type 2 are passed on.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val courseListData = mAdapter.getItem(position)
            courseListData?.let {
                attachActivity?.let { activity ->
                    AddCourseActivity.start(activity,2,it.id,true)
                }
            }
        }
    }

    override fun initData() {
        setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the fragment returns to the foreground, for example after
        // AddCourseActivity closes.
        viewModel.getCourseList(2)
    }

    /**
     * 观察课程列表数据
     */
    private fun setCourseData() {
        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below CREATED and restarts when it reaches
            // CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect{
                    when(it.pageState){
                        PageState.Success ->{
                            mAdapter.submitList(it.listData)
                            // Clearing first keeps at most one footer; for 3 courses the footer
                            // reads "共3种课程", and an empty success list gets none.
                            helper.clearAfterAdapters()
                            if (it.listData.isNotEmpty()){
                                helper.addAfterAdapter(MembershipListFooterAdapter("共${it.listData.size}种课程"))
                            }

                        }
                        PageState.Empty ->{
                            // Clears stale rows so that the adapter's state view, set just below,
                            // becomes visible.
                            mAdapter.submitList(emptyList())
                            attachActivity?.let { activity ->
                                mAdapter.setStateViewLayout(activity, R.layout.layout_empty)
                            }
                            helper.clearAfterAdapters()
                        }
                        PageState.Error ->{
                            // The previous list is left in the adapter; the error view's retry
                            // reloads type 2.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getCourseList(2)
                                }
                            },it.errorMsg)
                        }
                        PageState.ShowLoading ->{
                            showLoading()
                        }
                        PageState.HideLoading ->{
                            showComplete()
                        }
                    }
                    // 每次状态变化后结束下拉刷新
                    if (binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

}
