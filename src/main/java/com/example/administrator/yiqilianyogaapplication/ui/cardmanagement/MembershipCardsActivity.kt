/*
 * Lists membership cards with pull-to-refresh, paged loading at the end of the list, and filters
 * chosen on a separate screen. Ten string fields hold the current filter values; they go to the
 * filter screen as extras and are read back from its result. Each call to getCardData sends those
 * values to the view model, and setCardData collects the view model's page states to update the
 * adapter, the trailing load state and the status layout. Every resume reloads the first page, so
 * a filter returned from the filter screen takes effect when this screen comes back into view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipCardsBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter.MembershipCardsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.MembershipCardsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MembershipCardsActivity : Hilt_MembershipCardsActivity(), View.OnClickListener {
    val viewModel by viewModels<MembershipCardsViewModel>()

    /**
     * All ten filter values start empty and are only replaced by extras the filter screen returns,
     * so an empty string here is what gets sent for any filter that was never set.
     */
    private var mIssueCardStartTime: String = ""
    private var mIssueCardEndTime: String = ""
    private var mCardValidityStartTime: String = ""
    private var mCardValidityEndTime: String = ""
    private var mModeCardType: String = ""
    private var mCardType: String = ""
    private var mCardStatus: String = ""
    private var mGeneralCardType: String = ""
    private var mBalanceIsZero: String = ""
    private var mCardId: String = ""

    /**
     * Must be registered before the activity reaches the STARTED state, which is why
     * cardsFiltration runs first in initView.
     */
    private lateinit var mMembershipCardsFiltrationLauncher: ActivityResultLauncher<Intent>

    lateinit var binding: ActivityMembershipCardsBinding
    lateinit var mAdapter: MembershipCardsAdapter
    lateinit var helper: QuickAdapterHelper


    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, MembershipCardsActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityMembershipCardsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The adapter and helper are created here, and setCardData touches both, so initView has to
     * run before initData.
     */
    override fun initView() {
        cardsFiltration()
        mAdapter = MembershipCardsAdapter()
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    getCardData(isRefresh = false)
                }

                override fun onFailRetry() {
                }

                // Blocks next-page loading while pull-to-refresh is running, so a refresh and a
                // page load don't both go to the view model at once.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }
            }).build()
        binding.mRvMembershipCards.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // Debounced so quick repeated taps open the details screen only once, and a null item at
        // that position is ignored.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val data = mAdapter.getItem(position) ?: return@setOnDebouncedItemClick
            HoldCardDetailsActivity.start(this, data)
        }

        binding.mRefresh.setOnRefreshListener {
            getCardData(isRefresh = true)
        }

        setOnClickListener(
            binding.mBtnSearch
        )
    }

    /**
     * Only extras present in an OK result overwrite a field. For example, a result carrying just
     * cardStatus changes that field and leaves the other nine as they were. A cancelled result
     * changes nothing.
     */
    private fun cardsFiltration() {
        mMembershipCardsFiltrationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        {
            if (it.resultCode == RESULT_OK) {
                val data: Intent? = it.data
                data?.getStringExtra("modeCardType")?.let { it1 -> mModeCardType = it1 }
                data?.getStringExtra("cardType")?.let { it1 -> mCardType = it1 }
                data?.getStringExtra("cardStatus")?.let { it1 -> mCardStatus = it1 }
                data?.getStringExtra("generalCardType")?.let { it1 -> mGeneralCardType = it1 }
                data?.getStringExtra("balanceIsZero")?.let { it1 -> mBalanceIsZero = it1 }
                data?.getStringExtra("cardId")?.let { it1 -> mCardId = it1 }

                data?.getStringExtra("issueCardStartTime")
                    ?.let { it1 -> mIssueCardStartTime = it1 }
                data?.getStringExtra("issueCardEndTime")?.let { it1 -> mIssueCardEndTime = it1 }
                data?.getStringExtra("cardValidityStartTime")
                    ?.let { it1 -> mCardValidityStartTime = it1 }
                data?.getStringExtra("cardValidityEndTime")
                    ?.let { it1 -> mCardValidityEndTime = it1 }
            }
        }
    }


    /**
     * The reload runs on every resume, including the first, so there is no separate initial load.
     * It also runs after returning from the filter or details screens, because the activity result
     * is delivered before onResume.
     */
    override fun onResume() {
        super.onResume()
        getCardData(true)
    }

    /**
     * The ten filter values are passed in a fixed order that must match the view model's
     * parameters. isRefresh true asks for the first page, and false asks for the next one.
     */
    fun getCardData(isRefresh: Boolean) {
        viewModel.getCardData(
            mIssueCardStartTime, mIssueCardEndTime, mCardValidityStartTime, mCardValidityEndTime,
            mModeCardType, mCardType, mCardStatus, mGeneralCardType, mBalanceIsZero, mCardId,
            isRefresh
        )
    }

    override fun initData() {
        setCardData()
    }

    /**
     * Opens the filter screen prefilled with the current values, so it shows what is already
     * applied and returns the full set.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val launch = Intent(this@MembershipCardsActivity, MembershipCardsFiltrationActivity::class.java)
        launch.putExtra("modeCardType", mModeCardType)
        launch.putExtra("cardType", mCardType)
        launch.putExtra("cardStatus", mCardStatus)
        launch.putExtra("generalCardType", mGeneralCardType)
        launch.putExtra("balanceIsZero", mBalanceIsZero)
        launch.putExtra("cardId", mCardId)
        launch.putExtra("issueCardStartTime", mIssueCardStartTime)
        launch.putExtra("issueCardEndTime", mIssueCardEndTime)
        launch.putExtra("cardValidityStartTime", mCardValidityStartTime)
        launch.putExtra("cardValidityEndTime", mCardValidityEndTime)

        mMembershipCardsFiltrationLauncher.launch(launch)
    }


    /**
     * Reaches here only for views registered through setOnClickListener in initView, which here is
     * only the search button.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSearch -> {
                MembershipCardsSearchActivity.start(this)
            }
        }
    }

    /**
     * repeatOnLifecycle with CREATED keeps the collection running while the activity exists,
     * including while it is in the background, so results still reach the adapter.
     */
    private fun setCardData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getMembershipCardsData().collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // isFirst separates an empty first page from an empty later page. The
                            // first clears the list and shows the empty layout with no footer. A
                            // later one just marks the end of the data.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@MembershipCardsActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    // A retry from the error layout reloads from the first page
                                    // with the same filters, rather than retrying the failed page.
                                    getCardData(true)
                                }
                            }, it.errorMsg)
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        // A first page replaces the list, and later pages are appended.
                        // LoadState.NotLoading with hasNotMore true stops the footer from asking
                        // for more pages.
                        PageState.Success -> {
                            //第一页
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }

                    // Runs after any page state is handled, so the refresh spinner is stopped
                    // whichever state the view model emits.
                    if (binding.mRefresh.isRefreshing)
                        binding.mRefresh.finishRefresh()

                }
            }
        }
    }


}
