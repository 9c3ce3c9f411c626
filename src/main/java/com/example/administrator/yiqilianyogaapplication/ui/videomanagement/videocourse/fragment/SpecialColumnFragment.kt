/*
 * Shows a paged list of special columns and wires each row's buttons to visibility toggling,
 * sharing, editing, order viewing and course sorting. initData asks the view model for page one
 * and starts two collectors. The columnListData collector fills or extends the adapter, updates
 * the trailing load state and drives the status layout. More pages are requested by the trailing
 * load adapter, while pull-to-refresh and onActivityResume reload page one. Sharing is split in
 * two steps: a share click stores the row's title, description and image in fields, and the popup
 * opens later, when videoShareUrl emits a non-empty URL.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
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
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentSpecialColumnBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.AddSpecialColumnActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.SpecialColumnVideoCourseSortActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.VideoCoursePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter.SpecialColumnListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder.SpecialColumnOrderActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(AppFragment::class)
class SpecialColumnFragment : Hilt_SpecialColumnFragment<VideoCoursePageActivity>(),
    StatusAction {
    internal val viewModel: SpecialColumnViewModel by viewModels()

    internal lateinit var binding: FragmentSpecialColumnBinding

    internal lateinit var mAdapter: SpecialColumnListAdapter

    internal lateinit var helper: QuickAdapterHelper

    /**
     * Share title, description and image hold the values of the last row whose share button was
     * clicked. The popup listener reads them when a share target is chosen, not when the URL
     * arrives.
     */
    private var mVideoTitle = ""

    private var mVideoNote = ""

    private var mVideoPic = ""

    companion object {

        @JvmStatic
        fun newInstance(): SpecialColumnFragment {
            return SpecialColumnFragment()
        }
    }

    /**
     * 获取布局视图
     */
    override fun getLayoutView(): View {
        binding = FragmentSpecialColumnBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 初始化view
     */
    override fun initView() {
        mAdapter = SpecialColumnListAdapter()
        // The state view has to be enabled here, or the empty layout set by the Empty branch of
        // setColumnListData will not be shown.
        mAdapter.isStateViewEnable = true

        helper =
            QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {

                    }

                    // Trailing loads are blocked while pull-to-refresh runs, so a page-one reload
                    // and a next-page request are not in flight together.
                    override fun isAllowLoading(): Boolean {
                        return !binding.mRefresh.isRefreshing
                    }

                    override fun onLoad() {
                        // Passing false asks for the next page rather than a reload of page one.
                        viewModel.getColumnList(false)
                    }
                }).build()

        binding.mRvSpecialColumn.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(5f)
                    .setColor(ContextCompat.getColor(context, R.color.white))
                    .setTopDecoration(true)
            )
        }

        // The toggle flips only on "1": "1" becomes "0", and any other value, including an empty
        // one, becomes "1". The row object is changed in place before the new value and the row's
        // id are sent to the view model.
        mAdapter.addOnDebouncedChildClick(R.id.mSwbWeChatShow) { adapter, _, position ->
            adapter.getItem(position)?.let {
                val weChatShowState = if (it.isWeixin == "1") "0" else "1"
                it.isWeixin = weChatShowState
                viewModel.setColumnShowInWechat(it.isWeixin, it.id)
            }
        }.addOnDebouncedChildClick(R.id.mBtnShare) { adapter, _, position ->
            adapter.getItem(position)?.let {
                mVideoTitle = it.cname
                mVideoNote = it.desc
                mVideoPic = it.cimage
                viewModel.getVideoShareUrl(it.id)
            }
        }.addOnDebouncedChildClick(R.id.mBtnEditor) { adapter, _, position ->
            adapter.getItem(position)?.let {
                attachActivity?.let { act -> AddSpecialColumnActivity.start(act, it) }
            }
        }.addOnDebouncedChildClick(R.id.mBtnCheckOrder) { adapter, _, position ->
            adapter.getItem(position)?.let {
                attachActivity?.let { act -> SpecialColumnOrderActivity.start(act, it.id) }
            }
        }.addOnDebouncedChildClick(R.id.mBtnCourseManage) { adapter, _, position ->
            adapter.getItem(position)?.let {
                attachActivity?.let { act -> SpecialColumnVideoCourseSortActivity.start(act, it.id) }
            }
        }

        // Pull-to-refresh reloads from page one, and setColumnListData stops the spinner after the
        // next emission.
        binding.mRefresh.setOnRefreshListener { viewModel.getColumnList(true) }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The page-one request is made before the two collectors below are launched.
        viewModel.getColumnList(true)
        setColumnListData()
        setShareUrlData()
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // Each onActivityResume call reloads the list from page one.
        viewModel.getColumnList(true)
    }

    internal fun showSharePopup(shareUrl: String) {
        // The non-null assertion throws if the fragment has no attached activity when a URL
        // arrives. The WeChat and Moments targets share the same stored fields and differ only in
        // the platform name.
        val popup = SharePopup(false, attachActivity!!)
        popup.setOnShareListener(object : SharePopup.OnShareListener {
            override fun onShareWeChat() {
                ShareTypeManager(Wechat.NAME).shareWebPager(
                    mVideoNote,
                    mVideoTitle,
                    mVideoPic,
                    shareUrl
                )
            }

            override fun onShareWeChatMoments() {
                ShareTypeManager(WechatMoments.NAME).shareWebPager(
                    mVideoNote,
                    mVideoTitle,
                    mVideoPic,
                    shareUrl
                )
            }
        })
        XPopup.Builder(attachActivity)
            .asCustom(popup)
            .show()
    }

    private fun setShareUrlData() {
        lifecycleScope.launch {
            // Collection pauses when the lifecycle falls below CREATED and restarts when it
            // reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.videoShareUrl.collect {
                    Timber.e(it)
                    // Every emission is logged, but only a non-empty URL opens the share popup.
                    if (!isStrEmpty(it)) {
                        showSharePopup(it)
                    }
                }
            }
        }
    }

    private fun setColumnListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.columnListData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            // isFirst decides whether the data replaces the list (a reload) or is
                            // appended (a later page).
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore is passed as the end flag. When it is true, the trailing
                            // adapter stops calling onLoad.
                            helper.trailingLoadState =
                                LoadState.NotLoading(
                                    it.hasNotMore
                                )
                        }
                        // An empty first page clears the rows, shows layout_empty and hides the
                        // trailing footer. An empty later page only marks the end of the list with
                        // NotLoading(true).
                        PageState.Empty -> if (it.isFirst) {
                            mAdapter.submitList(emptyList()) //清空现有数据
                            attachActivity?.let { act ->
                                mAdapter.setStateViewLayout(
                                    act,
                                    R.layout.layout_empty
                                )
                            }
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Error -> {
                            // The retry action reloads from page one, and the message comes from
                            // the emitted state.
                            showError(
                                { viewModel.getColumnList(true) },
                                msg = it.errorMsg
                            )
                        }
                    }

                    // The spinner check runs after every emitted state, including loading and
                    // error states, so a pending refresh is always finished.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * The loading, complete and error views come from the StatusAction helpers called in
     * setColumnListData, and they are shown in this layout.
     */
    override fun getStatusLayout(): StatusLayout
        = binding.mStatusLayout
}
