/*
 * Shows a paged list of group courses for the time chosen in the host activity, and from it opens
 * booking and details screens. Pull-to-refresh, resuming the page and the "time" event all call
 * getData(true); the footer's load-more calls getData(false). Both ask the view model for a page.
 * setData collects the view model's courseList while the fragment is resumed and turns each state
 * into adapter, footer or status-layout changes. The isPause flag is set in onPause and cleared in
 * onResume, and it decides whether a "time" event reloads the list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentAppointmentGroupCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentCourseDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentCourseListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt's generated base class extends AppFragment, typed to AppointmentPageActivity, so
 * attachActivity exposes chooseTime.
 */
@AndroidEntryPoint(AppFragment::class)
class AppointmentGroupCourseListFragment : Hilt_AppointmentGroupCourseListFragment<AppointmentPageActivity>(), StatusAction {

    private val viewModel: AppointmentCourseListViewModel by viewModels()

    private lateinit var binding: FragmentAppointmentGroupCourseListBinding

    /**
     * StatusAction draws loading, error and complete states into this layout, so it only works
     * after getLayoutView has set binding.
     */
    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    private lateinit var mAdapter: AppointmentCourseListAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * While true, "time" events do not reload; onResume reloads anyway.
     */
    private var isPause: Boolean = false

    override fun getLayoutView(): View {
        // Every later use of binding depends on this assignment happening before initView.
        binding = FragmentAppointmentGroupCourseListBinding.inflate(layoutInflater);return binding.root
    }

    override fun initView() {
        mAdapter = AppointmentCourseListAdapter()
        mAdapter.isStateViewEnable = true
        // The helper wraps mAdapter with a trailing load-state footer, which is why the
        // RecyclerView gets helper.adapter rather than mAdapter.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Asks for the next page: isRefresh false makes the result append instead of
                    // replace.
                    getData(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Stops load-more while pull-to-refresh runs, so a next-page request cannot
                    // overlap a first-page reload.
                    return !binding.mRefresh.isRefreshing
                }

                override fun onFailRetry() {}
            })
            .build()
        binding.mRvCardOpenReminder.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }
        // Booking button: passes the tapped item, the activity's chosen time and 1. A missing
        // activity or a null item makes the click do nothing.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnAppointment){_,_,i->
            attachActivity?.let {context->
                mAdapter.getItem(i)?.let {
                    AppointmentCourseActivity.start(context,it, context.chooseTime, 1)
                }
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mBtnPatch){_,_,i->
            attachActivity?.let {context->
                mAdapter.getItem(i)?.let {
                    // Same call as the booking button, plus a trailing true argument.
                    AppointmentCourseActivity.start(context,
                        it,
                        context.chooseTime,
                        1,
                        true)
                }
            }
        }
        mAdapter.setOnDebouncedItemClick {_,_,i->
            attachActivity?.let {context->
                mAdapter.getItem(i)?.let {
                    // A tap on the row itself opens the details screen with the same item, time
                    // and 1.
                    AppointmentCourseDetailsActivity.start(context,it, context.chooseTime, 1)
                }
            }
        }
        // Reload when the chosen time changes, unless this page is paused
        FlowBus.instance.with<String>("time").register(this){
            if (!isPause){
                getData(true)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(chooseTime: String): AppointmentGroupCourseListFragment {
            val fragment = AppointmentGroupCourseListFragment()
            val bundle = Bundle()
            bundle.putString("chooseTime", chooseTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // Each resume reloads the first page, so the list is fresh after returning from the
        // booking or details screens.
        getData(true)
    }

    override fun initData() {
        // Starts the single collector that applies every list state to the UI.
        setData()
    }

    private fun getData(isRefresh: Boolean) {
        attachActivity?.let {
            // If the fragment is not attached, no request is made and the refresh spinner keeps
            // running until a state arrives.
            viewModel.getList(it.chooseTime, 1,isRefresh)
        }
    }

    private fun getEmptyView(): View? {
        // The temporary FrameLayout only supplies layout params; attachToRoot false keeps the view
        // unparented, so it can become the adapter's state view.
        val childAt = layoutInflater.inflate(R.layout.layout_empty, attachActivity?.let { FrameLayout(it) }, false)
        val mTvHint = childAt.findViewById<AppCompatTextView>(R.id.mTvHint)
        mTvHint.text = "暂无该课程信息"
        return childAt
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs only while resumed; leaving RESUMED cancels this block and a later
            // resume starts it again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.courseList.collect {
                    when(it.pageState){
                        PageState.Empty->{
                            // An empty first page clears the list, shows the empty view and hides
                            // the footer. An empty later page marks the end with NotLoading(true).
                            if(it.isFirst){
                                attachActivity?.let {_->
                                    mAdapter.submitList(emptyList())
                                    mAdapter.stateView = getEmptyView()
                                }
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error->{
                            // The retry on the error view reloads from the first page, not the
                            // failed page.
                            showError(StatusLayout.OnRetryListener {
                                getData(true)
                            }, it.errorMsg)
                        }
                        PageState.HideLoading->{
                            showComplete()
                        }
                        PageState.ShowLoading->{
                            // While pull-to-refresh shows its own spinner, the status-layout
                            // loading view is skipped, so two indicators never show at once.
                            if(!binding.mRefresh.isRefreshing){
                                showLoading()
                            }
                        }
                        PageState.Success->{
                            it.data?.let {data ->
                                if(it.isFirst){
                                    // A first page replaces the list and later pages append, so a
                                    // refresh after scrolling drops the old pages.
                                    mAdapter.submitList(data.list)
                                }else{
                                    mAdapter.addAll(data.list)
                                }
                            }
                            // hasNotMore true shows the footer's end state; false leaves load-more
                            // enabled for the next scroll.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                    // Every state, including Error and Empty, ends an in-progress pull-to-refresh.
                    if(binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // From now until onResume, "time" events are ignored.
        isPause = true
    }
}
