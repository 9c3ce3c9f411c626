/*
 * Shows a paged list of sign-in records that staff can cancel, filtered by venue, course and date
 * range. initData sets the filters to today's date and the logged-in venue, requests the first
 * page and starts two collectors. One collector maps list states from the view model onto the
 * adapter, the empty view and the trailing load footer. The other handles cancel results: it shows
 * a toast and reloads, or asks for confirmation and then cancels again. The filter screen returns
 * new values through the result launcher, which overwrites the filter fields and reloads from the
 * first page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel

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

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySignInCancelBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel.adapter.SignInCancelListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class SignInCancelActivity : Hilt_SignInCancelActivity() {
    lateinit var binding: ActivitySignInCancelBinding
    lateinit var mAdapter: SignInCancelListAdapter
    lateinit var helper: QuickAdapterHelper
    val viewModel: SignInCancelViewModel by viewModels()
    /**
     * Only carried to the filter screen and back so that screen can restore its period choice;
     * list requests never send it.
     */
    private var mStatisticalPeriodType = 0
    /**
     * Together with the course and date fields, these filters are shared by every list request, so
     * paging, refresh and cancel reloads all query the same set.
     */
    var mVenueIds = ""
    var mCourseId = ""
    var mStartTime = ""
    var mEndTime = ""
    private lateinit var mSignInCancelFiltrationLauncher: ActivityResultLauncher<Intent>
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SignInCancelActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivitySignInCancelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // launcher is registered here before onRightClick can use it.
        signInCancelFiltrationActivityResult()
        mAdapter = SignInCancelListAdapter()
        mAdapter.isStateViewEnable = true
        // Loading the next page and retrying after a footer error both pass false, while refresh,
        // filter and cancel reloads pass true.
        val mAdapter1 = object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                viewModel.getSignInCancelList(mVenueIds, mCourseId, mStartTime, mEndTime, false)
            }

            override fun onFailRetry() {
                viewModel.getSignInCancelList(mVenueIds, mCourseId, mStartTime, mEndTime, false)
            }

            // Blocks footer paging while pull-to-refresh is running, so a next-page load cannot
            // overlap a first-page reload.
            override fun isAllowLoading(): Boolean {
                return !binding.mRefresh.isRefreshing
            }
        }.let {
            QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(it)
        }.build()
        helper = mAdapter1
        binding.mRvSignInCancel.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
        }
        mAdapter.addOnDebouncedChildClick(R.id.mIvUserPic) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // A role of "10" opens member details and "0" or "1" opens visitor details; any
                // other role does nothing on avatar tap.
                if (it.urole == "10") {
                    MembershipDetailsActivity.start(this, it.userId)
                } else if (it.urole =="0" || it.urole =="1"){
                    VisitorDetailsActivity.start(this, it.userId)
                }
            }
        }
        // Only sends the cancel request; the list updates through the signInCancel collector.
        mAdapter.addOnItemChildClickListener(R.id.mBtnSignInCancel) { _, _, position ->
            mAdapter.getItem(position)?.let {
                viewModel.cancelSignIn(it.id)
            }
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getSignInCancelList(mVenueIds, mCourseId, mStartTime, mEndTime, true)
        }
    }

    override fun initData() {
        //设置默认时间
        mStartTime = TimeUtils.millis2String(TimeUtils.getNowMills(),"yyyy-MM-dd")
        mEndTime = TimeUtils.millis2String(TimeUtils.getNowMills(),"yyyy-MM-dd")
        // With no cached login venue, an empty string is sent as the venue filter.
        mVenueIds = CacheManager.getLoginVenue()?.venId ?: ""
        viewModel.getSignInCancelList(mVenueIds, mCourseId, mStartTime, mEndTime, true)
        setSignInCancelListData()
        setSignInCancelData()

    }

    override fun onResume() {
        super.onResume()
        viewModel.jumpToMainVenue()
    }
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val mIntent = Intent(this, SignInCancelFiltrationActivity::class.java)
        // These extra keys must match the ones read back in the result callback, so the filter
        // screen opens pre-filled with the current filters.
        mIntent.putExtra("statisticalPeriodType", mStatisticalPeriodType)
        mIntent.putExtra("startTime", mStartTime)
        mIntent.putExtra("endTime", mEndTime)
        mIntent.putExtra("venueIds", mVenueIds)
        mIntent.putExtra("courseId", mCourseId)
        mSignInCancelFiltrationLauncher.launch(mIntent)
    }
    private fun signInCancelFiltrationActivityResult() {
        mSignInCancelFiltrationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK){
                val data: Intent? = result.data
                if (data != null) {
                    data.getStringExtra("startTime")?.let {
                        mStartTime = it
                    }
                    data.getStringExtra("endTime")?.let {
                        mEndTime = it
                    }
                    // Missing string extras keep their previous values, but a missing period type
                    // falls back to 0.
                    mStatisticalPeriodType = data.getIntExtra("statisticalPeriodType", 0)
                    data.getStringExtra("endTime")?.let {
                        mEndTime = it
                    }
                    data.getStringExtra("venueIds")?.let {
                        mVenueIds = it
                    }
                    data.getStringExtra("courseId")?.let {
                        mCourseId = it
                    }
                    // Reloads from the first page so the adapter replaces the old results instead
                    // of appending to them.
                    viewModel.getSignInCancelList(mVenueIds, mCourseId, mStartTime, mEndTime, true)
                }
            }
        }
    }
    private fun setSignInCancelData(){
        lifecycleScope.launch {
            // The CREATED state keeps the collection active while the screen is stopped in the
            // background, and ends it only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.signInCancel.collect {
                    // Type 1 means the cancel went through ("取消签到成功" reads "sign-in cancelled
                    // successfully") and the first page is reloaded. Type 2 shows the returned
                    // message for confirmation. Any other type is ignored.
                    if (it.type == 1){
                        toast("取消签到成功")
                        viewModel.getSignInCancelList(mVenueIds, mCourseId, mStartTime, mEndTime, true)
                    } else if (it.type == 2){
                        val mMessageDialog = MessageDialog.show(
                            "提示",
                            it.msg,
                            "确定",
                            "取消"
                        ).setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                        // Confirming calls cancelSignIn again for the same id, this time with a
                        // second argument of 2. Returning false lets DialogX close the dialog as
                        // usual.
                        mMessageDialog.setOkButtonClickListener { baseDialog, v ->
                            viewModel.cancelSignIn(it.id, 2)
                            false
                        }
                    }
                }
            }
        }
    }
    private fun setSignInCancelListData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.signInCancelList.collect{
                    when (it.pageState) {
                        // An empty first page clears the list, shows the empty layout and hides
                        // the footer. An empty later page only marks the footer as reaching the
                        // end.
                        PageState.Empty -> {
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@SignInCancelActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            // The error state makes the footer show a retry item, which calls
                            // onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        // The first page replaces the list and later pages are appended.
                        // hasNotMore set to true switches the footer to its end state and stops
                        // further onLoad calls.
                        PageState.Success -> {
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                    // Runs after every emission, including loading states, so the refresh
                    // indicator never stays spinning whatever the result.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
