/*
 * Hosts two pages, a video list and a column list, in a ViewPager2 with swiping turned off, so
 * only the tab control changes pages. initView builds the fragment adapter, attaches it to the
 * pager, and links the tab layout to the pager through ViewPager2Delegate and an index-change
 * listener. The title bar's right button reads the selected tab index to pick which add screen to
 * open. binding is assigned in getLayoutView, and both onRightClick and initView read it, so they
 * depend on the base class inflating the layout first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import android.content.Context
import android.content.Intent
import android.view.View
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPageStateAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVideoCoursePageBinding
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment.SpecialColumnFragment
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment.VideoListFragment
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class VideoCoursePageActivity : Hilt_VideoCoursePageActivity() {
    private lateinit var binding: ActivityVideoCoursePageBinding
    /**
     * Held so the pager's setAdapter call can reach it from inside the with block on the
     * container.
     */
    private var adapter: FragmentPageStateAdapter<AppFragment<*>>? = null


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoCoursePageActivity::class.java))
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Index 0 is the video list and 1 is the column page, matching the order the fragments are
        // added in initView. Any other index opens nothing.
        if (binding.mTab.getCurrentItemIndex() == 0) {
            // 视频列表
            AddVideoCourseActivity.start(this)
        } else if (binding.mTab.getCurrentItemIndex() == 1) {
            // 专栏
            AddSpecialColumnActivity.start(this)
        }
    }

    override fun initView() {
        // The add order fixes the page indexes: VideoListFragment is 0 and SpecialColumnFragment
        // is 1.
        adapter = FragmentPageStateAdapter<AppFragment<*>>(activity = this).apply {
            addFragment(VideoListFragment.newInstance())
            addFragment(SpecialColumnFragment.newInstance())
        }
        with(binding.mFragmentContainer) {
            // With swiping off, the page changes only through the tab, so the tab index and the
            // page index stay the same.
            isUserInputEnabled = false
            setAdapter(this@VideoCoursePageActivity.adapter)
        }
        ViewPager2Delegate.install(binding.mFragmentContainer, binding.mTab)
        // Moves the pager straight to the newly selected tab index, with no smooth scroll.
        binding.mTab.observeIndexChange() { oldIndex, newIndex, fromUser, fromInit ->
            binding.mFragmentContainer.setCurrentItem(newIndex, false)
        }

    }

    override fun initData() {
    }

    override fun getLayoutView(): View {
        binding = ActivityVideoCoursePageBinding.inflate(layoutInflater)
        return binding.root
    }


}
