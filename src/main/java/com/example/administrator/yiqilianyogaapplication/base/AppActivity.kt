/*
 * Base Activity adding lazily looked-up title bar and status layout, a cached ImmersionBar config
 * and a reference-counted blocking wait dialog. initLayout wires the title bar listener and, when
 * enabled, applies the status bar config before making the title bar immersive. showDialog and
 * hideDialog share dialogCount, so nested callers each pair a show with a hide, and the dialog
 * stays up until the last hide.
 */
package com.example.administrator.yiqilianyogaapplication.base

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.base.action.TitleBarAction
import com.example.administrator.yiqilianyogaapplication.base.action.ToastAction
import com.example.administrator.yiqilianyogaapplication.ui.dialog.WaitDialog
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

/**
 *    desc   : 业务 Activity 基类
 */
abstract class AppActivity : BaseActivity(), TitleBarAction, ToastAction, StatusAction {
    /**
     * Created on the first delayed show that still has pending requests, reused afterwards, and
     * cleared in onDestroy.
     */
    private var dialog: BaseDialog? = null

    /**
     * 沉浸式状态栏
     */
    private var immersionBar: ImmersionBar? = null

    /**
     * 标题栏对象
     */
    private var titleBar: TitleBar? = null

    private var statusLayout: StatusLayout? = null

    /**
     * 根据 ViewBinding 添加 StatusLayout
     */
    override fun getStatusLayout(): StatusLayout? {
        // When the field is null the layout is looked up from the content view on every call,
        // without caching the result.
        return if (statusLayout == null) {
            obtainStatusLayout(getContentView())
        } else statusLayout
    }

    open fun getStatusBarConfig(): ImmersionBar {
        // Built once and cached, so overriding isStatusBarDarkFont only matters before the first
        // call.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }


    /**
     * 初始化沉浸式状态栏
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 或指定导航栏背景颜色
            .navigationBarColor(R.color.white)
            // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
            .autoDarkModeEnable(true, 0.2f)
    }

    override fun setTitle(title: CharSequence?) {
        getTitleBar()?.setTitle(title)
    }

    override fun setTitle(id: Int) {
        getTitleBar()?.setTitle(id)
    }


    override fun getTitleBar(): TitleBar? {
        // Cached only once a lookup returns non-null; if the layout has no TitleBar the search
        // repeats on each call.
        if (titleBar == null) {
            titleBar = obtainTitleBar(getContentView())
        }
        return titleBar
    }

    /**
     * Going through the dispatcher lets any registered back callbacks intercept the title bar's
     * left button the same way as the system back key.
     */
    override fun onLeftClick(titleBar: TitleBar) {
        // 关闭当前页面
        onBackPressedDispatcher.onBackPressed()
    }

    override fun initLayout() {
        super.initLayout()

        // 初始化标题栏布局
        getTitleBar()?.setOnTitleBarListener(this)

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // init applies the config first; setTitleBar then shifts the title bar so its content
            // sits below the status bar.
            getStatusBarConfig().init()

            // 设置标题栏沉浸
            getTitleBar()?.let {
                ImmersionBar.setTitleBar(this, it)
            }
        }
    }

    /**
     * The default 2500 ms delay keeps fast requests from flashing. Example: showDialog() then
     * hideDialog() 1 s later takes dialogCount 1 → 0, and the posted check sees 0 and shows
     * nothing.
     */
    open fun showDialog(delay: Boolean = true) {
        if (isFinishing || isDestroyed) {
            return
        }
        // Counted immediately rather than in the delayed block, so a hide arriving before the
        // delay ends cancels the show.
        dialogCount++
        var queueDelayTime = 10L
        if (delay) {
            queueDelayTime = 2500L
        }
        postDelayed({
            // Re-checked when the block runs because the activity may finish, or all requests may
            // be hidden, during the delay.
            if (dialogCount > 0 && !isFinishing
                && !isDestroyed
            ) {
                if (dialog == null) {
                    dialog = WaitDialog.Builder(this).setCancelable(false)
                        .create()
                }
                // Two overlapping shows post two blocks; this check keeps the second one from
                // showing the dialog again.
                if (dialog?.isShowing == false) {
                    dialog?.show()
                }
            }

        }, queueDelayTime)

    }

    open fun hideDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // Clamped at zero: show, hide, hide gives 1, 0, 0 rather than -1, so a later single show
        // still counts.
        if (dialogCount > 0) {
            dialogCount--
        }
        // Dismisses only when every request is released: after two shows and one hide the count is
        // 1 and the dialog stays.
        if (dialogCount == 0) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }

    open fun isShowDialog(): Boolean {
        return dialog?.isShowing == true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isShowDialog()) {
            hideDialog()
        }
        dialog = null
    }

    /**
     * Number of outstanding show requests; changed only by showDialog and hideDialog.
     */
    private var dialogCount = 0

    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        return false
    }

}
