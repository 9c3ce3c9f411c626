/*
 * Shows a paged list of pending leave requests and lets the user approve or refuse each one after
 * a confirmation dialog. initView wires the adapter, a load-more footer, pull-to-refresh and both
 * button handlers, and all of them call the fragment-scoped LeaveManagementViewModel. initData
 * starts collecting the view model's pending-approval state, which drives the list contents, the
 * footer state and the refresh indicator. onResume requests the list again on every resume, and
 * the state is collected only while the fragment is resumed.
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
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentPendingBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement.adapter.LeavePendingApprovalAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class PendingFragment : Hilt_PendingFragment<LeaveManagementActivity>(), StatusAction {

    companion object {
        fun newInstance(): PendingFragment = PendingFragment()
    }

    private val viewModel by viewModels<LeaveManagementViewModel>()

    /**
     * Assigned in getLayoutView, so getStatusLayout and every other binding use depend on the
     * layout having been inflated first.
     */
    private lateinit var binding: FragmentPendingBinding

    private lateinit var mAdapter: LeavePendingApprovalAdapter

    /**
     * Wraps mAdapter with a trailing load-state footer; the RecyclerView gets helper.adapter, not
     * mAdapter, so the footer is shown.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun getLayoutView(): View {
        binding = FragmentPendingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = LeavePendingApprovalAdapter()
        // Lets the adapter show the state view layout set for the empty first page in place of
        // rows.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Footer loads pass false, while refresh and onResume use the call's default
                    // argument.
                    viewModel.getPendingApprovalLeave(false)
                }

                override fun onFailRetry() {
                    viewModel.getPendingApprovalLeave(false)
                }

                // Blocks footer loading while pull-to-refresh is running, so a page load does not
                // start during a refresh.
                override fun isAllowLoading(): Boolean = !binding.mRefresh.isRefreshing
            }).build()
        binding.mRvPending.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context).setColor(ContextCompat.getColor(binding.mRvPending.context, R.color.white)).setTopDecoration(true))
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getPendingApprovalLeave()
        }

        // 拒绝
        mAdapter.addOnDebouncedChildClick(R.id.mTvRefused) { _, _, position ->
            mAdapter.getItem(position)?.let {
                MessageDialog.show("提示", "确定拒绝该会员的请假申请吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        viewModel.examineApprove(2, it.id)
                        // Returning false lets DialogX close the dialog after the confirm tap.
                        false
                    }
            }

        }

        // 同意
        mAdapter.addOnDebouncedChildClick(R.id.mTvConsent) { _, _, position ->
            mAdapter.getItem(position)?.let {
                MessageDialog.show("提示", "确定同意该会员的请假申请吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        viewModel.examineApprove(1, it.id)
                        false
                    }
            }
        }
    }

    override fun initData() {
        setPendingApproval()
    }

    private fun setPendingApproval() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment pauses and restarts on resume, so the UI
            // is only updated while it is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.leavePendingApprovalData.collect { data ->
                    when (data.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer; an empty later page marks the footer as having no
                            // more data.
                            when (data.isFirst) {
                                true -> {
                                    mAdapter.submitList(emptyList())
                                    // The empty layout is set only while an activity is attached,
                                    // because it needs that activity.
                                    attachActivity?.let {
                                        mAdapter.setStateViewLayout(it, R.layout.layout_empty)
                                    }
                                    helper.trailingLoadState = LoadState.None
                                }
                                else -> {
                                    helper.trailingLoadState = LoadState.NotLoading(true)
                                }
                            }
                        }

                        PageState.Error -> {
                            // The footer shows the error message, and its retry action calls
                            // onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(data.errorMsg))
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            hideDialog()
                        }

                        PageState.Success -> {
                            when (data.isFirst) {
                                // A first page replaces the list, while later pages are appended.
                                // For example, page one with 10 items and then page two with 10
                                // items gives 20 rows.
                                true -> mAdapter.submitList(data.listData)
                                else -> mAdapter.addAll(data.listData)
                            }
                            // When hasNotMore is true, the footer shows the end of the list and
                            // stops asking for more.
                            helper.trailingLoadState = LoadState.NotLoading(data.hasNotMore)
                        }
                    }
                    // Runs after every emission, whatever its state, so the refresh spinner stops
                    // even on error or empty results.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded each time the fragment returns to the foreground, for example after
        // leaving and coming back to it.
        viewModel.getPendingApprovalLeave()
    }
}
