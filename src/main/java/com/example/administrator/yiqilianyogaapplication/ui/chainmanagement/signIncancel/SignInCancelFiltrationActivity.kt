/*
 * Filter screen for sign-in cancel statistics that edits a period, a venue and a course and hands
 * them back as a result. It starts from values read through getString and getInt, draws the period
 * choice from a fixed radio grid, and fills the venue and course lists from flows in
 * SignInCancelViewModel. Picking a venue clears the course and reloads courses for that venue.
 * Save checks the custom dates, puts every value into an Intent under the same keys that were
 * read, and finishes with RESULT_OK.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySignInCancelFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel.adapter.FiltrationRadioVenueAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.adapter.FiltrationCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_SignInCancelFiltrationActivity superclass on top of AppActivity, and
 * that is how the viewModels() delegate below gets its factory.
 */
@AndroidEntryPoint(AppActivity::class)
class SignInCancelFiltrationActivity : Hilt_SignInCancelFiltrationActivity() {
    private lateinit var binding: ActivitySignInCancelFiltrationBinding

    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter
    /**
     * Holds the period index passed in: 0 today, 1 this week, 2 custom, matching the adapter
     * labels. It is set only in initData; afterwards Save reads the current choice from the
     * adapter instead.
     */
    private var mStatisticalPeriodType = 0

    lateinit var mVenueAdapter: FiltrationRadioVenueAdapter

    lateinit var mCourseAdapter: FiltrationCourseAdapter

    override fun getLayoutView(): View {
        binding = ActivitySignInCancelFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The adapters are lateinit and are only created here, and initData uses them, so this must
     * run first or initData throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        initStatisticalPeriod()//统计周期
        initVenue()
        initCourse()
        setOnDebouncedClickListener(
            binding.mBtnSave, binding.mBtnReset,
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime,
        )
    }

    /**
     * This restores the state without calling statisticalPeriodSwitchPosition, so the date texts
     * passed in are kept rather than recomputed for today or this week.
     */
    override fun initData() {
        getString("startTime")?.let {//开始时间
            binding.mTvStatisticalPeriodStartTime.text = it
        }
        getString("endTime")?.let {//结束时间
            binding.mTvStatisticalPeriodEndTime.text = it
        }
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)
        // Type 0 hides the end date and divider and locks both fields. Type 1 keeps both visible
        // but locked. Type 2 leaves them enabled so the dialogs can open.
        if (mStatisticalPeriodType == 0) {//今天
            binding.mTvStatisticalPeriodEndTime.visibility = View.GONE
            binding.mViewDivider.visibility = View.GONE
            binding.mTvStatisticalPeriodStartTime.isEnabled = false
            binding.mTvStatisticalPeriodEndTime.isEnabled = false
        } else if (mStatisticalPeriodType == 1) {//本周
            binding.mTvStatisticalPeriodStartTime.isEnabled = false
            binding.mTvStatisticalPeriodEndTime.isEnabled = false
        }
        getString("venueIds")?.let {//场馆id
            mVenueIds = it
        }
        getString("courseId")?.let {//课程id
            mCourseId = it
        }
        // The restored venue id and course id go with the requests, so the lists can come back
        // with the current choice marked.
        viewModel.getVenueList(mVenueIds)
        viewModel.getCourseList(mVenueIds, mCourseId)

