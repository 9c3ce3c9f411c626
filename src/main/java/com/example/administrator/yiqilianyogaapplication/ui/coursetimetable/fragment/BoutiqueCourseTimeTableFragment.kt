/*
 * Shows the course timetable list for the host activity's chosen time, with pull-to-refresh,
 * paging at the list's end and an empty or error state. Every load goes through getData into the
 * view model, and setData collects courseListData to update the adapter, the trailing load footer
 * and the status layout. A load of the first page runs on each resume, on pull-to-refresh, and on
 * each "time" event on FlowBus while the fragment is not paused. The list and the footer share one
 * adapter helper, so initView must run before any data arrives.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentBoutiqueCourseTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.AddCourseTimeTableActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CourseTimeTableManageActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.CourseTimeTableAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The generated Hilt base is typed to CourseTimeTableManageActivity, so attachActivity exposes
 * mChooseTime, which getData reads.
 */
@AndroidEntryPoint(AppFragment::class)
class BoutiqueCourseTimeTableFragment :
    Hilt_BoutiqueCourseTimeTableFragment<CourseTimeTableManageActivity>(),
    StatusAction {

    companion object {
        @JvmStatic
        fun newInstance() = BoutiqueCourseTimeTableFragment()
    }

    private lateinit var binding : FragmentBoutiqueCourseTimeTableBinding

    private lateinit var mAdapter : CourseTimeTableAdapter

    private lateinit var helper : QuickAdapterHelper

    /**
     * Scoped to this fragment, so the list state survives a configuration change but is not shared
     * with sibling fragments.
     */
    private val viewModel : CourseTimeTableViewModel by viewModels()

    //是否切后台
    private var isPause : Boolean = false

    override fun getLayoutView() : View {
        binding = FragmentBoutiqueCourseTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CourseTimeTableAdapter()
        //开启状态视图
        mAdapter.isStateViewEnable = true

        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                // A false argument asks for the next page, which setData appends rather than
                // replaces.
                override fun onLoad() {
                    getData(false)
                }

                override fun onFailRetry() {

                }

                // Blocks paging while a pull-to-refresh is running, so a next-page result cannot
                // be appended to a list that is being replaced.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }
            })
            .build()
        binding.mRvBoutiqueCourseTimeTable.run {
            layoutManager = LinearLayoutManager(context)
            // The helper's adapter wraps mAdapter with the trailing footer; attaching mAdapter
            // directly would lose load-more.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }

        //跳转
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                attachActivity?.run {
                    AddCourseTimeTableActivity.start(this, item.id, item.status)
                }
            }
        }

        //监听接受外部局部刷新
        FlowBus.instance.with<String>("time").register(this) {
            // No reload while paused, because onResume reloads the first page anyway when the
            // fragment returns.
            if (!isPause){
                getData(true)
            }
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initData() {
        setData()
    }

    //获取空数据视图
    private fun getEmptyView() : View{
        // The temporary FrameLayout only supplies layout params for inflation; it is null once the
        // fragment is detached from its activity.
        val inflate = layoutInflater.inflate(R.layout.layout_empty, attachActivity?.let {
            FrameLayout(it)
        }, false)
        val mTvHint = inflate.findViewById<AppCompatTextView>(R.id.mTvHint)
        mTvHint.text  = "暂无该课程信息"
        return inflate
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when the view
            // lifecycle is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.courseListData.collect{ data ->
                    when(data.pageState){
                        PageState.Empty -> {
                            // An empty first page clears the list and shows the empty view, while
                            // an empty later page marks the end of the list, for example page 3
                            // returning nothing.
                            if (data.isFirst){
                                mAdapter.submitList(emptyList())
                                mAdapter.stateView = getEmptyView()
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener{
                                override fun onRetry(layout: StatusLayout) {
                                    getData(true)
                                }
                            },data.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            if (data.isFirst){
                                mAdapter.submitList(data.listData)
                            }else{
                                mAdapter.addAll(data.listData)
                            }
                            // A true hasNotMore shows the end footer and stops further onLoad
                            // calls.
                            helper.trailingLoadState = LoadState.NotLoading(data.hasNotMore)
                        }
                    }
                    // Runs after every emission, including loading and error states, so the
                    // refresh spinner never stays stuck.
                    if (binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    private fun getData(isRefresh : Boolean){
        attachActivity?.let {
            // Nothing is requested while there is no attached activity.
            viewModel.getCourseTimeTableList(it.mChooseTime, 5, isRefresh)
        }
    }

    override fun onResume() {
        super.onResume()
        isPause=false
        // Returning from AddCourseTimeTableActivity reloads the first page, so edits made there
        // appear in the list.
        getData(true)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
