/*
 * Shows SMS authentication figures: a balance and used count, plus today, yesterday and this-week
 * totals above a list of records. initData asks the view model for two loads, then collects one
 * flow for each. The first flow fills the two count views and the second fills the totals and the
 * adapter. Both collectors write into binding and mAdapter, so the views must be inflated and the
 * adapter built before anything is emitted.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAuthenticationMessageBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.adapter.AuthenticationMessageListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 认证短信
 */
@AndroidEntryPoint(AppActivity::class)
class AuthenticationMessageActivity : Hilt_AuthenticationMessageActivity() {
    /**
     * Assigned in getLayoutView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAuthenticationMessageBinding
    lateinit var mAdapter: AuthenticationMessageListAdapter
    private val viewModel: AuthenticationMessageViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityAuthenticationMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = AuthenticationMessageListAdapter()
        // Turns on the adapter's state view, which the Empty branch later fills with layout_empty.
        mAdapter.isStateViewEnable = true
        with(binding.mRvAuthentication) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context).setBottomDecoration(true).setTopDecoration(true))
        }
    }

    override fun initData() {
        // Both loads are requested before the collectors start. The launch calls below return at
        // once, so collection begins after initData ends.
        viewModel.getSmsAccountInfo()
        viewModel.getAuthenticationMessageDetail()
        setSmsAccountInfoData()
        setAuthenticationMessageDetailData()
    }

    private fun setAuthenticationMessageDetailData() {
        lifecycleScope.launch {
            // With CREATED, the block runs from creation until the activity is destroyed. Updates
            // therefore keep arriving while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAuthenticationMessageInfoData.collect { state ->
                    when (state.pageState) {
                        PageState.Success -> {
                            // A Success state with null data changes nothing, so earlier totals
                            // and list items stay.
                            state.data?.let {
                                binding.mTvTodayData.text = "今日：" + it.today
                                binding.mTvYesterdayData.text = "昨日：" + it.yesterday
                                binding.mTvWeekData.text = "本周：" + it.week
                                mAdapter.submitList(it.list)
                            }
                        }
                        PageState.Empty -> mAdapter.setStateViewLayout(this@AuthenticationMessageActivity, R.layout.layout_empty)
                        // These states are ignored here, so errors and loading show no change on
                        // this screen.
                        PageState.Error, PageState.HideLoading, PageState.ShowLoading -> {}
                    }
                }
            }
        }
    }

    private fun setSmsAccountInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getSmsAccountInfoData.collect {
                    // A null emission is skipped. In each SpanUtils chain, the colour and size
                    // calls come after the "条" append, so they style only that unit. dp2px turns
                    // 12dp into pixels, and the false flag marks the size as pixels.
                    it?.let { bean ->
                        SpanUtils.with(binding.mTvAuthenticationBalance)
                            .append(bean.valLogin)
                            .append("条")
                            .setForegroundColor(ContextCompat.getColor(this@AuthenticationMessageActivity, R.color.panda))
                            .setFontSize(ConvertUtils.dp2px(12f), false)
                            .create()
                        SpanUtils.with(binding.mTvAuthenticationUsed)
                            .append(bean.totalLogin)
                            .append("条")
                            .setForegroundColor(ContextCompat.getColor(this@AuthenticationMessageActivity, R.color.panda))
                            .setFontSize(ConvertUtils.dp2px(12f), false)
                            .create()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; the view model loads everything it shows.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthenticationMessageActivity::class.java))
        }
    }
}
