/*
 * Shows a paged list of live courses and lets the user toggle WeChat visibility, open orders,
 * edit, share or enter each course. The activity only sends requests to LiveCourseListViewModel
 * and reacts through three flows collected from initData: list pages, share URLs and
 * identity-check results. Sharing is split in two steps: a share click stores the item's name,
 * description and picture in fields and asks for a URL, and the popup shown when the URL arrives
 * reads those fields. Entering a course first asks for device permissions, then runs an identity
 * check whose result picks the live screen to open. The list reloads from the first page on every
 * resume, pull-to-refresh and error retry.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLiveCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter.LiveCourseListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel.LiveCourseListViewModel
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 直播课
 * */
@AndroidEntryPoint(AppActivity::class)
class LiveCourseListActivity : Hilt_LiveCourseListActivity() {

    /**
     * Assigned in getLayoutView; initView and every collector read it, so that method must run
     * before them.
     */
    lateinit var binding: ActivityLiveCourseListBinding

    private val viewModel: LiveCourseListViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityLiveCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var mAdapter: LiveCourseListAdapter

    lateinit var helper: QuickAdapterHelper

    /**
     * Details of the last item whose share button was clicked; they stay empty until then, and
     * each later share click overwrites them before the popup reads them.
     */
    private var mLiveTitle: String = ""
    private var mLiveNote: String = ""
    private var mLivePic: String = ""

    override fun initView() {
        mAdapter = LiveCourseListAdapter()
        // Lets the empty layout set in the Empty branch replace the list when no rows are
        // submitted.
        mAdapter.isStateViewEnable = true
        // The helper wraps mAdapter with a trailing load-more footer, so the RecyclerView is given
        // helper.adapter rather than mAdapter; otherwise the footer and onLoad would never appear.
        helper =
            QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        // The only call that passes false, i.e. asks for a following page;
                        // refresh, resume and retry all pass true and get a result with isFirst
                        // set.
                        viewModel.getLiveCourseList(false)
                    }

                    override fun isAllowLoading(): Boolean {
                        // Blocks load-more while pull-to-refresh runs, so a next-page result
                        // cannot be appended to a list that the first-page reload is about to
                        // replace.
                        return !binding.mRefresh.isRefreshing
                    }

