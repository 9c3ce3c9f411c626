/*
 * Shows the details of one held card. start passes the card bean in as the "bean" extra, and
 * initData stores it and sets the title to its card name. The right title-bar button passes the
 * same bean on to HoldCardManageActivity. Four record and info fragments sit in a pager, and the
 * tab layout switches it. userHoldCardBean gives read-only access to the stored bean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.view.View

import com.angcyo.tablayout.DslTabLayout
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityHoldCardDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment.CardDetailsInfoFragment
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment.ChangeRecordFragment
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment.ClassRecordFragment
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment.ConsumptionRecordFragment
import com.hjq.bar.TitleBar

import dagger.hilt.android.AndroidEntryPoint

/**
 *    desc   : 持有卡详情
 */
@AndroidEntryPoint(AppActivity::class)
class HoldCardDetailsActivity : Hilt_HoldCardDetailsActivity() {

    companion object {
        /**
         * 跳转方法
         */
        fun start(context: Context, bean: UserHoldCardBean) {
            // The extra key "bean" must match the key that initData reads back.
            Intent(context, HoldCardDetailsActivity::class.java).apply {
                putExtra("bean", bean)
                context.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityHoldCardDetailsBinding

    /**
     * Fragment order sets the page indices: 0 class records, 1 change records, 2 consumption
     * records, 3 card info.
     */
    private lateinit var mAdapter: FragmentPagerAdapter<AppFragment<*>>

    private var mHoldCardBean: UserHoldCardBean? = null

    /**
     * This stays null until initData finds the extra.
     */
    val userHoldCardBean: UserHoldCardBean? get() = mHoldCardBean

    override fun getLayoutView(): View {
        binding = ActivityHoldCardDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(ClassRecordFragment.newInstance())
            addFragment(ChangeRecordFragment.newInstance())
            addFragment(ConsumptionRecordFragment.newInstance())
            addFragment(CardDetailsInfoFragment.newInstance())
        }

        binding.mVpContent.adapter = mAdapter
        // The tab index goes straight to the pager, so the tab order in the layout must match the
        // fragment order. The false argument switches pages without animation. fromIndex, reselect
        // and fromUser are not used.
        binding.mTab.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            binding.mVpContent.setCurrentItem(toIndex, false)
        }
    }

    override fun initData() {
        // If the extra is missing, the bean stays null, the title is left unchanged and the right
        // button does nothing.
        val parcelable = getParcelable<UserHoldCardBean>("bean")
        parcelable?.let {
            mHoldCardBean = it
            setTitle(it.cardName)
        }
    }

    /**
     * 右侧按钮点击事件
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The manage screen opens only once a bean has been loaded.
        mHoldCardBean?.let { bean ->
            HoldCardManageActivity.start(this, bean)
        }
    }

}
