/*
 * Hosts two fragment pages in a pager that a tab control drives instead of swiping: page 0 is
 * built from NotCourseSignInFragment and page 1 from AlreadyCourseSignInFragment. getLayoutView
 * must run before initView, because initView reads the lateinit binding that getLayoutView
 * assigns.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPageStateAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBatchCourseSignInBinding
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.fragment.AlreadyCourseSignInFragment
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.fragment.NotCourseSignInFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * desc   : 批量课程签到主页
 */
@AndroidEntryPoint(AppActivity::class)
class BatchCourseSignInActivity : Hilt_BatchCourseSignInActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, BatchCourseSignInActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBatchCourseSignInBinding
    override fun getLayoutView(): View {
        binding = ActivityBatchCourseSignInBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var mAdapter: FragmentPageStateAdapter<AppFragment<*>>

    /**
     * The order of the addFragment calls fixes the page indices, so tab index 0 must stay the
     * not-signed-in list and index 1 the signed-in list.
     */
    override fun initView() {
        mAdapter = FragmentPageStateAdapter<AppFragment<*>>(this).apply {
            addFragment(NotCourseSignInFragment.newInstance())
            addFragment(AlreadyCourseSignInFragment.newInstance())
        }
        binding.mFragmentContainer.adapter = mAdapter
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not rebuild
        // either fragment's view.
        binding.mFragmentContainer.offscreenPageLimit = 2
        // With swiping off, the tab control is the only way to change pages.
        binding.mFragmentContainer.isUserInputEnabled = false
        // Jumps to the chosen page without the scroll animation, and the other callback arguments
        // are ignored.
        binding.mTab.observeIndexChange { lastIndex: Int, newIndex: Int, reselect: Boolean, fromUser: Boolean ->
            binding.mFragmentContainer.setCurrentItem(newIndex, false)
        }
    }

    override fun initData() {
    }
}
