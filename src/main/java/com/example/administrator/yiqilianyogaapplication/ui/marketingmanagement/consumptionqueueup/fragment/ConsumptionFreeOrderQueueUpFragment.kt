/*
 * Shows a paged list of free-booking queue entries for one merchandise item and lets the user open
 * a profile from each row. initData asks the fragment-scoped view model for the first page, then
 * collects its list state. When the user scrolls to the end, the trailing load adapter calls
 * getData(false) for the next page. Each emitted state either replaces or extends the adapter
 * list, switches the status layout, or updates the trailing footer. Tapping a user picture opens a
 * member or visitor details screen, chosen by that row's role.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment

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
import com.example.administrator.yiqilianyogaapplication.base.BaseFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentConsumptionFreeOrderAllBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter.ConsumptionFreeOrderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
//免费预约排队
class ConsumptionFreeOrderQueueUpFragment :
    Hilt_ConsumptionFreeOrderQueueUpFragment<ConsumptionQueueUpOrderDetailsActivity>(), StatusAction {
    /**
     * Assigned inside getLayoutView, so it must run before initView or getStatusLayout touch the
     * binding.
     */
    private lateinit var binding: FragmentConsumptionFreeOrderAllBinding
    private val viewModel: ConsumptionQueueUpOrderDetailsViewModel by viewModels()
    /**
     * Both are created in initView and used by the collector, so they must exist before the first
     * state is received.
     */
    internal lateinit var mAdapter: ConsumptionFreeOrderAdapter
    internal lateinit var helper: QuickAdapterHelper

    override fun getLayoutView() =
        FragmentConsumptionFreeOrderAllBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun initView() {
        mAdapter = ConsumptionFreeOrderAdapter()
        mAdapter.isStateViewEnable = true
        // Wraps the adapter with a trailing footer; helper.adapter, not mAdapter, is given to the
        // RecyclerView so the footer is part of the list.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                // Never blocks loading here; the end of the list is signalled instead by setting
                // NotLoading(true) in the collector.
                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onLoad() {
                    // Passing false requests the next page rather than a refresh of the first one.
                    getData(false)
                }

            })
            .build()

        binding.mRvConsumptionFreeOrder.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f)
                    .setColor(ContextCompat.getColor(binding.mRvConsumptionFreeOrder.context, R.color.color_F3F3F3))
                    .setTopDecoration(true)
            )
        }

        // Debounced so that quick repeated taps do not open several screens.
        mAdapter.addOnDebouncedChildClick(R.id.mIvUserPic) { _, _, position ->
            mAdapter.getItem(position)?.run {
                attachActivity?.apply {
                    // Role "10" opens member details and "1" or "0" opens visitor details; any
                    // other role, or a missing host activity, does nothing.
                    if (urole == "10") {
                        MembershipDetailsActivity.start(this, this@run.userId)
                    } else if (urole == "1" || urole == "0") {
                        VisitorDetailsActivity.start(this, this@run.userId)
                    }
                }
            }
        }
    }

    override fun initData() {
        getData()
        setConsumptionFreeOrderListData()
    }

    /**
     * Defaults to a refresh of the first page. When the host activity or its mMerchandiseId is
     * null, no request is sent and no new state arrives.
     */
    private fun getData(isRefresh: Boolean = true) {
        attachActivity?.apply {
            mMerchandiseId?.let {
                this@ConsumptionFreeOrderQueueUpFragment.viewModel.getConsumptionFreeOrderList(it, 0, isRefresh)
            }
        }
    }

    private fun setConsumptionFreeOrderListData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.consumptionFreeOrderList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer. An empty later page only marks the end of the
                            // list.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                attachActivity?.apply {
                                    mAdapter.setStateViewLayout(this, R.layout.layout_empty)
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    // Retry always reloads from the first page, whichever page
                                    // failed.
                                    getData()
                                }
                            }, it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            // The first page replaces the list and later pages are appended. A
                            // hasNotMore value of true marks pagination as finished, so the footer
                            // stops requesting more.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout that showLoading, showComplete and showError switch between in the
     * collector.
     */
    override fun getStatusLayout(): StatusLayout? = binding.mStatusLayout

    /**
     * Takes no arguments because the merchandise id is read from the host activity, not from
     * fragment arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ConsumptionFreeOrderQueueUpFragment()
    }
}
