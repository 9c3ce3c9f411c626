/*
 * Shows a paged, pull-to-refresh list of small-class timetable entries for the date chosen in the
 * host activity. initView builds the adapter, its load-more helper, the refresh listener, the item
 * click that opens AddCourseTimeTableActivity, and a listener for "time" events on FlowBus.
 * initData starts collecting the view model's courseListData flow, and each emission is rendered
 * by its PageState. Every request goes through getData, which reads mChooseTime from the attached
 * activity and passes it with the fixed value 4 and a refresh flag. onResume reloads the first
 * page, while the isPause flag set in onPause stops bus events from reloading in the background.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentSmallCourseTimeTableBinding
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
 * @description:小班-课表时间列表
 */
@AndroidEntryPoint(AppFragment::class)
class SmallCourseTimeTableFragment : Hilt_SmallCourseTimeTableFragment<CourseTimeTableManageActivity>(),
    StatusAction {

    /**
     * Scoped to this fragment, so the list state survives configuration changes but is not shared
     * with sibling fragments.
     */
    private val viewModel:CourseTimeTableViewModel by viewModels()

    private lateinit var binding: FragmentSmallCourseTimeTableBinding

    /**
     * 适配器
     */
    private lateinit var mAdapter: CourseTimeTableAdapter

    /**
     * 适配器助手
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * 页面是否处于暂停状态
     */
    private var isPause:Boolean = false

    /**
     * The binding is stored during inflation, so getStatusLayout and initView can only run after
     * this call.
     */
    override fun getLayoutView(): View = FragmentSmallCourseTimeTableBinding.inflate(layoutInflater).apply { binding=this }.root

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun initView() {
        //初始化适配器
        mAdapter = CourseTimeTableAdapter()
        // Required for the empty view assigned in the Empty branch of setData to be displayed.
        mAdapter.isStateViewEnable = true
        //初始化加载更多助手
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    getData(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Load-more is blocked while a pull-to-refresh runs, so a page append cannot
                    // race a first-page replace.
                    return !binding.mRefresh.isRefreshing
                }

                // A failed page load has no retry action here; the user must pull to refresh.
                override fun onFailRetry() {}
            })
            .build()
        //初始化列表信息
        binding.mRvSmallCourseTimeTable.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        //设置下拉刷新监听
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }
        //设置列表的点击事件
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.getItem(i).run {
                // getItem can return null for an index outside the list, and then nothing opens.
                this?.let {
                    getAttachActivity()?.let { activity ->
                        AddCourseTimeTableActivity.start(activity,it.id,it.status)
                    }
                }
            }
        }

        //监听事件总线，未暂停时刷新列表
        FlowBus.instance.with<String>("time").register(this) {
            // Events that arrive while paused are dropped, because onResume reloads the first page
            // anyway.
            if(!isPause){
                getData(true)
            }
        }


    }

    override fun initData() {
        setData()
    }

    /**
     * @method 创建空布局
     */
    private fun getEmptyView(): View{
        // The temporary FrameLayout parent lets the root layout params be read without attaching
        // the view; if no activity is attached, the parent is null.
        return layoutInflater.inflate(R.layout.layout_empty, getAttachActivity()?.let { FrameLayout(it) }, false).apply {
            findViewById<AppCompatTextView>(R.id.mTvHint).text = "暂无该课程信息"
        }
    }

    /**
     * @method 监听列表数据并更新界面
     */
    private fun setData(){
        lifecycleScope.launch{
            // Collection runs for as long as the fragment is at least CREATED, so results arriving
            // while stopped still update the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.courseListData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            // A first page replaces the list, while later pages are appended to
                            // it.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // When hasNotMore is true, the trailing adapter shows the end state
                            // and stops calling onLoad.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        PageState.Error -> {
                            showError(onRetryListener = {
                                getData(true)
                            }, msg = it.errorMsg)
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.Empty->{
                            // An empty first page clears the list and shows the empty view, while
                            // an empty later page only marks the end of the list.
                            if (it.isFirst){
                                mAdapter.submitList(emptyList())
                                mAdapter.stateView = getEmptyView()
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                    // This runs after every state, including ShowLoading, so any emission stops
                    // the refresh spinner.
                    binding.mRefresh.let {refresh->
                        if(refresh.isRefreshing){
                            refresh.finishRefresh()
                        }
                    }
                }
            }
        }
    }

    /**
     * @method 请求所选日期的课表列表
     */
    private fun getData(isRefresh:Boolean){
        // No request is made while the fragment is detached.
        getAttachActivity()?.let {
            viewModel.getCourseTimeTableList(it.mChooseTime,4,isRefresh)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SmallCourseTimeTableFragment()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // The first page is reloaded on every resume, so edits made in AddCourseTimeTableActivity
        // show up on return.
        getData(true)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
