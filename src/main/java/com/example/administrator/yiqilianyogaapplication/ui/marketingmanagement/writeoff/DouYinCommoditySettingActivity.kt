/*
 * A paged list screen for commodity settings, with pull-to-refresh, trailing load-more and a
 * bottom menu to edit or delete a row. Refresh, onResume and error retry ask the view model for
 * the first page with true, and the trailing loader asks for the next page with false. Results
 * come back only through the view model's douYinCommodityList flow, which is collected once from
 * initData. Each emission's pageState decides whether the adapter is replaced, appended to or
 * shown as empty, and how the load-more footer is set. Every emission also ends a running
 * pull-to-refresh.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff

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
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDouYinCommoditySettingBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCommoditySettingListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.adapter.DouYinCommoditySettingListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ base class on top of AppActivity, and extending it is what lets the by
 * viewModels() delegate get a Hilt-built view model.
 */
@AndroidEntryPoint(AppActivity::class)
class DouYinCommoditySettingActivity : Hilt_DouYinCommoditySettingActivity() {

    companion object{
        fun start(context: Context){
            val intent = Intent(context,DouYinCommoditySettingActivity :: class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutView, so it must not be touched before the base class has asked for the
     * layout.
     */
    lateinit var binding: ActivityDouYinCommoditySettingBinding
    private val viewModel: DouYinCommoditySettingViewModel by viewModels()
    private lateinit var mAdapter: DouYinCommoditySettingListAdapter
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityDouYinCommoditySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = DouYinCommoditySettingListAdapter()
        // Without this, the empty layout set for an empty first page would never be shown.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getDouYinCommodityList(false)
                }

                // Blocks load-more while a pull-to-refresh runs, so a next-page request cannot be
                // appended on top of a first page that is being reloaded.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

                override fun onFailRetry() {
                }
            }).build()

        binding.mRvCommoditySetting.apply {
            layoutManager = LinearLayoutManager(context)
            // helper.adapter wraps mAdapter with the trailing load-state footer, so it is the one
            // attached; attaching mAdapter alone would lose the footer and onLoad.
            adapter = helper.adapter
        }

        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val bean = mAdapter.getItem(position)
            // getItem gives null for a position with no item, and such clicks are ignored.
            bean ?: return@setOnDebouncedItemClick
            showPopup(bean)
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getDouYinCommodityList(true)
        }
    }

    override fun initData() {
        setDouYinCommodityList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page each time the screen comes back to the front, so changes made on
        // the add or edit screen show up.
        viewModel.getDouYinCommodityList(true)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        AddDouYinCommoditySettingActivity.start(this)
    }

    /**
     * 显示底部弹窗
     * */
    private fun showPopup(bean: DouyinCommoditySettingListBean) {
        val popup = GeneralBottomMenuPopup(this,"编辑","删除")
        popup.setOnCardBottomPopupMenuListener(object :GeneralBottomMenuPopup.OnCardBottomPopupMenuListener{
                override fun onMenuClick(position: Int, menuName: String) {
                    // Branches on the label text, so these strings must match the ones passed to
                    // the popup constructor.
                    when(menuName){
                        "编辑"->{
                            AddDouYinCommoditySettingActivity.start(this@DouYinCommoditySettingActivity,bean)
                        }
                        "删除"->{
                            MessageDialog.show("删除提示","确定要删除该商品吗？","确定","取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { _, _ ->
                                    viewModel.deleteDouyinCommodity(bean.id)
                                    // Returning false lets the dialog close once the delete
                                    // request has been handed to the view model.
                                    false
                                }
                        }
                    }
                }
            })
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * 获取抖音商品设置列表数据
     * */
    private fun setDouYinCommodityList(){
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the screen is stopped and is cancelled
            // only when the lifecycle falls below CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.douYinCommodityList.collect{
                    when(it.pageState){
                        PageState.Empty -> {
                            // Example: an empty first page clears the list, shows layout_empty and
                            // hides the footer. An empty later page only marks the end of the data
                            // with NotLoading(true).
                            if (it.isFirst){
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@DouYinCommoditySettingActivity,R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                           showError(object : StatusLayout.OnRetryListener{
                               override fun onRetry(layout: StatusLayout) {
                                   // Retry from the error view reloads from the first page, not
                                   // the page that failed.
                                   viewModel.getDouYinCommodityList(true)
                               }
                           },it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            if (it.isFirst){
                                mAdapter.submitList(it.listData)
                            }else{
                                mAdapter.addAll(it.listData)
                            }
                            // If hasNotMore is true, the footer shows the end of the data and
                            // onLoad stops being called. If it is false, scrolling to the bottom
                            // requests another page.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                    // Checked after every state, including Error and the loading states, so the
                    // refresh spinner never stays on after a request.
                    if (binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
