/*
 * Shows a paged list of operation log entries and lets the user narrow it through a separate
 * filter screen. The filter values live in this activity's fields: initData sets them to the
 * current week's range, the title bar's right click sends them to the filter screen, and a
 * RESULT_OK reply replaces them and reloads from the first page. Every load goes through getData
 * into the view model. The list, the loading indicator and the trailing load footer change only in
 * response to states collected from operationLogData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityOperationLogBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog.adapter.OperationLogListAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 操作日志
 */
@AndroidEntryPoint(AppActivity::class)
class OperationLogActivity : Hilt_OperationLogActivity() {

    private lateinit var binding: ActivityOperationLogBinding
    lateinit var helper: QuickAdapterHelper
    lateinit var mAdapter: OperationLogListAdapter
    internal val viewModel: OperationLogViewModel by viewModels()

    //用户上次选择的开始时间
    private var mStartTime = ""

    //用户上次选择的结束时间
    private var mEndTime = ""

    //上次选择的操作模块id
    private var mOperationModuleIds = ""

    //上次选择的操作类型id
    private var mOperationTypeIds = ""

    //上次选择的用户id
    private var mOperationUserId = ""

    //上次选择的时间类型
    private var mOperationTimeType = 0

    /**
     * The launcher is registered in initView, and onRightClick launches it, so initView must have
     * run before the title bar can be clicked.
     */
    private lateinit var mOperationLogFiltrationLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutView(): View {
        binding = ActivityOperationLogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registration comes first because AndroidX requires registerForActivityResult to be
        // called before the activity reaches STARTED.
        operationLogFiltrationActivityResult()
        mAdapter = OperationLogListAdapter()
        // This must be enabled for the empty layout set in the Empty branch of setOperationLogData
        // to be shown when the list has no rows.
        mAdapter.isStateViewEnable = true
        // The trailing load adapter wraps mAdapter. The RecyclerView gets helper.adapter, not
        // mAdapter, so the load footer sits after the rows.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Scrolling to the footer and tapping retry both request the next page with
                // isRefresh false. Because isAllowLoading returns true, only the load state set in
                // setOperationLogData stops further loads.
                override fun onLoad() {
                    getData(false)
                }

                override fun onFailRetry() {
                    //加载失败的视图点击回调
                    getData(false)
                }

                override fun isAllowLoading(): Boolean {
                    //是否允许加载数据
                    return true
                }
            })
            .build()
        binding.let {
            val context = it.mRvOperationLog.context
            it.mRvOperationLog.layoutManager = LinearLayoutManager(context)
            it.mRvOperationLog.adapter = helper.adapter
            it.mRvOperationLog.addItemDecoration(
                LineBetweenDecoration(context).setDistance(10F).setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }
    }

    override fun initData() {
        // The current week is the default range. It is both the first query and the first values
        // handed to the filter screen.
        mStartTime = DateUtils.getCurrentWeekStartMillisString()
        mEndTime = DateUtils.getCurrentWeekEndMillisString()

        getData(true)

        setOperationLogData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The current filter values are sent under the same keys that the result callback reads
        // back.
        Intent(this, OperationLogFiltrationActivity::class.java).let {
            it.putExtra("startTime", mStartTime)
            it.putExtra("endTime", mEndTime)
            it.putExtra("operationTimeType", mOperationTimeType)
            it.putExtra("operationModuleIds", mOperationModuleIds)
            it.putExtra("operationTypeIds", mOperationTypeIds)
            it.putExtra("operationUserId", mOperationUserId)
            mOperationLogFiltrationLauncher.launch(it)
        }
    }

    private fun operationLogFiltrationActivityResult() {
        mOperationLogFiltrationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled screen or a missing data intent leaves the filters unchanged and
                // skips the reload.
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.let { intent ->
                        intent.getStringExtra("startTime")?.let { value -> mStartTime = value }
                        intent.getStringExtra("endTime")?.let { value -> mEndTime = value }
                        mOperationTimeType = intent.getIntExtra("operationTimeType", 0)
                        intent.getStringExtra("operationModuleIds")?.let { value -> mOperationModuleIds = value }
                        intent.getStringExtra("operationTypeIds")?.let { value -> mOperationTypeIds = value }
                        intent.getStringExtra("operationUserId")?.let { value -> mOperationUserId = value }
                        // Passing true restarts from the first page, so rows from the old filter
                        // are replaced instead of appended.
                        getData(true)
                    }
                }
            }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OperationLogActivity::class.java))
        }

    }

    private fun setOperationLogData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.operationLogData.collect {
                    when (it.pageState) {
                        PageState.Error -> {
                            // The error appears in the footer, and tapping it calls onFailRetry,
                            // which repeats the next-page request.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // A first-page result replaces the whole list, and a later page is
                            // appended. For example, a refresh after filtering discards the rows
                            // from the previous filter.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // When hasNotMore is true, the footer shows its end state and
                            // automatic loading stops.
                            helper.trailingLoadState =
                                LoadState.NotLoading(it.hasNotMore)
                        }

                        PageState.Empty -> {
                            // An empty first page clears the rows, shows layout_empty and hides
                            // the footer. An empty later page only means no further rows exist, so
                            // the list is kept and the footer is marked complete.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@OperationLogActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The activity holds no page number. Paging position is left to the view model, which gets
     * only the current filters and whether to restart.
     */
    private fun getData(isRefresh: Boolean) {
        viewModel.getOperationLogList(
            mStartTime,
            mEndTime,
            mOperationModuleIds,
            mOperationTypeIds,
            mOperationUserId,
            isRefresh
        )
    }
}
