/*
 * Lets the user pick a statistics period and, for a chain venue, a set of venues, then hands the
 * choice back to the opening screen as an activity result. initView builds the period grid and the
 * venue list and registers clicks. initData then restores the previous selection from the keys
 * startTime, endTime, statisticalPeriodType, chain and venueIds, and starts collecting venues from
 * the view model. The selected period index (0, 1 or 2) decides whether the two date labels are
 * filled automatically or edited through date dialogs. The labels' text is the only store of the
 * chosen dates, so saving and both dialogs read it back and parse it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardConsumptionStatisticsFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.adapter.FiltrationVenueAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CardConsumptionStatisticsFiltrationActivity as a subclass of AppActivity, so
 * this class gets AppActivity's hooks (getLayoutView, initView, initData, onClick) through it.
 */
@AndroidEntryPoint(AppActivity::class)
class CardConsumptionStatisticsFiltrationActivity :
    Hilt_CardConsumptionStatisticsFiltrationActivity() {

    /**
     * Reuses the card sales view model: calling getVenueList(ids) requests the venues, and the
     * getVenueList flow delivers them to setVenueListData.
     */
    internal val viewModel: CardSalesStatisticsViewModel by viewModels()

    /**
     * Holds the venue items whose choose flags become the comma-joined venueIds on save; it is
     * created in initVenue and must not be touched before that.
     */
    internal lateinit var mVenueAdapter: FiltrationVenueAdapter
    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter

    //0本周   1本月   2自定义
    private var mStatisticalPeriodType = 0
    /**
     * True when the caller marks the venue as a chain; only then is the venue section shown,
     * loaded and written into the result.
     */
    private var mChain = false
    /**
     * Comma-separated venue ids: the previous selection on entry, replaced by the current
     * selection on save.
     */
    private var mVenueIds = ""

    private lateinit var binding: ActivityCardConsumptionStatisticsFiltrationBinding

    /**
     * Assigns binding here, so every later method depends on this running first.
     */
    override fun getLayoutView(): View {
        binding = ActivityCardConsumptionStatisticsFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * initData uses both adapters, so they are built here.
     */
    override fun initView() {
        initStatisticalPeriod()
        initVenue()

        binding.apply {
            // All four views route to onClick, which dispatches by view identity.
            setOnDebouncedClickListener(
                mBtnSave,
                mBtnReset,
                mTvStatisticalPeriodStartTime,
                mTvStatisticalPeriodEndTime
            )
        }
    }

    override fun initData() {
        // Restores the labels from the same keys the save branch writes; a missing key leaves the
        // layout's text as it is.
        getString("startTime")?.let { binding.mTvStatisticalPeriodStartTime.text = it }
        getString("endTime")?.let { binding.mTvStatisticalPeriodEndTime.text = it }
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        if (mStatisticalPeriodType == 2) {
            binding.apply {
                mTvStatisticalPeriodStartTime.isEnabled = true
                mTvStatisticalPeriodEndTime.isEnabled = true
            }
        }
        // Only the adapter's selection is set, not statisticalPeriodSwitchPosition, so the
        // restored dates are not overwritten with the week or month presets or cleared for the
        // custom period.
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)

        mChain = getBoolean("chain")
        if (mChain) {
            getString("venueIds")?.let { mVenueIds = it }
            binding.mLlVenueBody.visibility = View.VISIBLE
            // The previous ids are passed along with the request; for a non-chain venue no request
            // is made here.
            viewModel.getVenueList(mVenueIds)
        }
        setVenueListData()
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        super.onClick(view)
        binding.apply {
            when (view) {
                mTvStatisticalPeriodStartTime -> {
                    showStatisticalPeriodStartDialog()
                }

                mTvStatisticalPeriodEndTime -> {
                    showStatisticalPeriodEndDialog()
                }

                mBtnSave -> {
                    // Preset periods already have both labels filled by
                    // statisticalPeriodSwitchPosition, so only the custom period (index 2) needs
                    // both dates checked before saving.
                    if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                        if (isStrEmpty(mTvStatisticalPeriodStartTime.text.toString())) {
                            toast("请选择开始时间")
                            return
                        }
                        if (isStrEmpty(mTvStatisticalPeriodEndTime.text.toString())) {
                            toast("请选择结束时间")
                            return
                        }
                    }
                    val intent = Intent()
                    intent.putExtra(
                        "startTime",
                        mTvStatisticalPeriodStartTime.text.toString()
                    )
                    intent.putExtra("endTime", mTvStatisticalPeriodEndTime.text.toString())
                    intent.putExtra(
                        "statisticalPeriodType",
                        mStatisticalPeriodAdapter.getChoosePosition()
                    )
                    if (mChain) {
                        // Example: if the venues with ids 3 and 7 are chosen, the result holds
                        // "3,7"; with none chosen it is an empty string.
                        mVenueIds =
                            mVenueAdapter.items.filter { it.choose }.joinToString(",") { it.id }
                        intent.putExtra("venueIds", mVenueIds)
                    }
                    // chain is sent back so the next launch knows whether to show the venue
                    // section.
                    intent.putExtra("chain", mChain)

                    // The caller reads the same keys that initData restores on the next launch.
                    setResult(RESULT_OK, intent)
                    finish()
                }

                mBtnReset -> {
                    // Reset returns to index 0 and writes the current week's dates in yyyy-MM-dd
                    // form, the same text statisticalPeriodSwitchPosition(0) produces.
                    mStatisticalPeriodAdapter.setChoosePosition(0)
                    mTvStatisticalPeriodStartTime.text =
                        DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                    mTvStatisticalPeriodEndTime.text =
                        DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
                    if (mChain) {
                        mVenueAdapter.items.forEach { bean -> bean.choose = false }
                        // Reset selects the first venue when the venue list has one.
                        mVenueAdapter.items.firstOrNull()?.choose = true
                        // The flags are changed in place on the existing items rather than through
                        // a new list, so a full redraw is requested.
                        mVenueAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initVenue() {
        mVenueAdapter = FiltrationVenueAdapter()
        binding.apply {
            // FlexboxLayoutManager wraps venue items across rows by their width instead of using a
            // fixed column count.
            mRvVenue.layoutManager = FlexboxLayoutManager(mRvVenue.context).apply {
                //方向 主轴为水平方向，起点在左端
                flexDirection = FlexDirection.ROW
                //左对齐
                justifyContent = JustifyContent.FLEX_START
            }
            mRvVenue.adapter = mVenueAdapter
        }
        mVenueAdapter.setOnItemClickListener { adapter, view, pos ->

        }
    }

    private fun setVenueListData() {
        // Each emission replaces the whole adapter list; repeatOnLifecycle(CREATED) keeps
        // collecting until the activity is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getVenueList.collect {
                    mVenueAdapter.submitList(it)
                }
            }
        }
    }

    private fun initStatisticalPeriod() {
        // The label order fixes the indices 0, 1 and 2 that statisticalPeriodType and
        // statisticalPeriodSwitchPosition use.
        mStatisticalPeriodAdapter = GridRadioAdapter(listOf("本周", "本月", "自定义"))
        binding.apply {
            mRvStatisticalPeriod.layoutManager =
                GridLayoutManager(mRvStatisticalPeriod.context, 4)
            mRvStatisticalPeriod.adapter = mStatisticalPeriodAdapter
            mRvStatisticalPeriod.addItemDecoration(
                GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f)
                    .setNoShowSpace()
            )
        }
        // A tap both marks the option and refills or clears the date labels for it.
        mStatisticalPeriodAdapter.setOnItemClickListener { adapter, view, pos ->
            mStatisticalPeriodAdapter.setChoosePosition(pos)
            statisticalPeriodSwitchPosition(pos)
        }
    }

    /**
     * Indices 0 and 1 fill read-only labels with the current week's or month's bounds; 2 enables
     * the labels and clears them, so the user must pick both dates through the dialogs. Any other
     * index changes nothing.
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        binding.apply {
            when (position) {
                0 -> {
                    mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                    mTvStatisticalPeriodStartTime.isEnabled = false
                    mTvStatisticalPeriodEndTime.isEnabled = false
                    mTvStatisticalPeriodStartTime.text =
                        DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                    mTvStatisticalPeriodEndTime.text =
                        DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
                }

                1 -> {
                    mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                    mTvStatisticalPeriodStartTime.isEnabled = false
                    mTvStatisticalPeriodEndTime.isEnabled = false
                    mTvStatisticalPeriodStartTime.text =
                        DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd")
                    mTvStatisticalPeriodEndTime.text =
                        DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd")
                }

                2 -> {
                    mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                    mTvStatisticalPeriodStartTime.isEnabled = true
                    mTvStatisticalPeriodEndTime.isEnabled = true
                    // With the labels cleared, the start dialog opens on today and the end dialog
                    // refuses to open until a start date exists.
                    mTvStatisticalPeriodStartTime.text = ""
                    mTvStatisticalPeriodEndTime.text = ""
                }
            }
        }
    }

    private fun showStatisticalPeriodStartDialog() {
        // The picker opens on the current start date, or on today when none is set.
        val defaultDateStart =
            if (!isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
                val startDate =
                    binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
                DateEntity.target(startDate[0].toInt(), startDate[1].toInt(), startDate[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(this, defaultDateStart) { year, month, day ->
            if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                val endDate = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                val endDateTimeStamp =
                    DateEntity.target(endDate[0].toInt(), endDate[1].toInt(), endDate[2].toInt())
                        .toTimeInMillis()
                val startDateTimeStamp =
                    DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                if (startDateTimeStamp > endDateTimeStamp) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            binding.mTvStatisticalPeriodStartTime.text = "${year}-${month}-${day}"
        }
    }

    private fun showStatisticalPeriodEndDialog() {
        // An end date needs a start date first, because the picked end is compared against it.
        if (isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }

        val defaultDateEnd =
            if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                val endDateTime =
                    binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                DateEntity.target(endDateTime[0].toInt(), endDateTime[1].toInt(), endDateTime[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(this, defaultDateEnd) { year, month, day ->
            val startDate = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            val startDateTimeStamp =
                DateEntity.target(startDate[0].toInt(), startDate[1].toInt(), startDate[2].toInt())
                    .toTimeInMillis()
            val endDateTimeStamp =
                DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // A strict less-than means start and end may fall on the same day.
            if (endDateTimeStamp < startDateTimeStamp) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvStatisticalPeriodEndTime.text = "${year}-${month}-${day}"
        }
    }
}
