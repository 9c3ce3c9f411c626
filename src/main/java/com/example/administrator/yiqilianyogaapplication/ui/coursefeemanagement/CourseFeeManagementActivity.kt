/*
 * Builds the course fee management screen as a row of tabs over a paged container, with one tab
 * and one fee page for each course type in AnotherCourseTypeNameUtils.instance.list except
 * courseId 2. getLayoutView must run before initData, because initTab reads the binding it stores.
 * Tabs and pages are added in the same loop, so the tab at index i drives page i. Selecting a tab
 * switches the pager straight to that index.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseFeeManagementBinding
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment.BoutiqueCourseFeeFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment.GroupCourseFeeFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment.SmallCourseFeeFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment.TeachingCourseFeeFragment
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class CourseFeeManagementActivity : Hilt_CourseFeeManagementActivity() {

    companion object {
        /**
         * Launches the screen with a bare Intent; no extras are passed or read.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CourseFeeManagementActivity::class.java))
        }
    }

    private lateinit var binding: ActivityCourseFeeManagementBinding
    private lateinit var adapter: FragmentPagerAdapter<AppFragment<*>>

    /**
     * Inflates the layout and keeps the binding in the lateinit field, so initTab can later reach
     * mTab and mFragmentContainer.
     */
    override fun getLayoutView(): View {
        binding = ActivityCourseFeeManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        initTab()
    }

    override fun initView() {

    }

    /**
     * Tab index and page index line up only while every listed courseId other than 2 matches one
     * of the four branches below. A matching branch adds exactly one fragment for each tab.
     */
    private fun initTab() {

        adapter = FragmentPagerAdapter(this)
        // Example: list ids [1, 2, 3, 5] filter to [1, 3, 5], giving tab 0 with the group fee
        // page, tab 1 with teaching and tab 2 with boutique.
        AnotherCourseTypeNameUtils.instance.list.filter { it.courseId != 2 }.forEachIndexed { index, bean ->
            val textView = AppCompatTextView(getContext())
            // The space padding on both sides widens each tab around its name, and long names
            // still end in an ellipsis on a single line.
            textView.text = "     ${bean.courseName}     "
            textView.gravity = Gravity.CENTER
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            binding.mTab.addView(textView, index)
            when (bean.courseId) {
                1 -> adapter.addFragment(GroupCourseFeeFragment.newInstance())
                3 -> adapter.addFragment(TeachingCourseFeeFragment.newInstance())
                4 -> adapter.addFragment(SmallCourseFeeFragment.newInstance())
                5 -> adapter.addFragment(BoutiqueCourseFeeFragment.newInstance())
            }
        }
        binding.mFragmentContainer.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate their fragments.
        binding.mFragmentContainer.offscreenPageLimit = 2
        binding.mTab.apply {
            // Passing false jumps to the chosen page without the scroll animation.
            observeIndexChange { _, toIndex, _, _ ->
                binding.mFragmentContainer.setCurrentItem(toIndex, false)
            }
        }
    }
}
