/*
 * Restores the previous course-fee statistics filter from the launching intent, lets the user
 * change it, and returns the new choices through setResult. The filter covers period, course type,
 * statistics type, zero-count option, coaches and, for chains, venues. initView must run before
 * initData, because initData sets choose positions on adapters that initView creates. initData
 * then asks the view model to load venues and coaches and starts collectors that feed each emitted
 * list into the matching adapter. Later period changes and date picks reload the coaches using the
 * dates shown at that moment. Save checks custom dates and finishes with the result; Reset
 * restores defaults in place and keeps the screen open.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseFeeStatisticsFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.http.bean.FiltrateDataBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.adapter.GridFiltrateRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.adapter.FiltrationVenueAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.adapter.FiltrationCourseFeeCoachAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.adapter.FiltrationCourseTypeAdapter
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CourseFeeStatisticsFiltrationActivity as the real superclass, which extends
 * AppActivity and performs injection, so the class extends the generated name rather than
 * AppActivity directly.
 */
@AndroidEntryPoint(AppActivity::class)
class CourseFeeStatisticsFiltrationActivity : Hilt_CourseFeeStatisticsFiltrationActivity() {

    private lateinit var binding: ActivityCourseFeeStatisticsFiltrationBinding

    /**
     * The view model has both request functions (getCoachList(...), getVenueList(...)) and
     * same-named flow properties that this activity collects; a request call only changes what the
     * flows later emit.
     */
    private val viewModel: CourseFeeStatisticsViewModel by viewModels()
    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter
    /**
     * Index into the period labels: 0 is this week, 1 this month, 2 custom. Only initData reads
     * it; save sends the adapter's current position instead.
     */
    private var mStatisticalPeriodType = 0
    internal lateinit var mVenueAdapter: FiltrationVenueAdapter
    private lateinit var mCourseTypeAdapter: FiltrationCourseTypeAdapter
    /**
     * An empty string means all course types. Clicks store "" for the prepended "全部" item
     * (courseId 0), while initData turns an empty extra into "0" so that item can be found by id.
     */
    private var mCourseType = ""
    private lateinit var mStatisticalTypeAdapter: GridFiltrateRadioAdapter
    /**
     * Holds the data string of the chosen FiltrateDataBean from filtration_statistics_type.json;
     * it is returned unchanged on save.
     */
    private var mStatisticsType = ""
    private lateinit var mNumberZeroAdapter: GridFiltrateRadioAdapter
    /**
     * Holds the data string of the chosen item from filtration_number_zero.json.
     */
    private var mIsZero = ""
    /**
     * When true, the venue section is shown, venues are loaded, and venue ids are written on save;
     * it is echoed back in the result either way.
     */
    private var mChain = false

    internal lateinit var mCoachAdapter: FiltrationCourseFeeCoachAdapter
    /**
     * Comma-separated venue ids; sent to both the venue and coach loads and rebuilt from chosen
     * venues on save.
     */
    private var mVenueIds = ""
    /**
     * Comma-separated coach ids from the intent; passed only to coach loads, while save builds a
     * fresh list from the adapter.
     */
    private var mCoachIds = ""

