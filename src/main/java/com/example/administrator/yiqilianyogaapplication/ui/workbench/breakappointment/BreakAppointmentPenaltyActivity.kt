/*
 * Shows a list of penalty records in a pull-to-refresh list and lets the user cancel a penalty
 * after a confirmation dialog. initView wires the list, the refresh gesture and the per-row cancel
 * button, and initData issues the first load and starts collecting the view model's state. All
 * requests go through the view model, and results come back only through penaltyData. Each emitted
 * state switches the screen between loading, content, empty and error views, then ends any running
 * refresh.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBreakAppointmentPenaltyBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment.adapter.BreakAppointmentPenaltyAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description：爽约-罚金记录
 */
@AndroidEntryPoint(AppActivity::class)
class BreakAppointmentPenaltyActivity : Hilt_BreakAppointmentPenaltyActivity() {
    companion object {
        fun start(context: Context) {
            Intent(context, BreakAppointmentPenaltyActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Set in getLayoutView; being lateinit, any read before that assignment throws.
     */
    private lateinit var binding: ActivityBreakAppointmentPenaltyBinding
    private val viewModel by viewModels<BreakAppointmentPenaltyViewModel>()
    private lateinit var mAdapter: BreakAppointmentPenaltyAdapter

    override fun getLayoutView(): View {
        binding = ActivityBreakAppointmentPenaltyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = BreakAppointmentPenaltyAdapter()
        // Needs to be on for the empty layout set in the Empty branch to appear while the list has
        // no items.
        mAdapter.isStateViewEnable = true
        binding.mRvPenalty.layoutManager = LinearLayoutManager(binding.mRvPenalty.context)
        binding.mRvPenalty.adapter = mAdapter
        // Draws white separators between rows, and also one above the first row because of
        // setTopDecoration(true).
        binding.mRvPenalty.addItemDecoration(
            LineBetweenDecoration(binding.mRvPenalty.context).setColor(
                ContextCompat.getColor(
                    binding.mRvPenalty.context, R.color.white
                )
            ).setTopDecoration(true)
        )
        // Only re-requests data; the spinner is stopped by the state collector, not here.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getPenaltyList()
        }

        // Taps are debounced, and a position with no item is ignored by the let.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnCancelPunishment) { _, _, position ->
            mAdapter.getItem(position)?.let {
                MessageDialog.show(
                    "提示", "确定取消该惩罚吗？", "确定", "取消"
                ).setTitleTextInfo(
                    TextInfo()
                        .setFontSize(15)
                        .setBold(true)
                ).setMessageTextInfo(
                    TextInfo()
                        .setFontSize(14)
                ).setOkButtonClickListener { dialog, v ->
                    viewModel.cancelPenalty(it.cid)
                    // Returning false leaves the dialog free to close after the cancel request is
                    // sent; the list only changes when the view model emits a new state.
                    false
                }
            }
        }
    }

    override fun initData() {
        // The load is started before collection is attached, and its states reach the screen only
        // through the collector started next.
        viewModel.getPenaltyList()
        setPenaltyData()
    }

    private fun setPenaltyData() {
        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below RESUMED and starts again on
            // return, so no views are updated while paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.penaltyData.collect {
                    it.run {
                        when (pageState) {
                            PageState.ShowLoading -> {
                                showLoading()
                            }

                            PageState.HideLoading -> {
                                showComplete()
                            }

                            PageState.Success -> {
                                mAdapter.submitList(listData)
                            }

                            PageState.Empty -> {
                                // Clearing the list first makes sure the empty layout shows
                                // instead of stale rows.
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@BreakAppointmentPenaltyActivity,
                                    R.layout.layout_empty
                                )
                            }

                            PageState.Error -> {
                                // Retrying runs the same load as the first request and as
                                // pull-to-refresh.
                                showError(object : StatusLayout.OnRetryListener {
                                    override fun onRetry(layout: StatusLayout) {
                                        viewModel.getPenaltyList()
                                    }
                                }, errorMsg)
                            }
                        }
                    }

                    // This runs after every emission, so a pull-to-refresh ends on the first new
                    // state. If that state is ShowLoading, the spinner stops before the data
                    // arrives.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
