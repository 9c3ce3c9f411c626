/*
 * Hosts three sales-and-member fragments in a pager switched by a tab bar. start() passes the
 * initial page index through the "currentItem" extra. initView registers the pages and links tab
 * changes to the pager, and initData reads the extra and selects the matching tab.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityTodaySellCardDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class TodaySellCardDetailsActivity : Hilt_TodaySellCardDetailsActivity() {

    private lateinit var adapter: FragmentPagerAdapter<AppFragment<*>>

    private lateinit var binding: ActivityTodaySellCardDetailsBinding

    companion object {
        /**
         * currentItem follows the addFragment order in initView: 0 is online sales, 1 is store
         * sales and 2 is new members.
         */
        fun start(context: Context, currentItem: Int) {
            val intent = Intent(context, TodaySellCardDetailsActivity::class.java)
            intent.putExtra("currentItem", currentItem)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityTodaySellCardDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        adapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(TodayOnlineSellCardFragment.newInstance())
            addFragment(TodayStoreSellCardFragment.newInstance())
            addFragment(TodayNewMemberFragment.newInstance())
        }
        binding.mFragmentContainer.adapter = adapter
        binding.mTab.apply {
            // Each tab change jumps the pager straight to the same index; false turns off the
            // scroll animation.
            observeIndexChange { _, toIndex, _, _ ->
                binding.mFragmentContainer.setCurrentItem(toIndex, false)
            }
        }
    }

    override fun initData() {
        // Falls back to 0, the online list, when the extra is absent; for example, start(context,
        // 2) opens the new-member page.
        val currentItem = getInt("currentItem", 0)
        binding.mTab.setCurrentItem(currentItem, true)
    }
}
