/*
 * Displays one web page in a BrowserView, using the "url" and "title" extras that start writes
 * into the launching intent. The binding is assigned in getLayoutView, and every other member
 * reads it, so that method must run first. initData sets the title, shows a loading dialog,
 * configures the browser and loads the URL. The page client shows the progress bar when a page
 * starts and hides it, along with the dialog, when the page finishes. The chrome client feeds load
 * progress into the bar, and a load error posts an error status whose retry does nothing. The back
 * key steps through web history before the activity handles it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebSettings
import android.webkit.WebView

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPeaAssistantBinding
import com.example.administrator.yiqilianyogaapplication.other.AndroidBug5497Workaround
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout

class PeaAssistantActivity : AppActivity() {
    private lateinit var binding: ActivityPeaAssistantBinding
    companion object {

        /**
         * Both extras are always written, so the non-null assertion on "url" in initData holds for
         * activities launched through this method.
         */
        fun start(context: Context, url: String = "", title: String = "豌豆助手") {
            context.startActivity(Intent(context, PeaAssistantActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            })
        }
    }
    override fun getLayoutView(): View {
        binding = ActivityPeaAssistantBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mWvBrowser.setLifecycleOwner(this)
        // 让布局能够顶起输入法
        AndroidBug5497Workaround.assistActivity(this)
    }

    override fun initData() {
        // Only a non-null title extra replaces the activity title.
        val title = getString("title")
        title?.let {
            setTitle(it)
        }

        // The dialog stays up until onPageFinished calls hideDialog.
        showDialog(false)
        binding.mWvBrowser.apply {
            this.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
            this.settings.cacheMode = WebSettings.LOAD_DEFAULT
            this.setBrowserViewClient(AppBrowserViewClient())
            this.setBrowserChromeClient(AppBrowserChromeClient(this))

            // The assertion throws if the activity is started without a "url" extra, for example
            // by an intent not built through start.
            val url = getString("url")!!

            this.loadUrl(url)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val pager = binding.mWvBrowser
        // Back is consumed while the page has history to return to, and only an empty history
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && pager.canGoBack()) {
            pager.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private inner class AppBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {

        // 加载进度回调
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // newProgress runs from 0 to 100 and drives the bar directly.
            binding.pbBrowserProgress.progress = newProgress
        }

        // 网页标题回调
        override fun onReceivedTitle(view: WebView, title: String?) {

        }

        // 网页图标回调
        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {}

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        // 网页加载错误时回调
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // 投递到消息队列中显示错误页，重试时不做处理
            post {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                    }
                })
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.pbBrowserProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            // This also dismisses the loading dialog that initData showed.
            binding.pbBrowserProgress.visibility = View.GONE
            hideDialog()
        }
    }
}
