/*
 * Shows a member's cumulative points record as a list with pull-to-refresh and load-more at the
 * end of the list. The member id comes from the "userId" extra. A coroutine collects the view
 * model's integralRecord flow and turns each emitted page state into list content, the empty view,
 * the load-more footer state or the loading dialog. Resume and pull-to-refresh request records
 * with the default second argument, while load-more and retry pass false.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCumulativeIntegralBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.CumulativeIntegralAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.CumulativeIntegralViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 累计积分界面
 **/
@AndroidEntryPoint(AppActivity::class)
class CumulativeIntegralActivity : Hilt_CumulativeIntegralActivity() {
    private val viewModel: CumulativeIntegralViewModel by viewModels()
    private lateinit var binding: ActivityCumulativeIntegralBinding
    private lateinit var mAdapter: CumulativeIntegralAdapter
    private lateinit var helper: QuickAdapterHelper

    /**
     * Stays empty until initData reads the extra, so every request sends whatever id is stored at
     * the moment of the call.
     */
    private var mMembershipUserId: String = ""

    override fun getLayoutView(): View {
        binding = ActivityCumulativeIntegralBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CumulativeIntegralAdapter()
        mAdapter.isStateViewEnable = true
        // Once built, the helper's adapter wraps mAdapter together with the load-more footer, and
        // that wrapped adapter is what the RecyclerView gets.
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                viewModel.getIntegralRecord(mMembershipUserId, false)
            }

            // Returns false while a pull-to-refresh is running, so the footer does not start a
            // page load on top of a refresh.
            override fun isAllowLoading(): Boolean {
                return !binding.mRefresh.isRefreshing
            }

            override fun onLoad() {
                viewModel.getIntegralRecord(mMembershipUserId, false)
            }
        }).build()

        binding.mRvIntegral.layoutManager = LinearLayoutManager(binding.mRvIntegral.context)
        binding.mRvIntegral.adapter = helper.adapter
        binding.mRvIntegral.addItemDecoration(LineBetweenDecoration(binding.mRvIntegral.context))

        // Unlike onLoad and onFailRetry, this call leaves the second argument at its default.
        binding.mRefresh.setOnRefreshListener { viewModel.getIntegralRecord(mMembershipUserId) }
        setOnClickListener(binding.mBtnIntegralEditor)
    }

    override fun initData() {
        // If the extra is absent, the id falls back to an empty string rather than null.
        mMembershipUserId = getString("userId") ?: ""
        setData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnIntegralEditor ->{
                CumulativeIntegralEditorActivity.start(this,mMembershipUserId)
            }
            else ->{}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first show and the return from the editor screen, so
        // the list is reloaded each time.
        viewModel.getIntegralRecord(mMembershipUserId)
    }

    private fun setData(){
        lifecycleScope.launch {
            // With CREATED as the state, collection keeps running while the screen is stopped and
            // is cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.integralRecord.collect{
                    when(it.pageState){
                        PageState.Empty->{
                            Timber.e("Empty ${it.isFirst}")
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer. An empty later page only marks the list as having
                            // no more items.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@CumulativeIntegralActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error->{
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                        PageState.Success->{
                            if (it.isFirst) {
                                // The total is read from the first item's newcredit field, so a
                                // first-page Success must carry at least one item.
                                binding.mTvIntegralCount.text = it.listData[0].newcredit
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // For example, hasNotMore = true makes the footer show that no more
                            // items remain, while false allows further onLoad calls.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        PageState.ShowLoading->{ showLoading()}
                        PageState.HideLoading->{showComplete()}
                    }

                    // Every emitted state ends an active refresh, including ShowLoading and Error
                    // states.
                    if (binding.mRefresh.isRefreshing)
                        binding.mRefresh.finishRefresh()
                }
            }
        }
    }
    companion object{
        /**
         * Puts the id under the same "userId" key that initData reads.
         */
        fun start(context: Context, userId:String){
            context.startActivity(android.content.Intent(context, CumulativeIntegralActivity::class.java).apply {
                putExtra("userId", userId)
            })
        }
    }
}
