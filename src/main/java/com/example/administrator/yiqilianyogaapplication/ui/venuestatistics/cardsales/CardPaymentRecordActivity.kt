/*
 * Shows a paged list of card payment records filtered by the values passed in through start(),
 * using a pull-to-refresh layout and a scrolling footer that loads more. initView builds the
 * adapter, the paging helper and the refresh listener; initData reads the filters from the launch
 * extras, sets the title from the card type, requests the first page and begins collecting state.
 * Each request goes through getData to the view model, and the resulting page states come back
 * through setData, which updates the list, the footer state and the refresh indicator.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardPaymentRecordBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.adapter.CardPaymentRecordAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardPaymentRecordActivity : Hilt_CardPaymentRecordActivity() {

    lateinit var binding: ActivityCardPaymentRecordBinding
    val viewModel: CardPaymentRecordViewModel by viewModels()
    lateinit var mAdapter: CardPaymentRecordAdapter
    lateinit var helper: QuickAdapterHelper

    /**
     * Read once from the launch extras; it is passed to both the adapter and every list request.
     */
    private var mChain = false

    private var mStartTime = ""
    private var mEndTime = ""
    /**
     * Defaults of "1" here only survive when the extra is absent; start() always puts saleType and
     * cardStatus, so a caller relying on its defaults sends "" instead.
     */
    private var mSaleType = "1"
    private var mCardStatus = "1"
    private var mSalesChannel = ""
    private var mCardType = ""
    private var mSalesmanId = ""
    private var mPayType = ""
    private var mVenueIds = ""
    private var mCardId = ""

    companion object {
        /**
         * cardId is the only required filter. Every other argument defaults to an empty string and
         * chain defaults to false.
         */
        fun start(
            context: Context,
            startTime: String = "",
            endTime: String = "",
            cardStatus: String = "",
            cardType: String = "",
            saleType: String = "",
            salesChannel: String = "",
            salesmanId: String = "",
            payType: String = "",
            venueIds: String = "",
            cardId: String,
            chain: Boolean = false
        ) {
            val intent = Intent(context, CardPaymentRecordActivity::class.java).apply {
                putExtra("startTime", startTime)
                putExtra("endTime", endTime)
                putExtra("cardStatus", cardStatus)
                putExtra("cardType", cardType)
                putExtra("saleType", saleType)
                putExtra("salesChannel", salesChannel)
                putExtra("salesmanId", salesmanId)
                putExtra("payType", payType)
                putExtra("venueIds", venueIds)
                putExtra("cardId", cardId)
                putExtra("chain", chain)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityCardPaymentRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mChain = getBoolean("chain")

        mAdapter = CardPaymentRecordAdapter(mChain)
        // With the state view enabled, the layout set in the Empty branch of setData is what
        // appears while the list has no items.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

                override fun onLoad() {
                    getData(false)
                }

                // This blocks footer paging while a pull-to-refresh is running, so a refresh and a
                // load-more request are not in flight together.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

                // Retrying after a footer error requests the next page again rather than
                // refreshing from the start.
                override fun onFailRetry() {
                    getData(false)
                }
            }).build()

        binding.mRvCardPaymentRecord.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
        }
        // A pull-to-refresh asks for the first page. Success with isFirst then replaces the list
        // instead of appending to it.
        binding.mRefresh.setOnRefreshListener { getData(true) }
    }

    override fun initData() {
        // Each filter is overwritten only when the extra exists, so a missing extra keeps the
        // field default.
        getString("startTime")?.let { mStartTime = it }
        getString("endTime")?.let { mEndTime = it }
        getString("saleType")?.let { mSaleType = it }
        getString("cardStatus")?.let { mCardStatus = it }
        getString("salesChannel")?.let { mSalesChannel = it }
        getString("cardType")?.let { mCardType = it }
        getString("salesmanId")?.let { mSalesmanId = it }
        getString("payType")?.let { mPayType = it }
        getString("cardType")?.let { mCardType = it }
        getString("venueIds")?.let { mVenueIds = it }
        getString("cardId")?.let { mCardId = it }

        // For example, cardType "3" gives the title 储值卡. Any value outside "1" to "4", including
        // "", leaves the title blank.
        val title = when (mCardType) {
            "1" -> "次数卡"
            "2" -> "期限卡"
            "3" -> "储值卡"
            "4" -> "组合卡"
            else -> ""
        }
        setTitle(title)

        // The first request is sent before collection starts in setData, so results depend on the
        // view model flow still holding or replaying the latest state.
        getData(true)
        setData()
    }

    /**
     * All filters are sent on every call, so the refresh and paging paths query with the same
     * criteria.
     */
    fun getData(isRefresh: Boolean) {
        viewModel.getCardPaymentRecordList(
            mStartTime,
            mEndTime,
            mSaleType,
            mCardStatus,
            mSalesChannel,
            mCardType,
            mSalesmanId,
            mPayType,
            mVenueIds,
            mCardId,
            mChain,
            isRefresh
        )
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardCardPaymentRecordList.collect { state ->
                    when (state.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer. An empty later page marks paging as finished.
                            if (state.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@CardPaymentRecordActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState =
                                    LoadState.NotLoading(endOfPaginationReached = true)
                            }
                        }

                        PageState.Error -> {
                            // The error message is wrapped so the footer can show its failed state
                            // and offer onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(state.errorMsg))
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            if (state.isFirst) {
                                mAdapter.submitList(state.listData)
                            } else {
                                mAdapter.addAll(state.listData)
                            }
                            // hasNotMore set to true stops further onLoad calls from the footer.
                            helper.trailingLoadState =
                                LoadState.NotLoading(endOfPaginationReached = state.hasNotMore)
                        }
                    }
                    // This runs after every state, including the loading ones, so the refresh
                    // spinner stops as soon as any state arrives.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
