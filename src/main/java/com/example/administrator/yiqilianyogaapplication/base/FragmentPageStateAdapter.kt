/*
 * Serves caller-added fragment instances to ViewPager2 by position. It returns the stored instance
 * rather than creating a new one, so the page count always equals the number added.
 */
package com.example.administrator.yiqilianyogaapplication.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @description: 联合 ViewPage2 使用的（单实例）Fragment 适配器
 */
open class FragmentPageStateAdapter<F : Fragment> constructor(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * Insertion order defines page positions: the first fragment added is position 0.
     */
    private val fragmentSet: MutableList<F> = ArrayList<F>()

    override fun getItemCount(): Int {
        return fragmentSet.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentSet[position]
    }

    fun addFragment(fragment: F) {
        fragmentSet.add(fragment)
    }

}
