/*
 * Shows a paged list of promotion detail rows for one promoter, with a header card showing two
 * amounts. start packs promoteId, invitationCode, status and type into an Intent, and initData
 * reads them back, sets the title, requests the first page and starts collecting the view model's
 * state flow. The trailing footer asks for later pages through getData(false). Each emitted state
 * either replaces or appends rows, depending on isFirst, and sets the footer's load state. The
 * collector uses the lateinit mAdapter and helper, so initView must have assigned them before any
 * state arrives.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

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
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPromoteDetailsListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.PromoteDetailsListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class PromoteDetailsListActivity : Hilt_PromoteDetailsListActivity() {

    private lateinit var binding: ActivityPromoteDetailsListBinding
    /**
     * Scoped to this activity, so the list state survives configuration changes.
     */
    private val viewModel by viewModels<PromoteDetailsListViewModel>()

    lateinit var mAdapter: PromoteDetailsListAdapter
    lateinit var helper: QuickAdapterHelper

    companion object {
        /**
         * The extra keys here must match the ones initData reads, or those fields stay at their
         * empty defaults.
         */
        fun start(
            context: Context,
            promoteId: String,
            invitationCode: String,
            status: String,
            type: Int
        ) {
            val intent = Intent(context, PromoteDetailsListActivity::class.java).apply {
                putExtra("promoteId", promoteId)
                putExtra("invitationCode", invitationCode)
                putExtra("status", status)
                // Read back with getInt. Values other than 1 or 2 leave the title unchanged.
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Empty strings remain if an extra is missing, and are sent to the request as they are.
     */
    private var mPromoteId = ""
    private var mInvitationCode = ""
    private var mStatus = ""

    override fun getLayoutView(): View {
        binding = ActivityPromoteDetailsListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = PromoteDetailsListAdapter().apply {
            // Lets the adapter show the empty layout set on a first-page Empty state.
            this.isStateViewEnable = true
        }
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            // Retry and load both ask for the next page (isRefresh false). Which page that is
            // depends on the view model.
            override fun onFailRetry() {
                getData(false)
            }

            override fun onLoad() {
                getData(false)
            }

            // Loading is always allowed; the footer stops only once it is set to NotLoading(true).
            override fun isAllowLoading() = true
        }).build()

        binding.mRvPromoteDetails.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
    }

    override fun initData() {
        when (getInt("type")) {
            1 -> {
                setTitle("员工推广明细")
            }

            2 -> {
                setTitle("会员/访客推广明细")
            }
        }
        getString("promoteId")?.let {
            mPromoteId = it
        }
        getString("invitationCode")?.let {
            mInvitationCode = it
        }
        getString("status")?.let {
            mStatus = it
        }

        // The default isRefresh of true requests the first page, before collection starts in
        // setData.
        getData()
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection is cancelled once the lifecycle drops below CREATED, which means on
            // destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.promoteDetailsListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            it.data?.let { data ->
                                setTopCard(data.total, data.dtotal)
                            }
                            // On a first-page Empty state, old rows are cleared, the empty layout
                            // is shown and the footer is hidden. On a later page, the rows stay
                            // and NotLoading(true) marks the end of the list.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@PromoteDetailsListActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // A failed later page keeps the rows shown and lets the footer retry it.
                            if (!it.isFirst) {
                                // A first-page error changes nothing on screen.
                                helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                            }
                        }

                        // Loading states are ignored here; progress is shown only by the trailing
                        // footer.
                        PageState.HideLoading -> {}
                        PageState.ShowLoading -> {}
                        PageState.Success -> {
                            it.data?.let { data ->
                                setTopCard(data.total, data.dtotal)
                                // A first page replaces the rows and a later page appends them.
                                // hasNotMore set to true stops further footer loads.
                                if (it.isFirst) {
                                    mAdapter.submitList(data.list)
                                } else {
                                    mAdapter.addAll(data.list)
                                }
                                helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                            }
                        }
                    }
                }

            }
        }
    }

    private fun getData(isRefresh: Boolean = true) {
        viewModel.getEmployeePromoteDetails(mPromoteId, mInvitationCode, mStatus, isRefresh)
    }

    /**
     * The colour and font size set after the second append apply to the " 元" suffix only, so the
     * number keeps the TextView's own style. For example, "12.50" becomes "12.50 元" with the unit
     * styled at 11dp, converted to pixels.
     */
    fun setTopCard(totalCommission: String, notApplyWithdraw: String) {


        SpanUtils.with(binding.mTvTotalCommission)
            .append(totalCommission)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()


        // Same layout for the second amount, shown in its own TextView.
        SpanUtils.with(binding.mTvNotApplyWithdraw)
            .append(notApplyWithdraw)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

    }


}
