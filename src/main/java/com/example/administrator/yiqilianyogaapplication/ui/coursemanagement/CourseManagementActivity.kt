/*
 * Builds a course management screen with one tab and one list page per entry of
 * AnotherCourseTypeNameUtils.instance.list, in list order. getLayoutView must run before initView,
 * because initTab reads the lateinit binding. Selecting a tab jumps the pager to the matching
 * page. The title bar's right action opens AddCourseActivity for the course type of the selected
 * tab. Tabs and pages share one index, and that index is also used to read back into the same
 * list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.angcyo.tablayout.DslTabLayout
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseManagementBinding
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment.BoutiqueCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment.GroupCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment.PrivateCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment.SmallCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment.TeachingCourseListFragment
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class CourseManagementActivity : Hilt_CourseManagementActivity() {
    private lateinit var adapter: FragmentPagerAdapter<AppFragment<*>>
    private lateinit var binding:ActivityCourseManagementBinding
    companion object {
        /**
         * Starts the screen with no extras, because all tab data comes from the shared list.
         */
        fun start(context: Context) {
            val intent = Intent(context, CourseManagementActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getLayoutView(): View {
        binding = ActivityCourseManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initTab()
    }

    override fun initData() {
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        //跳转到添加课程界面
        if(AnotherCourseTypeNameUtils.instance.list.isNotEmpty()){
            // currentItemIndex is used as a list index, which relies on initTab having added
            // exactly one tab per list entry, in order. The isNotEmpty check prevents indexing an
            // empty list.
            AddCourseActivity.start(this, AnotherCourseTypeNameUtils.instance.list[binding.mTab.currentItemIndex].courseId)
        }
    }

    private fun initTab(){
        adapter = FragmentPagerAdapter(this)

        val tabLayout: DslTabLayout = binding.mTab // 获取DslTabLayout实例

        for ( v in AnotherCourseTypeNameUtils.instance.list){
            val newTab = AppCompatTextView(this)

            // The surrounding spaces act as horizontal padding that widens each tab.
            newTab.text = "   ${v.courseName}   " // 设置Tab的标题

            newTab.gravity = Gravity.CENTER

            newTab.maxLines = 1
            newTab.ellipsize = TextUtils.TruncateAt.END

            tabLayout.addView(newTab)
            // Every entry gets a tab, but only courseId values 1 to 5 add a page. An entry with
            // another id gives a tab with no page at its position.
            when(v.courseId){
                1-> adapter.addFragment(GroupCourseListFragment.newInstance())
                2-> adapter.addFragment(PrivateCourseListFragment.newInstance())
                3-> adapter.addFragment(TeachingCourseListFragment.newInstance())
                4-> adapter.addFragment(SmallCourseListFragment.newInstance())
                5-> adapter.addFragment(BoutiqueCourseListFragment.newInstance())
            }
        }
        // The tabs were added as child views after layout, so the tab strip is asked to measure
        // and lay out again.
        binding.mTab.requestLayout()

        binding.mFragmentContainer.adapter = adapter //配置 ViewPager 适配器
        // Keeps up to two pages on each side of the current one alive, so switching nearby tabs
        // does not rebuild their fragments.
        binding.mFragmentContainer.offscreenPageLimit = 2 //缓存两页

        // Only newIndex is used, and false jumps straight to that page without a scroll animation.
        binding.mTab.observeIndexChange { fromIndex, newIndex, newSelected, fromUser ->
            binding.mFragmentContainer.setCurrentItem(newIndex, false)
        }
    }
}
