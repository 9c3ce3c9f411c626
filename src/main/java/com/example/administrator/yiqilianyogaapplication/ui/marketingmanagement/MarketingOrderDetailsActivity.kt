/*
 * Shows the orders for one marketed merchandise item: a header card with three figures and a list
 * of order rows. initData reads the marketing type and merchandise id from the launching intent,
 * asks the view model to load them, then collects the view model's orderDetailsData flow and
 * renders each page state. Tapping a row opens member or visitor details, chosen by the row's
 * status. The companion start method packs both extras under the same keys initData reads back.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMarketingOrderDetailsBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.adapter.MarketingOrderDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MarketingOrderDetailsActivity : Hilt_MarketingOrderDetailsActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it is kept across configuration
     * changes.
     */
    private val viewModel: MarketingOrderDetailsViewModel by viewModels()

    private lateinit var mAdapter: MarketingOrderDetailsAdapter

    private lateinit var binding: ActivityMarketingOrderDetailsBinding

    override fun getLayoutView(): View {
        // binding is assigned only here; initView and setTopCard use it, so touching it before
        // this call throws UninitializedPropertyAccessException.
        binding = ActivityMarketingOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        mAdapter = MarketingOrderDetailsAdapter()
        binding.apply {
            // Needed so the empty layout set in the Empty branch is actually displayed.
            mAdapter.isStateViewEnable = true

            mRvOrderDetails.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(LineBetweenDecoration(context))
            }
        }

        // Status decides the target: "10" opens member details, "1" or "0" open visitor details,
        // "2" only shows a toast, and "-1", any other value or a null item does nothing.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null && item.status != "-1") {

                if (item.status == "2") {
                    toast("通卡会员请在发卡场馆查看")
                    return@setOnDebouncedItemClick
                }

                if (item.status == "10") {
                    //会员详情
                    MembershipDetailsActivity.start(this, item.userId)
                    return@setOnDebouncedItemClick
                }

                if (item.status == "1" || item.status == "0") {
                    //游客详情
                    VisitorDetailsActivity.start(this, item.userId)
                    return@setOnDebouncedItemClick
                }
            }
        }

    }

    override fun initData() {

        //营销方式
        val marketingType = getInt("marketingType")
        //商品id
        val merchandiseId = getString("merchandiseId")
        // Without a merchandiseId extra no request is made, but collection below still starts and
        // renders whatever the flow already holds.
        merchandiseId?.let { viewModel.getOrderDetails(marketingType, it) }

        setOrderDetailsData()
    }

    private fun setOrderDetailsData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.orderDetailsData.collect { state ->
                    when (state.pageState) {
                        // No orders: show the top card and the empty view
                        PageState.Empty -> {
                            // An Empty state can still carry header totals, so the card is
                            // refreshed before the list is cleared.
                            state.data?.let {
                                setTopCard(it.hits, it.num, it.account)
                            }
                            // Clearing the list drops rows left from an earlier Success, so only
                            // the empty view shows.
                            mAdapter.submitList(listOf())
                            mAdapter.setStateViewLayout(this@MarketingOrderDetailsActivity, R.layout.layout_empty)

                        }
                        PageState.Success -> {
                            // A Success with null data leaves the previous header and rows
                            // unchanged.
                            state.data?.let {
                                setTopCard(it.hits, it.num, it.account)

                                mAdapter.submitList(it.list)
                            }

                        }
                        // Error and the loading states leave the screen as it was.
                        PageState.Error -> {
                        }
                        PageState.ShowLoading -> {
                        }
                        PageState.HideLoading -> {
                        }

                    }
                }
            }
        }
    }


    //设置顶部数据
    private fun setTopCard(previewCount: String, purchaseQuantity: String, totalEarnings: String) {

        // Each figure is followed by a unit suffix; SpanUtils styles the most recent append, so
        // only the suffix gets the colour and smaller size, e.g. "12" then " 次" styled.
        SpanUtils.with(binding.mTvPreviewCount)
            .append(previewCount)
            .append(" 次")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            //设置字体尺寸，单位 dp
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        SpanUtils.with(binding.mTvPurchaseQuantity)
            .append(purchaseQuantity)
            .append(" 张")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            //设置字体尺寸，单位 dp
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        SpanUtils.with(binding.mTvTotalEarning)
            .append(totalEarnings)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            //设置字体尺寸，单位 dp
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()
    }

    companion object {
        /**
         * The extra keys must match the ones initData reads, or marketingType falls back to its
         * default and no order request is made.
         */
        fun start(context: Context, marketingType: Int, merchandiseId: String) {
            val intent = Intent(context, MarketingOrderDetailsActivity::class.java)
            intent.putExtra("marketingType", marketingType)
            intent.putExtra("merchandiseId", merchandiseId)
            context.startActivity(intent)
        }
    }
}
