/*
 * Shows a paged list of leave records from LeaveManagementViewModel, with pull-to-refresh and a
 * load-more footer. The view model emits page states, and one collector applies each to the
 * adapter, the footer and the refresh spinner. A reload is requested on every resume, and paging
 * requests go through the footer's listener. The collector runs only while the fragment is
 * resumed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement

import android.view.View
import androidx.core.content.ContextCompat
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentProcessedBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement.adapter.LeaveProcessedAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * description：已审批
 *
 */
@AndroidEntryPoint(AppFragment::class)
class ProcessedFragment : Hilt_ProcessedFragment<LeaveManagementActivity>(),StatusAction {

    override fun getLayoutView(): View {
        // The binding is assigned here, and the members below read it through the lateinit field,
        // so reading it before this runs throws.
        binding=FragmentProcessedBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var binding: FragmentProcessedBinding
    /**
     * viewModels() scopes this view model to the fragment, not to the host activity.
     */
    private val viewModel: LeaveManagementViewModel by viewModels()

    private lateinit var mAdapter: LeaveProcessedAdapter
    private lateinit var helper: QuickAdapterHelper

    override fun initView() {
        mAdapter=LeaveProcessedAdapter()
        // Enabling the state view lets the Empty branch below show layout_empty in place of rows.
        mAdapter.isStateViewEnable=true

        // The helper wraps the adapter with a trailing load-state footer, so the RecyclerView must
        // use helper.adapter rather than mAdapter.
        helper=QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    // Passes false, while the refresh and onResume calls use the default argument.
                    viewModel.getProcessedLeave(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks footer paging while pull-to-refresh is running, so the two requests
                    // do not overlap.
                    return !binding.mRefresh.isRefreshing
                }

                override fun onFailRetry() {
                    viewModel.getProcessedLeave(false)
                }

            })
            .build()
        binding.mRvProcessed.run {
            layoutManager= LinearLayoutManager(context)
            adapter=helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setColor(ContextCompat.getColor(context,
                        R.color.white))
                    .setTopDecoration(true))
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getProcessedLeave()
        }
    }

    override fun initData() {
        setPendingApproval()
    }

    private fun setPendingApproval(){
        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled when the fragment leaves the
            // resumed state, so emissions are only applied while it is visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                viewModel.leavePendingApprovalData.collect{
                    when (it.pageState) {
                        PageState.Success -> {
                            // A first page replaces the list and a later one appends, so pages of
                            // 10 then 10 give 20 rows.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore true puts the footer in its end state, and false leaves
                            // loading open for further onLoad calls.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        PageState.ShowLoading -> {
                            hideDialog()
                        }
                        PageState.HideLoading -> {
                            //隐藏加载
                            showComplete()
                        }
                        PageState.Error -> {
                            // The error footer shows errorMsg, and tapping it goes through
                            // onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                            }

                        PageState.Empty -> {
                            // An empty first page clears rows, shows the empty layout and hides
                            // the footer, while an empty later page only marks the end.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                attachActivity?.run {
                                    mAdapter.setStateViewLayout(this,R.layout.layout_empty)
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                    // Runs after every state, so an error or empty result also stops the spinner.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume requests a fresh load with the default argument, alongside the collector
        // restarting.
        viewModel.getProcessedLeave()
    }
    /**
     * Supplies the StatusLayout that StatusAction methods such as showComplete act on.
     */
    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout
    companion object {
        fun newInstance(): ProcessedFragment {
            return ProcessedFragment()
        }
    }
}
