/*
 * Shows a paged list of return-visit reminders with pull-to-refresh and a footer that loads
 * further pages. initView wires the adapter, the load-more footer and the row click actions.
 * initData asks the view model for the first page and starts collecting its state flow. The view
 * model is called with true for a first page or refresh and false for a later page. Each emitted
 * state carries isFirst, so setData knows whether to replace the list or append to it. Tapping the
 * head picture opens visitor details for role "0" or "1", membership details for "10", and nothing
 * for any other role.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityReturnVisitReminderBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.ReturnVisitReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ReturnVisitReminderActivity : Hilt_ReturnVisitReminderActivity() {

    companion object {
        /**
         * Opens the screen with no extras.
         */
        fun start(context: Context) = context.startActivity(
            Intent(
                context, ReturnVisitReminderActivity::class.java
            )
        )
    }

    private val viewModel : ReturnVisitReminderViewModel by viewModels()

    lateinit var binding: ActivityReturnVisitReminderBinding
    lateinit var helper: QuickAdapterHelper
    lateinit var mAdapter: ReturnVisitReminderAdapter

    override fun getLayoutView(): View {
        binding = ActivityReturnVisitReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ReturnVisitReminderAdapter()
        // Enables the state view, so the empty layout set for an empty first page is drawn in
        // place of rows.
        mAdapter.isStateViewEnable = true

        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    viewModel.getReturnVisitReminderData(false)
                }

                override fun onFailRetry() {
                    viewModel.getReturnVisitReminderData(false)
                }

                // Keeps the footer from loading while pull-to-refresh runs, so a later page is not
                // appended during a first-page reload.
                override fun isAllowLoading(): Boolean = !binding.mRefresh.isRefreshing

            })
            .build()
        binding.mRvReturnVisitReminder.run {
            layoutManager = LinearLayoutManager(context)
            // The helper's adapter wraps mAdapter together with the footer, and setting mAdapter
            // directly would drop the footer.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0f).setTopDecoration(true)
            )
        }
        //用户头像
        mAdapter.addOnDebouncedChildClick(R.id.mIvHeadPic){_,_,position ->
            mAdapter.getItem(position)?.run { when(urole){
                //visitor
                "0"->VisitorDetailsActivity.start(this@ReturnVisitReminderActivity,userId)

                "1"->VisitorDetailsActivity.start(this@ReturnVisitReminderActivity,userId)

                "10"->MembershipDetailsActivity.start(this@ReturnVisitReminderActivity,userId)
            } }

        }

        //短信
        mAdapter.addOnDebouncedChildClick(R.id.mIvSendSMS){_,_,position ->
            mAdapter.getItem(position).let {
                // Opens the SMS composer for the row's moblie with an empty message body.
                PhoneUtils.sendSms(it?.moblie.toString(),"")
            }

        }

        //电话
        mAdapter.addOnDebouncedChildClick(R.id.mIvCall){_,_,position ->
            mAdapter.getItem(position).let {
                // Opens the dialer with the row's number filled in, leaving the user to place the
                // call.
                PhoneUtils.dial(it?.moblie.toString())
            }

        }

        //刷新
        binding.mRefresh.setOnRefreshListener {
            // Passing true reloads from the first page, and the resulting state replaces the whole
            // list.
            viewModel.getReturnVisitReminderData(true)
        }
    }

    override fun initData() {
        viewModel.getReturnVisitReminderData(true)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            viewModel.returnVisitData.collect{
                // Any emitted state ends a running pull-to-refresh, so the spinner stops whether
                // the load succeeded, failed or came back empty.
                if (binding.mRefresh.isRefreshing) {
                    binding.mRefresh.finishRefresh()
                }
                when(it.pageState){
                    //展示loading
                    PageState.ShowLoading -> showDialog()

                    //失败
                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!it.isFirst)
                            // An error on the first page only hides the dialog and leaves the
                            // current list and footer as they were.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }

                    PageState.HideLoading -> hideDialog()

                    //空状态
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page clears the list, shows layout_empty and hides the
                        // footer. An empty later page instead marks the end of the list, so no
                        // further pages are requested.
                        if (it.isFirst){
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@ReturnVisitReminderActivity,R.layout.layout_empty)
                            helper.trailingLoadState = LoadState.None
                        }else{
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        // A first page replaces the list, and a later page is appended after the
                        // rows already shown.
                        if (it.isFirst) mAdapter.submitList(it.listData) else mAdapter.addAll(it.listData)

                        //完成非空加载时，根据是否还有更多数据
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)

                    }
                }
            }
        }
    }
}
