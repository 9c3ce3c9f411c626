/*
 * Lets the user search for a referrer and returns the tapped entry to the caller as the activity
 * result. Search text from the input field goes to the view model's referrerData call. The results
 * come back through the searchReferrerData flow collected in setData, which fills the adapter and
 * sets the trailing load state. Reaching the end of the list makes the trailing adapter request
 * the next page with the current text. initData uses the adapter and helper built in initView, so
 * initView must run first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseReferrerBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.doSearchAfterDelay
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.ReferrerAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Description: 推荐人选择
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseReferrerActivity: Hilt_ChooseReferrerActivity() {
    val viewModel: IssueMembershipCardViewModel by viewModels()
    /**
     * Holds the id passed with every query; it stays empty if no "userId" value is supplied.
     */
    private var mMembershipId = ""
    lateinit var binding: ActivityChooseReferrerBinding
    lateinit var mAdapter: ReferrerAdapter
    lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityChooseReferrerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ReferrerAdapter()
        // The helper wraps the adapter with a trailing load-more item, whose listener fires onLoad
        // when the list end is reached.
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Loads the next page for the current search text
                    viewModel.referrerData(mMembershipId,binding.mEtSearch.text.toString(), false)
                }

                // Loading is always allowed here, so whether more pages are fetched depends only
                // on the trailingLoadState set in setData.
                override fun isAllowLoading(): Boolean {
                    return true
                }

                // A retry sends the same next-page request as onLoad, using the search text as it
                // is now.
                override fun onFailRetry() {
                    viewModel.referrerData(mMembershipId,binding.mEtSearch.text.toString(), false)
                }
            }).build()
        // Without this, the empty layout that setData sets on the adapter would not be shown for
        // an empty first page.
        mAdapter.isStateViewEnable = true

        binding.mRvReferrer.layoutManager = LinearLayoutManager(binding.mRvReferrer.context)
        // The RecyclerView must use helper.adapter rather than mAdapter, or the trailing load-more
        // item would not appear.
        binding.mRvReferrer.adapter = helper.adapter
        binding.mRvReferrer.addItemDecoration(
            LineBetweenDecoration(
                binding.mRvReferrer.context
            )
        )

        // A null item at the clicked position is ignored; otherwise the item goes back under
        // "referrerData" with RESULT_OK and the screen closes.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                val intent = Intent()
                intent.putExtra("referrerData", it)
                setResult(RESULT_OK,intent)
                finish()
            }
        }

    }

    override fun initData() {
        getString("userId")?.let { mMembershipId = it }
        // Text judged empty clears the list and sets the trailing state to None, which removes any
        // load-more footer left from an earlier search.
        binding.mEtSearch.doSearchAfterDelay(500){
            if(!it.isStrEmpty()){
                viewModel.referrerData(
                    mMembershipId, it
                )
            }else{
                mAdapter.submitList(emptyList())
                helper.trailingLoadState = LoadState.None
            }
        }

        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchReferrerData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page shows the empty layout; an empty later page only
                            // marks the end of pagination.
                            if(it.isFirst){
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@ChooseReferrerActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None

                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()

                        }
                        PageState.Error -> {
                            // The error state shows the trailing retry item, and tapping it calls
                            // onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }

                        PageState.Success -> {
                            // The adapter receives the text currently in the field, which may be
                            // newer than the text that produced this page.
                            mAdapter.setKeyword(binding.mEtSearch.text.toString())
                            if(it.isFirst){
                                // A first page replaces the list and later pages are appended, so
                                // page order follows the order of the responses.
                                mAdapter.submitList(it.listData)
                            }else{
                                mAdapter.addAll(it.listData)
                            }

                            // With hasNotMore true the trailing item reports the end and no
                            // further onLoad calls follow; with false, scrolling to the end loads
                            // another page.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)

                        }
                    }
                }
            }
        }

    }


}