    override fun getLayoutView(): View {
        binding =
            ActivityCourseFeeStatisticsFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Builds every adapter before initData runs, since initData reads their items and sets their
     * choose positions.
     */
    override fun initView() {
        initStatisticalPeriod()
        initVenue()
        initCourseType()
        initStatisticalType()
        initNumberZero()
        initCoach()
        // All four views are routed to onClick below.
        setOnDebouncedClickListener(
            binding.mBtnSave,
            binding.mBtnReset,
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime
        )
    }

    /**
     * Dates come straight from the extras and are not recomputed. setChoosePosition does not call
     * statisticalPeriodSwitchPosition, so a restored week or month keeps the saved dates.
     */
    override fun initData() {
        getString("startTime")?.let { startTime ->
            binding.mTvStatisticalPeriodStartTime.text = startTime
        }
        getString("endTime")?.let { endTime ->
            binding.mTvStatisticalPeriodEndTime.text = endTime
        }
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        // Only the custom period lets the user tap the date fields, matching branch 2 of
        // statisticalPeriodSwitchPosition.
        if (mStatisticalPeriodType == 2) {
            binding.mTvStatisticalPeriodStartTime.isEnabled = true
            binding.mTvStatisticalPeriodEndTime.isEnabled = true
        }
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)

        getString("courseType")?.let {
            mCourseType = it
            if (it.isStrEmpty()) {
                mCourseType = "0"
            }
        }

        getString("statisticsType")?.let {
            mStatisticsType = it
        }

        getString("isZero")?.let {
            mIsZero = it
        }

        getString("coachIds")?.let {
            mCoachIds = it
        }

        // indexOfFirst gives -1 when nothing matches; for example, a missing courseType extra
        // leaves mCourseType empty, which no courseId string equals.
        mCourseTypeAdapter.choosePosition =
            mCourseTypeAdapter.items.indexOfFirst { it.courseId.toString() == mCourseType }
        mStatisticalTypeAdapter.choosePosition =
            mStatisticalTypeAdapter.items.indexOfFirst { it.data == mStatisticsType }
        mNumberZeroAdapter.choosePosition =
            mNumberZeroAdapter.items.indexOfFirst { it.data == mIsZero }

        mChain = getBoolean("chain")
        // Venues are only loaded for chains, and the current venue ids are passed along with the
        // request.
        if (mChain) {
            getString("venueIds")?.let {
                mVenueIds = it
            }
            binding.mLlVenueBody.isVisible = true
            viewModel.getVenueList(mVenueIds)
        }

        // The coach request uses the restored dates and venue ids. The collectors are started
        // right after, so these calls depend on the flows keeping the emitted value for late
        // collectors.
        getCoachData()
        setVenueListData()
        setCoachData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.mTvStatisticalPeriodStartTime -> showStatisticalPeriodStartDialog()

            binding.mTvStatisticalPeriodEndTime -> showStatisticalPeriodEndDialog()

            binding.mBtnSave -> {
                // A custom period needs both dates. The week and month branches always fill them,
                // so they skip this check.
                if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                    if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
                        toast("请选择开始时间")
                        return
                    } else if (binding.mTvStatisticalPeriodEndTime.text.toString()
                            .isStrEmpty()
                    ) {
                        toast("请选择结束时间")
                        return
                    }
                }

                val data = Intent()
                data.putExtra("startTime", binding.mTvStatisticalPeriodStartTime.text.toString())
                data.putExtra("endTime", binding.mTvStatisticalPeriodEndTime.text.toString())
                data.putExtra("statisticalPeriodType", mStatisticalPeriodAdapter.getChoosePosition())
                data.putExtra("courseType", mCourseType)
                data.putExtra("statisticsType", mStatisticsType)
                data.putExtra("isZero", mIsZero)
                // Chosen coaches with adminId "3" and "7" give "3,7"; if none is chosen, the
                // result is an empty string.
                val coachIds = mCoachAdapter.items
                    .filter { it.choose }
                    .joinToString(",") { it.adminId }
                data.putExtra("coachIds", coachIds)

