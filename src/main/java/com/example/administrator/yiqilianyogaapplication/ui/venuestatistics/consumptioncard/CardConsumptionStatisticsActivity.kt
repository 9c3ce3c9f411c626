/*
 * Shows card-consumption statistics as three ranking pages (course, coach, membership) in a paged
 * container, switched only by the tab strip. The activity owns the filter state: period type,
 * start and end time, venue ids and the chain flag. initView sets the range to the current week.
 * The right title-bar button opens the filtration screen with that state. An OK result overwrites
 * the state, refreshes the time label and posts a "change" event on FlowBus, while the public
 * getters expose the current values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPageStateAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardConsumptionStatisticsBinding
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.StatisticalDescriptionActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment.CoachRankingFragment
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment.CourseRankingFragment
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.fragment.MembershipRankingFragment
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消耗统计卡
 */
@AndroidEntryPoint(AppActivity::class)
class CardConsumptionStatisticsActivity : Hilt_CardConsumptionStatisticsActivity() {

    private lateinit var binding: ActivityCardConsumptionStatisticsBinding

    private lateinit var adapter: FragmentPageStateAdapter<AppFragment<*>>

    // 统计周期类型
    private var mStatisticalPeriodType = 0

    // 是否连锁
    private var mChain = false

    /**
     * Assigned by statisticsFiltration during initView, because registerForActivityResult must be
     * called before the activity is started; registering it later, in a click handler, would fail.
     */
    private lateinit var mStatisticsFiltrationLauncher: ActivityResultLauncher<Intent>;


    // 场馆id
    private var mVenueIds: String? = ""

    // 统计开始时间
    private var mStartTime = ""

    // 统计结束时间
    private var mEndTime = ""

    companion object {
        /**
         * chain defaults to false. initData reads it back under the same "chain" key, and it is
         * forwarded to the filtration screen.
         */
        fun start(context: Context,chain:Boolean = false) {
            val intent = Intent(context, CardConsumptionStatisticsActivity::class.java)
            intent.putExtra("chain",chain)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityCardConsumptionStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        statisticsFiltration()

        // The label replaces every hyphen in each date with a dot, then joins the two dates with a
        // single hyphen, so the hyphen in the label only separates start from end.
        mStartTime = DateUtils.getCurrentWeekStartMillisString()
        mEndTime = DateUtils.getCurrentWeekEndMillisString()
        binding.mTvStatisticsTime.text =
            "${mStartTime.replace("-", ".")}-${mEndTime.replace("-", ".")}"

        adapter = FragmentPageStateAdapter<AppFragment<*>>(this).apply {
            addFragment(CourseRankingFragment.newInstance())
            addFragment(CoachRankingFragment.newInstance())
            addFragment(MembershipRankingFragment.newInstance())
        }
        binding.mFragmentContainer.adapter = adapter
        // With swiping disabled, the page changes only through the tab index callback, and
        // setCurrentItem(currentIndex, false) jumps without a scroll animation.
        binding.mFragmentContainer.isUserInputEnabled = false
        binding.mTab.observeIndexChange { prevIndex, currentIndex, prevTabView, currentTabView ->
            binding.mFragmentContainer.setCurrentItem(currentIndex, false)
        }

        // 说明按钮的防抖点击监听
        setOnDebouncedClickListener(binding.mBtnDescription)
    }

    override fun initData() {
        mChain = getBoolean("chain")
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnDescription) {
            StatisticalDescriptionActivity.start(this, 1)
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)

        // Passes the current filter so the filtration screen opens prefilled; these extra keys
        // must match the ones read in the result callback.
        mStatisticsFiltrationLauncher.launch(Intent(this,
            CardConsumptionStatisticsFiltrationActivity::class.java).apply {
            putExtra("statisticalPeriodType", mStatisticalPeriodType)
            putExtra("startTime", mStartTime)
            putExtra("endTime", mEndTime)
            putExtra("venueIds",mVenueIds)
            putExtra("chain",mChain)
        })
    }

    private fun statisticsFiltration() {

        mStatisticsFiltrationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled or non-OK result leaves all state unchanged. Inside an OK result, a
            // missing startTime or endTime keeps the old value, while a missing period type
            // becomes 0 and a missing chain flag becomes false.
            if (it.resultCode == RESULT_OK) {
                it.data?.let {
                    it.getStringExtra("startTime")?.let {
                        mStartTime = it
                    }
                    it.getStringExtra("endTime")?.let {
                        mEndTime = it
                    }
                    mStatisticalPeriodType = it.getIntExtra("statisticalPeriodType", 0)

                    mChain = it.getBooleanExtra("chain",false)
                    // venueIds is only replaced when the returned chain flag is true; otherwise
                    // the previous ids stay.
                    if (mChain){
                        it.getStringExtra("venueIds")?.let {
                            mVenueIds = it
                        }
                    }

                    binding.mTvStatisticsTime.text =
                        "${mStartTime.replace("-", ".")}-${mEndTime.replace("-", ".")}"

                    // The event carries only true, so receivers must read the new range and venues
                    // from this activity's getters.
                    FlowBus.getInstance()
                        .with<Boolean>("change").post(lifecycleScope,true)
                }
            }
        }

    }

    // 开始时间
    public final fun getStartTime(): String {
        // Returns the week range set in initView until an OK filter result replaces it.
        return mStartTime
    }

    // 结束时间
    public final fun getEndTime(): String {
        return mEndTime
    }

    public final fun getVenueIds(): String? {
        return mVenueIds
    }

    public final fun getChain(): Boolean{
        return mChain
    }

}
