/*
 * Base Fragment that mirrors AppActivity's title bar and immersive status bar setup and forwards
 * wait dialog calls to its host. onViewCreated wires the title bar listener and, if enabled,
 * applies the status bar config and offsets the title bar. Because fragments share the activity
 * window, the config is applied again on each resume so the visible fragment's settings win.
 * Dialog calls use the host's counter, so shows and hides from the fragment and its activity
 * balance each other.
 */
package com.example.administrator.yiqilianyogaapplication.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.action.TitleBarAction
import com.example.administrator.yiqilianyogaapplication.base.action.ToastAction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

/**
 *    desc   : 业务 Fragment 基类
 */
abstract class AppFragment<A : AppActivity> : BaseFragment<A?>(), ToastAction, TitleBarAction {

    private var titleBar: TitleBar? = null

    /**
     * 沉浸式状态栏
     */
    private var immersionBar: ImmersionBar? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化标题栏布局
        getTitleBar()?.setOnTitleBarListener(this)

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()

            // 设置标题栏沉浸
            getTitleBar()?.let {
                ImmersionBar.setTitleBar(this, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            // Re-applied on every resume so that returning to this fragment restores its status
            // bar after another fragment changed it.
            getStatusBarConfig().init()
        }
    }

    /**
     * Built once and cached; later changes to isStatusBarDarkFont do not reach the cached config.
     */
    protected fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this) // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white) // 或指定导航栏背景颜色
            .autoDarkModeEnable(true, 0.2f) // 自动状态栏字体和导航栏图标颜色，必须指定状态栏颜色和导航栏颜色才可以自动变色
    }


    override fun getTitleBar(): TitleBar? {
        // Looks the title bar up again whenever the cached one is null or isLoading is false. The
        // cast throws if the fragment has no view yet or anymore.
        if (titleBar == null || !isLoading) {
            titleBar = obtainTitleBar(view as ViewGroup)
        }
        return titleBar
    }


    open fun isShowDialog(): Boolean {
        // With no attached activity this reports false; otherwise it reflects the host's shared
        // dialog.
        val activity: AppActivity? = getAttachActivity() as AppActivity?
        return if (activity == null) {
            false
        } else activity.isShowDialog()
    }

    open fun showDialog(delay: Boolean = true) {
        val activity: AppActivity? = getAttachActivity() as AppActivity?
        if (activity != null) {
            // Adds to the host's dialogCount, so a hide from either the fragment or the activity
            // releases it.
            activity.showDialog(delay)
        }
    }

    open fun hideDialog() {
        val activity: AppActivity? = getAttachActivity() as AppActivity?
        if (activity != null) {
            activity.hideDialog()
        }
    }

    /**
     * 状态栏字体深色模式
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * 是否使用沉浸式状态栏
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

}
