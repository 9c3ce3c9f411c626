/*
 * Shows a paged list of group discount activities and their per-item actions: edit, preview,
 * delete, order list, sharing, poster and the WeChat visibility toggle. The view model loads the
 * data, and its groupDiscountListData flow is the only route by which results reach the adapter.
 * Loads start from pull-to-refresh, from the trailing "load more" footer and from every onResume.
 * Each emitted state either replaces or appends list data, sets the footer state and ends any
 * running refresh. Item actions either open other screens or call view-model methods; the updates
 * those calls send back arrive through the same flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityGroupDiscountListBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LoginVenueBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingPreviewActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.adapter.GroupDiscountListAdapter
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
 * Description: 拼团折扣列表
 */
@AndroidEntryPoint(AppActivity::class)
class GroupDiscountListActivity : Hilt_GroupDiscountListActivity() {

    /**
     * Assigned in getLayoutView and then read by initView, by the paging callbacks and by the
     * state collector, so none of those may run before it is set.
     */
    private lateinit var binding: ActivityGroupDiscountListBinding

    /**
     * Scoped to this activity, so the list state and the paging position it keeps survive
     * configuration changes.
     */
    private val viewModel: GroupDiscountViewModel by viewModels()

    /**
     * Holds the bare list adapter; items are read from it, and first pages are submitted to it
     * while later pages are appended.
     */
    private lateinit var mAdapter: GroupDiscountListAdapter
    /**
     * Wraps mAdapter with the trailing load-more footer; the RecyclerView gets helper.adapter, and
     * the footer's end or none state is set through trailingLoadState.
     */
    private lateinit var helper: QuickAdapterHelper

    companion object {
        /**
         * Opens the screen with no extras; the list is loaded from the view model in onResume, so
         * no arguments are needed.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupDiscountListActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityGroupDiscountListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = GroupDiscountListAdapter().apply {
            // Lets the adapter show a state view such as the empty layout set in the Empty branch
            // when the list has no items.
            isStateViewEnable = true
        }
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {}
                // Asks for the next page; false tells the view model this is not a first-page
                // load.
                override fun onLoad() {
                    viewModel.getGroupDiscountList(false)
                }
                // Blocks load-more while a pull-to-refresh is running, so a page request and a
                // first-page request are not in flight at the same time.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }
            })
            .build()
        binding.mRvGroupDiscount.run {
            layoutManager = LinearLayoutManager(binding.mRvGroupDiscount.context)
            adapter = helper.adapter
            // Draws a 10-unit white gap between rows, including one above the first row.
            addItemDecoration(LineBetweenDecoration(context).setDistance(10F)
                .setColor(ContextCompat.getColor(context, R.color.white)).setTopDecoration(true))
        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            // getItem can return null for a position outside the list, so the click is ignored in
            // that case.
            item?.run {
                showPopup(item)
            }
        }
        // 订单列表
        mAdapter.addOnDebouncedChildClick(R.id.mBtnOrder) { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.run {
                GroupDiscountOrderDetailsActivity.start(this@GroupDiscountListActivity, item.id)
            }
        }
        // 分享按钮
        mAdapter.addOnDebouncedChildClick(R.id.mBtnShare) { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.run {
                showSharePopup(this.cardname, this.name, this.pictop, this.id)
            }
        }
        // 生成海报
        mAdapter.addOnDebouncedChildClick(R.id.mBtnPoster) { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.run {
                PosterPageActivity.start(this@GroupDiscountListActivity, 3, this)
            }
        }
        // 是否在微信显示
        mAdapter.addOnDebouncedChildClick(R.id.mSwbWeChatShow) { _, _, position ->
            val item = mAdapter.getItem(position)
            // Flips the item's status locally before sending it, so "1" becomes "0" and any other
            // value, such as "0" or an empty string, becomes "1"; the row keeps the new value even
            // if the request fails.
            item?.run {
                if (status == "1") {
                    this.status = "0"
                } else {
                    this.status = "1"
                }
                viewModel.marketingMerchandiseShowInWechat(this.status, this.id)
            }
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getGroupDiscountList(true)
        }
    }

    override fun initData() {
        setBuyGiftsData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation, so returning from the add,
        // edit or order screens reloads the first page.
        viewModel.getGroupDiscountList(true)
    }

    /*
     * 添加点击事件
     * */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // 跳转新建拼课折扣
        AddGroupDiscountActivity.start(this)
    }

