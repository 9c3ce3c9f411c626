/*
 * Shows a paged, pull-to-refresh list of messages, marks an item read when it is tapped, and opens
 * a screen chosen by the item's type and content type. initView builds the adapter, the trailing
 * load-more helper and the click handling, and initData starts collecting the view model's
 * messageList flow. onResume and pull-to-refresh request a first page, while scrolling to the
 * footer requests the next page. Each emitted state updates the rows, the footer state or the
 * status layout, and then ends any running refresh animation.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentAllMessageBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.CardOpenReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.CourseCancellationReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.LeaveExpireRemindActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberAnniversaryReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberBirthdayReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberCardBalanceReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberCardExpirationReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.NoClassesManyDayReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.PrivateAppointmentRemindActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.PrivateCancelAppointmentRemindActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.ReturnVisitReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.SendMemberCardReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageBrowserActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageViewModel
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.adapter.MessageAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.VenueOperationDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The generated Hilt_AllMessageFragment base stands in for AppFragment, so the class extends it
 * instead of AppFragment directly.
 */
@AndroidEntryPoint(AppFragment::class)
class AllMessageFragment : Hilt_AllMessageFragment<MainActivity>(), StatusAction {

    /**
     * Assigned in getLayoutView; initView, getStatusLayout and the collector all read it, so
     * getLayoutView has to run before them.
     */
    private lateinit var binding: FragmentAllMessageBinding

    private val viewModel: MessageViewModel by viewModels()
    /**
     * Holds the rows; setMessageListData replaces or appends to it depending on whether a first
     * page or a later page arrived.
     */
    private lateinit var mAdapter: MessageAdapter
    /**
     * Wraps mAdapter with the load-more footer; helper.adapter, not mAdapter, is what the
     * RecyclerView displays.
     */
    private lateinit var helper: QuickAdapterHelper

    companion object {
        fun newInstance(): AllMessageFragment {
            return AllMessageFragment().apply {}
        }
    }

    override fun getLayoutView(): View {
        binding = FragmentAllMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * StatusAction's showLoading, showError and showComplete draw into this layout.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initView() {
        mAdapter = MessageAdapter()
        // Needed so the empty layout set in the collector is shown when a first page comes back
        // empty.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // false asks for the next page, which the collector then appends.
                    getData(false)
                }
                override fun onFailRetry() {}
                // Load-more is refused while pull-to-refresh is running, so a first-page request
                // and a next-page request do not overlap.
                override fun isAllowLoading(): Boolean = !binding.mRefresh.isRefreshing
            }).build()
        binding.mRvMessage.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
        }
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }

        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val data = mAdapter.getItem(position)
            data?.let { bean ->
                // Mark unread messages as read on open
                if(bean.yidu == 0){
                    viewModel.setMessageRead(bean.id)
                    bean.yidu = 1
                }
                // Notified with the payload "read" instead of a plain change, so the adapter can
                // rebind only that part of the row.
                mAdapter.notifyItemChanged(position,"read")
                // Example: type "0" with contentType "1" goes to jumpPage(bean.msgType), and type
                // "1" with contentType "4" opens VenueOperationDetailsActivity with bean.content.
                // Any pair not listed only marks the item read.
                when(bean.type){
                    "0" -> {
                        when(bean.contentType){
                            "1" -> jumpPage(bean.msgType)
                            "2" -> attachActivity?.let {
                                MessageDetailsActivity.start(it,bean)
                            }
                            "3" -> attachActivity?.let {
                                // For type "0" the browser title comes from messTypeName, while
                                // types "1" and "2" pass bean.title.
                                MessageBrowserActivity.start(it,bean.url,bean.messTypeName)
                            }
                        }
                    }
                    "1" -> {
                        when(bean.contentType){
                            "2" -> attachActivity?.let {
                                MessageDetailsActivity.start(it,bean)
                            }
                            "3" -> attachActivity?.let {
                                MessageBrowserActivity.start(it,bean.url,bean.title)
                            }
                            "4" -> attachActivity?.let {
                                VenueOperationDetailsActivity.start(it,bean.content)
                            }
                        }
                    }
                    "2" -> {
                        // Two separate checks on the same field, so at most one of them opens a
                        // screen.
                        if(bean.contentType == "2") attachActivity?.let {
                            MessageDetailsActivity.start(it,bean)
                        }
                        if(bean.contentType == "3") attachActivity?.let {
                            MessageBrowserActivity.start(it,bean.url,bean.title)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        setMessageListData()
    }

    /**
     * Reloads the first page on every resume, so returning from a detail screen shows fresh read
     * states.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh:Boolean){
        // The first argument is always 3 here; isRefresh decides whether a first page or the next
        // page is requested.
        viewModel.getMessageList(3, isRefresh)
    }

    /**
     * Maps msgType to a reminder screen. "10" to "12" and any other value open nothing, and
     * nothing opens once the fragment has no attached activity.
     */
    private fun jumpPage(type: String){
        attachActivity?.let {
            when(type){
                "1"-> MemberCardExpirationReminderActivity.start(it)
                "2"-> MemberCardBalanceReminderActivity.start(it)
                "3"-> MemberBirthdayReminderActivity.start(it)
                "4"-> NoClassesManyDayReminderActivity.start(it)
                "5"-> MemberAnniversaryReminderActivity.start(it)
                "6"-> CourseCancellationReminderActivity.start(it)
                "7"-> SendMemberCardReminderActivity.start(it)
                "8"-> ReturnVisitReminderActivity.start(it)
                "9"-> PrivateAppointmentRemindActivity.start(it)
                "13"-> CardOpenReminderActivity.start(it)
                "14"-> LeaveExpireRemindActivity.start(it)
                "15"-> PrivateCancelAppointmentRemindActivity.start(it)
            }
        }

    }

    private fun setMessageListData(){
        // Collection runs while the fragment is at least CREATED and stops when it is destroyed,
        // so initData should start it only once.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.messageList.collect{
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the rows, shows the empty layout and
                            // hides the footer. An empty later page only marks the end of the list
                            // with NotLoading(true).
                            if(it.isFirst){
                                mAdapter.submitList(emptyList())
                                attachActivity?.let { it1 ->
                                    mAdapter.setStateViewLayout(it1, R.layout.layout_empty)
                                }
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }

                        }
                        PageState.Error -> {
                            // Retry from the error view reloads the first page, the same as
                            // pull-to-refresh.
                            showError(object : StatusLayout.OnRetryListener{
                                override fun onRetry(layout: StatusLayout) {
                                    getData(true)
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
                            if(it.isFirst){
                                // A first page replaces all rows, and later pages are appended
                                // after the existing ones.
                                mAdapter.submitList(it.listData)
                            }else{
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore true puts the footer in its end state so no further
                            // onLoad fires; false leaves it ready to load again.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                    // Runs after every state, including Error and ShowLoading, so a refresh
                    // spinner never stays open once any result arrives.
                    if(binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                }
            }
        }

    }

}
