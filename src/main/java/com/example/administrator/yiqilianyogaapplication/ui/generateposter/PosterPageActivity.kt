/*
 * Shows poster templates in two pager tabs and, when the title bar's right button is tapped, sends
 * the chosen template on to the next screen. The two start overloads pick the mode: direct entry,
 * or entry from another page that passes a marketing type and data. initData reads those extras,
 * fills the pager and links the tab control to it. The adapter is set only in initData, so
 * onRightClick relies on initData having run first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPosterPageBinding
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.fragment.MarketingPosterFragment
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.fragment.OtherPosterFragment
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint

/**
 *  海报页面
 */
@AndroidEntryPoint(AppActivity::class)
class PosterPageActivity : Hilt_PosterPageActivity() {

    private lateinit var binding: ActivityPosterPageBinding
    private lateinit var adapter: FragmentPagerAdapter<AppFragment<*>>

    /**
     * Stays true until initData reads the extras; in direct mode the marketing type and data keep
     * their defaults.
     */
    private var mDirectAccess = true
    /**
     * -1 means no marketing type was given; getMarketingType turns it into an empty string.
     */
    private var mMarketingType: Int = -1
    private var mMarketingData: Parcelable? = null

    override fun getLayoutView(): View {
        binding = ActivityPosterPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
        // 是否直接跳过来的
        mDirectAccess = getBoolean("directAccess")
        // Only the three-argument start overload puts the marketingType and data extras, so they
        // are read only in that mode.
        if (!mDirectAccess) {
            // 营销类型
            mMarketingType = getInt("marketingType")
            // 营销数据
            mMarketingData = getParcelable("data")
        }

        // Marketing templates are page 0 and other templates page 1, and the tab index goes
        // straight to setCurrentItem, so the tab order must match this order.
        adapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(MarketingPosterFragment.newInstance())
            addFragment(OtherPosterFragment.newInstance())
        }
        binding.mFragmentContainer.adapter = adapter

        // 给ViewPager设置切换监听
        binding.mTab.observeIndexChange { _, currentIndex, _, _ -> // 切换 Fragment
            binding.mFragmentContainer.setCurrentItem(currentIndex, false)
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Nothing happens when no fragment is showing; otherwise the branch is picked by the
        // fragment's type.
        adapter.getShowFragment()?.let {
            when (it) {
                // 直接营销海报
                is MarketingPosterFragment -> {
                    // Without a chosen template the user gets a toast and no screen opens.
                    if (it.getChooseTemplateData() == null) {
                        toast("\u8bf7\u9009\u62e9\u6d77\u62a5\u6a21\u7248")
                        return
                    }
                    val chooseTemplateData = it.getChooseTemplateData() ?: return
                    // In direct mode no marketing item is known yet, so the user goes to a
                    // chooser; category "37" gets only the template id, other categories get the
                    // whole template data.
                    if (mDirectAccess) {
                        // 直接选择营销活动，需要进入选择营销活动模块
                        if (it.getCategoryId() == "37") {
                            ConsumptionQueueUpChooseMarketingActivity.start(
                                this,
                                chooseTemplateData.id
                            )
                        } else {
                            ChooseMarketingCampaignActivity.start(this, chooseTemplateData)
                        }
                    } else {
                        // Coming from another page, the editor needs the data passed in at launch;
                        // if it is null the tap does nothing.
                        if (null == mMarketingData) return
                        PosterEditorActivity.start(
                            this,
                            directAccess = false,
                            marketingType = mMarketingType.toString(),
                            posterTemplateId = chooseTemplateData.id,
                            data = mMarketingData!!
                        )
                    }
                }
                // 其他（假期和节日海报）
                is OtherPosterFragment -> {
                    if (it.getChooseTemplateData() == null) {
                        toast("\u8bf7\u9009\u62e9\u6d77\u62a5\u6a21\u7248")
                        return
                    }
                    val chooseTemplateData = it.getChooseTemplateData() ?: return
                    // These templates carry their own mktype, so the launch extras are not used
                    // here.
                    PosterFurloughEditorActivity.start(
                        this,
                        marketingType = chooseTemplateData.mktype,
                        posterTemplateId = chooseTemplateData.id
                    )
                }
            }
        }
    }

    /**
     * 获取营销类型
     */
    fun getMarketingType(): String {
        // For example, 5 gives "5" and -1 gives "".
        return if (mMarketingType == -1) "" else mMarketingType.toString()
    }

    /**
     * 获取营销数据
     */
    fun getMarketingData(): Parcelable? = mMarketingData

    /**
     * 获取是否为直接访问
     */
    fun getDirectAccess(): Boolean = mDirectAccess

    companion object {

        /**
         * 直接访问
         */
        fun start(context: Context) {
            val intent = Intent(context, PosterPageActivity::class.java)
            // The key must match the one initData reads; true skips reading the marketing extras.
            intent.putExtra("directAccess", true)
            context.startActivity(intent)
        }

        /**
         * 从其他页面跳入进来
         */
        fun start(context: Context, marketingType: Int, data: Parcelable) {
            val intent = Intent(context, PosterPageActivity::class.java)
            // These keys must match those read in initData, which reads them only when
            // directAccess is false.
            intent.putExtra("marketingType", marketingType)
            intent.putExtra("directAccess", false)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
