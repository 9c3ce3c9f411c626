/*
 * Shows a paged list of group course timetable entries for the date chosen in the host activity,
 * with pull-to-refresh, load-more and status views. initView builds the adapter with a trailing
 * load-state footer and routes clicks, refreshes and "time" bus events to getData. initData starts
 * collecting the view model's courseListData, whose emissions decide the list contents, footer
 * state and status layout. getData asks the view model for the host's mChooseTime with a fixed
 * argument of 1 and a refresh flag, while each emission's isFirst decides replace versus append.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment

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
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentGroupCourseTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.AddCourseTimeTableActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CourseTimeTableManageActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.CourseTimeTableAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class GroupCourseTimeTableFragment :
    Hilt_GroupCourseTimeTableFragment<CourseTimeTableManageActivity>(), StatusAction {
    lateinit var binding:FragmentGroupCourseTimeTableBinding
    private val viewModel by viewModels<CourseTimeTableViewModel>()
    lateinit var mAdapter:CourseTimeTableAdapter
    lateinit var helper: QuickAdapterHelper
    /**
     * Set in onPause and cleared in onResume, so "time" bus events do not trigger reloads while
     * paused; onResume reloads anyway.
     */
    private var isPause = false
    companion object {
        @JvmStatic
        fun newInstance() = GroupCourseTimeTableFragment()
    }
    override fun getLayoutView(): View {
        binding = FragmentGroupCourseTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
       mAdapter =  CourseTimeTableAdapter()
        // Lets the adapter display stateView, the empty view assigned in setData, when the list
        // has no items.
        mAdapter.isStateViewEnable = true
        helper =  QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onFailRetry() {
                }

                // Called by the trailing footer when the end of the list is reached;
                // getData(false) requests a non-refresh load.
                override fun onLoad() {
                    getData(false)
                }

                // No load-more while a pull-to-refresh is running
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

            }).build()
        binding.mRvGroupCourseTimeTable.apply {
            layoutManager = LinearLayoutManager(context)
            // helper.adapter wraps mAdapter together with the trailing load-state footer;
            // assigning mAdapter directly would drop the footer.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // Opens the edit screen with the item's id and status; nothing happens if the item is null
        // or no activity is attached.
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getItem(i)
            item?.let {
                getAttachActivity()?.let {
                    AddCourseTimeTableActivity.start(it,item.id,item.status)
                }
            }
        }
        binding.mRefresh.setOnRefreshListener{
            getData(true)
        }
        // The listener is tied to this fragment; any "time" event reloads the list from the start
        // unless the fragment is paused.
        FlowBus.instance.with<String>("time").register(this){
            if(!isPause) {
              getData(true)
            }
        }

    }



    override fun initData() {
        setData()
    }

    private fun setData() {

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled below
            // it, so emissions are still handled while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.courseListData.collect {
                    when(it.pageState){
                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty view and hides
                            // the footer; an empty later page sets NotLoading(true) so the footer
                            // shows the end and stops loading.
                            if(it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.stateView = getEmptyView()
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            showError(
                               object :StatusLayout.OnRetryListener{
                                   override fun onRetry(layout: StatusLayout) {
                                       getData(true)
                                   }
                               },
                                it.errorMsg
                            )
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            // A first page replaces the list and a later page appends; hasNotMore
                            // true marks the footer as finished so onLoad is no longer triggered.
                            if(it.isFirst) {
                                mAdapter.submitList(it.listData)
                            }else{
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                    // Runs after every emission, whatever the page state, so the refresh spinner
                    // always stops once the view model answers.
                    if(binding.mRefresh.isRefreshing)
                        binding.mRefresh.finishRefresh()
                }
            }

        }
    }

    fun getData(isRefresh:Boolean){
        // Without an attached activity there is no chosen time, so no request is made.
        getAttachActivity()?.let {
            viewModel.getCourseTimeTableList(it.mChooseTime,1,isRefresh)
        }

    }
    fun getEmptyView(): View {
        // The temporary FrameLayout only supplies layout params for inflation; attachToRoot is
        // false, so the view is returned unattached.
        val view = layoutInflater.inflate(R.layout.layout_empty,getAttachActivity()?.let { FrameLayout(it) },false)
        (view.findViewById<AppCompatTextView>(R.id.mTvHint)).text = "暂无该课程信息"
        return view
    }
    override fun onResume() {
        super.onResume()
        isPause = false
        // Every resume reloads with refresh set, so the list is current after returning from the
        // edit screen.
        getData(true)
    }
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * StatusAction uses this layout for the showLoading, showError and showComplete calls made in
     * setData.
     */
    override fun getStatusLayout(): StatusLayout {
       return binding.mStatusLayout
    }
}
