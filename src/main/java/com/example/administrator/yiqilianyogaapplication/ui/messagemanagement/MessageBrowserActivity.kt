/*
 * Shows a web page in an in-app browser, with the URL and title handed over as intent extras by
 * start. initView ties the BrowserView to this activity's lifecycle, then initData installs the
 * two client callbacks and loads the URL. The view client shows the progress bar when a page
 * starts, hides it and the dialog when it finishes, and swaps in an error layout whose retry calls
 * reload. The back key steps back through the browser history before falling through to the
 * default key handling.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMessageBrowserBinding
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout

class MessageBrowserActivity : AppActivity() {

    private lateinit var binding: ActivityMessageBrowserBinding

    override fun getLayoutView(): View {
        binding = ActivityMessageBrowserBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        binding.mBrowserView.setLifecycleOwner(this)
    }

    override fun initData() {
        val title = getString("title")
        title?.let { setTitle(it) }
        // Opened before the page load begins and closed by hideDialog in
        // AppBrowserViewClient.onPageFinished.
        showDialog(false)
        binding.mBrowserView.apply {
            setBrowserViewClient(AppBrowserViewClient())
            setBrowserChromeClient(AppBrowserChromeClient(this))
            // The extra under "url" is the one set by start; the !! throws if it comes back null,
            // before anything is loaded.
            this.loadUrl(getString("url")!!)
        }
    }


    private inner class AppBrowserChromeClient(view: BrowserView) :
        BrowserView.BrowserChromeClient(view) {
        /**
         * Tells the client to display a progress bar to indicate that the current page is loading.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // newProgress runs from 0 to 100 as the current page loads.
            binding.pbBrowserProgress.progress = newProgress
        }

        /**
         * 获取网页标题
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
        }


        /**
         * 获取网页图标
         */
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
            // The error layout's retry listener calls reload, which reloads the current page in
            // mBrowserView.
            post {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        reload()
                    }
                })
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.pbBrowserProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding.pbBrowserProgress.visibility = View.GONE
            hideDialog()
        }
    }

    /**
     * 重新加载
     */
    fun reload() {
        binding.mBrowserView.reload()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断览器是否能够回到上一步
            if (binding.mBrowserView?.canGoBack()!!) {
                // 返回上一个页面
                binding.mBrowserView.goBack()
                // Returning true consumes the back press, so the activity stays open while there
                // is page history; with no history the default handling runs.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun start(
            context: Context,
            url: String,
            title: String
        ) {
            // The extra keys here must match the ones initData reads.
            val intent = Intent(context, MessageBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
