/*
 * Shows the class records of one member card as a paged list, with pull-to-refresh and a load-more
 * footer. The host activity's card bean supplies the card id once, and every request passes it to
 * ClassRecordViewModel. One collector maps each emitted page state onto the adapter, the footer
 * state and the status layout. The collector uses mAdapter and helper, so initView must create
 * them before initData calls setData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentClassRecordBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.CardClassRecordAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * desc:  会员卡课程记录
 */
@AndroidEntryPoint(AppFragment::class)
class ClassRecordFragment : Hilt_ClassRecordFragment<HoldCardDetailsActivity>(), StatusAction {
    /**
     * Set once in initData and read by every request, so the first load, refresh and load-more all
     * ask for the same card.
     */
    private var mCardId = ""
    private lateinit var binding: FragmentClassRecordBinding
    private val viewModel: ClassRecordViewModel by viewModels()
    private lateinit var mAdapter: CardClassRecordAdapter
    private lateinit var helper: QuickAdapterHelper
    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout
    override fun getLayoutView(): View {
        binding = FragmentClassRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CardClassRecordAdapter()
        // Lets the empty layout set in the collector show when the submitted list is empty.
        mAdapter.isStateViewEnable = true
        // The RecyclerView gets helper.adapter, not mAdapter; setting mAdapter directly would drop
        // the trailing footer.
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // The explicit false marks this call apart from the initial and refresh calls,
                // which rely on the parameter's default.
                viewModel.getClassRecordList(mCardId, false)
            }

            override fun onFailRetry() {
                viewModel.getClassRecordList(mCardId, false)
            }

            // Blocks footer loading while a pull-to-refresh is running, so a next-page request and
            // a full reload are not in flight together.
            override fun isAllowLoading() = !binding.mRefresh.isRefreshing

        }).build()

        binding.mRvClassRecord.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10F).setTopDecoration(true)
                    .paddingHorizontal(0f)
            )
        }
        binding.mRefresh.setOnRefreshListener {
            // The spinner is not stopped here; the collector stops it after the next emitted
            // state.
            viewModel.getClassRecordList(mCardId)
        }
    }

    override fun initData() {
        // If the activity has no card bean, mCardId keeps its initial value and the request below
        // is made with it.
        getAttachActivity()?.userHoldCardBean?.let { mCardId = it.id }
        viewModel.getClassRecordList(mCardId)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, so states keep arriving
            // while it is stopped and not visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardClassRecordList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer; an empty later page shows the footer as finished
                            // with NotLoading(true).
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                getAttachActivity()?.let { it1 ->
                                    mAdapter.setStateViewLayout(
                                        it1, R.layout.layout_empty
                                    )
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // Errors reach only the footer; its retry goes through onFailRetry.
                            // The status layout is changed only by the loading states.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // The first page replaces the list and later pages append. hasNotMore
                            // becomes the footer's end flag, for example true after the last page
                            // so no further load is triggered.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(
                                it.hasNotMore
                            )
                        }
                    }
                    // Runs after every emission, loading states included, so the refresh spinner
                    // stops on the first state received after a refresh starts.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because the card id is read from the host activity in initData.
         */
        fun newInstance(): ClassRecordFragment {
            return ClassRecordFragment()
        }
    }
}
