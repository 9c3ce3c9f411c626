/*
 * Shows a paged list of courses for the time chosen in the host activity, with pull-to-refresh and
 * load-more at the end of the list. Pull-to-refresh, reaching the list end, resuming and a "time"
 * event on FlowBus all call getData, which asks the view model for a page using the host's
 * chooseTime and the constant 5. Results arrive only through the courseList flow, which setData
 * collects while the fragment is resumed and draws into the adapter and status layout. The isPause
 * flag is set in onPause and cleared in onResume, so time events do not reload the list while the
 * fragment is paused.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentAppointmentBoutiqueCourseListBinding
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
 * @Package: com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment
 * @Description: 精品课
 */
@AndroidEntryPoint(AppFragment::class)
class AppointmentBoutiqueCourseListFragment :
    Hilt_AppointmentBoutiqueCourseListFragment<AppointmentPageActivity>(),
    StatusAction {


    /**
     * Created in getLayoutView, which must run before initView and setData touch it.
     */
    private lateinit var binding: FragmentAppointmentBoutiqueCourseListBinding

    private lateinit var mAdapter: AppointmentCourseListAdapter
    private lateinit var helper: QuickAdapterHelper
    companion object {

        @JvmStatic
        fun newInstance(chooseTime: String): AppointmentBoutiqueCourseListFragment {
           return AppointmentBoutiqueCourseListFragment().apply {
                arguments = bundleOf("chooseTime" to chooseTime)
            }
        }
    }

    override fun getLayoutView(): View {
        binding = FragmentAppointmentBoutiqueCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Scoped to this fragment, so the list state survives configuration changes but is not shared
     * with sibling fragments.
     */
    private val viewModel: AppointmentCourseListViewModel by viewModels()
    override fun initView() {
        // Enabling the state view lets the Empty branch show the placeholder from getEmptyView
        // when the list has no items.
        mAdapter = AppointmentCourseListAdapter().apply {
            isStateViewEnable = true
        }
        // The helper wraps mAdapter with a trailing load-state footer that calls onLoad when the
        // user scrolls to the end.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Passes false so the view model fetches the next page, and the Success branch
                    // appends it instead of replacing the list.
                    getData(false)
                }

                override fun onFailRetry() {

                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while a pull-to-refresh runs, so a next-page request cannot
                    // run at the same time as a first-page reload.
                    return !binding.mRefresh.isRefreshing
                }
            })
            .build()
        binding.mRvCardOpenReminder.run {
            layoutManager = LinearLayoutManager(context)
            // The helper's combined adapter must be attached, not mAdapter; otherwise the footer
            // and load-more never appear.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }
        // getItem returns null for a position outside the list, so a stale click does nothing.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnAppointment){
            _,_,position->
            attachActivity?.let { activity ->
                mAdapter.getItem(position)?.let {
                    AppointmentCourseActivity.start(activity,
                        it, activity.chooseTime, 5)
                }
            }

        }
        mAdapter.addOnDebouncedChildClick(R.id.mBtnPatch){
                _,_,position->
            attachActivity?.let { activity ->
                mAdapter.getItem(position)?.let {
                    // Same screen as the booking button, with an extra true argument.
                    AppointmentCourseActivity.start(activity,
                        it, activity.chooseTime, 5,true)
                }
            }

        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            attachActivity?.let { activity ->
                mAdapter.getItem(position)?.let {
                    // A tap on the row, not on a button, opens the detail screen.
                    AppointmentCourseDetailsActivity.start(activity,
                        it, activity.chooseTime, 5)
                }
            }
        }

        // Reload when the selected time changes, unless the page is paused
        FlowBus.instance.with<String>("time").register(this) {
            // Skips reloads while paused; onResume reloads anyway, so no time change is lost.
            if (!isPause) {
                getData(true)
            }
        }




    }

    override fun initData() {
        setData()
    }

    private fun getData(isRefresh: Boolean) {
        attachActivity?.let { activity ->
            viewModel.getList(activity.chooseTime, 5,isRefresh)
        }
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // Every resume fetches the first page again, including the first resume after initData.
        getData(true)
    }


    private fun getEmptyView(): View {
        // The temporary FrameLayout only supplies layout params for inflation and is not attached;
        // with no activity the parent is null.
        val mStatusView = layoutInflater.inflate(R.layout.layout_empty, attachActivity?.let { FrameLayout(it) },false)
        mStatusView.findViewById<AppCompatTextView>(R.id.mTvHint).text="暂无该课程信息"
        return  mStatusView
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection stops below RESUMED and starts again on each resume, so states emitted
            // while paused are picked up only if the flow still holds them.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.courseList.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            // During pull-to-refresh the refresh header already shows progress, so
                            // the full-page loading view is skipped.
                            if (!binding.mRefresh.isRefreshing) {
                                showLoading()
                            }
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.Error -> {
                            showError(onRetryListener = { _: StatusLayout ->
                                getData(true)
                            }, msg = it.errorMsg)
                        }
                        PageState.Success -> {
                            it.data?.let { list ->
                                if (it.isFirst) {
                                    // A first page replaces the list, and later pages are appended
                                    // to it.
                                    mAdapter.submitList(list.list )
                                } else {
                                    mAdapter.addAll(list.list)
                                }
                            }
                            // When hasNotMore is true, the footer shows the end-of-list state and
                            // stops asking for more pages.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)

                        }
                        PageState.Empty -> {
                            // An empty first page clears old items and shows the placeholder. An
                            // empty later page only marks the end of the list.
                            if (it.isFirst) {
                                attachActivity?.let { _ ->
                                    mAdapter.submitList(emptyList())
                                    mAdapter.stateView = getEmptyView()
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                    // Runs after every state, including Error, so the refresh header never stays
                    // spinning.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    /**
     * Read by the FlowBus listener to ignore time events while paused.
     */
    private var isPause = false
    override fun onPause() {
        super.onPause()
        isPause = true
    }


}
