/*
 * Shows a paged list of buy-gift marketing items with pull-to-refresh and a trailing load-more
 * footer, and routes each row's actions to editing, preview, deletion, order details, poster and
 * share screens. The view model owns the list state: refresh and load-more calls go to it, and
 * setBuyGiftsData collects its state stream and applies each page to the adapter and footer. A
 * full reload (first page) runs on every onResume, so returning from the add/edit screen or any
 * other screen shows fresh data. Row clicks pass the adapter item itself, or its id, to the next
 * screen or to the view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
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
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBuyGiftsListBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingPreviewActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.adapter.BuyGiftsListAdapter
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class BuyGiftsListActivity : Hilt_BuyGiftsListActivity() {

    companion object {

        /**
         * Starts the list with no extras; the list has no arguments and loads itself when the
         * activity resumes.
         */
        fun start(context: Context) {
            val intent = Intent(context, BuyGiftsListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBuyGiftsListBinding
    private lateinit var mAdapter: BuyGiftsListAdapter
    /**
     * Wraps mAdapter with the trailing load-state footer; setBuyGiftsData writes its
     * trailingLoadState, so it must be built in initView before any state is collected.
     */
    private lateinit var helper: QuickAdapterHelper

    private val viewModel: BuyGiftsViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityBuyGiftsListBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView() {
        mAdapter = BuyGiftsListAdapter()
        // Lets the adapter show the empty layout set in the Empty branch when the first page has
        // no rows.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // false asks for the next page, while true (used by refresh, resume and retry)
                    // reloads from the first page.
                    viewModel.getBuyGiftsList(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while pull-to-refresh is running, so a next-page request
                    // does not overlap a first-page reload.
                    return !binding.mRefresh.isRefreshing()
                }

                override fun onFailRetry() {

                }
            }).build()

        binding.mRvBuyGifts.apply {
            layoutManager = LinearLayoutManager(context)
            // Attaches the helper's adapter rather than mAdapter, so the trailing footer is part
            // of the list.
            adapter = helper.adapter
            // Puts a 10-unit white gap between rows, and also one above the first row.
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .setColor(ContextCompat.getColor(context, R.color.white))
                    .setTopDecoration(true)
            )
        }

        // The debounced listeners drop fast repeated taps, and getItem returning null for a stale
        // position makes a tap do nothing.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                showPopup(it)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnOrder) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // The same code 1 is passed to the order details, preview and poster screens.
                MarketingOrderDetailsActivity.start(this, 1, it.id)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnShare) { _, _, position ->
            mAdapter.getItem(position)?.let {
                showSharePopup(
                    it.cardName,
                    it.name,
                    it.pictop,
                    it.id
                )
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnPoster) { _, _, position ->
            mAdapter.getItem(position)?.let {
                PosterPageActivity.start(
                    this,
                    1,
                    it
                )
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mSwbWeChatShow) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Flips the local status string before sending it, so any value other than "1"
                // (for example "0" or an empty string) becomes "1".
                if (it.status == "1") {
                    it.status = "0"
                } else {
                    it.status = "1"
                }
                viewModel.marketingMerchandiseShowInWechat(it.status, it.id)
            }
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getBuyGiftsList(true)
        }

    }

    /**
     * Only starts collecting here; the first request comes from onResume.
     */
    override fun initData() {
        setBuyGiftsData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)

        AddBuyGiftsActivity.start(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.getBuyGiftsList(true)
    }

    private fun setBuyGiftsData() {
        lifecycleScope.launch {
            // Collects while the lifecycle is at least CREATED, so states that arrive while the
            // activity is stopped are still applied to the list.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.buyGiftsListData.collect { state ->
                    when (state.pageState) {
                        // Empty on the first page clears the list, shows the empty layout and
                        // hides the footer; on a later page it only marks the end, so rows already
                        // loaded stay.
                        PageState.Empty -> {
                            if (state.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@BuyGiftsListActivity,R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        // Error shows the status layout with the message, and its retry reloads
                        // from the first page.
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getBuyGiftsList(true)
                                }
                            }, state.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        // A first page replaces the list and a later page is appended;
                        // NotLoading(hasNotMore) with true tells the footer that no further pages
                        // exist.
                        PageState.Success -> {
                            if (state.isFirst) {
                                mAdapter.submitList(state.listData)
                            } else {
                                mAdapter.addAll(state.listData)
                            }
                            helper.trailingLoadState =
                                LoadState.NotLoading(state.hasNotMore)
                        }
                    }
                    // Runs after every state, including loading ones, so the pull-to-refresh
                    // spinner stops whichever state ends the request.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }

                }
            }
        }
    }

    /**
     * Shows a bottom menu for one row; the chosen action is matched by its exact label text, so
     * each label must be the same in the constructor and in the when branches.
     */
    private fun showPopup(item: BuyGiftListBean) {
        val popup = GeneralBottomMenuPopup(
            this@BuyGiftsListActivity,
            "编辑",
            "预览",
            "删除"
        ).apply {
            setOnCardBottomPopupMenuListener(object :
                GeneralBottomMenuPopup.OnCardBottomPopupMenuListener {
                override fun onMenuClick(position: Int, menuName: String) {
                    when (menuName) {
                        "编辑" -> {
                            // Passing the item opens the add screen in edit mode with its data,
                            // while onRightClick opens it empty.
                            AddBuyGiftsActivity.start(this@BuyGiftsListActivity,item)
                        }
                        "预览" -> {
                            MarketingPreviewActivity.start(
                                this@BuyGiftsListActivity,
                                1,
                                item.id
                            )
                        }
                        "删除" -> {
                            // Asks for confirmation before deleting. Only the OK button sends the
                            // delete request, by item id.
                            val dialog = MessageDialog.show(
                                "删除提示",
                                "确定要删除该活动吗？", "确定", "取消"
                            )
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))


                            dialog.setOkButtonClickListener { _, _ ->
                                viewModel.deleteBuyGift(item.id)
                                false
                            }
                        }
                    }
                }

            })
        }

        XPopup.Builder(this@BuyGiftsListActivity).asCustom(popup).show()
    }

    /**
     * 分享弹框
     */
    private fun showSharePopup(cardName : String, merchandiseName: String, picUrl: String, merchandiseId: String) {
        // If no venue is cached, the safe call gives null, and the link then carries the text null
        // as the venue id.
        val venue = CacheManager.getLoginVenue()
        val wxMeBookingUrl = "https://www.studio-share.example/index.php?s=wxacomm/Maizeng/maizeng_xq&ven_id=${venue?.venId}&mkid=${merchandiseId}"

        val popup = SharePopup(context = this@BuyGiftsListActivity)
            .apply {
                setOnShareListener(object : SharePopup.OnShareListener {
                    override fun onShareWeChat() {
                        // Both targets share the same title, description, image and link; only the
                        // platform name given to ShareTypeManager differs.
                        ShareTypeManager(Wechat.NAME)
                            .shareWebPager(cardName, merchandiseName, picUrl, wxMeBookingUrl)
                    }

                    override fun onShareWeChatMoments() {
                        ShareTypeManager(WechatMoments.NAME)
                            .shareWebPager(cardName, merchandiseName, picUrl, wxMeBookingUrl)
                    }
                })
            }

        XPopup.Builder(this@BuyGiftsListActivity).asCustom(popup).show()
    }
}
