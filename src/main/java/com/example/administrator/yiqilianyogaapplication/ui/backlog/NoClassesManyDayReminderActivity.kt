/*
 * Shows a paged list of members who have gone several days without class, with pull-to-refresh and
 * a trailing load-more footer. initView wires the adapter, the footer listener, the refresh
 * handler and the row clicks. initData asks the view model for the first page and then starts
 * collecting its state in setData. Each state carries a pageState, an isFirst flag and list data,
 * which together decide whether rows are replaced or appended and what the footer shows.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityNoClassesManyDayBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.NoClassesManyDayReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

//未上课多日提醒
@AndroidEntryPoint(AppActivity::class)
class NoClassesManyDayReminderActivity :
    Hilt_NoClassesManyDayReminderActivity() {

    /**
     * getNoClassesManyDay is called with true for the initial load and for pull-to-refresh, and
     * with false from the footer's load and retry callbacks.
     */
    private val viewModel by viewModels<NoClassesManyDayReminderViewModel>()

    private lateinit var mAdapter: NoClassesManyDayReminderAdapter
    private lateinit var helper: QuickAdapterHelper

    companion object {
        fun start(context: Context) {
            Intent(context, NoClassesManyDayReminderActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityNoClassesManyDayBinding
    /**
     * binding is lateinit, so this must run before initView or setData read it, or they throw
     * UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        binding = ActivityNoClassesManyDayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = NoClassesManyDayReminderAdapter()
        // Needed so the empty view assigned to stateView in setData is shown when the list has no
        // rows.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getNoClassesManyDay(false)
                }

                // Blocks footer paging while a pull-to-refresh is running, so a next-page request
                // cannot interleave with a first-page reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

                // After a failed later page, the footer retry asks for the next page again, not a
                // full reload.
                override fun onFailRetry() {
                    viewModel.getNoClassesManyDay(false)
                }
            })
            .build()

        binding.mRvNoClassesManyReminder.apply {
            layoutManager = LinearLayoutManager(context)
            // The helper's adapter wraps mAdapter with the footer, so it is attached instead of
            // mAdapter itself.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .paddingHorizontal(0f)
                    .setTopDecoration(true)
            )
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getNoClassesManyDay(true)
        }
        mAdapter.apply {
            // getItem may return null; a null row or a withdrawn member does nothing, and roles
            // other than those listed are ignored too.
            addOnDebouncedChildClick(R.id.mIvHeadPic) { _, _, position ->
                val data = getItem(position)
                //退会不能点击
                if (data != null && data.status != "-1") {
                    when (data.urole) {
                        "10" -> {//普通会员
                            MembershipDetailsActivity.start(this@NoClassesManyDayReminderActivity,data.userId)
                        }
                        "0","1" -> {//体验用户、插花用户
                            VisitorDetailsActivity.start(this@NoClassesManyDayReminderActivity,data.userId)
                        }
                    }
                }
            }
            //短信
            addOnDebouncedChildClick(R.id.mIvSendSMS) { _, _, position ->
                val data = getItem(position)
                // Opens the SMS composer for the row's moblie value, with an empty message body.
                PhoneUtils.sendSms(data?.moblie.toString(), "")
            }
            //电话
            addOnDebouncedChildClick(R.id.mIvCall) { _, _, position ->
                val data = getItem(position)
                PhoneUtils.dial(data?.moblie.toString())
            }
        }
    }

    override fun initData() {
        // The first page is requested before collection starts in setData.
        viewModel.getNoClassesManyDay(true)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Each emitted state is handled in order for as long as lifecycleScope is active.
            viewModel.noClassesManyData.collect {

                // Every state, including ShowLoading, ends a running refresh animation.
                if (binding.mRefresh.isRefreshing) {
                    binding.mRefresh.finishRefresh()
                }

                when (it.pageState) {
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page clears the list and shows the hint view with no
                        // footer; an empty later page only marks the end of paging.
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            val mEmptyView = layoutInflater.inflate(R.layout.layout_backlog_empty_view, FrameLayout(getContext()), false)
                            val mTvBacklogHint = mEmptyView.findViewById<AppCompatTextView>(R.id.mTvBacklogHint)
                            val mBtn = mEmptyView.findViewById<ShapeTextView>(R.id.mBtn)

                            // When disappear_remind is "0", the hint says no reminder is set;
                            // otherwise it names disappear_remind_value as the day threshold.
                            mTvBacklogHint.text = if (it.otherData.disappear_remind=="0"){
                                "您的会员上课很积极哦，暂时没有多日未上课的会员，您未设置会员未上课提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                            }else{
                                "您的会员上课很积极哦，暂时没有多日未上课的会员，您已设置会员连续${it.otherData.disappear_remind_value}天未上课提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                            }

                            mBtn.setOnClickListener {
                                this@NoClassesManyDayReminderActivity.toast("调整")
                            }

                            mAdapter.stateView = mEmptyView
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!it.isFirst)
                            // A first-page error only hides the dialog, so whatever rows were
                            // already shown stay on screen.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }
                    PageState.HideLoading -> {
                        hideDialog()
                    }
                    PageState.ShowLoading -> {
                        showDialog()
                    }
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        if (it.isFirst) {
                            // A first page replaces the rows and a later page appends to them.
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                        // NotLoading(true) shows the end footer and stops further onLoad calls;
                        // NotLoading(false) lets the footer load the next page.
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }
                }
            }
        }
    }
}
