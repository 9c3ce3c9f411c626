/*
 * Shows member sources on two pages, a default list and a custom list, held in a fragment pager
 * that the tab strip drives. initView builds the adapter and links tab index changes to the
 * pager's current page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipSourcePageBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.fragment.CustomSourceFragment
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.fragment.DefaultSourceFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 来源页会员
 */
@AndroidEntryPoint(AppActivity::class)
class MembershipSourcePageActivity : Hilt_MembershipSourcePageActivity() {
    companion object {
        /**
         * Opens this screen without any extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, MembershipSourcePageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMembershipSourcePageBinding

    override fun getLayoutView(): View {
        binding = ActivityMembershipSourcePageBinding.inflate(layoutInflater)
        return binding.root
    }

    private var adapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun initView() {
        // The order of addFragment calls fixes the page indices: 0 is the default sources page and
        // 1 the custom page, so the tab order must match.
        adapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(DefaultSourceFragment.newInstance())
            addFragment(CustomSourceFragment.newInstance())
        }
        binding.mFragmentContainer.adapter = adapter
        // Each tab change jumps straight to the page with the same index, with no scroll
        // animation.
        binding.mTab.observeIndexChange { from, to, fromLeft, toLeft ->
            binding.mFragmentContainer.setCurrentItem(to, false)
        }
    }

    /**
     * Each fragment page loads its own content, so this activity has no data to load.
     */
    override fun initData() {

    }
}
