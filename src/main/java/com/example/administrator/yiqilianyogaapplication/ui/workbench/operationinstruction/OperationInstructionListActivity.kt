/*
 * Shows operation instructions as a paged two-column grid that refreshes on pull and loads more
 * pages on scroll. The view model fetches pages and publishes each result on a flow, which the
 * activity collects to update the adapter and the trailing load-more footer. The initial load and
 * pull-to-refresh call the view model with true, while the footer asks for more with false.
 * Because the collector uses mAdapter and helper, initView must set them before initData starts
 * collecting. Tapping an item opens the player screen with that item's url, cover and title.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityOperationInstructionListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction.adapter.OperationInstructionListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 操作说明--列表
 */
@AndroidEntryPoint(AppActivity::class)
class OperationInstructionListActivity : Hilt_OperationInstructionListActivity() {
    /**
     * Inflated in getLayoutView; every later callback reads views through it.
     */
    private lateinit var binding: ActivityOperationInstructionListBinding

    private val viewModel: OperationInstructionListViewModel by viewModels()
    private lateinit var mAdapter: OperationInstructionListAdapter
    /**
     * Wraps mAdapter with a trailing load-state footer, and the RecyclerView is given
     * helper.adapter so that footer is shown.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityOperationInstructionListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = OperationInstructionListAdapter().apply {
            isStateViewEnable = true
        }

        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object :

                TrailingLoadStateAdapter.OnTrailingListener {

                override fun onLoad() {
                    // Passes false, unlike the initial load and refresh, which pass true.
                    viewModel.getOperationInstruction(false)
                }

                override fun onFailRetry() {
                    // Retries the same way as a normal load-more after the footer showed an Error
                    // state.
                    viewModel.getOperationInstruction(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while pull-to-refresh runs, so a next-page request does not
                    // overlap a reload.
                    return !binding.mRefresh.isRefreshing
                }
            }).build()

        binding.mRvOperationInstruction.run {
            layoutManager = QuickGridLayoutManager(context, 2)
            adapter = helper.adapter
            addItemDecoration(
                GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f)
                    .setNoShowSpace(0, -1)
            )
        }

        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.run {
                OperationInstructionPlayerActivity.start(
                    this@OperationInstructionListActivity,
                    url,
                    coverURL,
                    title
                )
            }
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getOperationInstruction(true)
        }

    }

    override fun initData() {
        viewModel.getOperationInstruction(true)
        setOperationInstructionData()
    }

    private fun setOperationInstructionData() {
        lifecycleScope.launch {
            // CREATED keeps collecting while the screen is stopped and only cancels when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.operationInstructionList.collect {
                    when (it.pageState) {
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> {
                            // A first page replaces the whole list, and later pages are appended.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore set to true marks the end of the list, so the footer
                            // shows that and no longer calls onLoad.
                            helper.trailingLoadState =
                                LoadState.NotLoading(
                                    it.hasNotMore
                                )
                        }
                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer. An empty later page only marks the end of the
                            // list.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@OperationInstructionListActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState =
                                    LoadState.None
                            } else {
                                helper.trailingLoadState =
                                    LoadState.NotLoading(
                                        true
                                    )

                            }
                        }
                        PageState.Error -> {
                            // The list is left as it is, and the footer shows the error so the
                            // user can retry.
                            helper.trailingLoadState =
                                LoadState.Error(
                                    Throwable(it.errorMsg)
                                )
                        }
                    }
                    // Runs after every emission, whatever its state, so the refresh spinner always
                    // stops once a result arrives.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }

    }

    companion object {

        /**
         * Opens the list with no extras, so the screen needs no arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, OperationInstructionListActivity::class.java).apply {

            }
            context.startActivity(intent)
        }
    }
}
