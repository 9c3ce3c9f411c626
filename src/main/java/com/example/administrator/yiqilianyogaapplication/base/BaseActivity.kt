/*
 * Base screen that locks portrait orientation and, on creation, runs a fixed setup chain: apply
 * the cached theme, set the subclass's view as content, then call initView and initData.
 * Subclasses supply only the view and those two steps. The implemented action interfaces get this
 * activity as their context and the launching intent's extras as their bundle.
 */
package com.example.administrator.yiqilianyogaapplication.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.action.ActivityAction
import com.example.administrator.yiqilianyogaapplication.base.action.BundleAction
import com.example.administrator.yiqilianyogaapplication.base.action.ClickAction
import com.example.administrator.yiqilianyogaapplication.base.action.HandlerAction
import com.example.administrator.yiqilianyogaapplication.base.action.KeyboardAction
import com.example.administrator.yiqilianyogaapplication.other.CacheManager

abstract class BaseActivity: AppCompatActivity(),ClickAction, BundleAction, KeyboardAction, HandlerAction,
    ActivityAction{
    override fun  onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Runs after super.onCreate, so the window exists before the theme and content are set.
        initActivity()
    }

    @CallSuper
    fun initActivity() {

        // Order matters: content must be set before initView can find its views, and initData runs
        // last, once the views exist.
        initLayout()

        initView()

        initData()
    }

    protected abstract fun getLayoutView(): View

    @CallSuper
    protected open fun initLayout() {

        // Apply the theme saved in the cache before inflating the layout
        when(CacheManager.themes){
            // Values 1 to 7 pick a theme; any other value, such as 0, falls through to
            // Theme_PeaYoga, the same theme as 1.
            1 -> setTheme(R.style.Theme_PeaYoga)
            2 -> setTheme(R.style.Theme_PeaYoga_GREEN)
            3 -> setTheme(R.style.Theme_PeaYoga_BLUE)
            4 -> setTheme(R.style.Theme_PeaYoga_PINK)
            5 -> setTheme(R.style.Theme_PeaYoga_PURPLE)
            6 -> setTheme(R.style.Theme_PeaYoga_YELLOW)
            7 -> setTheme(R.style.Theme_PeaYoga_CYAN)
            else->setTheme(R.style.Theme_PeaYoga)
        }
        // Built only after setTheme, so inflation uses the chosen theme.
        val view: View = getLayoutView()
        setContentView(view)

    }

    protected abstract fun initView()

    protected abstract fun initData()

    /**
     * Null when the launching intent had no extras.
     */
    override fun getBundle(): Bundle? = getIntent().getExtras()


    fun getContentView(): ViewGroup? {
        // This is the frame that holds the view set in initLayout.
        return this.findViewById(android.R.id.content)
    }

    override fun getContext(): Context {
        return this
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

}
