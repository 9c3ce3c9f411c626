/*
 * Shows a paged, pull-to-refresh list of bargain marketing items and routes each row's buttons to
 * other screens, dialogs or view-model calls. initView wires the adapter, a trailing load-more
 * helper and the click handlers, initData starts collecting the view model's list state, and
 * onResume asks for the first page again. Each emitted state either replaces the rows (first page)
 * or appends them (later pages), then updates the trailing footer. An active pull-to-refresh is
 * finished after every emission, whatever its state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBargainListBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BargainListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingPreviewActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.adapter.BargainListAdapter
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
class BargainListActivity : Hilt_BargainListActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and is shared by all the
     * click handlers and the collector.
     */
    private val viewModel: BargainViewModel by viewModels()

    private lateinit var binding: ActivityBargainListBinding
    /**
     * Holds the rows. Item and child clicks are registered on it directly.
     */
    private lateinit var mAdapter: BargainListAdapter
    /**
     * Wraps mAdapter with the trailing load-more adapter. Its trailingLoadState is set from the
     * collected state.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityBargainListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Enabling the state view is what lets setStateViewLayout in the Empty branch actually
        // show the empty layout when the list has no rows.
        mAdapter = BargainListAdapter().apply { isStateViewEnable = true }
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Load-more is refused while pull-to-refresh is running, so a next-page request
                // cannot overlap a first-page reload.
                override fun isAllowLoading(): Boolean = !binding.mRefresh.isRefreshing

                override fun onFailRetry() {}
                override fun onLoad() {
                    // Passes false here, while refresh, resume and error retry all pass true.
                    viewModel.getBargainList(false)
                }
            })
            .build()

        binding.mRvBargain.apply {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView gets the helper's combined adapter, not mAdapter. Without it the
            // load-more footer would not appear and onLoad would never fire.
            adapter = helper.adapter

            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10F)
                    .setColor(ContextCompat.getColor(context, R.color.white))
                    .setTopDecoration(true)
            )
        }

        //item点击
        mAdapter.setOnDebouncedItemClick { _, _, positionInt ->
            val item = mAdapter.getItem(positionInt)
            // getItem is nullable, so a tap whose position no longer maps to a row does nothing.
            if (item != null) {
                showPopup(item)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnOrder) { _, _, positionInt ->
            val item = mAdapter.getItem(positionInt)
            if (item != null) {
                MarketingOrderDetailsActivity.start(this, 4, item.id)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnShare) { _, _, positionInt ->
            val item = mAdapter.getItem(positionInt)
            if (item != null) {
                showSharePopup(item.cardname, item.name, item.pictop, item.id)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnPoster) { _, _, positionInt ->
            val item = mAdapter.getItem(positionInt)
            if (item != null) {
                PosterPageActivity.start(this, 4, item)
            }
        }

        //切换微信展示状态
        mAdapter.addOnDebouncedChildClick(R.id.mSwbWeChatShow) { _, _, positionInt ->
            val item = mAdapter.getItem(positionInt)
            if (item != null) {
                // The toggle is written into the row before the request, so the request carries
                // the new value. For example, "1" becomes "0", and any value other than "1"
                // becomes "1".
                item.status = if (item.status == "1") "0" else "1"
                viewModel.marketingMerchandiseShowInWechat(item.status, item.id)
            }
        }

        //刷新
        binding.mRefresh.setOnRefreshListener { viewModel.getBargainList(true) }
    }

    override fun initData() {
        setBargainData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start, so changes made on screens opened from
        // here show up on return.
        viewModel.getBargainList(true)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        AddBargainActivity.start(this)
    }

    //------------------------------------------------------------------------------------

    private fun setBargainData() {
        lifecycleScope.launch {
            // CREATED keeps the collector active from creation until destruction, so states
            // emitted while the activity is stopped are still applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bargainListData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Success -> {
                            // A first page replaces all rows. Later pages are appended, so page
                            // two adds to page one.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore is used as the end flag. When it is true, the footer
                            // shows the end state and no further onLoad calls are made.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        PageState.Empty -> {
                            // An empty first page clears the rows, shows the empty layout and
                            // hides the footer. An empty later page only marks the list as ended.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@BargainListActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            // The retry starts over from the first page rather than repeating the
                            // failed page.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getBargainList(true)
                                }
                            }, it.errorMsg)
                        }
                    }
                    // Checked after every state, including ShowLoading, so the refresh spinner
                    // stops as soon as the first state of a refresh arrives.
                    if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                }
            }
        }
    }

    //显示弹窗
    private fun showPopup(bargain: BargainListBean) {
        // The listener below matches these same label strings, so a label changed here must also
        // be changed there.
        val popup = GeneralBottomMenuPopup(this, "编辑", "预览", "删除")
        popup.setOnCardBottomPopupMenuListener { _, menuName ->
            when (menuName) {
                "编辑" -> AddBargainActivity.start(this, bargain)
                "预览" -> MarketingPreviewActivity.start(this, 4, bargain.id)
                "删除" -> {
                    val dialog = MessageDialog
                        .show("删除提示", "确定要删除该活动吗？", "确定", "取消")
                        .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                        .setMessageTextInfo(TextInfo().setFontSize(14))
                    // This listener is attached after show(), so the delete runs only when the
                    // user confirms.
                    dialog.setOkButtonClickListener { _, _ ->
                        viewModel.deleteBargain(bargain.id)
                        // In DialogX, returning false does not block the dialog from closing, so
                        // it closes once the delete request is sent.
                        false
                    }
                }
            }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    //显示分享弹窗
    private fun showSharePopup(cardName: String, merchandiseName: String, picUrl: String, merchandiseId: String) {
        // The venue is read from the cache at the moment of sharing, not when the list loads.
        val loginVenue = CacheManager.getLoginVenue()

        // The link combines the cached venue id with the item id. Both share targets use this same
        // URL.
        val url = "https://www.yogastudio.example/index.php?s=wxacomm/Kan/kancard_xq&ven_id=" +
                loginVenue?.venId + "&mkid=" + merchandiseId

        val popup = SharePopup(false, this)
        popup.setOnShareListener(object : SharePopup.OnShareListener {
            override fun onShareWeChat() {
                // Both share targets send the same title, text, picture and link. Only the
                // platform name given to ShareTypeManager differs.
                ShareTypeManager(Wechat.NAME).shareWebPager(cardName, merchandiseName, picUrl, url)
            }

            override fun onShareWeChatMoments() {
                ShareTypeManager(WechatMoments.NAME).shareWebPager(cardName, merchandiseName, picUrl, url)
            }
        })
        // The popup is shown through XPopup, like the item menu popup.
        XPopup.Builder(this).asCustom(popup).show()
    }

    companion object {
        /**
         * Needs only a Context and carries no extras. The list is always loaded fresh by onResume.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BargainListActivity::class.java))
        }
    }
}
