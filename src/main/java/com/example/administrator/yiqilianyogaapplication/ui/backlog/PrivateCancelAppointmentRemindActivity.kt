/*
 * Shows a paged, pull-to-refresh list of private-lesson appointment cancellation reminders.
 * initView builds the adapter and wraps it in a QuickAdapterHelper whose trailing loader asks the
 * view model for the next page. It also wires head-picture taps and pull-to-refresh. initData then
 * requests the first page and starts collecting the view model's privateAppointmentData. Each
 * emitted state drives the dialogs, replaces or appends rows and sets the trailing load state,
 * with isFirst telling a first page from a later one. binding is set in getLayoutView and is read
 * by the listeners and the collector, so it has to be assigned first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivateCancelAppointmentRemindBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.PrivateAppointmentRemindAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 私教课程 取消预约提醒
 */
@AndroidEntryPoint(AppActivity::class)
class PrivateCancelAppointmentRemindActivity : Hilt_PrivateCancelAppointmentRemindActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateCancelAppointmentRemindActivity::class.java))
        }
    }

    lateinit var binding: ActivityPrivateCancelAppointmentRemindBinding

    val viewModel by viewModels<PrivateCancelAppointmentRemindViewModel>()

    lateinit var mAdapter: PrivateAppointmentRemindAdapter
    lateinit var helper: QuickAdapterHelper

    /**
     * Inflates the view binding and stores it in binding before handing back its root view.
     */
    override fun getLayoutView() = ActivityPrivateCancelAppointmentRemindBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun initView() {
        mAdapter = PrivateAppointmentRemindAdapter().apply {
            // Enabling the state view lets setStateViewLayout in the Empty branch show the empty
            // layout in place of rows.
            isStateViewEnable = true
        }

        // The RecyclerView gets helper.adapter rather than mAdapter, so the trailing load-state
        // footer appears after the rows.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getCancelAppointmentRemindList(refresh = false)
                }

                override fun onFailRetry() {
                    viewModel.getCancelAppointmentRemindList(refresh = false)
                }

                // Blocks a footer load while pull-to-refresh is running, so a next-page request
                // does not overlap a first-page reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

            }).build()

        binding.mRvPrivateCancelAppointmentReminder.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .paddingHorizontal(0f)
                    .setTopDecoration(true)
            )

            // Debounced so that quick repeated taps on a head picture open only one details
            // screen.
            mAdapter.addOnDebouncedChildClick(R.id.mIvHeadPic) { _, _, position ->
                mAdapter.getItem(position)?.let {
                    // Rows with status "-1" open nothing. For other rows, urole "0" or "1" opens
                    // visitor details and "10" opens membership details, while any other role does
                    // nothing; e.g. status "2" with urole "10" opens MembershipDetailsActivity for
                    // that userId.
                    if (it.status != "-1")
                        when (it.urole) {
                            "0", "1" -> //访客
                                VisitorDetailsActivity.start(this@PrivateCancelAppointmentRemindActivity, it.userId)
                            "10" -> //会员
                                MembershipDetailsActivity.start(this@PrivateCancelAppointmentRemindActivity, it.userId)
                        }
                }
            }
        }


        binding.mRefresh.setOnRefreshListener {
            viewModel.getCancelAppointmentRemindList(refresh = true)
        }

    }

    override fun initData() {
        viewModel.getCancelAppointmentRemindList(refresh = true)
        setData()
    }

    private fun setData() {
        // Collecting inside lifecycleScope ties the collector to the activity, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.privateAppointmentData.collect { obj ->
                if (binding.mRefresh.isRefreshing)
                    binding.mRefresh.finishRefresh()

                when (obj.pageState) {
                    PageState.ShowLoading -> showDialog()
                    PageState.HideLoading -> hideDialog()
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page clears the list, shows the empty layout and hides
                        // the trailing loader entirely, while an empty later page only marks the
                        // list as fully loaded and keeps the rows already shown.
                        if (obj.isFirst) {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@PrivateCancelAppointmentRemindActivity,
                                R.layout.layout_empty
                            )
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        // A first page replaces all rows via submitList, while a later page
                        // appends with addAll.
                        if (obj.isFirst) {
                            mAdapter.submitList(obj.listData)
                        } else {
                            mAdapter.addAll(obj.listData)
                        }
                        // NotLoading(true) marks the end of the list so the footer stops calling
                        // onLoad, and false lets scrolling load the next page.
                        helper.trailingLoadState = LoadState.NotLoading(obj.hasNotMore)
                    }
                    PageState.Error -> {
                        hideDialog()
                        // The retry in showError always reloads from the first page with refresh =
                        // true, whichever page failed.
                        showError({ viewModel.getCancelAppointmentRemindList(refresh = true) }, obj.errorMsg)
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!obj.isFirst)
                            helper.trailingLoadState = LoadState.Error(Throwable(obj.errorMsg))
                    }
                }


            }
        }
    }


}