                // Venue ids are gathered only for chains, which also overwrites mVenueIds with the
                // current choice.
                if (mChain) {
                    mVenueIds = mVenueAdapter.items
                        .filter { it.choose }
                        .joinToString(",") { it.id }
                    data.putExtra("venueIds", mVenueIds)
                }
                data.putExtra("chain", mChain)
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            // Reset moves the period radio to this week and fills the week dates directly, without
            // calling statisticalPeriodSwitchPosition. The date fields keep their enabled state,
            // and coaches are not reloaded.
            binding.mBtnReset -> {
                mStatisticalPeriodAdapter.setChoosePosition(0)
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")

                mCourseTypeAdapter.choosePosition = 0
                // An empty value matches the "全部" item at index 0, just as a click on it would
                // set.
                mCourseType = ""
                mStatisticalTypeAdapter.choosePosition = 0
                // Takes the first asset item's data, or "" when the list is empty.
                mStatisticsType = mStatisticalTypeAdapter.getItem(0)?.data ?: ""
                mNumberZeroAdapter.choosePosition = 0
                mIsZero = mNumberZeroAdapter.getItem(0)?.data ?: ""

                mCoachAdapter.items.forEach {
                    it.choose = false
                }
                // Reset selects the first coach and, for chains, the first venue, when the list
                // has entries; the chosen ids are only collected on save.
                mCoachAdapter.items.firstOrNull()?.choose = true
                // The "choose" payload lets the adapter rebind only the selection state instead of
                // the whole item.
                mCoachAdapter.notifyItemRangeChanged(0, mCoachAdapter.items.size, "choose")

                if (mChain) {
                    mVenueAdapter.items.forEach {
                        it.choose = false
                    }
                    mVenueAdapter.items.firstOrNull()?.choose = true
                    mVenueAdapter.notifyItemRangeChanged(0, mVenueAdapter.items.size, "choose")
                }
            }
        }
    }

    /**
     * While the activity is at least CREATED, repeatOnLifecycle keeps collecting the coach flow
     * and replaces the adapter's list on each emission. Collection is cancelled when the activity
     * is destroyed.
     */
    private fun setCoachData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCoachList.collect { list ->
                    mCoachAdapter.submitList(list)
                }
            }
        }
    }

    /**
     * Reads the date fields' current text, so callers update the dates first and then call this.
     */
    private fun getCoachData() {
        viewModel.getCoachList(
            binding.mTvStatisticalPeriodStartTime.text.toString(),
            binding.mTvStatisticalPeriodEndTime.text.toString(),
            mVenueIds,
            mCoachIds,
            mChain
        )
    }

    /**
     * A flexbox row with items flowing from the start, so coach chips wrap across lines.
     */
    private fun initCoach() {
        mCoachAdapter = FiltrationCourseFeeCoachAdapter()
        binding.mRvCoach.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            //设置主轴排列方式
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            //设置主轴对齐方式
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = mCoachAdapter
        }
        mCoachAdapter.setOnItemClickListener { _, _, _ -> }
    }

    private fun initNumberZero() {
        // The option list comes from a JSON asset read each time the screen is built, shown in a
        // four-column grid with 15f spacing.
        val statisticalTypeList = GsonUtils.fromJson<List<FiltrateDataBean>>(
            ResourceUtils.readAssets2String("filtration_number_zero.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )

        mNumberZeroAdapter = GridFiltrateRadioAdapter(statisticalTypeList)
        binding.mRvNumberZero.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mNumberZeroAdapter
            addItemDecoration(GridSpaceItemDecoration().apply {
                setIncludeEdge(true)
                setSpacing(15.0f)
                setNoShowSpace()
            })
        }
        // A position with no item is ignored; otherwise both the highlighted position and mIsZero
        // follow the tap.
        mNumberZeroAdapter.setOnItemClickListener { _, _, position ->
            val item = mNumberZeroAdapter.getItem(position) ?: return@setOnItemClickListener
            mNumberZeroAdapter.choosePosition = position
            mIsZero = item.data
        }
    }

    private fun initStatisticalType() {
        // Same setup as initNumberZero, but reading filtration_statistics_type.json and storing
        // the result in mStatisticsType.
        val statisticalTypeList = GsonUtils.fromJson<List<FiltrateDataBean>>(
            ResourceUtils.readAssets2String("filtration_statistics_type.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )

        mStatisticalTypeAdapter = GridFiltrateRadioAdapter(statisticalTypeList)
        binding.mRvStatisticsTypeType.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mStatisticalTypeAdapter
            addItemDecoration(GridSpaceItemDecoration().apply {
                setIncludeEdge(true)
                setSpacing(15.0f)
                setNoShowSpace()
            })
        }
        mStatisticalTypeAdapter.setOnItemClickListener { _, _, position ->
            val item =
                mStatisticalTypeAdapter.getItem(position) ?: return@setOnItemClickListener
            mStatisticalTypeAdapter.choosePosition = position
            mStatisticsType = item.data
        }
    }

    private fun initCourseType() {
        // toMutableList makes a new list, so inserting "全部" at index 0 leaves the shared utility
        // list untouched.
        val list = AnotherCourseTypeNameUtils.instance.list.toMutableList()
        list.add(0, CourseAliaBean(0, "全部"))
        mCourseTypeAdapter = FiltrationCourseTypeAdapter()
        mCourseTypeAdapter.submitList(list)
        binding.mRvCourseType.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            //设置主轴排列方式
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            //设置主轴对齐方式
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = mCourseTypeAdapter
        }

        mCourseTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = mCourseTypeAdapter.getItem(position) ?: return@setOnItemClickListener
            mCourseTypeAdapter.choosePosition = position
            // courseId 0 becomes "" (all); any other id is stored as its decimal string, for
            // example 5 becomes "5".
            mCourseType = if (item.courseId == 0) "" else item.courseId.toString()
        }
    }

    private fun initVenue() {
        mVenueAdapter = FiltrationVenueAdapter()
        binding.mRvVenue.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            //设置主轴排列方式
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            //设置主轴对齐方式
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = mVenueAdapter
        }
        mVenueAdapter.setOnItemClickListener { _, _, _ -> }
    }

    /**
     * Mirrors setCoachData: each venue list emitted while the activity is at least CREATED
     * replaces the venue adapter's items.
     */
    private fun setVenueListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getVenueList.collect { list ->
                    mVenueAdapter.submitList(list)
                }
            }
        }
    }

    private fun initStatisticalPeriod() {
        // The label order fixes the indexes handled in statisticalPeriodSwitchPosition and checked
        // on save (2 = custom).
        mStatisticalPeriodAdapter = GridRadioAdapter(listOf("本周", "本月", "自定义"))
        binding.mRvStatisticalPeriod.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mStatisticalPeriodAdapter
            addItemDecoration(GridSpaceItemDecoration().apply {
                setIncludeEdge(true)
                setSpacing(15.0f)
                setNoShowSpace()
            })
        }

        mStatisticalPeriodAdapter.setOnItemClickListener { _, _, position ->
            mStatisticalPeriodAdapter.setChoosePosition(position)
            statisticalPeriodSwitchPosition(position)
        }
    }


    /**
     * Week and month fill both dates in yyyy-MM-dd, lock the fields and reload coaches. Custom
     * clears and unlocks both fields and waits for a date pick before reloading.
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        when (position) {
            0 -> {
                binding.mLlStatisticalPeriodTimeBody.isVisible = true
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")

                getCoachData()
            }

            1 -> {
                binding.mLlStatisticalPeriodTimeBody.isVisible = true
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd")

                getCoachData()
            }

            2 -> {
                binding.mLlStatisticalPeriodTimeBody.isVisible = true
                binding.mTvStatisticalPeriodStartTime.isEnabled = true
                binding.mTvStatisticalPeriodEndTime.isEnabled = true
                binding.mTvStatisticalPeriodStartTime.text = ""
                binding.mTvStatisticalPeriodEndTime.text = ""
            }
        }
    }

    private fun showStatisticalPeriodStartDialog() {
        // Parses the shown text by splitting on "-" into year, month and day. It uses today when
        // the field is empty.
        val current = if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            DateEntity.today()
        } else {
            val dateSplitList =
                binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            DateEntity.target(
                dateSplitList[0].toInt(),
                dateSplitList[1].toInt(),
                dateSplitList[2].toInt()
            )
        }

        val dateDialog = DateDialog()
        dateDialog.show(this, current) { y, m, d ->
            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                val endTimeSplitList =
                    binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                val endTime = DateEntity.target(
                    endTimeSplitList[0].toInt(),
                    endTimeSplitList[1].toInt(),
                    endTimeSplitList[2].toInt()
                ).toTimeInMillis() // 将 String 转为 long

                val startTime = DateEntity.target(y.toInt(), m.toInt(), d.toInt()).toTimeInMillis() // 将 String 转为 long

                if (startTime > endTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            // Stored as the dialog's y, m, d joined by "-"; coaches reload only once both ends of
            // the range are set.
            binding.mTvStatisticalPeriodStartTime.text = "$y-${m}-$d"
            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                getCoachData()
            }
        }
    }

    private fun showStatisticalPeriodEndDialog() {
        // The end picker is blocked until a start exists, because its callback always parses the
        // start text.
        if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            toast("请先选择开始时间")
            return
        }
        val current = if (binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
            DateEntity.today()
        } else {
            val dateSplitList =
                binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
            DateEntity.target(
                dateSplitList[0].toInt(),
                dateSplitList[1].toInt(),
                dateSplitList[2].toInt()
            )
        }
        val dateDialog = DateDialog()
        dateDialog.show(this, current) { y, m, d ->
            val startTimeSplitList =
                binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            val startTime = DateEntity.target(
                startTimeSplitList[0].toInt(),
                startTimeSplitList[1].toInt(),
                startTimeSplitList[2].toInt()
            ).toTimeInMillis() // 将 String 转为 long

            val endTime = DateEntity.target(y.toInt(), m.toInt(), d.toInt()).toTimeInMillis() // 将 String 转为 long

            // An end equal to the start passes; only a strictly earlier end is rejected, and a
            // toast is shown.
            if (endTime < startTime) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            // With a start already guaranteed, every accepted end date triggers a coach reload for
            // the new range.
            binding.mTvStatisticalPeriodEndTime.text = "$y-${m}-$d"
            getCoachData()
        }
    }
}
