/*
 * Shows two leave-management pages in a pager and switches between them from a tab bar.
 * getLayoutView inflates and stores the binding. initView then fills the pager adapter and ties
 * the tab index to the page index.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLeaveManagementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class LeaveManagementActivity : Hilt_LeaveManagementActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LeaveManagementActivity::class.java))
        }
    }

    /**
     * This is assigned in getLayoutView. Because it is lateinit, reading it before that call
     * throws.
     */
    private lateinit var binding: ActivityLeaveManagementBinding
    private var adapter : FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutView(): View {
        binding = ActivityLeaveManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        adapter = FragmentPagerAdapter(this)
        // The order of the fragments sets the page indices: pending is page 0 and processed is
        // page 1. These match the tab indices that arrive as toIndex below.
        adapter?.addFragment(PendingFragment.newInstance())
        adapter?.addFragment(ProcessedFragment.newInstance())
        binding.mFragmentContainer.adapter = adapter

        // Only toIndex is used. Passing false jumps straight to the page without a scroll
        // animation.
        binding.mTab.observeIndexChange {
                fromIndex, toIndex, reselect, fromUser ->
            binding.mFragmentContainer.setCurrentItem(toIndex, false)
        }
    }

    override fun initData() {

    }
}
