/*
 * Pager adapter over a list of fragments that are added in order before the adapter is attached; a
 * page's position is its list index. The resume-only-current behaviour passed to the superclass
 * lets only the shown page's fragment reach RESUMED. setPrimaryItem records that fragment so
 * callers can reach it through getShowFragment.
 */
package com.example.administrator.yiqilianyogaapplication.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 *    desc   : 联合 ViewPager 使用的 Fragment 适配器，只有当前页面的 Fragment 走到 onResume
 */
open class FragmentPagerAdapter<F : Fragment>(activity: FragmentActivity) :
    androidx.fragment.app.FragmentPagerAdapter(
        activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    /** Fragment 集合 */
    private val fragmentSet: MutableList<F> = ArrayList()

    /** 当前显示的Fragment */
    private var showFragment: F? = null

    override fun getItem(position: Int): F {
        // A position past the added fragments throws IndexOutOfBoundsException.
        return fragmentSet[position]
    }

    override fun getCount(): Int {
        return fragmentSet.size
    }

    @Suppress("UNCHECKED_CAST")
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (getShowFragment() !== `object`) {
            // 记录当前的Fragment对象
            showFragment = `object` as F
        }
        super.setPrimaryItem(container, position, `object`)
    }

    /**
     * 添加 Fragment，位置按添加顺序，设置给 ViewPager 之前添加
     */
    fun addFragment(fragment: F) {
        fragmentSet.add(fragment)
    }

    /**
     * 获取当前的Fragment，ViewPager 还没有显示页面时为 null
     */
    fun getShowFragment(): F? {
        return showFragment
    }
}
