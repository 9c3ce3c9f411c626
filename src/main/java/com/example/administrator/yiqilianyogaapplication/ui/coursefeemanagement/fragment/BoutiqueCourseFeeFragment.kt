/*
 * Shows a pull-to-refresh list of course fees loaded through the view model with the argument 5,
 * and opens a settings screen when an item is tapped. initView builds the adapter and wraps it in
 * a QuickAdapterHelper so a footer adapter can sit after the list. initData starts collecting the
 * view model's state, and onResume asks for a fresh load each time the fragment resumes. Each
 * emitted state becomes list content, an empty view or a status-layout change, and any running
 * refresh is then ended.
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
import com.example.administrator.yiqilianyogaapplication.base.BaseFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentBoutiqueCourseFeeBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter.CourseFeeAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class BoutiqueCourseFeeFragment :Hilt_BoutiqueCourseFeeFragment<CourseFeeManagementActivity?>(), StatusAction {

    lateinit var mAdapter: CourseFeeAdapter
    /**
     * The RecyclerView is given helper.adapter rather than mAdapter, so that adapters added after
     * it, such as the count footer, show below the list rows.
     */
    lateinit var helper: QuickAdapterHelper
    /**
     * This is assigned in getLayoutView, so getStatusLayout and initView only work once the layout
     * has been inflated.
     */
    lateinit var binding:FragmentBoutiqueCourseFeeBinding
    val viewModel by viewModels<CourseFeeListViewModel>()
    companion object {
        @JvmStatic
        fun newInstance() = BoutiqueCourseFeeFragment()
    }

    override fun getStatusLayout(): StatusLayout {
      return binding.mStatusLayout
    }

    override fun getLayoutView(): View {
        binding = FragmentBoutiqueCourseFeeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CourseFeeAdapter()
        helper= QuickAdapterHelper
            .Builder(mAdapter)
            .build()
        // With this on, an empty submitted list shows the state view that the Empty branch sets.
        mAdapter.isStateViewEnable=true
        binding.mRvBoutiqueCourse.apply {
            layoutManager= LinearLayoutManager(context)
            adapter=helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseList(5)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
               // Nothing opens if the position yields no item or the fragment has no attached
               // activity.
               getAttachActivity()?.let { it1 -> CourseFeeSettingActivity.start(it1,it) }
            }
        }
    }

    override fun initData() {
      setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the settings screen reloads the
        // list.
        viewModel.getCourseList(5)

    }

    private  fun setCourseData(){
        lifecycleScope.launch {
            // 在生命周期至少为CREATED时收集数据
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.courseListData.collect { uiState ->
                    // Update UI elements
                    when (uiState.pageState) {
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            getAttachActivity()?.let {
                                mAdapter.setStateViewLayout(it,R.layout.layout_empty)
                            }
                            // This drops any footer from an earlier load, so an old course count
                            // does not stay under the empty view.
                            helper.clearAfterAdapters()
                        }

                        PageState.Error -> {
                            // Retrying sends the same request with the same argument, 5.
                            showError(object :StatusLayout.OnRetryListener{
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getCourseList(5)
                                }
                            },uiState.errorMsg)
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            mAdapter.submitList(uiState.listData)
                            // Clearing first keeps at most one footer across repeated successes.
                            helper.clearAfterAdapters()
                            if(uiState.listData.isNotEmpty())
                                // For example, three items give the footer "共3种课程", while an empty
                                // success adds no footer.
                                helper.addAfterAdapter(MembershipListFooterAdapter("共"+uiState.listData.size+"种课程"))
                        }
                    }
                    // This check runs after every state, including the loading ones, so the
                    // pull-to-refresh spinner stops whichever state arrives first.
                    if(binding.mRefresh.isRefreshing)
                        binding.mRefresh.finishRefresh()
                }
            }
        }
    }

}