    /*
 * 生命周期状态设置数据
 * */
    private fun setBuyGiftsData() {
        lifecycleScope.launch {
            // Collects only while the activity is at least CREATED; collection restarts from the
            // flow's current emissions after the lifecycle drops below that state and comes back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.groupDiscountListData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.Success -> {
                            // A first-page result replaces the whole list, while later pages are
                            // appended; for example, a refresh after three loaded pages leaves
                            // only the new first page.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore true shows the footer's end-of-list state and stops
                            // further onLoad calls.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        PageState.Error -> {
                            // The retry action reloads from the first page, not from the page that
                            // failed.
                            showError({ viewModel.getGroupDiscountList(true) }, it.errorMsg)
                        }
                        PageState.Empty -> {
                            // An empty first page clears the rows, shows the empty layout and
                            // hides the footer, while an empty later page only marks the end of
                            // the list.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@GroupDiscountListActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                    // Runs after every state, including loading states, so the refresh indicator
                    // stops as soon as any result arrives.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    /*
     * 更多操作弹框
     * */
    private fun showPopup(item: GroupDiscountListBean) {
        val popup = GeneralBottomMenuPopup(this,
            "编辑",
            "预览",
            "删除")
        popup.setOnCardBottomPopupMenuListener(object : GeneralBottomMenuPopup.OnCardBottomPopupMenuListener {
            override fun onMenuClick(position: Int, menuName: String) {
                // Dispatches on the label text, so these strings must match the ones passed to
                // GeneralBottomMenuPopup above.
                when (menuName) {
                    "编辑" -> {
                        // 跳转修改拼课折扣
                        AddGroupDiscountActivity.start(this@GroupDiscountListActivity, item)
                    }
                    "预览" -> {
                        // 跳转预览
                        MarketingPreviewActivity.start(this@GroupDiscountListActivity, 3, item.id)
                    }
                    "删除" -> {
                        MessageDialog.show("删除提示",
                            "确定要删除该活动吗？",
                            "确定",
                            "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->
                                viewModel.deleteGroupDiscount(item.id)
                                // Returning false lets DialogX close the dialog after the delete
                                // request is sent; the list change then arrives through the view
                                // model.
                                false
                            }
                    }
                }
            }
        })
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * 分享
     */
    private fun showSharePopup(cardName: String, merchandiseName: String, picUrl: String, merchandiseId: String) {
        val loginVenue: LoginVenueBean? = CacheManager.getLoginVenue()
        // The share link carries the cached login venue's venId and this item's id as query
        // parameters.
        val url = "https://www.app.example/index.php?s=wxacomm/Maizeng/maizeng_xq&ven_id=" +
                "${loginVenue?.venId}&mkid=${merchandiseId}"
        val popup = SharePopup(context = this)
        popup.setOnShareListener(object : SharePopup.OnShareListener {
            // 微信好友
            override fun onShareWeChat() {
                // Both channels send the same title, description, picture and link and differ only
                // in the ShareSDK platform name.
                val shareManager = ShareTypeManager(Wechat.NAME)
                shareManager.shareWebPager(cardName, merchandiseName, picUrl, url)
            }

            // 朋友圈
            override fun onShareWeChatMoments() {
                val shareManager = ShareTypeManager(WechatMoments.NAME)
                shareManager.shareWebPager(cardName, merchandiseName, picUrl, url)
            }
        })
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }
}