        // The collectors start after the requests; what they first receive depends on the kind of
        // flow the view model exposes.
        setVenueListData()
        setCourseData()
    }

    private fun initCourse() {
        mCourseAdapter = FiltrationCourseAdapter()
        binding.mRvCourse.run {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mCourseAdapter
        }
        // A course tap only records the id; nothing is returned until Save.
        mCourseAdapter.setOnItemClickListener { _, _, position ->
            mCourseAdapter.getItem(position)?.let {
                mCourseId = it.id
            }
        }
    }

    private fun setCourseData() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until the activity is destroyed, so the
            // list also updates while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    mCourseAdapter.submitList(it)
                }
            }
        }
    }

    private fun initVenue() {
        mVenueAdapter = FiltrationRadioVenueAdapter()
        binding.mRvVenue.run {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mVenueAdapter
        }
        // A new venue empties mCourseId before the reload, so Save cannot return a course chosen
        // under the previous venue.
        mVenueAdapter.setOnItemClickListener { _, _, position ->
            mVenueAdapter.getItem(position)?.let {
                mVenueIds = it.id
                mCourseId = ""
                viewModel.getCourseList(mVenueIds, mCourseId)
            }
        }
    }

    private fun setVenueListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.venueListData.collect {
                    mVenueAdapter.submitList(it)
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvStatisticalPeriodStartTime -> {//统计周期开始时间
                showStatisticalPeriodStartDialog()
            }
            binding.mTvStatisticalPeriodEndTime -> {//统计周期结束时间
                showStatisticalPeriodEndDialog()
            }
            // Reset returns the period to today, clears the course, selects the first venue and
            // reloads that venue's courses.
            binding.mBtnReset -> {//重置
                mStatisticalPeriodAdapter.setChoosePosition(0)
                statisticalPeriodSwitchPosition(0)

                mCourseId = ""
                mVenueAdapter.items.onEach {
                    it.choose = false
                }
                // For example, with venues A and B and B chosen, every flag is cleared first and
                // then only A is flagged, so exactly one venue shows as chosen.
                mVenueAdapter.items.firstOrNull()?.choose = true
                mVenueAdapter.notifyDataSetChanged()
                mCourseAdapter.items.onEach {
                    it.choose = false
                }
                // The first venue, once the list has loaded; before that the current venue stays.
                mVenueAdapter.items.firstOrNull()?.let { mVenueIds = it.id }
                viewModel.getCourseList(mVenueIds, mCourseId)
            }
            binding.mBtnSave -> {// 保存
                // Only the custom period (index 2) can have empty dates, because positions 0 and 1
                // fill both texts when chosen.
                if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                    if (isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
                        toast("请选择开始时间")
                        return
                    }
                    if (isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                        toast("请选择结束时间")
                        return
                    }
                }
                // The keys match the ones read in initData, so the caller can pass this result
                // back in to reopen the screen in the same state.
                val intent = Intent()
                intent.putExtra("startTime", binding.mTvStatisticalPeriodStartTime.text.toString())
                intent.putExtra("endTime", binding.mTvStatisticalPeriodEndTime.text.toString())
                intent.putExtra("statisticalPeriodType", mStatisticalPeriodAdapter.getChoosePosition())
                intent.putExtra("courseId", mCourseId)
                intent.putExtra("venueIds", mVenueIds)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    // 初始化统计周期
    private fun initStatisticalPeriod() {
        // Three labels in a 4-column grid fit in one row, and positions 0, 1 and 2 are the period
        // indices used across this class.
        mStatisticalPeriodAdapter = GridRadioAdapter(listOf("今天", "本周", "自定义"))

        binding.mRvStatisticalPeriod.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mStatisticalPeriodAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }
        mStatisticalPeriodAdapter.setOnItemClickListener { _, _, position ->
            mStatisticalPeriodAdapter.setChoosePosition(position)
            // 统计周期切换数据
            statisticalPeriodSwitchPosition(position)
        }
    }

    // 统计周期切换数据
    private fun statisticalPeriodSwitchPosition(position: Int) {
        // For today, both texts get the current date as yyyy-MM-dd. The end field is hidden, yet
        // its text is still sent on Save, so start and end are equal.
        if (position == 0) {
            binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
            binding.mTvStatisticalPeriodStartTime.isEnabled = false
            binding.mTvStatisticalPeriodEndTime.isEnabled = false
            binding.mTvStatisticalPeriodStartTime.text =
                TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
            binding.mTvStatisticalPeriodEndTime.visibility = View.GONE
            binding.mViewDivider.visibility = View.GONE
            binding.mTvStatisticalPeriodEndTime.text =
                TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
        } else if (position == 1) {
            // For this week, DateUtils supplies the current week's first and last day in the same
            // format, and both fields stay locked.
            binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
            binding.mTvStatisticalPeriodStartTime.isEnabled = false
            binding.mTvStatisticalPeriodEndTime.isEnabled = false
            binding.mTvStatisticalPeriodEndTime.visibility = View.VISIBLE
            binding.mViewDivider.visibility = View.VISIBLE

            binding.mTvStatisticalPeriodStartTime.text =
                DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
            binding.mTvStatisticalPeriodEndTime.text =
                DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
        } else if (position == 2) {
            // For custom, both texts are cleared and the fields unlocked, so Save refuses until
            // the user has picked both dates.
            binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
            binding.mTvStatisticalPeriodStartTime.isEnabled = true
            binding.mTvStatisticalPeriodEndTime.isEnabled = true
            binding.mTvStatisticalPeriodEndTime.visibility = View.VISIBLE
            binding.mViewDivider.visibility = View.VISIBLE

            binding.mTvStatisticalPeriodStartTime.text = ""
            binding.mTvStatisticalPeriodEndTime.text = ""
        }
    }

    /**
     * The delegate is lazy, so the view model is created on its first use in initData.
     */
    private val viewModel: SignInCancelViewModel by viewModels()

    /**
     * Both ids stay empty strings until they are restored from the input or set by a tap. Reset
     * and a venue tap set mCourseId back to empty.
     */
    private var mVenueIds = ""
    private var mCourseId = ""

    // 统计周期开始时间
    private fun showStatisticalPeriodStartDialog() {
        // The picker opens on today, unless a start date exists. That text must split on "-" into
        // exactly three integer parts, year, month and day, or toInt and the index access throw.
        var initialData = DateEntity.today()
        if (!isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
            val startList = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            initialData = DateEntity.target(
                startList[0].toInt(),
                startList[1].toInt(),
                startList[2].toInt(),
            )
        }
        DateDialog().show(this, initialData) { year, month, day ->
            val timeMillis: Long
            // The picked start is checked against the end only when an end date exists; a start
            // later than the end is rejected, and the same day is accepted.
            if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
                val endList = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                timeMillis = DateEntity.target(
                    endList[0].toInt(),
                    endList[1].toInt(),
                    endList[2].toInt(),
                ).toTimeInMillis()
                val selectEntity = DateEntity.target(
                    year.toInt(),
                    month.toInt(),
                    day.toInt()
                )
                if (selectEntity.toTimeInMillis() > timeMillis) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            // The text uses the same year-month-day shape that the split calls parse, so a picked
            // date can be read back when either dialog opens again.
            binding.mTvStatisticalPeriodStartTime.text = "$year-$month-$day"
        }
    }

    // 统计周期结束时间
    private fun showStatisticalPeriodEndDialog() {
        // A start date is required first because the callback below parses the start text with no
        // empty check.
        if (isStrEmpty(binding.mTvStatisticalPeriodStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }
        var initialData = DateEntity.today()
        if (!isStrEmpty(binding.mTvStatisticalPeriodEndTime.text.toString())) {
            val endList = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
            initialData = DateEntity.target(
                endList[0].toInt(),
                endList[1].toInt(),
                endList[2].toInt(),
            )
        }
        DateDialog().show(this, initialData) { year, month, day ->
            val startList = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            val timeMillis = DateEntity.target(
                startList[0].toInt(),
                startList[1].toInt(),
                startList[2].toInt(),
            ).toTimeInMillis()
            val selectEntity = DateEntity.target(
                year.toInt(),
                month.toInt(),
                day.toInt()
            )
            // An end date before the start is rejected with a toast and the field keeps its old
            // text; the same day as the start is allowed.
            if (selectEntity.toTimeInMillis() < timeMillis) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvStatisticalPeriodEndTime.text = "$year-$month-$day"
        }
    }

}
