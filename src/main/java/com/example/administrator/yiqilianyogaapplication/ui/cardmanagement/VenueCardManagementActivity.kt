/*
 * Hosts two card-list pages in a pager switched by a tab bar, and opens a popup menu from the
 * title bar's right button that launches the add-card screen. getLayoutView inflates the binding
 * that initView then uses, so getLayoutView must run first. The order in which pages are given to
 * the pager is the index order that the tab callback relies on.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVenueCardManagementBinding
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment.ExperienceCardFragment
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment.MembershipCardFragment
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class VenueCardManagementActivity : Hilt_VenueCardManagementActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VenueCardManagementActivity::class.java))
        }
    }
    private lateinit var binding: ActivityVenueCardManagementBinding
    private var adapter: FragmentPagerAdapter<AppFragment<*>>? = null
    override fun getLayoutView(): View {
        binding = ActivityVenueCardManagementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Pages are added in order, so tab index 0 shows MembershipCardFragment and index 1 shows
        // ExperienceCardFragment.
        val adapter = FragmentPagerAdapter<AppFragment<*>>(this)
        adapter.addFragment(MembershipCardFragment.newInstance())
        adapter.addFragment(ExperienceCardFragment.newInstance())
        binding.mFragmentContainer.adapter = adapter
        this.adapter = adapter
        // Each tab change jumps straight to the page with the same index; passing false skips the
        // scroll animation.
        binding.mTab.observeIndexChange {
                _, newIndex, _, _ ->
            binding.mFragmentContainer.setCurrentItem(newIndex, false)
        }
    }

    override fun initData() {

    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The popup is moved right by 2% of the screen width and up by 3% of the screen height,
        // truncated to whole pixels: on a 1080×2400 screen that is 21 px right and 72 px up.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(RightMenuPopup(
                this,
                listOf("新增会员卡", "新增体验卡"),
            ) { _, position ->
                when(position) {
                    // Positions follow the label list: the first entry starts the add screen with
                    // 2, and the second starts it with 1.
                    0-> {
                        AddVenueCardActivity.start(this@VenueCardManagementActivity, 2)
                    }
                    1 -> {
                        AddVenueCardActivity.start(this@VenueCardManagementActivity, 1)
                    }
                }
            })
            .show()
    }
}
