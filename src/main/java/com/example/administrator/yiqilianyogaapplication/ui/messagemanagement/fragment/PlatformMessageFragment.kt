/*
 * Shows the platform message list in a RecyclerView with pull-to-refresh and trailing load-more,
 * driven by MessageViewModel. initView builds the adapter and the load-more wrapper. initData
 * starts collecting viewModel.messageList, and onResume triggers a fresh load. Every emitted state
 * then updates the list contents, the trailing footer and the status layout. Tapping an item marks
 * it read, both locally and through the view model, and may open a screen chosen by its
 * contentType.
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
import com.example.administrator.yiqilianyogaapplication.http.bean.MessageListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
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
 *    desc   : 平台消息
 */
@AndroidEntryPoint(AppFragment::class)
class PlatformMessageFragment : Hilt_PlatformMessageFragment<MainActivity>(),
    StatusAction {

    /**
     * Assigned in getLayoutView, which must run before getStatusLayout or initView touch it.
     */
    lateinit var binding: FragmentAllMessageBinding
    lateinit var mAdapter: MessageAdapter
    /**
     * Wraps mAdapter with a trailing load-more footer; helper.adapter, not mAdapter, is what the
     * RecyclerView is given.
     */
    lateinit var helper: QuickAdapterHelper
    val viewModel: MessageViewModel by viewModels()

    companion object {
        fun newInstance(): PlatformMessageFragment = PlatformMessageFragment()
    }


    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun getLayoutView(): View {
        binding = FragmentAllMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        mAdapter = MessageAdapter()
        // Lets the layout_empty view set in the Empty branch appear when the list has no items.
        mAdapter.isStateViewEnable = true
        helper =
            QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {


                // Requests the next page; the result arrives through messageList with isFirst
                // false and is appended.
                override fun onLoad() {
                    getData(false)
                }

                override fun onFailRetry() {

                }
                // Blocks load-more while a pull-to-refresh is running, so a page request does not
                // overlap a refresh.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }
            }).build()


        binding.mRvMessage.layoutManager = LinearLayoutManager(binding.mRvMessage.context)
        binding.mRvMessage.adapter = helper.adapter
        // The refresh spinner is not stopped here but in the collector, after whatever state comes
        // back.
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }

        mAdapter.setOnDebouncedItemClick { quickAdapter, view, i ->
            val item: MessageListBean? = mAdapter.getItem(i)
            item?.let {
                // Only items with yidu 0 call setMessageRead. Setting yidu to 1 locally avoids
                // repeat calls on later taps, and the "read" payload rebinds the row with the new
                // value.
                if(it.yidu==0){
                    viewModel.setMessageRead(it.id)
                    it.yidu=1
                }
                mAdapter.notifyItemChanged(i,"read")
                // Only type "1" items navigate. contentType "2" passes the whole item, "3" passes
                // url and title, and "4" passes content; any other value just marks the item read.
                if (it.type == "1") {
                    when (it.contentType) {
                        "2" -> {
                            // If the fragment has no attached activity, nothing is opened.
                            attachActivity?.let { it1 ->
                                MessageDetailsActivity.start(it1, it)
                            }
                        }

                        "3" -> {
                            attachActivity?.let { it1 ->
                                MessageBrowserActivity.start(it1,  it.url, it.title)
                            }
                        }

                        "4" -> {//点位运营指南
                            attachActivity?.let { it1 ->
                                VenueOperationDetailsActivity.start(it1, it.content)
                            }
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
     * Reloads from the first page on each resume, so read states changed elsewhere show up after
     * returning.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    /**
     * 消息列表
     */
    fun getData(isRefresh: Boolean) {
        // Refresh and load-more both end here; the response is only seen through the messageList
        // flow.
        viewModel.getMessageList(1,isRefresh)
    }

    private fun setMessageListData() {
        lifecycleScope.launch {
            // Collects while the lifecycle is at least CREATED; collection stops when it falls
            // below that state and restarts if it returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.messageList.collect {state ->
                    when (state.pageState) {


                        PageState.Success -> {
                            // isFirst true replaces the list, false appends a page. hasNotMore
                            // tells the footer whether the end has been reached.
                            if (state.isFirst) {
                                mAdapter.submitList(state.listData)
                            } else {
                                mAdapter.addAll(state.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(state.hasNotMore)
                        }

                        // An empty first page clears the list, shows layout_empty and hides the
                        // footer; an empty later page just marks the end with NotLoading(true).
                        PageState.Empty -> {
                            if (state.isFirst) {
                                mAdapter.submitList(emptyList())
                                attachActivity?.let {
                                    mAdapter.setStateViewLayout(it, R.layout.layout_empty)
                                }

                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // The retry reloads from the first page, as a refresh would.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    getData(true)
                                }
                            }, state.errorMsg)
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }
                    }
                    // Runs after every state, so a refresh spinner stops on the first state that
                    // arrives, even ShowLoading.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
