/*
 * Shows a preview of a marketing campaign in an embedded web view and, for campaign type 5, offers
 * sharing it to WeChat friends or Moments. initData reads the intent extras, asks the view model
 * for a preview URL, installs the web view clients, then collects the view model's URL flow and
 * loads each emitted URL. The web client callbacks drive the progress bar, the pull-to-refresh
 * indicator, the loading dialog and the error layout with retry. The companion start methods write
 * the extras that initData reads, so the key strings in both places must stay identical.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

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
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBrowserBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MarketingPreviewActivity : Hilt_MarketingPreviewActivity() {
    lateinit var binding: ActivityBrowserBinding
    private val viewModel: MarketingPreviewViewModel by viewModels()
    /**
     * Falls back to an empty string when the extra is missing, and is used both for the preview
     * request and for the share link.
     */
    private var mMerchandiseId = ""
    /**
     * Card name and top image are filled only for marketing type 5; for other types they stay
     * empty.
     */
    private var mCardName = ""
    private var mTopImageUrl = ""
    override fun getLayoutView(): View {
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mWvBrowser.setLifecycleOwner(this)
        // Pull-to-refresh reloads the current page, and the refresh indicator is ended in
        // onPageFinished.
        binding.mBrowserRefresh.setOnRefreshListener { reload() }
    }

    override fun initData() {
        title = "预览活动"
        // The loading dialog stays up until onPageFinished calls hideDialog.
        showDialog(false)
        var marketingType = getInt("marketingType")
        // Only type 5 gets the share title, whose click handler uses the card name and image read
        // here.
        if(marketingType == 5){
            mCardName = getString("cardName")?:""
            mTopImageUrl = getString("topImageUrl")?:""
            rightTitle = "分享"
        }
        mMerchandiseId = getString("merchandiseId")?:""
        // The result is not returned here; it arrives through previewUrlData, which
        // setPreviewUrlData collects.
        viewModel.getPreviewUrl(marketingType,mMerchandiseId)
        binding.mWvBrowser.apply {
            // The clients are set before any URL is loaded, so the first page's progress, finish
            // and error callbacks reach them.
            val webViewClient = AppBrowserViewClient()
                setBrowserViewClient(webViewClient)
                setBrowserChromeClient(AppBrowserChromeClient(this))
        }
        setPreviewUrlData()
    }

    private fun setPreviewUrlData(){
        lifecycleScope.launch {
            // The collector runs while the activity is at least CREATED and is cancelled on
            // destroy, so each URL the view model emits replaces the current page.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.previewUrlData.collect {
                    binding.mWvBrowser.loadUrl(it)
                }
            }
        }
    }

    fun reload() {
        binding.mWvBrowser.reload()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The card name is passed as both the share title and the description.
        showSharePopup(mCardName, mCardName,mTopImageUrl,mMerchandiseId)
    }

    private fun showSharePopup(
        cardName: String, merchandiseName: String,
        picUrl: String, merchandiseId: String
    ) {
        // Built from the cached login venue; if none is cached, the safe calls make the template
        // insert the text null for ven_id and code. mktype is fixed at 5, the only type given a
        // share title.
        val url ="https://www.yoga-venue.example/index.php?s=/wxacomm/Haibao/linkMkInfo&ven_id=${CacheManager.getLoginVenue()?.venId}&mkid=$merchandiseId&mktype=5&code=${CacheManager.getLoginVenue()?.ycode}"

        val popup = SharePopup(context = this)
        popup.setOnShareListener(object : SharePopup.OnShareListener {
            override fun onShareWeChat() {
                ShareTypeManager(Wechat.NAME).shareWebPager(cardName, merchandiseName, picUrl, url)
            }

            override fun onShareWeChatMoments() {
                ShareTypeManager(WechatMoments.NAME)
                    .shareWebPager(cardName, merchandiseName, picUrl, url)
            }
        })
        XPopup.Builder(this).asCustom(popup).show()
    }

    inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // The error layout is shown through post rather than directly inside the callback, and
            // its retry reloads the web view.
            post {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        reload()
                    }
                })
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // 显示加载进度
            binding.pbBrowserProgress.setVisibility(View.VISIBLE)
        }

        /**
         * Undoes the progress bar, the refresh indicator and the dialog shown in initData.
         */
        override fun onPageFinished(view: WebView, url: String) {
            // 页面加载完成时回调此函数
            // 隐藏加载进度
            binding.pbBrowserProgress.setVisibility(View.GONE)
            // 结束刷新
            binding.mBrowserRefresh.finishRefresh()
            hideDialog()
        }
    }


    private inner class AppBrowserChromeClient(view: BrowserView) :
        BrowserView.BrowserChromeClient(view) {
        /**
         * WebView reports progress from 0 to 100, which is passed straight to the bar.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // 页面加载进度改变了回调此函数
            binding.pbBrowserProgress.setProgress(newProgress)
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
            // 接收到网站图标
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            // 接收到网站标题
        }
    }

    companion object {
        /**
         * Omits cardName and topImageUrl, which initData reads only for type 5.
         */
        fun start(context: Context,marketingType: Int, merchandiseId: String){
            val intent = Intent(context, MarketingPreviewActivity::class.java)
            intent.putExtra("marketingType", marketingType)
            intent.putExtra("merchandiseId", merchandiseId)
            context.startActivity(intent)
        }

        /**
         * Carries the card name and top image that the type 5 share uses.
         */
        fun start(context: Context,marketingType: Int, merchandiseId: String, cardName: String, topImageUrl: String){
            val intent = Intent(context, MarketingPreviewActivity::class.java)
            intent.putExtra("marketingType", marketingType)
            intent.putExtra("merchandiseId", merchandiseId)
            intent.putExtra("cardName",cardName)
            intent.putExtra("topImageUrl",topImageUrl)
            context.startActivity(intent)
        }
    }
}
