/*
 * Lets the user search for another user by typed text, shows the matches as a paged list, and
 * hands the picked user's name and id back to the caller as the activity result. Typing is
 * debounced in initData before the view model is asked for results. The load-more footer asks for
 * further results with the same text when the list end is reached or a failed load is retried. One
 * coroutine collects the view model's search state and turns each page state into loading
 * indicators, list contents and footer state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBodySearchUserBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.doSearchAfterDelay
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter.BodySearchUserAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class BodySearchUserActivity : Hilt_BodySearchUserActivity() {

    private lateinit var binding: ActivityBodySearchUserBinding
    private val viewModel by viewModels<BodySearchUserViewModel>()
    lateinit var mAdapter: BodySearchUserAdapter
    lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityBodySearchUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = BodySearchUserAdapter().apply { isStateViewEnable = true }
        // The helper wraps mAdapter with a trailing load-state footer, so the RecyclerView must be
        // given helper.adapter, not mAdapter, or the footer never appears.
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                // Retry and load-more both pass false as the second argument, unlike the debounced
                // search in initData, which leaves it out.
                viewModel.searchUser(binding.mEtSearch.text.toString(), false)
            }

            override fun isAllowLoading(): Boolean {
                // Always true, so whether onLoad fires depends only on the trailing state that
                // setData sets.
                return true
            }

            override fun onLoad() {
                viewModel.searchUser(binding.mEtSearch.text.toString(), false)
            }

        }).build()

        binding.mRvUser.apply {
            layoutManager = LinearLayoutManager(this.getContext())
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // A null item does nothing; otherwise the caller reads the "userName" and "userId" extras
        // from the RESULT_OK intent.
        mAdapter.setOnDebouncedItemClick { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                Intent().apply {
                    putExtra("userName", it.realname)
                    putExtra("userId", it.userId)

                    setResult(RESULT_OK, this)
                    finish()
                }

            }
        }

        // onClick finishes for any registered view, so cancel closes the screen without setting a
        // result.
        setOnClickListener(binding.mBtnCancel)

    }

    override fun initData() {
        //检测搜索用户
        binding.mEtSearch.doSearchAfterDelay(500) { str ->
            if (!str.isStrEmpty()) {
                viewModel.searchUser(str)
                mAdapter.setKeyword(str)
            } else {
                // Clearing the text empties the list and sets the footer to None, so load-more
                // cannot fire with an empty query.
                mAdapter.submitList(emptyList())
                helper.trailingLoadState = LoadState.None

            }
        }

        //查
        setData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        finish()
    }

    private fun setData() {
        // Collects for the activity's whole lifecycle scope, so state emitted while the screen is
        // in the background is still applied.
        lifecycleScope.launch {
            viewModel.searchData.collect {
                when (it.pageState) {
                    PageState.HideLoading -> {
                        showComplete()
                    }

                    PageState.ShowLoading -> {
                        showLoading()
                    }

                    PageState.Success -> {
                        // The first page replaces the list and later pages append: a 10-item first
                        // page then a 10-item next page shows 20 rows.
                        if (it.isFirst) {
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                        //传false才会再自动加载更多，传true则不会自动加载更多
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }

                    // An empty first search shows the empty layout with no footer; an empty later
                    // page only marks the end of the results.
                    PageState.Empty -> {
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@BodySearchUserActivity,
                                R.layout.layout_empty
                            )
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    PageState.Error -> {
                        // Wrapping errorMsg in a Throwable lets the footer show the failure, and
                        // tapping retry calls onFailRetry.
                        helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }
                }
            }
        }
    }
}
