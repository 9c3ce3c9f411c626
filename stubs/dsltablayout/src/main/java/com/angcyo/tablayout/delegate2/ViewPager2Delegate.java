// Stand-in for DslTabLayout's ViewPager2 link (com.angcyo.tablayout.delegate2.ViewPager2Delegate,
// angcyo/DslTabLayout): keeps a ViewPager2 and a DslTabLayout on the same index both ways.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import kotlin.Unit;

public class ViewPager2Delegate {

    private ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout tabLayout) {
        // Only page selections reach the tabs; DslTabLayout's own delegate also passes on scroll
        // offsets so its indicator follows the swipe.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (tabLayout.getCurrentItemIndex() != position) {
                    tabLayout.setCurrentItem(position, true);
                }
            }
        });
        tabLayout.observeIndexChange((fromIndex, toIndex, reselect, fromUser) -> {
            if (viewPager.getCurrentItem() != toIndex) {
                viewPager.setCurrentItem(toIndex, Math.abs(viewPager.getCurrentItem() - toIndex) <= 1);
            }
            return Unit.INSTANCE;
        });
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        return new ViewPager2Delegate(viewPager, tabLayout);
    }
}
