/*
 * Shows a paged list of online courses for one member, whose id arrives as the "userId" intent
 * extra. initView wraps the list adapter in a QuickAdapterHelper that adds a trailing load-more
 * footer. initData reads the id, requests the first page and starts collecting the view model's
 * state. Each state then toggles loading, replaces or appends rows, or updates the footer. Any
 * running pull-to-refresh is finished after each state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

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
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityOnlineCourseBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.OnlineCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.OnlineCourseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class OnlineCourseActivity : Hilt_OnlineCourseActivity() {
    lateinit var binding: ActivityOnlineCourseBinding
    val viewModel by viewModels<OnlineCourseViewModel>()
    lateinit var mAdapter: OnlineCourseAdapter
    lateinit var helper: QuickAdapterHelper
    private var mMembershipUserId:String = ""

    companion object {
        /**
         * The "userId" key written here must match the key read in initData.
         */
        fun start(context: Context, userId: String) {
            var intent=Intent(context, OnlineCourseActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityOnlineCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = OnlineCourseAdapter()
        // Lets the empty layout set in the Empty branch show when the list has no rows.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Passing false tells this request apart from the first-page call in initData,
                // which omits the flag; onFailRetry repeats the same request.
                override fun onLoad() {
                    viewModel.onlineCourseData(mMembershipUserId, false)
                }

                override fun onFailRetry() {
                    viewModel.onlineCourseData(mMembershipUserId, false)
                }

                // Blocks load-more while pull-to-refresh is running, so the two requests do not
                // overlap.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }
            })
            .build()
        binding.mRvOnline.layoutManager = LinearLayoutManager(binding.mRvOnline.context)
        // Uses helper.adapter rather than mAdapter so the trailing footer is part of the list.
        binding.mRvOnline.adapter = helper.adapter
    }

    override fun initData() {
        getString("userId")?.let {
            mMembershipUserId=it
        }
        // The first-page request is sent before setData starts collecting the state.
        viewModel.onlineCourseData(mMembershipUserId)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and ends only
            // on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.onlineCourse.collect { uiStates ->
                    when (uiStates.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.Success -> {
                            // A first page replaces any existing rows, for example after a
                            // refresh; later pages are appended.
                            if (uiStates.isFirst) {
                                mAdapter.submitList(uiStates.listData)
                            } else {
                                mAdapter.addAll(uiStates.listData)
                            }
                            // When hasNotMore is true, the footer shows end of list and onLoad
                            // stops being triggered.
                            helper.trailingLoadState = LoadState.NotLoading(uiStates.hasNotMore)
                        }
                        PageState.Error -> {
                            helper.trailingLoadState = LoadState.Error(Throwable(uiStates.errorMsg))
                        }

                        PageState.Empty -> {
                            // An empty first page clears the rows, shows the empty layout and
                            // hides the footer. An empty later page only marks the end of the
                            // list.
                            if (uiStates.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@OnlineCourseActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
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
}
