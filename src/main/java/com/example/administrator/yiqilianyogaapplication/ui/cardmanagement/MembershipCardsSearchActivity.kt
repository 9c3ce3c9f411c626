/*
 * Searches membership cards as the user types and shows the results as a paged list. Text typed
 * into the search box is debounced for 500 ms and then sent to the view model. Scrolling to the
 * end of the list calls searchCard again with the same text and false. The view model's searchData
 * flow is collected in setData, which replaces or extends the list and sets the footer's trailing
 * load state. onResume clears the box and the list, tapping a row opens that card's details, and
 * the cancel button closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Context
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySearchLayoutBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.doSearchAfterDelay
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.MembershipCardsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.MembershipCardsSearchViewModel
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 会员卡界面搜索框activity
 */
@AndroidEntryPoint(AppActivity::class)
class MembershipCardsSearchActivity : Hilt_MembershipCardsSearchActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MembershipCardsSearchActivity::class.java
                )
            )
        }
    }

    /**
     * Set in getLayoutView; because it is lateinit, any other method that reads it before then
     * throws.
     */
    private lateinit var binding: ActivitySearchLayoutBinding

    private val viewModel by viewModels<MembershipCardsSearchViewModel>()

    lateinit var mAdapter: MembershipCardsAdapter

    lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivitySearchLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mEtSearch.hint = "会员卡号/姓名/手机号"
        mAdapter = MembershipCardsAdapter()
        // With this enabled, the Empty branch in setData can show layout_empty when there are no
        // results.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.searchCard(binding.mEtSearch.text.toString(), false)
                }

                override fun isAllowLoading(): Boolean = true

                override fun onFailRetry() {
                    viewModel.searchCard(binding.mEtSearch.text.toString(), false)
                }

            })
            .build()
        binding.mRvSearch.layoutManager = LinearLayoutManager(binding.mRvSearch.context)
        // helper.adapter wraps mAdapter with the load-more footer, so the footer would disappear
        // if mAdapter were attached directly.
        binding.mRvSearch.adapter = helper.adapter
        binding.mRvSearch.addItemDecoration(LineBetweenDecoration(binding.mRvSearch.context))
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                HoldCardDetailsActivity.start(this@MembershipCardsSearchActivity, it)
            }
        }

        setOnClickListener(binding.mBtnCancel)
    }

    /**
     * Runs on every resume, including the return from the details screen, so the search always
     * restarts blank with no footer.
     */
    override fun onResume() {
        super.onResume()
        binding.mEtSearch.setText("")
        mAdapter.submitList(emptyList())
        helper.trailingLoadState = LoadState.None
    }


    override fun initData() {
        binding.mEtSearch.doSearchAfterDelay(delayMillis = 500L) {
            // Empty text, as judged by isStrEmpty, clears the list and the footer instead of
            // starting a search.
            if (!it.isStrEmpty()) {
                viewModel.searchCard(it)
                mAdapter.setKeyword(it)
            } else {
                mAdapter.submitList(emptyList())
                helper.trailingLoadState = LoadState.None
            }
        }
        // The flow is collected only after the text listener has been set up.
        setData()
    }

    /**
     * Only the cancel button is registered, so every click handled here closes the activity.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        finish()
    }

    private fun setData() {
        // The collection lives in lifecycleScope, so it keeps running until the activity is
        // destroyed, even while stopped.
        lifecycleScope.launch {
            viewModel.searchData.collect { bean ->
                when (bean.pageState) {
                    PageState.Success -> {
                        // For example, a first page of 10 cards replaces the list and a later page
                        // of 10 makes 20. When hasNotMore is true, the footer shows that there is
                        // nothing more to load.
                        if (bean.isFirst) {
                            mAdapter.submitList(bean.listData)
                        } else {
                            mAdapter.addAll(bean.listData)
                        }
                        helper.trailingLoadState = LoadState.NotLoading(bean.hasNotMore)
                    }

                    PageState.Empty -> {
                        // An empty first page shows the empty layout, while an empty later page
                        // only marks the end of the list.
                        if (bean.isFirst) {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@MembershipCardsSearchActivity,
                                R.layout.layout_empty
                            )
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    PageState.Error -> {
                        // The message is wrapped in a Throwable so the footer shows an error, and
                        // tapping it calls onFailRetry.
                        helper.trailingLoadState = LoadState.Error(Throwable(bean.errorMsg))
                    }

                    PageState.ShowLoading -> showLoading()

                    PageState.HideLoading -> showComplete()
                }
            }
        }
    }
}
