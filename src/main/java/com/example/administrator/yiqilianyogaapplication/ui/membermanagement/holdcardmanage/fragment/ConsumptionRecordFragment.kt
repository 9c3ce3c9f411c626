/*
 * Shows a paged list of consumption records for the card held by the host activity, with a
 * load-more footer and an empty state. initView wraps the adapter in QuickAdapterHelper, whose
 * trailing footer asks the view model for another page on load and on retry. initData reads the
 * card id, requests the first page and starts collecting the view model's state flow. Each state
 * either replaces or appends rows, moves the footer's load state, or toggles the loading view
 * through StatusAction, so mAdapter and helper must exist before the first state arrives.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentConsumptionRecordBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.CardConsumptionRecordAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class ConsumptionRecordFragment :
    Hilt_ConsumptionRecordFragment<HoldCardDetailsActivity>(),
    StatusAction {

    companion object {
        fun newInstance() = ConsumptionRecordFragment()
    }

    private lateinit var binding: FragmentConsumptionRecordBinding

    private val viewModel: ConsumptionRecordViewModel by viewModels()

    private lateinit var mAdapter: CardConsumptionRecordAdapter
    private lateinit var helper: QuickAdapterHelper

    /**
     * Filled in initData; falls back to an empty id when the activity or its held-card bean is
     * null.
     */
    private var mCardId = ""

    override fun getLayoutView(): View {
        binding = FragmentConsumptionRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // isStateViewEnable lets the adapter show the empty layout that is set when the first page
        // comes back empty.
        mAdapter = CardConsumptionRecordAdapter().apply { isStateViewEnable = true }
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Both onLoad and onFailRetry pass false, unlike the first request in initData,
                // which leaves that argument at its default.
                override fun onLoad() {
                    viewModel.getCardConsumptionRecordList(mCardId, false)
                }
                // Always true, so the footer only stops requesting pages once its state is set to
                // NotLoading(true) or None.
                override fun isAllowLoading() = true
                override fun onFailRetry() {
                    viewModel.getCardConsumptionRecordList(mCardId, false)
                }
            })
            .build()
        binding.mRvConsumptionRecord.apply {
            layoutManager = LinearLayoutManager(context)
            // The helper's adapter, not mAdapter, is attached so that the trailing footer shows
            // below the records.
            adapter = helper.adapter
            LineBetweenDecoration(context)
                .setDistance(10f)
                .setTopDecoration(true)
                .paddingHorizontal(0f)
                .let { addItemDecoration(it) }
        }
    }

    override fun initData() {
        mCardId = attachActivity?.userHoldCardBean?.id ?: ""
        viewModel.getCardConsumptionRecordList(mCardId)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below CREATED and restarted when it
            // comes back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardConsumptionRecordList.collect { state ->
                    when (state.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the rows, shows the empty layout and
                            // hides the footer; an empty later page only marks the end of the
                            // list.
                            if (state.isFirst) {
                                mAdapter.submitList(listOf())
                                attachActivity?.let {
                                    mAdapter.setStateViewLayout(it, R.layout.layout_empty)
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // The message is wrapped in a Throwable so the footer shows its
                            // failure state, whose retry calls onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(state.errorMsg))
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // A first page replaces the rows, while a later page is appended;
                            // hasNotMore being true stops further loads.
                            if (state.isFirst) {
                                mAdapter.submitList(state.listData)
                            } else {
                                mAdapter.addAll(state.listData)
                            }
                            helper.trailingLoadState =
                                LoadState.NotLoading(state.hasNotMore)
                        }
                    }
                }
            }
        }
    }

    /**
     * StatusAction's showLoading and showComplete act on this layout.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
