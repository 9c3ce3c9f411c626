/*
 * Shows a paginated list of write-off records from WriteOffListViewModel, with pull-to-refresh and
 * load-more at the end of the list. initView builds the adapter and wires both refresh and
 * load-more to getWriteOffList, passing true for the first page and false for the next one.
 * initData asks for the first page and then collects viewModel.writeOffList. Each emitted
 * pageState drives the loading, error and empty views and the list contents, and isFirst decides
 * whether rows are replaced or appended. The title bar's right button opens a popup menu leading
 * to code scanning, after a camera permission check, or to a commodity settings screen.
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

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityWriteOffListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.adapter.WriteOffListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.ScanCodeVerificationActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.hjq.bar.TitleBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**营销核销列表*/
@AndroidEntryPoint(AppActivity::class)
class WriteOffListActivity : Hilt_WriteOffListActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WriteOffListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityWriteOffListBinding
    /**
     * Scoped to this activity; created on first access.
     */
    val viewModel: WriteOffListViewModel by viewModels()
    private lateinit var mAdapter: WriteOffListAdapter
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityWriteOffListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = WriteOffListAdapter()
        // Needed so the empty layout set on an empty first page is actually shown in place of
        // rows.
        mAdapter.isStateViewEnable = true

        // Wraps mAdapter with a trailing load-state footer; the RecyclerView must get
        // helper.adapter, not mAdapter, or the footer and load-more never appear.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                override fun onLoad() {
                    viewModel.getWriteOffList(false)
                }

                // Blocks load-more while pull-to-refresh runs, so a next-page request cannot
                // overlap a first-page reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

            }).build()

        binding.mRvWriteOff.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = helper.adapter
        }
        // Clicks are debounced; if getItem returns null for the position, nothing opens.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnCheck) { _, _, i ->
            mAdapter.getItem(i)?.let {
                WriteOffDetailsActivity.start(
                    this,
                    it.id
                )
            }
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getWriteOffList(true)
        }
    }

    override fun initData() {
        // The first page is requested before collection starts; the collector then renders
        // whatever state the flow emits.
        viewModel.getWriteOffList(true)
        setWriteOffListData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Menu position 0 checks camera permission before scanning; position 1 opens the commodity
        // settings screen directly.
        val satchelPopup = RightMenuPopup(this, listOf("扫码核销", "商品设置")) { _, position ->
            when (position) {
                0 -> {
                    XXPermissions.with(this).permission(Permission.CAMERA)
                        .request { _, all ->
                            if (!all) {
                                toast("请全部授予权限")
                            } else {
                                ScanCodeVerificationActivity.start(this)
                            }
                        }
                }
                1 -> {
                    DouYinCommoditySettingActivity.start(this)
                }
            }
        }
        // Offsets scale with screen size and truncate. On a 1080×1920 screen, 1080×0.02 = 21.6
        // gives 21 px right, and 1920×0.03 = 57.6 gives 57, negated to 57 px up.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(satchelPopup)
            .show()

    }

    private fun setWriteOffListData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.writeOffList.collect {
                    when (it.pageState) {
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getWriteOffList(true)
                                }
                            }, it.errorMsg)
                        }
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        // On the first page, an empty result clears the rows, shows the empty
                        // layout and hides the footer. On a later page it only marks the end of
                        // pagination.
                        PageState.Empty -> {
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@WriteOffListActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else helper.trailingLoadState =
                                LoadState.NotLoading(endOfPaginationReached = true)
                        }
                        // A first page replaces the list and a later page appends to it.
                        // hasNotMore tells the footer whether further pages can still be loaded.
                        PageState.Success -> {
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState =
                                LoadState.NotLoading(endOfPaginationReached = it.hasNotMore)
                        }
                    }
                    // Runs after every emission, including loading and error states, so the
                    // refresh spinner always stops.
                    if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                }
            }
        }
    }
}
