/*
 * Shows a paged list of consumption free orders for the merchandise id held by the host activity,
 * passing 2 as the second argument to the view model request. initView builds the adapter and
 * wraps it in a helper that adds a trailing load footer, whose onLoad asks for the next page.
 * Tapping an avatar opens member or visitor details depending on urole. initData makes the first
 * request and then collects the view model's list flow, which drives the loading, success, empty,
 * error and hide-loading states. No request is sent while attachActivity or its mMerchandiseId is
 * null.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentConsumptionFreeOrderAllBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter.ConsumptionFreeOrderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the base class Hilt_ConsumptionFreeOrderFailureFragment on top of AppFragment,
 * typed to the host activity, so attachActivity is a ConsumptionQueueUpOrderDetailsActivity.
 */
@AndroidEntryPoint(AppFragment::class)
class ConsumptionFreeOrderFailureFragment : Hilt_ConsumptionFreeOrderFailureFragment<ConsumptionQueueUpOrderDetailsActivity>(),
    StatusAction {
    companion object {
        @JvmStatic
        fun newInstance() = ConsumptionFreeOrderFailureFragment()
    }

    private lateinit var binding: FragmentConsumptionFreeOrderAllBinding

    /**
     * The binding is stored inside also before root is returned; getStatusLayout and initView read
     * the lateinit binding and would throw if called before this runs.
     */
    override fun getLayoutView(): View {
        return FragmentConsumptionFreeOrderAllBinding.inflate(layoutInflater)
            .also { binding = it }.root
    }


    /**
     * viewModels() scopes the view model to this fragment, so each fragment instance keeps its own
     * list state.
     */
    private val viewModel: ConsumptionQueueUpOrderDetailsViewModel by viewModels()

    override fun getStatusLayout(): StatusLayout? {
        return binding.mStatusLayout
    }

    private lateinit var mAdapter: ConsumptionFreeOrderAdapter
    private lateinit var helper: QuickAdapterHelper
    override fun initView() {

        // The state view must be enabled here for the empty layout set in the Empty branch to
        // show.
        mAdapter = ConsumptionFreeOrderAdapter().apply { isStateViewEnable = true }


        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Passing false requests the following page instead of reloading from the
                    // start.
                    getData(false)
                }

                override fun onFailRetry() {
                }

                // Loading is gated only by the trailing state set from results, such as
                // NotLoading(true) once the last page arrives.
                override fun isAllowLoading(): Boolean {
                    return true
                }
            })

            .build()


        binding.mRvConsumptionFreeOrder.apply {

            layoutManager = LinearLayoutManager(context)
            // helper.adapter is attached rather than mAdapter so the trailing footer is part of
            // the list.
            adapter = helper.adapter

            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .setColor(
                        ContextCompat.getColor(
                            binding.mRvConsumptionFreeOrder.context,
                            R.color.color_F3F3F3
                        )
                    )
                    .setTopDecoration(true)
            )

        }
        // Debouncing keeps rapid taps from opening details twice; a null item for the position
        // does nothing.
        mAdapter.addOnDebouncedChildClick(R.id.mIvUserPic) { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                attachActivity?.let { appContext ->
                    if (item.urole == "10") {
                        MembershipDetailsActivity.start(appContext, it.userId)
                    } else {
                        if (item.urole == "1" || item.urole == "0") {
                            VisitorDetailsActivity.start(appContext, item.userId)
                        }
                    }


                }
            }

        }
    }


    override fun initData() {

        getData()
        setConsumptionFreeOrderListData()
    }

    /**
     * The default of true marks a refresh; only the trailing onLoad passes false.
     */
    private fun getData(isRefresh: Boolean = true) {
        attachActivity?.mMerchandiseId?.also {
            viewModel.getConsumptionFreeOrderList(it, 2, isRefresh)
        }
    }

    private fun setConsumptionFreeOrderListData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and is cancelled once it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.consumptionFreeOrderList.collect { action ->
                    when (action.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            // A first page replaces the list and later pages are appended;
                            // hasNotMore set to true tells the footer that pagination has ended.
                            if (action.isFirst) {
                                mAdapter.submitList(action.listData)
                            } else {
                                mAdapter.addAll(action.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(action.hasNotMore)
                        }

                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer, while an empty later page only marks the end.
                            if (action.isFirst) {
                                mAdapter.submitList(emptyList())
                                attachActivity?.let {
                                    mAdapter.setStateViewLayout(it, R.layout.layout_empty)
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {

                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    // Retry calls getData with its default, so it reloads from the
                                    // first page.
                                    getData()
                                }
                            }, action.errorMsg)
                        }

                        PageState.HideLoading -> {
                            // showComplete hides the loading state and shows the content again.
                            showComplete()
                        }
                    }
                }
            }
        }

    }

}
