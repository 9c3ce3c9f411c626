/*
 * Shows a paged course list for the host activity's chosen time, passing the constant 4 on every
 * request and screen launch, with pull-to-refresh and trailing load-more. initView sets up the
 * adapter, the load-more helper, refresh and clicks; initData starts collecting the view model's
 * courseList states, which drive the list, empty view, status layout and footer. Every fetch goes
 * through getData, which does nothing while no activity is attached. onResume reloads the first
 * page, and a "time" event on FlowBus reloads it only while the fragment is not paused.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentAppointmentSmallCourseListBinding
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

@AndroidEntryPoint(AppFragment::class)
class AppointmentSmallCourseListFragment : Hilt_AppointmentSmallCourseListFragment<AppointmentPageActivity>(),
    StatusAction {
    private val viewModel: AppointmentCourseListViewModel by viewModels()

    override fun getStatusLayout(): StatusLayout
        = binding.mStatusLayout

    private lateinit var binding: FragmentAppointmentSmallCourseListBinding

    private lateinit var mAdapter: AppointmentCourseListAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Set in onPause and cleared in onResume; it only gates FlowBus-triggered reloads, since
     * onResume fetches the first page anyway.
     */
    private var isPause = false

    override fun getLayoutView(): View {
        binding = FragmentAppointmentSmallCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = AppointmentCourseListAdapter()
        mAdapter.isStateViewEnable = true
        // The helper wraps mAdapter with a trailing load-state footer, so the RecyclerView must
        // get helper.adapter rather than mAdapter or the footer never appears.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                override fun onLoad() {
                    // False asks the view model for the next page instead of the first.
                    getData(false)
                }

                // Load-more is refused while pull-to-refresh runs, so a page append cannot race a
                // first-page reload.
                override fun isAllowLoading(): Boolean = !binding.mRefresh.isRefreshing
            }).build()
        binding.mRvCardOpenReminder.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }
        // Item lookups by position yield null when no item exists there, and then nothing opens;
        // the patch button below passes the same arguments plus an extra true.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnAppointment) { _, _, position ->
            attachActivity?.let {
                mAdapter.getItem(position)?.let { info ->
                    AppointmentCourseActivity.start(it, info, it.chooseTime, 4)
                }
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mBtnPatch) { _, _, position ->
            attachActivity?.let {
                mAdapter.getItem(position)?.let { info ->
                    AppointmentCourseActivity.start(it, info, it.chooseTime, 4, true)
                }
            }
        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            attachActivity?.let {
                mAdapter.getItem(position)?.let { info ->
                    AppointmentCourseDetailsActivity.start(it, info, it.chooseTime, 4)
                }
            }
        }
        // The event's string payload is ignored; any "time" event just reloads the first page.
        FlowBus.getInstance().with<String>("time").register(this) {
            if (!isPause) getData(true)
        }
    }

    override fun initData() {
        setData()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // Reads chooseTime from the host activity at call time, so a changed activity time is
        // picked up by the next fetch.
        attachActivity?.let { viewModel.getList(it.chooseTime, 4, isRefresh) }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * The getter inflates a new view on each access; the throwaway FrameLayout only supplies
     * layout params, since attachToRoot is false.
     */
    private val emptyView: View
        get() {
            val empty = layoutInflater.inflate(R.layout.layout_empty, attachActivity?.let { FrameLayout(it) }, false)
            empty.findViewById<AppCompatTextView>(R.id.mTvHint).text = "暂无该课程信息"
            return empty
        }

    private fun setData() {
        lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and restarts on the next resume,
            // so states are only applied while it is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.courseList.collect { state ->
                    when (state.pageState) {
                        PageState.Empty -> {
                            // On the first page, empty means no data at all: the list is cleared,
                            // the empty view shown and the footer hidden with None. On a later
                            // page, NotLoading(true) marks the end of the list.
                            if (state.isFirst) {
                                attachActivity?.let {
                                    mAdapter.submitList(listOf())
                                    mAdapter.stateView = emptyView
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            showError({
                                getData(true)
                            }, state.errorMsg)
                        }

                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> {
                            // Avoids stacking the status-layout loading view over the
                            // pull-to-refresh spinner.
                            if (!binding.mRefresh.isRefreshing) showLoading()
                        }

                        PageState.Success -> {
                            state.data?.let {
                                // The first page replaces the list and later pages append; with
                                // hasNotMore true the footer shows the end, otherwise more loads
                                // stay allowed.
                                if (state.isFirst) {
                                    mAdapter.submitList(it.list)
                                } else {
                                    mAdapter.addAll(it.list)
                                }
                            }
                            helper.trailingLoadState = LoadState.NotLoading(state.hasNotMore)
                        }
                    }
                    // Runs after every state, errors included, so the refresh spinner never stays
                    // stuck.
                    if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(chooseTime: String) = AppointmentSmallCourseListFragment().apply {
            arguments = Bundle().apply {
                putString("chooseTime", chooseTime)
            }
        }
    }
}
