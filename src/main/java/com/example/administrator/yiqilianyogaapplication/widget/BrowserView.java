/*
 * A WebView set up for script-driven pages laid out at screen width, which can tie its pausing,
 * resuming and teardown to a LifecycleOwner. After setLifecycleOwner, lifecycle events arrive in
 * onStateChanged. That method maps resume and pause to the WebView's own calls, and on destroy it
 * tears the view down through onDestroy. Without an owner none of this runs, and this class never
 * destroys the view.
 */
package com.example.administrator.yiqilianyogaapplication.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 *    desc   : 浏览器 View，跟随绑定的生命周期暂停、恢复和销毁
 */
public final class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        // Passes the platform's webViewStyle as the default style, so instances inflated from XML
        // get standard WebView styling.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode loads pages zoomed out to fit the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * 绑定生命周期：页面可见时恢复，不可见时暂停，页面销毁时销毁 WebView
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // A newly added observer is brought up to the owner's current state, so attaching to an
        // owner that is already resumed delivers ON_RESUME at once.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                // resumeTimers and pauseTimers act on every WebView in the process, not only this
                // one.
                resumeTimers();
                break;
            case ON_PAUSE:
                onPause();
                pauseTimers();
                break;
            case ON_DESTROY:
                // Unregisters before destroying, so no later event reaches a destroyed WebView.
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }

    private void onDestroy() {
        stopLoading();
        // The view is detached from its parent first, so the layout no longer holds it when
        // destroy() runs.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /**
     * 页面加载回调，页面里的链接都在这个 WebView 中打开
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * 页面进度、标题和图标回调
     */
    public static class BrowserChromeClient extends WebChromeClient {

        protected final BrowserView mWebView;

        /**
         * Keeps the view so that subclasses can act on it from their callbacks.
         */
        public BrowserChromeClient(BrowserView view) {
            mWebView = view;
        }
    }
}
