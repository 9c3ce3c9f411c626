/*
 * Shows a paged list of video courses with pull-to-refresh and automatic load-more, driven by
 * VideoCourseViewModel. Every reload asks for a fresh first page with getVideoList(true), while
 * the load-more footer asks for the next page with getVideoList(false). Results arrive on
 * videoListData, and their pageState decides whether to show the status views, replace or append
 * list items, or update the footer. Row buttons toggle WeChat visibility, open the order, edit or
 * preview screens, or start the share flow. For sharing, the row's text fields are stored first,
 * and then the URL emitted on videoShareUrl opens a share popup that reads them; initView must run
 * before initData, because the collectors use mAdapter and helper.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentVideoListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.AddVideoCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.VideoCoursePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.VideoCoursePlayerActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter.VideoListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder.VideoCourseOrderPageActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.lxj.xpopup.XPopup

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint(AppFragment::class)
class VideoListFragment: Hilt_VideoListFragment<VideoCoursePageActivity>(), StatusAction {
    private lateinit var binding: FragmentVideoListBinding
    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter : VideoListAdapter
    private val viewModel: VideoCourseViewModel by viewModels()
    /**
     * Set by the share button before the URL is requested and read later by showSharePopup, so
     * these three fields always hold the last row whose share button was tapped.
     */
    private var mVideoTitle = ""
    private var mVideoNote: String = ""
    private var mVideoPic : String = ""

    companion object {
        @JvmStatic
        fun newInstance(): VideoListFragment {
            return VideoListFragment()
        }
    }

    override fun getLayoutView(): View {
        binding = FragmentVideoListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = VideoListAdapter()
        mAdapter.isStateViewEnable = true
        // 加载更多
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                //是否允许自动加载更多
                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while a pull refresh is running, so a next-page request
                    // cannot interleave with a first-page reload.
                    return !binding.mRefresh.isRefreshing
                }

                override fun onLoad() {
                    viewModel.getVideoList(false)
                }

                override fun onFailRetry() {
                }

            })
            .build()

        binding.mRvVideo.run {
            //布局管理
            layoutManager = LinearLayoutManager(context)
            // The helper's adapter wraps mAdapter together with the trailing load-state footer;
            // attaching mAdapter directly would drop load-more.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(5f).setColor(
                    ContextCompat.getColor(context, R.color.white)).setTopDecoration(true)
            )
        }

        mAdapter.addOnDebouncedChildClick(R.id.mSwbWeChatShow){_,_,position ->
            mAdapter.getItem(position)?.let {
                // Flips the row's flag locally before sending it, e.g. "1" becomes "0"; any value
                // other than "1", including "0", becomes "1".
                if (it.isWeixin == "1") it.isWeixin="0" else it.isWeixin = "1"
                viewModel.setVideoCourseShowInWechat(it.isWeixin, it.id)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnShare){_,_,position ->
            mAdapter.getItem(position)?.let {
                mVideoTitle = it.name
                mVideoNote = it.desc
                mVideoPic = it.pic1
                // The URL comes back asynchronously through videoShareUrl and is handled in
                // setShareUrlData, not here.
                viewModel.getVideoShareUrl(it.id)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnCheckOrder){_,_,position ->
            mAdapter.getItem(position)?.let {
                attachActivity?.let { it1 -> VideoCourseOrderPageActivity.start(it1, it.id) }
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnEditor){_,_,position ->
            mAdapter.getItem(position)?.let {
                attachActivity?.let { it1 -> AddVideoCourseActivity.start(it1, it) }
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.mBtnPreview){_,_, position ->
            mAdapter.getItem(position)?.let {
                // The price passed depends on usrlimit: "10" or "11" sends hprice, any other value
                // (e.g. "12") sends fprice.
                attachActivity?.let { it1 -> VideoCoursePlayerActivity.start(it1, it.url, it.pic2, it.name, it.desc, it.hits,
                    if(it.usrlimit == "10" || it.usrlimit == "11") it.hprice else it.fprice) }
            }
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getVideoList(true)
        }
    }


    override fun initData() {
        // Requests the first page, then starts the two collectors that react to list state and
        // share URLs.
        viewModel.getVideoList(true)
        setVideoListData()
        setShareUrlData()
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // Reloads from page one each time the host activity resumes, for example after returning
        // from a screen opened by a row button.
        viewModel.getVideoList(true)
    }

    private fun setShareUrlData() {
        lifecycleScope.launch {
            // Collects while the fragment's lifecycle is at least CREATED and cancels the
            // collection once it drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.videoShareUrl.collect {
                    Timber.e(it)
                    // Only a URL that isStrEmpty does not reject opens the popup, and each such
                    // emission opens a new popup.
                    if (!isStrEmpty(it)){
                        showSharePopup(it)
                    }
                }
            }
        }
    }

    private fun setVideoListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.videoListData.collect {
                    when(it.pageState){
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        // Retrying from the error view restarts from the first page, whichever
                        // page failed.
                        PageState.Error -> showError(StatusLayout.OnRetryListener { viewModel.getVideoList(true) },it.errorMsg)
                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // turns the footer off; an empty later page instead marks the end with
                            // NotLoading(true).
                            if (it.isFirst){
                                mAdapter.submitList(listOf())
                                attachActivity?.let { activity ->
                                    mAdapter.setStateViewLayout(activity, R.layout.layout_empty)
                                }
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Success -> {
                            if (it.isFirst){
                                mAdapter.submitList(it.listData)
                            }else{
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore true tells the footer the end is reached, and false lets
                            // the next scroll to the bottom call onLoad again.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                    // Runs after every state, including errors and empty pages, so the
                    // pull-to-refresh indicator never stays spinning.
                    if (binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

    fun showSharePopup(shareUrl: String){
        XPopup.Builder(attachActivity)
            .asCustom(
                SharePopup(false,attachActivity!!).apply {
                    setOnShareListener(object : SharePopup.OnShareListener{
                        override fun onShareWeChat() {
                            // The stored description, title and picture are passed along with the
                            // URL as the WeChat web-page share; the Moments branch below does the
                            // same with a different platform name.
                            ShareTypeManager(Wechat.NAME).shareWebPager(mVideoNote,mVideoTitle,mVideoPic,shareUrl)
                        }

                        override fun onShareWeChatMoments() {
                            ShareTypeManager(WechatMoments.NAME).shareWebPager(mVideoNote,mVideoTitle,mVideoPic,shareUrl)
                        }
                    })
                }
            )
            .show()
    }

    /**
     * Supplies the layout that StatusAction's showLoading, showComplete and showError draw into.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

}
