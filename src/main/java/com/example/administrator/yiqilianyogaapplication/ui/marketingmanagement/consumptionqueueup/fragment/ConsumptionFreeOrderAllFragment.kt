/*
 * Shows the "all orders" list of consumption-queue free orders for the merchandise held by the
 * host activity, loaded page by page. initView builds the adapter, wraps it in a
 * QuickAdapterHelper with a trailing load-more footer whose onLoad asks for the next page, and
 * wires the click handlers. initData requests the first page and then starts collecting the view
 * model's list state. Each emitted state either replaces the list, appends to it, or switches the
 * empty, error and loading views through StatusAction.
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
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentConsumptionFreeOrderAllBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderInfoActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter.ConsumptionFreeOrderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *    desc   : 消费排队免单-全部订单
 */
@AndroidEntryPoint(AppFragment::class)
class ConsumptionFreeOrderAllFragment : Hilt_ConsumptionFreeOrderAllFragment<ConsumptionQueueUpOrderDetailsActivity>(),StatusAction {


    companion object{
        @JvmStatic
        fun newInstance(): ConsumptionFreeOrderAllFragment {
            return ConsumptionFreeOrderAllFragment()
        }
    }
    /**
     * Assigned only in getLayoutView, so getStatusLayout and initView depend on the layout having
     * been inflated first.
     */
    private lateinit var binding: FragmentConsumptionFreeOrderAllBinding

    private lateinit var helper: QuickAdapterHelper

    private lateinit var mAdapter: ConsumptionFreeOrderAdapter

    private val viewModel by viewModels<ConsumptionQueueUpOrderDetailsViewModel>()

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun getLayoutView(): View {
        binding = FragmentConsumptionFreeOrderAllBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ConsumptionFreeOrderAdapter()
        // Lets the adapter show the state view, which the Empty branch sets to layout_empty when
        // the first page has no items.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }
                // Runs when the footer reaches the end of the list; it passes false as isRefresh
                // so the request is marked as a follow-on page rather than a reload.
                override fun onLoad() {
                    getData(false)
                }
                // The helper may ask for more at any time; the footer's behaviour is steered by
                // trailingLoadState set in the collector below.
                override fun isAllowLoading() = true
            })
            .build()
        binding.mRvConsumptionFreeOrder.run {
            layoutManager = LinearLayoutManager(context)
            // Uses helper.adapter rather than mAdapter so the load-more footer is attached after
            // the list items.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context)
                .setDistance(10f)
                .setColor(ContextCompat.getColor(binding.mRvConsumptionFreeOrder.context, R.color.color_F3F3F3))
                .setTopDecoration(true)
            )
        }

        // Avatar click: urole "10" opens member details, "1" or "0" opens visitor details, and any
        // other value does nothing. Nothing happens either if there is no item at the position or
        // no attached activity.
        mAdapter.addOnDebouncedChildClick(R.id.mIvUserPic) { _, _, position ->
            mAdapter.getItem(position)?.run { attachActivity?.let {
                when{
                    urole == "10"-> MembershipDetailsActivity.start(it, this.userId)
                    (urole == "1" || urole == "0")-> VisitorDetailsActivity.start(it, this.userId)
                }
            } }
        }
        // A tap on the whole row hands the item itself to the order info screen.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.run {
                attachActivity?.let {
                    ConsumptionQueueUpOrderInfoActivity.start(it,this)
                }
            }
        }
    }

    override fun initData() {
        getData()
        setConsumptionFreeOrderListData()
    }
    /**
     * Sends no request and emits no state when there is no attached activity or its mMerchandiseId
     * is null. By default it asks for a refresh, as initData and the error retry do.
     */
    private fun getData(isRefresh : Boolean= true){
        attachActivity?.run {
            mMerchandiseId?.let {
                // The qualified this is needed because inside run the receiver is the activity,
                // not the fragment.
                this@ConsumptionFreeOrderAllFragment.viewModel.getConsumptionFreeOrderList(
                    it,
                    3,
                    isRefresh
                )
            }
        }
    }
    private fun setConsumptionFreeOrderListData(){
        lifecycleScope.launch {
            // Collection is active while the lifecycle is at least CREATED and is cancelled once
            // it drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.consumptionFreeOrderList.collect{
                    when (it.pageState){
                        // An empty first page clears the list, shows the empty layout and hides
                        // the footer. An empty later page leaves the items in place and sets the
                        // footer to its end state.
                        PageState.Empty -> {
                            if (it.isFirst){
                                mAdapter.submitList(emptyList())
                                attachActivity?.let { mAdapter.setStateViewLayout(it, R.layout.layout_empty) }
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            // Retry from the error view calls getData with its default, so loading
                            // starts again from a refresh.
                            showError(object : StatusLayout.OnRetryListener{
                                override fun onRetry(layout: StatusLayout) {
                                    getData()
                                }
                            },it.errorMsg)
                        }
                        PageState.ShowLoading ->showLoading()
                        PageState.HideLoading -> showComplete()
                        // The first page replaces the list, and later pages are appended. When
                        // hasNotMore is true the footer is set to its end state; otherwise it
                        // stays ready to load more.
                        PageState.Success -> {
                            if (it.isFirst){
                                mAdapter.submitList(it.listData)
                            }else{
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                }
            }
        }
    }
}
