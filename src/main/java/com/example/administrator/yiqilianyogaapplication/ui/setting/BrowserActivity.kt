/*
 * Shows a web page inside the app. Callers open it through start, which passes the address and an
 * optional title as intent extras. getLayoutView inflates the binding. initView then wires
 * pull-to-refresh to reload, and initData sets the title, shows a loading dialog, installs the two
 * clients and loads the address. The page-start, page-finish and error callbacks drive the
 * progress bar, the refresh indicator, the dialog and an error status layout whose retry reloads
 * the page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBrowserBinding
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout

class BrowserActivity : AppActivity() {
    companion object {
        /**
         * Both extras are always put, and title defaults to an empty string.
         */
        fun start(context: Context, url: String, title: String = "") {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * getLayoutView must assign this before initView or initData read it, otherwise lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBrowserBinding

    override fun getLayoutView(): View {
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mWvBrowser.setLifecycleOwner(this)

        binding.mBrowserRefresh.setOnRefreshListener { reload() }
    }

    override fun initData() {
        getString("title")?.let { setTitle(it) }
        // The dialog shown here is closed by hideDialog in onPageFinished.
        showDialog(false)

        binding.mWvBrowser.setBrowserViewClient(AppBrowserViewClient())
        binding.mWvBrowser.setBrowserChromeClient(AppBrowserChromeClient(binding.mWvBrowser))
        // The activity must be started with a "url" extra, as start does. Without one, the !!
        // throws.
        binding.mWvBrowser.loadUrl(getString("url")!!)
    }
    fun reload() {
        binding.mWvBrowser.reload()
    }
    private inner class AppBrowserChromeClient(view: BrowserView) :
        BrowserView.BrowserChromeClient(view) {
        /**
         * newProgress runs from 0 to 100 and is copied straight into the progress bar.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.pbBrowserProgress.progress = newProgress
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {

        }

        override fun onReceivedTitle(view: WebView, title: String?) {
        }
    }

    inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Posting defers showError until after the current WebView callback returns. The retry
            // listener reloads the same page.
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
            // This ends the indicator started by pull-to-refresh.
            binding.mBrowserRefresh.finishRefresh()
            hideDialog()
        }
    }

}
