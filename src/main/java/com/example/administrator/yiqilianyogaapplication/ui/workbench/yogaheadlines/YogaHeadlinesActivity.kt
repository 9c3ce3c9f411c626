/*
 * Shows a paged list of yoga headlines with pull-to-refresh and load-more, and opens a details
 * screen when an item is tapped. initView builds the adapter, the trailing load-state helper and
 * the listeners. initData then asks for the first page and starts collecting the view model's
 * state. Pull-to-refresh requests with true, and the footer requests the next page with false.
 * Each emitted state updates the list, the footer and the refresh indicator, all of which read the
 * binding that getLayoutView assigns.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityYogaHeadlinesBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines.adapter.YogaHeadlinesAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class YogaHeadlinesActivity : Hilt_YogaHeadlinesActivity() {

    private lateinit var binding: ActivityYogaHeadlinesBinding
    /**
     * Obtained through the viewModels delegate, so the same view model and its state survive
     * configuration changes.
     */
    private val viewModel by viewModels<YogaHeadlinesViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityYogaHeadlinesBinding.inflate(layoutInflater)
        return binding.root
    }
    private lateinit var mAdapter: YogaHeadlinesAdapter
    private lateinit var helper: QuickAdapterHelper

    override fun initView() {
        mAdapter = YogaHeadlinesAdapter()
        // Without this, the empty layout set in the Empty branch would never be shown.
        mAdapter.isStateViewEnable = true

        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    //加载更多
                    viewModel.getHeadlinesData(false)
                }

                override fun onFailRetry() {
                    viewModel.getHeadlinesData(false)
                }

                // Blocks load-more while pull-to-refresh runs, so the first page and a later page
                // are never requested at the same time.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

            }
        ).build()
        binding.mRvYogaHeadlines.apply {
            layoutManager = LinearLayoutManager(context)
            // Uses the helper's concatenated adapter rather than mAdapter, so the trailing
            // load-state footer is attached below the items.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // The click is debounced against rapid taps, and getItem can return null, in which case
        // nothing opens.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.apply {
                //跳转
                YogaHeadlinesDetailsActivity.start(
                    this@YogaHeadlinesActivity,
                    this.detailUrl,
                    this.id,
                    this.title
                )
            }
        }
        binding.mRefresh.setOnRefreshListener { viewModel.getHeadlinesData(true) }
    }

    override fun initData() {
        viewModel.getHeadlinesData(true)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collecting while at least CREATED keeps state updates flowing even while the screen
            // is stopped, until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.yogaHeadlinesData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            // Skips the loading dialog when the pull-to-refresh spinner already
                            // shows progress.
                            if (!binding.mRefresh.isRefreshing) {
                                showLoading()
                            }
                        }

                        PageState.Success -> {
                            // A first page replaces the list and a later page appends to it, so a
                            // refresh that returns 10 items leaves exactly those 10.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // Passing true shows the end-of-list footer, which stops further
                            // onLoad calls. Passing false keeps load-more enabled.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and hides
                            // the footer; an empty later page just marks the end of the list.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@YogaHeadlinesActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // The error footer offers a retry that goes through onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }
    }
                    // Runs after every state, so the refresh spinner stops whether the request
                    // succeeded, came back empty or failed.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, YogaHeadlinesActivity::class.java))
    }
}
}