                    override fun onFailRetry() {}
                })
                .build()
        binding.mRvLiveList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .setTopDecoration(true)
            )
        }
        // Flips the row's isWeixin in place and sends the new value with the id: "1" becomes "0",
        // and any other value, including an empty string, becomes "1".
        mAdapter.addOnDebouncedChildClick(R.id.mSwbWeChatShow) { _, _, position ->
            mAdapter.getItem(position)?.run {
                isWeixin = if (isWeixin == "1") {

                    "0"

                } else {

                    "1"
                }
                viewModel.setLiveCourseShowInWechat(isWeixin, id)
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mBtnCheckOrder) { _, _, position ->
            mAdapter.getItem(position)?.run {

                LiveCourseOrderActivity.start(this@LiveCourseListActivity, id)

            }
        }
        // Only stores the item's text and picture and requests a URL; the popup itself opens later
        // from setShareUrlData.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnShare) { _, _, position ->
            mAdapter.getItem(position)?.run {
                mLiveTitle = name
                mLiveNote = desc
                mLivePic = pic1

                viewModel.getLiveShareUrl(id)

            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mBtnEditor) { _, _, position ->
            mAdapter.getItem(position)?.run {
                // Passes the whole item, so the same screen used by the title bar's right button
                // opens in edit form.
                AddLiveCourseActivity.start(this@LiveCourseListActivity, this)
            }
        }
        // Status "2" opens playback only when isVideo is "1" and urls has at least one entry; for
        // example status "2", isVideo "1" and an empty urls list only shows the toast. Every other
        // status goes through the permission request.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnEntrance) { _, _, position ->
            mAdapter.getItem(position)?.run {

                if (status == "2") {
                    if (isVideo == "1") {
                        if (urls.isNullOrEmpty()) {
                            toast("该直播间已结束")
                        } else {
                            LivePlaybackActivity.start(this@LiveCourseListActivity, ArrayList(urls))
                        }
                    } else {
                        toast("该直播间已结束")
                    }
                } else {
                    requestPermission(id, status, realname, avatarurl)

                }
            }
        }

        // Pull-to-refresh restarts from the first page; the spinner is stopped in
        // setLiveCourseListData once any state arrives.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getLiveCourseList(true)
        }

    }

    /**
     * Each collector is started once here and keeps running for the activity's lifetime, so
     * responses from requests made in initView, onResume or the click handlers all land in these
     * three methods.
     */
    override fun initData() {
        setLiveCourseListData()
        setShareUrlData()
        setCheckLiveCourseIdentityData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        AddLiveCourseActivity.start(this)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LiveCourseListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Also serves as the initial load, since nothing in initView requests data; returning from the
     * edit or order screens therefore shows fresh rows.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getLiveCourseList(true)
    }

    /**
     * 請求权限
     */
    private fun requestPermission(
        liveId: String,
        status: String,
        realname: String,
        avatarUrl: String
    ) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (S), so it is requested
        // only there.
        val mListPermission: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Permission.CAMERA,
                Permission.RECORD_AUDIO,
                Permission.READ_PHONE_STATE,
                Permission.BLUETOOTH_CONNECT,
            )
        } else {
            arrayOf(
                Permission.CAMERA,
                Permission.RECORD_AUDIO,
                Permission.READ_PHONE_STATE,
            )
        }
        XXPermissions.with(this)
            // 申请多个权限
            .permission(mListPermission)
            .request { _, b ->
                if (b) {
                    viewModel.checkLiveCourseIdentity(
                        liveId = liveId,
                        status = status,
                        realname = realname,
                        avatarUrl = avatarUrl
                    )
                } else {
                    toast("请全部授予权限")
                }
            }
    }

    private fun setCheckLiveCourseIdentityData() {
        lifecycleScope.launch {
            // CREATED keeps the collection alive while the activity is in the background, so a
            // result emitted after leaving the screen is still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkLiveCourseIdentity.collect {
                    // A null emission is ignored.
                    it?.run {
                        // roleFlag "3" opens LivePlayActivity only when status is "1", otherwise
                        // it shows a toast; roleFlag "2" opens LiveRoomActivity whatever the
                        // status; any other roleFlag does nothing.
                        if (roleFlag == "3") {
                            if (status == "1") {
                                LivePlayActivity.start(
                                    this@LiveCourseListActivity,
                                    liveId,
                                    realName = realname,
                                    avatarUrl = avatarUrl,
                                    gid = it.gid,
                                )
                            } else {
                                toast("该直播间未开始直播")
                            }
                        } else if (roleFlag == "2") {
                            LiveRoomActivity.start(
                                this@LiveCourseListActivity,
                                liveId = liveId,
                                realName = realname,
                                gid = it.gid
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setLiveCourseListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.liveListData.collect {
                    when (it.pageState) {
                        // Empty on the first page clears the rows, shows the empty layout and
                        // hides the footer; on a later page it only marks the end, so existing
                        // rows stay.
                        PageState.Empty -> {
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())

                                mAdapter.setStateViewLayout(
                                    this@LiveCourseListActivity,
                                    R.layout.layout_empty
                                )

                                helper.trailingLoadState = LoadState.None
                            } else {
                                // NotLoading(true) tells the trailing adapter no more pages exist,
                                // so onLoad stops firing.
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // The retry reloads from the first page rather than the page that
                            // failed.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getLiveCourseList(true)
                                }
                            }, it.errorMsg)

                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // A first page replaces the list, while a later page is appended to
                            // it.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore true ends load-more; false keeps the footer ready to call
                            // onLoad again.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)

                        }
                    }
                    // Runs after every state, including Error and the loading states, so the
                    // refresh spinner cannot stay on.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    private fun setShareUrlData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.liveShareUrl.collect {
                    // Every emitted URL is logged, even one that does not open the popup.
                    Timber.e(it)
                    // Only a value that passes the isStrEmpty check opens the popup.
                    if (!isStrEmpty(it)) {
                        showSharePopup(it)
                    }
                }
            }
        }
    }

    /**
     * Both share options send the stored note, title and picture with the same shareUrl in that
     * order and differ only in the ShareSDK platform name, Wechat or WechatMoments.
     */
    fun showSharePopup(shareUrl: String) {
        XPopup.Builder(this)
            .asCustom(SharePopup(false, this).apply {
                setOnShareListener(object : SharePopup.OnShareListener {
                    override fun onShareWeChat() {
                        ShareTypeManager(Wechat.NAME).shareWebPager(
                            mLiveNote,
                            mLiveTitle,
                            mLivePic,
                            shareUrl
                        )
                    }

                    override fun onShareWeChatMoments() {
                        ShareTypeManager(WechatMoments.NAME).shareWebPager(
                            mLiveNote,
                            mLiveTitle,
                            mLivePic,
                            shareUrl
                        )
                    }
                })
            })
            .show()
    }
}
