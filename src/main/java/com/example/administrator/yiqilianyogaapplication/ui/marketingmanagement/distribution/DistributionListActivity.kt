/*
 * Shows a paged list of distribution items, each opening a preview on tap or a poster page from
 * its button. The view model's distributionListData stream is the single source of list updates:
 * this activity asks for pages and the collector applies each emitted state to the adapter, the
 * trailing footer and the pull-to-refresh view. A request with true reloads from the first page
 * and one with false asks for the next page. The refresh view's refreshing flag is shared state
 * that blocks footer paging while a reload runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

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
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDistributionListBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingPreviewActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.DistributionListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Describe : 分销列表页面 海报列表上一级目录
 */
@AndroidEntryPoint(AppActivity::class)
class DistributionListActivity : Hilt_DistributionListActivity() {

    /**
     * Scoped to this activity; every list change arrives through its distributionListData flow.
     */
    private val viewModel by viewModels<DistributionListViewModel>()

    /**
     * Assigned in getLayoutView, so it must not be read before that call.
     */
    lateinit var binding: ActivityDistributionListBinding

    /**
     * Wraps mAdapter with a trailing load-state footer; the RecyclerView gets helper.adapter, not
     * mAdapter, so the footer is shown.
     */
    lateinit var helper: QuickAdapterHelper
    lateinit var mAdapter: DistributionListAdapter

    override fun getLayoutView(): View {
        binding = ActivityDistributionListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = DistributionListAdapter().apply {
            // Lets the adapter show a state view such as layout_empty in place of rows.
            isStateViewEnable = true
        }

        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            // Retry after a failed page and the normal scroll-to-end load both ask for the next
            // page.
            override fun onFailRetry() {
                viewModel.getDistributionList(false)
            }

            override fun onLoad() {
                viewModel.getDistributionList(false)
            }

            // While pull-to-refresh is running, the footer cannot start a next-page load that
            // would race the first-page reload.
            override fun isAllowLoading(): Boolean {
                return !binding.mRefresh.isRefreshing
            }

        }).build()

        binding.mRvDistribution.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = helper.adapter
        }

        // getItem can return null for a stale position, and then the tap is ignored.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnDebouncedItemClick
            MarketingPreviewActivity.start(
                this,
                5, item.aid, item.cardName, item.pictop
            )
        }
        // Only taps on the mBtnPoster child view land here, and the whole item is passed on.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnPoster) { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@addOnDebouncedChildClick
            PosterPageActivity.start(this, 5, item)
        }

        // Reloads from the first page; the spinner is stopped by the collector after the next
        // emitted state.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getDistributionList(true)
        }
    }

    override fun initData() {
        // The first-page request is issued before collection starts.
        viewModel.getDistributionList(true)
        setDistributionListData()
    }

    private fun setDistributionListData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it
            // drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.distributionListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the rows, shows the empty layout and
                            // hides the footer; an empty later page only marks the footer as
                            // having no more data.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@DistributionListActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // A failed later page keeps the rows shown and lets the footer retry it.
                            if (!it.isFirst) {
                                helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                            }
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // The first page replaces the rows and later pages append. For
                            // example, hasNotMore true leaves the footer in its no-more-data
                            // state.
                            if (it.isFirst) mAdapter.submitList(it.listData) else mAdapter.addAll(it.listData)
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                    }
                    // Checked after every state, loading ones included, so the spinner stops on
                    // whichever state arrives first.
                    if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                }
            }
        }
    }

    companion object {
        /**
         * Opens the list with no extras, because the page loads its own data.
         */
        fun start(context: Context) {
            val intent = Intent(context, DistributionListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
