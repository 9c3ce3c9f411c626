/*
 * Shows a paged list of notices, opens a notice's details on tap and opens the add screen from the
 * title bar's right button. The activity inflates its binding, builds the adapter with a trailing
 * load-more footer, and collects the view model's notice-list stream. Each emission carries a page
 * state that decides whether to show loading, replace or append rows, show the empty layout, or
 * show an error with retry. The first page is requested on every resume, pull-to-refresh and error
 * retry, while the footer requests the following pages.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityNoticeManagementBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.noticemanagement.adapter.NoticeListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.TopOffsetDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class NoticeManagementActivity : Hilt_NoticeManagementActivity() {
    /**
     * Created lazily on first access; refresh, resume, retry and the footer all send their page
     * requests through this single instance.
     */
    private val viewModel by viewModels<NoticeManagementViewModel>()
    private lateinit var binding: ActivityNoticeManagementBinding
    private lateinit var mAdapter: NoticeListAdapter
    private lateinit var helper: QuickAdapterHelper

    companion object {
        /**
         * No extras are passed, because the screen requests its own data when it resumes.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeManagementActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        // The binding is set here and read later by initView and the collector, so this inflation
        // has to come first.
        binding = ActivityNoticeManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = NoticeListAdapter().apply {
            // Needed so the empty layout set in the Empty branch is shown when the list has no
            // rows.
            isStateViewEnable = true
        }
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                /**
                 * 加载更多
                 */
                override fun onLoad() {
                    // Passes false, while refresh, resume and retry pass true, which sets this
                    // call apart as the next-page request.
                    viewModel.getNoticeList(false)
                }

                /**
                 * 是否允许加载更多
                 */
                override fun isAllowLoading(): Boolean {
                    // Keeps the footer from requesting a next page while a pull-to-refresh is
                    // reloading the first page.
                    return !binding.mRefresh.isRefreshing
                }

                /**
                 * 加载失败后的重试
                 */
                override fun onFailRetry() {

                }
            }).build()
        binding.mRvNotice.apply {
            layoutManager = LinearLayoutManager(context)
            // The helper's combined adapter is attached instead of mAdapter, so the load-more
            // footer appears after the rows.
            adapter = helper.adapter
            addItemDecoration(
                TopOffsetDecoration(
                    ContextCompat.getColor(
                        context, R.color.color_A0A0A0
                    )
                ).setHorizontalPadding(ConvertUtils.dp2px(15f))
            )
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            NoticeDetailsActivity.start(this, item)
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getNoticeList(true)
        }
    }

    override fun initData() {
        setNoticeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the add or details screens reloads the list
        // from the first page.
        viewModel.getNoticeList(true)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // A notice added there shows up because onResume reloads the list on return.
        AddNoticeActivity.start(this)
    }

    private fun setNoticeData() {
        lifecycleScope.launch {
            // CREATED keeps the collection running until the activity is destroyed, so emissions
            // that arrive while it is stopped still update the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.noticeListData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.Success -> {
                            if (it.isFirst) {
                                // A first page replaces all rows. A later page is appended after
                                // the rows already shown.
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // With hasNotMore true, the footer shows the end of the list and stops
                            // calling onLoad. With false, it stays ready to load the next page.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and hides
                            // the footer; an empty later page keeps the rows and only marks the end
                            // of the list.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@NoticeManagementActivity, R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // Retry reloads from the first page, even when the failed request was
                            // for a later page.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getNoticeList(true)
                                }
                            }, it.errorMsg)
                        }
                    }
                    // This runs after every branch, whatever the page state, so the refresh
                    // indicator stops on the first emission after a pull-to-refresh.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

}
