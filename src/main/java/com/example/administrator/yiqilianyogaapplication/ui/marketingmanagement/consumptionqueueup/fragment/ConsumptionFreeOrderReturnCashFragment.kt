/*
 * Shows a paged list of free-order records for the merchandise held by the host order-details
 * activity, with a trailing "load more" footer. initView builds the adapter, wraps it in
 * QuickAdapterHelper and wires avatar taps. initData then requests the first page and starts
 * collecting the view model's list flow. Each emitted page state either drives the status layout
 * (loading, complete, error with retry) or replaces or extends the adapter's items and sets the
 * footer state. Refresh and load-more both go through getData and differ only in the isRefresh
 * flag.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment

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

/**
 * The generic argument on the Hilt base class types attachActivity as
 * ConsumptionQueueUpOrderDetailsActivity, which is how mMerchandiseId is read below.
 */
@AndroidEntryPoint(AppFragment::class)
class ConsumptionFreeOrderReturnCashFragment :
    Hilt_ConsumptionFreeOrderReturnCashFragment<ConsumptionQueueUpOrderDetailsActivity>(),
    StatusAction {

    companion object {
        @JvmStatic
        fun newInstance(): ConsumptionFreeOrderReturnCashFragment {
            return ConsumptionFreeOrderReturnCashFragment()
        }
    }

    /**
     * Assigned in getLayoutView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConsumptionFreeOrderAllBinding

    override fun getLayoutView(): View {
        binding = FragmentConsumptionFreeOrderAllBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * viewModels() scopes this view model to the fragment, so it is a separate instance from any
     * the activity holds.
     */
    private val viewModel: ConsumptionQueueUpOrderDetailsViewModel by viewModels()

    private lateinit var mAdapter: ConsumptionFreeOrderAdapter

    private lateinit var helper: QuickAdapterHelper

    override fun initView() {
        mAdapter = ConsumptionFreeOrderAdapter().apply {
            // Lets the adapter show a state view when its list is empty, which the Empty branch
            // relies on.
            isStateViewEnable = true
        }
        // The RecyclerView gets helper.adapter rather than mAdapter, because the helper's adapter
        // combines the list with the trailing footer.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Passes isRefresh = false, unlike the default true used for the first load
                    // and for error retry.
                    getData(false)
                }

                // Always permits loading; whether the footer can still trigger onLoad is
                // controlled by the trailingLoadState set from hasNotMore.
                override fun isAllowLoading() = true

                override fun onFailRetry() {

                }

            })
            .build()
        binding.mRvConsumptionFreeOrder.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .setColor(
                        ContextCompat.getColor(
                            binding.mRvConsumptionFreeOrder.context,
                            R.color.color_F3F3F3
                        )
                    )
                    .setTopDecoration(true)
            )
        }
        // Tapping the avatar opens member details for role "10", visitor details for roles "1" and "0"
        mAdapter.addOnDebouncedChildClick(R.id.mIvUserPic) { adapter, _, position ->
            adapter.getItem(position)?.run {
                attachActivity?.apply {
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

    private fun getData(isRefresh: Boolean = true) {
        // With a null activity or a null merchandise id no request is made and the list stays in
        // its initial state.
        attachActivity?.mMerchandiseId?.apply {
            viewModel.getConsumptionFreeOrderList(this, 1, isRefresh = isRefresh)
        }
    }

    private fun setConsumptionFreeOrderListData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so updates are applied even
            // while the fragment is stopped, and it is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.consumptionFreeOrderList.collect {
                    when (it.pageState) {
                        is PageState.ShowLoading -> {
                            showLoading()
                        }

                        is PageState.HideLoading -> {
                            showComplete()
                        }

                        is PageState.Success -> {
                            // The first page replaces the list; each later page is appended after
                            // the existing items.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // For example, hasNotMore = false leaves the footer able to call
                            // onLoad again, while true shows the end state and stops further
                            // loads.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                        is PageState.Empty -> {
                            if (it.isFirst) {
                                // Clearing the list lets the empty state view appear; setting its
                                // layout needs the activity as context.
                                mAdapter.submitList(listOf())
                                attachActivity?.apply {
                                    mAdapter.setStateViewLayout(
                                        this,
                                        R.layout.layout_empty
                                    )
                                }
                                // None hides the footer entirely when there is nothing at all to
                                // show.
                                helper.trailingLoadState = LoadState.None
                            } else {
                                // An empty later page only marks the end of the list and keeps the
                                // items already shown.
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        is PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    // Retry calls getData() with the default refresh flag, so it
                                    // reloads from the first page rather than the page that
                                    // failed.
                                    getData()
                                }
                            }, it.errorMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout that StatusAction's showLoading, showComplete and showError act on.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
