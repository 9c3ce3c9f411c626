/*
 * Shows a paged list of consumption queue-up entries with pull-to-refresh, a load-more footer and
 * per-item actions. Pages are requested from the view model on resume, on refresh and when the
 * footer asks for more. Results are collected from the view model's list flow and applied to the
 * adapter and footer state. A switch tap flips the item's stat at once and sends the request, and
 * a second flow reports failed positions so the flip is undone. The more button opens a bottom
 * menu for edit, delete and poster generation.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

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
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityConsumptionQueueUpListBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFeeListData
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.ConsumptionQueueUpChooseMarketingActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter.ConsumptionQueueUpListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ConsumptionQueueUpListActivity : Hilt_ConsumptionQueueUpListActivity() {

    private val viewModel: ConsumptionQueueUpListViewModel by viewModels()

    private lateinit var binding: ActivityConsumptionQueueUpListBinding
    private lateinit var mAdapter: ConsumptionQueueUpListAdapter
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityConsumptionQueueUpListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ConsumptionQueueUpListAdapter()
        // Must be enabled, or the empty layout set by the collector on an empty first page would
        // never show.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Passes false for a continuation page, whereas the refresh, resume and
                    // error-retry paths pass true to reload from the first page.
                    viewModel.getConsumptionFee(false)
                }

                override fun onFailRetry() {

                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while pull-to-refresh runs, so a next-page result cannot be
                    // appended to a list that the refresh is about to replace.
                    return !binding.mRefresh.isRefreshing
                }

            })
            .build()
        binding.mRvConsumptionQueueUp.apply {
            layoutManager = LinearLayoutManager(context)
            // Uses the helper's wrapped adapter; setting mAdapter directly would drop the trailing
            // load-state footer.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f)
                    .setColor(ContextCompat.getColor(context, R.color.color_F3F3F3))
                    .setTopDecoration(true)
            )
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnMore) { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                it.showPopup()
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mSwbShow) { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                // Flips stat before the request so the switch reacts at once; "1" becomes "2", and
                // any other value, such as "2" or "0", becomes "1". The position is sent along so
                // that a failure can be undone on the same row.
                it.stat = if (it.stat == "1") "2" else "1"
                viewModel.consumptionFreeSwitch(it.stat, it.id, position)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mTvCheckOrder) { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                ConsumptionQueueUpOrderDetailsActivity.start(this@ConsumptionQueueUpListActivity, it.id)
            }
        }

        // Only starts the reload; the spinner is stopped later in the list collector once the view
        // model emits.
        binding.mRefresh.setOnRefreshListener{
            viewModel.getConsumptionFee(true)
        }
    }

    override fun initData() {
        setConsumptionFeeData()
        setConsumptionFreeSwitchData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every return to the screen, including the first display, so
        // entries added or edited in other screens appear.
        viewModel.getConsumptionFee(true)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Opens the add screen with no entry, unlike the edit menu item, which passes the selected
        // entry.
        AddConsumptionQueueUpActivity.start(this)
    }

    /**
     * Declared as an extension so the menu callbacks reach the clicked entry's fields through
     * this@showPopup.
     */
    private fun ConsumptionFeeListData.showPopup() {
        GeneralBottomMenuPopup(
            this@ConsumptionQueueUpListActivity,
            "编辑",
            "删除",
            "生成海报"
        ).apply {
            setOnCardBottomPopupMenuListener(object :
                GeneralBottomMenuPopup.OnCardBottomPopupMenuListener {
                override fun onMenuClick(position: Int, menuName: String) {
                    // Dispatches on the label text, so these strings must match the labels passed
                    // to the popup above.
                    when (menuName) {
                        "删除" -> {
                            MessageDialog.show("删除提示", "确定要删除该活动吗？", "确定", "取消")
                                .setTitleTextInfo(
                                    TextInfo().setFontSize(15).setBold(true)
                                )
                                .setMessageTextInfo(
                                    TextInfo().setFontSize(14)
                                )
                                .setOkButtonClickListener { baseDialog, v ->
                                    viewModel.deleteConsumptionFree(this@showPopup.id)
                                    false
                                }
                        }
                        "生成海报" -> ConsumptionQueueUpChooseMarketingActivity.start(
                           this@ConsumptionQueueUpListActivity,
                            this@showPopup.mbId
                        )
                        "编辑" -> AddConsumptionQueueUpActivity.start(
                            this@ConsumptionQueueUpListActivity,
                            this@showPopup
                        )
                    }
                }
            }
            )
        }.run {
            // Inside run, this is the configured menu popup rather than the activity, and it is
            // shown as a custom XPopup.
            XPopup.Builder(this@ConsumptionQueueUpListActivity)
                .asCustom(this)
                .show()
        }
    }

    private fun setConsumptionFreeSwitchData() {
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped, so results that arrive in
            // the background still reach the adapter; collection is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Emits the position of the item whose switch request failed
                viewModel.consumptionFreeSwitch.collect {
                    // Flips stat back, undoing the click handler's flip. Assumes the emitted
                    // position is still valid in items, so a refresh that shrinks the list before
                    // the emission arrives would index out of range.
                    mAdapter.items[it].stat = if (mAdapter.items[it].stat == "1") "2" else "1"
                    // Passes a payload so the adapter can rebind the row partially instead of
                    // fully.
                    mAdapter.notifyItemChanged(it, "open")
                }
            }
        }
    }

    private fun setConsumptionFeeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.consumptionFreeList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page means there are no entries at all: the list is
                            // cleared, the empty layout is shown and the footer is hidden. An
                            // empty later page instead marks the end of the data.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@ConsumptionQueueUpListActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        // The retry action reloads from the first page instead of repeating the
                        // failed page request.
                        PageState.Error -> showError(
                            {
                                viewModel.getConsumptionFee(true)
                            }, it.errorMsg
                        )
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> {
                            if (it.isFirst) {
                                // A first page replaces the whole list, while later pages are
                                // appended to the rows already shown.
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // Passing true shows the end-of-data footer and stops further onLoad
                            // calls; passing false keeps load-more active.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }

                    // Runs after every emission, including loading-state ones, so the refresh
                    // spinner stops once the view model responds in any state.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Opens the list without extras, since the screen loads all of its data itself on resume.
         */
        fun start(context : Context) {
            context.startActivity(
                Intent(context,ConsumptionQueueUpListActivity::class.java)
            )
        }
    }
}
