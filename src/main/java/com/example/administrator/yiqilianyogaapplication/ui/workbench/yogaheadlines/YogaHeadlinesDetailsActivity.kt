/*
 * Shows one yoga headline article in an embedded browser, with a like counter and a share button.
 * The companion start method packs the url, id and title extras. initData reads them back,
 * requests the like count, wires both browser clients, loads the page and then begins collecting
 * likeCount. The browser clients drive the progress bar and end pull-to-refresh, and a load error
 * brings up a retry layout that reloads the same page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityYogaHeadlinesDetailsBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class YogaHeadlinesDetailsActivity : Hilt_YogaHeadlinesDetailsActivity() {

    lateinit var binding: ActivityYogaHeadlinesDetailsBinding

    private val viewModel by viewModels<YogaHeadlinesDetailsViewModel>()

    companion object {

        // The extra keys here must match the getString keys read in initData, or the fields stay
        // empty.
        fun start(context: Context, url: String, id: String, title: String) {
            val intent = Intent(context, YogaHeadlinesDetailsActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityYogaHeadlinesDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Empty until initData reads the extra. giveLike and the share URL use it as it stands.
     */
    private var id = ""
    private var url = ""

    /**
     * Only the likeCount collector sets this, when type is 2, and nothing resets it. onClick
     * checks it so a second like is not sent.
     */
    var mAlreadyLiked = false

    override fun initView() {
        binding.mWvBrowser.setLifecycleOwner(this)
        // Pull-to-refresh reloads the current page, and onPageFinished ends the refresh animation.
        binding.mBrowserRefresh.setOnRefreshListener { reload() }
        setOnClickListener(binding.mBtnGiveLike, binding.mBtnShare)
    }

    override fun initData() {
        // Only onPageFinished hides this dialog, so it covers the first page load.
        showDialog()
        getString("title")?.let {
            title = it
        }

        getString("id")?.let {
            id = it
            // The like count is only requested when an id extra is present.
            viewModel.getLikeCount(id)
        }

        getString("url")?.let {
            url = it
            val mWvBrowser = binding.mWvBrowser
            mWvBrowser.setBrowserViewClient(AppBrowserViewClient())
            mWvBrowser.setBrowserChromeClient(AppBrowserChromeClient(mWvBrowser))
            mWvBrowser.loadUrl(it)
        }

        // Collection starts after the like-count request, so the result arrives through the flow
        // and not as a return value.
        setLikeCountData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnGiveLike -> {
                if (mAlreadyLiked) {
                    // Shows a toast instead of calling giveLike again.
                    toast("已点赞")
                } else {
                    viewModel.giveLike(id)
                }

            }
            binding.mBtnShare -> {
                showSharePopup()
            }
        }
    }

    private fun showSharePopup() {
        // If no login venue is cached, Kotlin's string template writes the text "null" as ven_id.
        val shareUrl =
            "https://www.yoga-share.example/index.php?s=/wxacomm/Article/index&id=$id&ven_id=${CacheManager.getLoginVenue()?.venId}"
        val popup = SharePopup(context = this)
        popup.setOnShareListener(
            object : SharePopup.OnShareListener {
                override fun onShareWeChat() {
                    // Both share targets use the title bar's text as title and content, so that
                    // text is what initData set from the extra.
                    ShareTypeManager(type = Wechat.NAME)
                        .shareWebPager(
                            shareTitle = titleBar?.title.toString(),
                            content = titleBar?.title.toString(),
                            shareImageUrl = CacheManager.getLoginVenue()?.brandlogo!!,
                            sharePagerUrl = shareUrl
                        )
                }

                override fun onShareWeChatMoments() {
                    ShareTypeManager(type = WechatMoments.NAME)
                        .shareWebPager(
                            shareTitle = titleBar?.title.toString(),
                            content = titleBar?.title.toString(),
                            shareImageUrl = CacheManager.getLoginVenue()?.brandlogo!!,
                            sharePagerUrl = shareUrl
                        )
                }

            }
        )
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun setLikeCountData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.likeCount.collect {
                    it?.let {
                        // type 2 means the current user has already liked this article
                        if (it.type == 2) {
                            mAlreadyLiked = true
                            binding.mIvGiveLike.setImageResource(R.mipmap.top_title_praise)
                        }
                        // A likeCount of 12 shows "(12)". The icon only ever switches to the liked
                        // image and never back.
                        binding.mTvGiveLikeCount.text = "(${it.likeCount})"
                    }

                }
            }
        }
    }

    fun reload() {
        binding.mWvBrowser.reload()
    }

    private inner class AppBrowserChromeClient(browserView: BrowserView) :
        BrowserView.BrowserChromeClient(browserView) {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Copies the WebView's 0–100 progress straight into the bar.
            binding.pbBrowserProgress.progress = newProgress
        }

        /**
         * Left empty, so the page's own title never replaces the extra-based title that sharing
         * reads.
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        }
    }

    inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // The error layout is queued through post instead of being shown inside the WebView
            // callback.
            post {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        // Qualified so the retry calls the activity's reload, which reloads the
                        // WebView's current page.
                        this@YogaHeadlinesDetailsActivity.reload()
                    }
                })
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The bar stays visible from page start until onPageFinished hides it.
            binding.pbBrowserProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding.pbBrowserProgress.visibility = View.GONE
            // Ends a pull-to-refresh started by reload. This applies to both the first load and
            // later reloads.
            binding.mBrowserRefresh.finishRefresh()
            hideDialog()
        }
    }
}
