/*
 * Shows one member's body-measurement records as a paged list, with pull-to-refresh and a trailing
 * load-more footer. Callers open it through start, which passes the member id, name and head image
 * as extras. initView builds the adapter and sends refresh, retry and load-more to the view model;
 * initData reads the member id and starts collecting the view model's list state. onResume
 * requests the list again, so the list is reloaded each time the screen comes back to the front.
 * Each state the view model emits updates the adapter and the footer, and ends any running
 * refresh.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement

import android.content.Context
import android.content.Intent
import android.view.View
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBodyMeasurementBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.UserBodyMeasurementAdapter
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.AddBodyDataActivity
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 体测记录列表
 */
@AndroidEntryPoint(AppActivity::class)
class BodyMeasurementActivity : Hilt_BodyMeasurementActivity(){
    /**
     * Assigned in getLayoutView; initView and setData read it, so both must run after the layout
     * is inflated.
     */
    lateinit var binding: ActivityBodyMeasurementBinding

    lateinit var helper: QuickAdapterHelper
    lateinit var mAdapter: UserBodyMeasurementAdapter

    private val viewModel: BodyMeasurementViewModel by viewModels()
    //会员ID
    private var mMembershipUserId = ""
    //用户名字
    private var mUserName = ""
    /**
     * 暴露启动。
     */
    companion object {
        /**
         * All three extras are required: initView reads headImage with !!, and the id and name are
         * passed on to the detail and add screens.
         */
        fun start(context: Context,userId:String,userName:String,headImage:String) {
            val intent = Intent(context, BodyMeasurementActivity::class.java)
            intent.putExtra("userId",userId)
            intent.putExtra("userName",userName)
            intent.putExtra("headImage",headImage)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityBodyMeasurementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        getString("userName")?.let {
            mUserName = it
        }
        // Throws if the activity is opened without a headImage extra; start always supplies one.
        val headImage = getString("headImage")!!
        mAdapter = UserBodyMeasurementAdapter(mUserName,headImage)
        mAdapter.isStateViewEnable = true
        // The helper wraps mAdapter with a footer adapter, so helper.adapter, not mAdapter, is
        // what the RecyclerView gets below.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Retry makes the same call as onLoad, passing false, which is unlike the
                // one-argument call used for refresh.
                override fun onFailRetry() {
                    viewModel.bodyMeasurementList(mMembershipUserId, false)
                }
                override fun onLoad() {
                    //加载可以获取下一页数据
                    viewModel.bodyMeasurementList(mMembershipUserId, false)
                }
                // Blocks load-more while a pull-to-refresh is running, so a page is not appended
                // during a reload.
                override fun isAllowLoading(): Boolean {
                    //如果正在下拉刷新，就不允许加载
                    return !binding.mRefresh.isRefreshing
                }
            })
            .build()

        binding.mRvBodyMeasurement.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.bodyMeasurementList(mMembershipUserId)
        }
    }

    override fun initData() {
       // Set after initView, but the listeners read the field only when they fire, so they see
       // this value.
       getString("userId")?.let {
            mMembershipUserId = it
        }

        setData()
        // Debounced, so quick double taps open the details screen once; it opens with the tapped
        // record's id.
        mAdapter.setOnDebouncedItemClick {_, _, position ->
            mAdapter.getItem(position)?.let {it->
                BodyMeasurementDetailsActivity.start(this,mMembershipUserId,mUserName,it.id)
            }
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        //添加身体数据
        AddBodyDataActivity.start(this, mUserName,mMembershipUserId)
    }

    override fun onResume() {
        super.onResume()
        // The one-argument call is the same one pull-to-refresh makes.
        viewModel.bodyMeasurementList(mMembershipUserId)
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection stays active while the activity is stopped and ends only when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bodyMeasurementList.collect {
                    //处理页面状态
                    when(it.pageState){
                        PageState.Error->{
                            // The error message goes into the footer, where onFailRetry can
                            // request the page again.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                        PageState.HideLoading->{
                            showComplete()
                        }
                        PageState.ShowLoading->{
                            showLoading()
                        }
                        //请求数据处理
                        PageState.Success->{
                            // A first page replaces the list, and a later page is appended to it.
                            if (it.isFirst) {
                                //通知数据刷新
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            //根据是否还有更多数据设置加载状态
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                        // An empty first page clears the list, shows the empty layout and hides
                        // the footer; an empty later page only marks the end of the list.
                        PageState.Empty->{
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@BodyMeasurementActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                //没有更多数据
                                helper.trailingLoadState =
                                    LoadState.NotLoading(true)
                            }

                        }
                    }
                    // Runs after every emitted state, including errors, so the refresh spinner
                    // never stays on.
                    if (binding.mRefresh.isRefreshing) {
                        //结束下拉刷新
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
