/*
 * Shows one category of course fees, requested from CourseFeeListViewModel with the argument 4, as
 * a list with pull-to-refresh and a footer that counts the courses. getLayoutView creates the
 * binding, initView wires the adapter, refresh and item clicks, and initData starts collecting
 * courseListData. onResume requests the list again each time the fragment resumes. Each emitted
 * state either replaces the list, shows the empty layout, shows an error with retry, or toggles
 * loading, and then ends any refresh in progress.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentSmallCourseFeeBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter.CourseFeeAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *    desc   : 小班课
 */
@AndroidEntryPoint(AppFragment::class)
class SmallCourseFeeFragment : Hilt_SmallCourseFeeFragment<CourseFeeManagementActivity>(), StatusAction {

    companion object {

        @JvmStatic
        fun newInstance(): SmallCourseFeeFragment {
            return SmallCourseFeeFragment()
        }
    }

    private lateinit var binding: FragmentSmallCourseFeeBinding
    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: CourseFeeAdapter

    /**
     * viewModels() scopes this view model to the fragment, so it is kept across configuration
     * changes.
     */
    private val viewModel: CourseFeeListViewModel by viewModels()

    /**
     * binding is assigned only here, and initView, the collector and getStatusLayout all read it,
     * so this must run before them.
     */
    override fun getLayoutView(): View {
        binding = FragmentSmallCourseFeeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CourseFeeAdapter()
        // The RecyclerView gets helper.adapter rather than mAdapter, so that footer adapters added
        // through helper appear after the list.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Needed for the Empty branch, where setStateViewLayout shows layout_empty while the
        // submitted list is empty.
        mAdapter.isStateViewEnable = true
        binding.mRvSmallCourse.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // The refresh indicator is not stopped here; the collector finishes it when the next state
        // arrives.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseList(4)
        }
        // Nothing opens if getItem returns null for the position or if the fragment has no
        // attached activity.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                attachActivity?.let { it1 -> CourseFeeSettingActivity.start(it1, it) }
            }
        }
    }

    override fun initData() {
        setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the list after returning from CourseFeeSettingActivity.
        viewModel.getCourseList(4)
    }

    private fun setCourseData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the fragment is stopped and is
            // cancelled only when the lifecycle drops below CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            attachActivity?.let { it1 ->
                                mAdapter.setStateViewLayout(
                                    it1,
                                    R.layout.layout_empty
                                )
                            }
                            // Removes any earlier count footer, so an empty list shows no course
                            // total.
                            helper.clearAfterAdapters()
                        }
                        PageState.Error -> {
                            showError({
                                //触发重新进行获取课程类型的接口，重新调用
                                viewModel.getCourseList(4)

                            }, it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            mAdapter.submitList(it.listData)
                            // Clearing first keeps a single footer; without it each Success would
                            // stack another. For example, 3 items give one footer reading 共3种课程.
                            helper.clearAfterAdapters()
                            if (it.listData.isNotEmpty()) {//没有数据，不显示总课数
                                helper.addAfterAdapter(MembershipListFooterAdapter("共" + it.listData.size + "种课程"))
                            }
                        }
                    }
                    // Runs after every state, including loading and error, so the refresh
                    // indicator stops whatever state comes next.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }


    /**
     * Supplies the layout that StatusAction works with for the showLoading, showError and
     * showComplete calls above.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
