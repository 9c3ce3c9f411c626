/*
 * Shows a paged list of cards in a RecyclerView, with pull-to-refresh, a trailing load-more
 * footer, and taps that open SetDistributionRulesActivity for the chosen item. Every load goes
 * through viewModel.getOnLineSellCardList: isRefresh=true comes from onResume and pull-to-refresh,
 * and isRefresh=false from the footer. Results come back through onLineSellCardListData, and one
 * collector turns each pageState into adapter contents, footer state and loading dialogs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityOnLineSellCardBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.SetDistributionRulesActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard.adapter.OnLineSellCardAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class OnLineSellCardActivity : Hilt_OnLineSellCardActivity() {
  private val viewModel by viewModels<OnLineSellCardViewModel>()

  lateinit var binding: ActivityOnLineSellCardBinding

  lateinit var mAdapter : OnLineSellCardAdapter

  lateinit var helper : QuickAdapterHelper

  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context,OnLineSellCardActivity::class.java))
    }
  }

  override fun getLayoutView(): View {
    binding = ActivityOnLineSellCardBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun initView() {
    mAdapter = OnLineSellCardAdapter()
    // Needed so the empty layout set for an empty first page can appear while the list has no
    // rows.
    mAdapter.isStateViewEnable = true

    // The RecyclerView is given helper.adapter rather than mAdapter, so the rows and the footer
    // live in one combined adapter.
    helper = QuickAdapterHelper.Builder(mAdapter)
      .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
        override fun onLoad() {
          viewModel.getOnLineSellCardList(isRefresh=false)
        }

        // Called after an Error footer was set for a failed later page; it asks for the same next
        // page again.
        override fun onFailRetry() {
          viewModel.getOnLineSellCardList(isRefresh=false)
        }

        // Blocks footer loads while a pull-to-refresh is running, so a first-page load and a
        // next-page load do not overlap.
        override fun isAllowLoading(): Boolean {
          return !binding.mRefresh.isRefreshing
        }
      }).build()

    binding.mRvOnLineSellCard.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = helper.adapter
    }

    mAdapter.setOnItemClickListener { _, _, position ->
      mAdapter.getItem(position)?.let {
        SetDistributionRulesActivity.start(this@OnLineSellCardActivity,it)
      }
    }

    binding.mRefresh.setOnRefreshListener {
      viewModel.getOnLineSellCardList(isRefresh=true)
    }

  }

  override fun initData() {
    setOnLineCardSellCardData()
  }

  /**
   * Reloads from the first page on every resume, so the list is current again after returning from
   * the rules screen.
   */
  override fun onResume() {
    super.onResume()
    viewModel.getOnLineSellCardList(isRefresh=true)
  }

  private fun setOnLineCardSellCardData() {
    lifecycleScope.launch {
      // CREATED keeps collecting while the activity is stopped, so results that arrive in the
      // background still reach the adapter.
      repeatOnLifecycle(Lifecycle.State.CREATED){
        viewModel.onLineSellCardListData.collect {
          when(it.pageState){
            PageState.HideLoading -> {
              showComplete()
            }
            PageState.ShowLoading -> {
              showLoading()
            }
            PageState.Success -> {
              // isFirst replaces the rows; otherwise the page is appended to the rows already
              // shown.
              if(it.isFirst){
                mAdapter.submitList(it.listData)
              }else{
                mAdapter.addAll(it.listData)
              }
              // hasNotMore=true makes the footer show the end, and onLoad is no longer called.
              helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
            }
            PageState.Empty -> {
              if(it.isFirst){
                mAdapter.submitList(emptyList())
                mAdapter.setStateViewLayout(this@OnLineSellCardActivity,R.layout.layout_empty)
                helper.trailingLoadState = LoadState.None
              }else{
                helper.trailingLoadState = LoadState.NotLoading(true)
              }
            }
            PageState.Error -> {
              // A failed later page keeps the rows shown and lets the footer retry it.
              if(!it.isFirst){
                helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
              }
            }
          }

          // Runs after every state, including errors, so the refresh spinner does not stay open.
          if(binding.mRefresh.isRefreshing)
            binding.mRefresh.finishRefresh()
        }
      }
    }
  }

}
