/*
 * Hosts four message pages in a pager, with the tab layout choosing the page: venue, platform,
 * other and all messages, in that order. The tab index is used directly as the page position, so
 * the tab order and this list's order must match.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.angcyo.tablayout.observeIndexChange
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentMessageBinding
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment.AllMessageFragment
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment.OtherMessageFragment
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment.PlatformMessageFragment
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment.VenueMessageFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息中心：场馆消息、平台消息、其他消息、全部消息
 */
@AndroidEntryPoint(AppFragment::class)
class MessageFragment : Hilt_MessageFragment<MainActivity>() {

    private lateinit var binding: FragmentMessageBinding

    companion object {
        fun newInstance() = MessageFragment()
    }

    override fun getLayoutView(): View {
        binding = FragmentMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The pages are this fragment's children, so they live in its own fragment manager.
        val fragments = listOf<Fragment>(
            VenueMessageFragment.newInstance(),
            PlatformMessageFragment.newInstance(),
            OtherMessageFragment.newInstance(),
            AllMessageFragment.newInstance()
        )
        binding.mFragmentContainer.adapter = object :
            FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The adapter hands out the same four instances, created once when the view is built.
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
        }
        // Tab changes switch pages without the slide animation.
        binding.mTab.observeIndexChange { _, toIndex, _, _ ->
            binding.mFragmentContainer.setCurrentItem(toIndex, false)
        }
    }

    override fun initData() {
    }
}
