/*
 * Shows the venue's seckill activities as a paged, pull-to-refresh list and sends each row's
 * actions to other screens or to the view model. initView sets up the adapter, its trailing load
 * footer and the click handlers. initData starts collecting the view model's list state flow, and
 * onResume asks for the first page each time the screen returns. Each emitted state either
 * replaces or appends list data, updates the footer's load state, or switches the loading, error
 * and complete views, and it always ends any running pull-to-refresh.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySecondsKillBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingPreviewActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.adapter.SecondsKillListAdapter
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

/**
 * Hilt generates Hilt_SecondsKillActivity as a subclass of AppActivity, so this class gets the
 * base activity's hooks, such as getLayoutView, initView, initData and the status views, through
 * it.
 */
@AndroidEntryPoint(AppActivity::class)
class SecondsKillActivity : Hilt_SecondsKillActivity() {

    companion object {
        /**
         * Opens the list screen with no extras, because the list is loaded in onResume rather than
         * from intent data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SecondsKillActivity::class.java))
        }
    }

    /**
     * Scoped to this activity, so list state survives configuration changes, and pull-to-refresh
     * and the trailing loader share the same paging state in it.
     */
    private val viewModel: SecondsKillViewModel by viewModels()

    /**
     * Set in getLayoutView, which must run before initView touches any view through it.
     */
    private lateinit var binding: ActivitySecondsKillBinding
    private lateinit var mAdapter: SecondsKillListAdapter
    /**
     * Wraps mAdapter with a trailing load footer; the RecyclerView is given helper.adapter, not
     * mAdapter, so the footer is shown, and load state is set on the helper.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivitySecondsKillBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = SecondsKillListAdapter()
        // Enables the adapter's state view, so the empty layout set for an empty first page can
        // take the place of the rows.
        mAdapter.isStateViewEnable = true

        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Called when the user scrolls to the footer; false asks the view model for the
                // next page rather than the first.
                override fun onLoad() {
                    viewModel.getSecondsKillList(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks a next-page load while pull-to-refresh is reloading the first page,
                    // so an appended page cannot mix with the reset list.
                    return !binding.mRefresh.isRefreshing
                }
            }).build()

        binding.mRvSecondsKill.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = helper.adapter
            // Draws a 10-unit white gap between rows and also above the first row.
            it.addItemDecoration(
                LineBetweenDecoration(it.context)
                    .setDistance(10f)
                    .setColor(ContextCompat.getColor(it.context, R.color.white))
                    .setTopDecoration(true)
            )
        }

        // Debounced so rapid taps do not open several menus; getItem can return null for a stale
        // position, and that tap is then ignored.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                showPopup(it)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnOrder) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // The 2 is passed as a type code to the shared marketing screens, and the same
                // value goes to the preview and poster screens below.
                MarketingOrderDetailsActivity.start(this, 2, it.id)
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mBtnShare) { _, _, position ->
            mAdapter.getItem(position)?.let {
                showSharePopup(it.cardname, it.name, it.pictop, it.id)
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mBtnPoster) { _, _, position ->
            mAdapter.getItem(position)?.let {
                PosterPageActivity.start(this, 2, it)
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mSwbWeChatShow) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Flips the row's status in place before the request: "1" becomes "0", and any
                // other value, including "0", becomes "1"; the new value is then sent with the
                // item id.
                if (it.status == "1") it.status = "0"
                else it.status = "1"
                viewModel.marketingMerchandiseShowInWechat(it.status, it.id)
            }
        }

        // Pull-to-refresh reloads from the first page; the spinner is stopped in the collector
        // once the view model emits a state.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getSecondsKillList(true)
        }
    }

    private fun showSharePopup(
        cardName: String,
        merchandiseName: String,
        picUrl: String,
        merchandiseId: String
    ) {
        // The shared link carries the logged-in venue's id and the merchandise id as query
        // parameters.
        val url =
            "https://www.venue-host.example/index.php?s=wxacomm/Miaosha/mscard_xq&ven_id=" + CacheManager.getLoginVenue()?.venId + "&mkid=" + merchandiseId
        // Both share targets send the same card name as title, merchandise name, picture and link;
        // only the platform name passed to ShareTypeManager differs.
        val popup = SharePopup(context = this)
        popup.setOnShareListener(object : SharePopup.OnShareListener {
            override fun onShareWeChat() {
                ShareTypeManager(Wechat.NAME).shareWebPager(cardName,  merchandiseName, picUrl, url)
            }

            override fun onShareWeChatMoments() {
                ShareTypeManager(WechatMoments.NAME).shareWebPager(cardName, merchandiseName, picUrl, url)
            }
        })
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * 编辑、预览、删除
     */
    private fun showPopup(bean: SecKillListBean) {
        val popup = GeneralBottomMenuPopup(this, "编辑", "预览", "删除")
        popup.setOnCardBottomPopupMenuListener(object : GeneralBottomMenuPopup.OnCardBottomPopupMenuListener{
            override fun onMenuClick(position: Int, menuName: String) {
                // Picks the action by menu label rather than position, so these labels must
                // exactly match those passed to the popup.
                when(menuName) {
                    "编辑" -> {
                        AddSecondsKillActivity.start(this@SecondsKillActivity, bean)
                    }
                    "预览" -> {
                        MarketingPreviewActivity.start(this@SecondsKillActivity, 2, bean.id)
                    }
                    "删除"->{
                        // Deletion is requested only after the user confirms, and this screen does
                        // not change the list itself.
                        MessageDialog.show("删除提示", "确定要删除该活动吗？", "确定", "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { baseDialog, v ->
                                viewModel.deleteSecondsKill(bean.id)
                                false
                            }
                    }
                }
            }
        })
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The title bar's right button opens the add screen with no bean, while the edit menu
        // passes the selected bean.
        AddSecondsKillActivity.start(this)
    }

    override fun initData() {
        setSecondsKillData()
    }

    private fun setSecondsKillData() {
        lifecycleScope.launch {
            // CREATED keeps collection running while the activity is stopped in the background, so
            // states emitted then are still applied; collection ends when the activity is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.secondsKillListData.collect { dataState ->
                    when (dataState.pageState) {
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.Success -> {
                            // isFirst marks a first-page load: its data replaces the list, while
                            // later pages are appended.
                            if (dataState.isFirst) {
                                mAdapter.submitList(dataState.listData)
                            } else {
                                mAdapter.addAll(dataState.listData)
                            }
                            // hasNotMore feeds the footer's end-of-list flag, so true marks that
                            // no further pages remain.
                            helper.trailingLoadState = LoadState.NotLoading(dataState.hasNotMore)
                        }
                        PageState.Empty -> {
                            // An empty first page clears the rows, shows the empty layout and
                            // hides the footer; an empty later page only marks the end of the
                            // list.
                            if (dataState.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@SecondsKillActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            // Retry from the error view reloads the first page.
                            showError(
                                object : StatusLayout.OnRetryListener {
                                    override fun onRetry(layout: StatusLayout) {
                                        viewModel.getSecondsKillList(true)
                                    }
                                },
                                dataState.errorMsg
                            )
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                    }
                    // Runs after every state, so the refresh spinner stops whatever the outcome.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, which also performs the initial load, so edits,
        // additions or deletions made on other screens show on return.
        viewModel.getSecondsKillList(true)
    }

}
