/*
 * Shows the first-launch guide as ViewPager2 pages with an indicator, revealing a next button on
 * one page only. Tapping that button opens the login screen, records in CacheManager that the
 * first launch is over, and closes the guide. The view binding is created in getLayoutView and is
 * then used by the setup, page callback and click handling.
 */
package com.example.administrator.yiqilianyogaapplication.ui.splash

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityIntroductionBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.login.LoginActivity
import com.example.administrator.yiqilianyogaapplication.ui.splash.adapter.GuideAdapter

/**
 *    desc   : 引导页界面
 */
class IntroductionActivity : AppActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, IntroductionActivity::class.java))
        }
    }

    private lateinit var binding: ActivityIntroductionBinding
    private lateinit var mAdapter: GuideAdapter

    /**
     *    desc   : 引导界面页面变化
     */
    private val mCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only page index 4 shows the button; selecting any other page hides it again, so
            // swiping back from that page removes it.
            binding.mBtnNext.visibility = if (position == 4) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutView(): View {
        // Assigned here because the lateinit binding throws if initView, initData or the page
        // callback read it before this runs.
        binding= ActivityIntroductionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {mAdapter = GuideAdapter()
        binding.mVpGuidePager.adapter=mAdapter
        binding.mVpGuidePager.registerOnPageChangeCallback(mCallback)
        binding.mGuideIndicator.setViewPager(binding.mVpGuidePager);
    }
    override fun initData() {
        setOnDebouncedClickListener(binding.mBtnNext)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnNext) {
            LoginActivity.start(getContext())

            // 标记已经不是第一次启动
            CacheManager.isFirst = false
            // Finishing removes the guide from the back stack, so pressing back on the login
            // screen does not return here.
            finish()
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        // 状态栏字体使用深色
        return true
    }
}
