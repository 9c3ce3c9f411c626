/*
 * Shows a paged message list that MessageViewModel fetches with type argument 2. Pull-to-refresh,
 * every onResume and the error retry reload from the first page. The trailing load footer asks for
 * the next page. Each result comes back through messageList, which setMessageListData collects to
 * replace or extend the adapter and to set the footer state. Clicking an item marks it read and,
 * for some types, opens a detail or browser screen. The collector uses mAdapter and helper, which
 * are created in initView.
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
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageBrowserActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageViewModel
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.adapter.MessageAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *    desc   : 其他消息 Fragment
 */
@AndroidEntryPoint(AppFragment::class)
class OtherMessageFragment : Hilt_OtherMessageFragment<MainActivity>(), StatusAction {

    /**
     * Assigned in getLayoutView; the refresh checks and getStatusLayout read it, so they only work
     * after inflation.
     */
    private lateinit var binding: FragmentAllMessageBinding
    private lateinit var mAdapter: MessageAdapter
    private lateinit var helper: QuickAdapterHelper

    private val viewModel: MessageViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = FragmentAllMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = MessageAdapter()
        // Needed so the empty layout set for an empty first page shows in place of rows.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                override fun onLoad() {
                    // false asks the view model to append the following page instead of
                    // restarting.
                    getData(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks paging while a pull-to-refresh is running, so a reload and an append
                    // never overlap.
                    return !binding.mRefresh.isRefreshing
                }

            })
            .build()
        binding.mRvMessage.layoutManager = LinearLayoutManager(binding.mRvMessage.context)
        // helper.adapter wraps mAdapter together with the trailing footer; setting mAdapter
        // directly would drop the footer.
        binding.mRvMessage.adapter = helper.adapter

        binding.mRefresh.setOnRefreshListener { getData(true) }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                // The server call and the local change happen only while yidu is 0, so clicking
                // the same item again sends no second request.
                if (it.yidu == 0){
                    viewModel.setMessageRead(it.id)
                    it.yidu = 1
                }
                // The "read" payload lets the adapter rebind only part of the row.
                mAdapter.notifyItemChanged(position,"read")
                // Only type "2" navigates: contentType "2" passes the whole item to the details
                // screen, "3" passes url and title to the browser, and any other value only marks
                // the item read.
                if (it.type == "2"){
                    when (it.contentType) {
                        "2" -> {
                            attachActivity?.let { activity -> MessageDetailsActivity.start(activity,it) }
                        }
                        "3" -> {
                            attachActivity?.let {activity -> MessageBrowserActivity.start(activity,it.url,it.title) }
                        }
                    }
                }
            }

        }

    }

    override fun initData() {
        setMessageListData()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads page one, which replaces the current list.
        getData(true)
    }

    private fun getData(isRefresh:Boolean){
        viewModel.getMessageList(2,isRefresh)
    }

    private fun setMessageListData(){
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, so results that arrive while
            // it is stopped still reach the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.messageList.collect{
                    when(it.pageState){
                        PageState.Success -> {
                            // For example, a first page of 10 items replaces the list, and a next
                            // page of 10 is appended, giving 20.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore set to true makes the footer show its end state and stops
                            // further loading.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        PageState.Error -> {
                            showError(object :StatusLayout.OnRetryListener{
                                override fun onRetry(layout: StatusLayout) {
                                    getData(true)
                                }

                            },it.errorMsg)
                        }
                        PageState.Empty -> {
                            // An empty first page clears the list, shows layout_empty and hides
                            // the footer, while an empty later page only marks the end.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                attachActivity?.let { activity ->  mAdapter.setStateViewLayout(activity, R.layout.layout_empty) }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                    }
                    // Runs after every state, including the loading ones, so the refresh indicator
                    // never stays spinning.
                    if (binding.mRefresh.isRefreshing)binding.mRefresh.finishRefresh()
                }
            }
        }
    }

    companion object{
        fun newInstance(): OtherMessageFragment {
            return OtherMessageFragment()
        }
    }
    /**
     * The StatusAction calls showLoading, showError and showComplete draw into this layout.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
