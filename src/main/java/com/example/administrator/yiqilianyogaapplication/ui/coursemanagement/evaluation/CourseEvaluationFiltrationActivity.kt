/*
 * Filter screen for course evaluations: it restores the current filter values (period, course
 * type, course, coach, star rating) by key, lets the user change them, and returns them as an
 * Intent result. initView builds every list adapter, and initData then depends on those adapters
 * to restore the selections, request the course and coach lists from the view model, and start
 * collecting them. Item clicks update the private filter fields. Save copies those fields and the
 * two date texts into the result, while Reset returns every list and field to its first choice.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseEvaluationFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.http.bean.FiltrateDataBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.adapter.GridFiltrateRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.adapter.FiltrationCoachAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.adapter.FiltrationCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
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
 * Hilt injects into this screen; the viewModels delegate below resolves
 * CourseEvaluationFiltrationViewModel through that setup.
 */
@AndroidEntryPoint(AppActivity::class)
class CourseEvaluationFiltrationActivity : Hilt_CourseEvaluationFiltrationActivity() {

    /**
     * Assigned in getLayoutView; reading it before that call throws because it is lateinit.
     */
    private lateinit var binding: ActivityCourseEvaluationFiltrationBinding

    /**
     * Radio list of the three statistical period options; its chosen position, not
     * mStatisticalPeriodType, is what Save returns.
     */
    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter
    private lateinit var mCourseTypeAdapter: FiltrationCourseTypeAdapter
    private lateinit var mStarLevelAdapter: GridFiltrateRadioAdapter

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel by viewModels<CourseEvaluationFiltrationViewModel>()
    /**
     * Filled by the view model's course flow in setCourseData; clicks on it set mCourseId.
     */
    lateinit var mCourseAdapter: FiltrationCourseAdapter
    /**
     * Filled by the view model's coach flow in setCoachData; clicks on it set mCoachId.
     */
    lateinit var mCoachAdapter: FiltrationCoachAdapter

    /**
     * Period index restored in initData: 0 is this week, 1 this month, 2 custom, matching the
     * order of the options built in initStatisticalPeriod.
     */
    private var mStatisticalPeriodType = 0
    /**
     * Course type id as text; a course-type click on the "全部" entry (id 0) stores an empty string
     * here, while initData turns an empty value into "0".
     */
    private var mCourseType = ""
    /**
     * Selected course id; it is cleared whenever the course type changes, because the course list
     * is reloaded.
     */
    private var mCourseId = ""
    private var mCoachId = ""
    private var mStarRating = ""

    /**
     * 提供布局View的创建
     *
     * @return 布局View
     */
    override fun getLayoutView(): View {
        // Keeps the binding so the other methods can reach the views.
        binding = ActivityCourseEvaluationFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 初始化布局中的View
     */
    override fun initView() {
        // These calls create every lateinit adapter, and initData reads them, so this setup has to
        // finish first.
        initStatisticalPeriod() // 初始化统计周期
        initCourseType() // 初始化课程类型列表
        initCourse() // 初始化课程列表
        initCoach() // 初始化教练列表
        initStarLevel() // 初始化星级评分列表
        // Clicks on these four views are sent to onClick below.
        setOnDebouncedClickListener(
            binding.mBtnSave,
            binding.mBtnReset,
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime,
        )
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The date texts are overwritten only when a value exists under the key; otherwise the
        // layout text stays.
        getString("startTime")?.let { binding.mTvStatisticalPeriodStartTime.text = it }
        getString("endTime")?.let { binding.mTvStatisticalPeriodEndTime.text = it }
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        // Only the custom period (2) enables the date fields here; for 0 and 1 their enabled state
        // is left unchanged.
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)
        if (mStatisticalPeriodType == 2) {
            binding.mTvStatisticalPeriodStartTime.isEnabled = true
            binding.mTvStatisticalPeriodEndTime.isEnabled = true
        }
        // An empty value becomes "0" so that it matches the "全部" entry (courseId 0) below and can
        // be parsed by toInt when the course list is requested.
        getString("courseType")?.let {
            mCourseType = it
            if (mCourseType.isStrEmpty()) {
                mCourseType = "0"
            }
        }
        // indexOfFirst gives -1 when no course type has this id, so -1 is assigned in that case.
        mCourseTypeAdapter.choosePosition = (
            mCourseTypeAdapter.items.indexOfFirst { t ->
                t.courseId.toString() == mCourseType
            }
        )
        getString("courseId")?.let { mCourseId = it }
        getString("coachId")?.let { mCoachId = it }
        getString("starRating")?.let { mStarRating = it }
        // The star level is matched by its data string, and an unknown rating also yields -1.
        mStarLevelAdapter.choosePosition = (
            mStarLevelAdapter.items.indexOfFirst { t ->
                t.data == mStarRating
            }
        )

        // Both lists are requested with the restored ids, and the collectors started next submit
        // whatever the view model emits.
        viewModel.getCourseList(mCourseType.toInt(), mCourseId)
        viewModel.getCoachList(mCoachId)
        setCourseData()
        setCoachData()
    }

    /**
     * 点击事件监听
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvStatisticalPeriodStartTime -> {
                // 统计周期 - 开始时间
                showStatisticalPeriodStartDialog()
            }

            binding.mTvStatisticalPeriodEndTime -> {
                // 统计周期 - 结束时间
                showStatisticalPeriodEndDialog()
            }

            binding.mBtnSave -> {
                // The custom period needs both dates, while the week and month choices fill them
                // in statisticalPeriodSwitchPosition.
                if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                    if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
                        toast("请选择开始时间")
                        return
                    }
                    if (binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                        toast("请选择结束时间")
                        return
                    }
                }
                // The keys mirror those read in initData, so passing this result back in when the
                // screen is opened restores the same selection.
                val intent = Intent().apply {
                    putExtra(
                        "startTime",
                        binding.mTvStatisticalPeriodStartTime.text.toString()
                    )
                    putExtra(
                        "endTime",
                        binding.mTvStatisticalPeriodEndTime.text.toString()
                    )
                    // The live adapter position is used because mStatisticalPeriodType is only set
                    // in initData and goes stale after clicks.
                    putExtra("statisticalPeriodType", mStatisticalPeriodAdapter.getChoosePosition())
                    putExtra("courseType", mCourseType) // 课程种类
                    putExtra("courseId", mCourseId) // 课程编号
                    putExtra("coachId", mCoachId) // 教练编号
                    putExtra("starRating", mStarRating) // 星级
                }
                // The caller receives RESULT_OK only through Save; leaving by other means sets no
                // result here.
                setResult(RESULT_OK, intent)
                finish()
            }

            // Reset selects "this week" and writes this week's dates, but it does not call
            // statisticalPeriodSwitchPosition, so the enabled state of the date fields is left as
            // it was.
            binding.mBtnReset -> {
                // 重置
                mStatisticalPeriodAdapter.setChoosePosition(0)
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")

                mCourseTypeAdapter.choosePosition = 0

                // Clears the choose flag on each loaded course before marking the first one.
                mCourseAdapter.items.forEachIndexed { i: Int, dataBean ->
                    dataBean.choose = false
                }
                // Index 0 is marked only when present; an empty course or coach list is left
                // unmarked.
                mCourseAdapter.items.firstOrNull()?.choose = true
                mCourseAdapter.notifyDataSetChanged()
                // The course list is reloaded for all types (0) with no course id; when the flow
                // emits, its list replaces the items marked above.
                viewModel.getCourseList(0, "")

                mCoachAdapter.items.forEachIndexed { i: Int, dataBean ->
                    dataBean.choose = false
                }
                mCoachAdapter.items.firstOrNull()?.choose = true
                mCoachAdapter.notifyDataSetChanged()
                mStarLevelAdapter.choosePosition = 0

                // 筛选条件与重置后的选中项保持一致
                mCourseType = ""
                mCourseId = ""
                // The coach filter takes the first coach's adminId, matching the item marked
                // above, and it becomes empty when no coaches are loaded.
                mCoachId = mCoachAdapter.items.firstOrNull()?.adminId ?: ""
                // Uses the first star entry's data, the same entry the position-0 selection above
                // highlights.
                mStarRating = mStarLevelAdapter.getItem(0)?.data ?: ""
            }
        }
    }

    /**
     * 初始化星级评分列表
     */
    private fun initStarLevel() {
        // The star levels come from a bundled JSON asset, parsed by Gson into a list of
        // FiltrateDataBean.
        val assetsDatas: List<FiltrateDataBean> = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("filtration_evaluate_star_level.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )
        mStarLevelAdapter = GridFiltrateRadioAdapter(assetsDatas)
        binding.mRvStarLevel.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mStarLevelAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }
        // A star click updates both the highlighted position and the rating value that Save
        // returns.
        mStarLevelAdapter.setOnItemClickListener { _, _, position ->
            mStarLevelAdapter.getItem(position)?.let {
                mStarLevelAdapter.choosePosition = position
                mStarRating = it.data
            }
        }
    }

    /**
     * 初始化评价——教练列表
     */
    private fun initCoach() {
        // The coach list wraps its chips left to right in rows.
        mCoachAdapter = FiltrationCoachAdapter()
        binding.mRvCoach.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = mCoachAdapter
        }
        // A coach click only records the id; the selection state of the coach items is not touched
        // here.
        mCoachAdapter.setOnItemClickListener { _, _, position ->
            mCoachAdapter.getItem(position)?.let {
                mCoachId = it.adminId
            }
        }
    }

    /**
     * Submits each coach list emitted by the view model; repeatOnLifecycle(CREATED) cancels
     * collection when the lifecycle drops below CREATED.
     */
    private fun setCoachData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachListData.collect {
                    mCoachAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * 初始化课程列表
     */
    private fun initCourse() {
        mCourseAdapter = FiltrationCourseAdapter()
        binding.mRvCourse.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = mCourseAdapter
        }
        // A course click only records the course id for Save.
        mCourseAdapter.setOnItemClickListener { _, _, position ->
            mCourseAdapter.getItem(position)?.let {
                mCourseId = it.id
            }
        }
    }

    /**
     * Submits each course list emitted by the view model, including the reloads triggered by
     * course-type clicks and Reset.
     */
    private fun setCourseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    mCourseAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * 初始化课程类型列表
     */
    private fun initCourseType() {
        // toMutableList makes a new list, so inserting the "全部" entry with id 0 at index 0 leaves
        // the shared utility list unchanged.
        val courseList = AnotherCourseTypeNameUtils.instance.list.toMutableList()
        courseList.add(
            0,
            CourseAliaBean(0, "全部")
        )
        mCourseTypeAdapter = FiltrationCourseTypeAdapter()
        mCourseTypeAdapter.submitList(courseList)
        binding.mRvCourseType.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = mCourseTypeAdapter
        }

        // Changing the type clears the course id and reloads the courses; the stored type is its
        // id as text, for example 3 becomes "3", while 0 ("全部") becomes "".
        mCourseTypeAdapter.setOnItemClickListener { _, _, position ->
            mCourseTypeAdapter.getItem(position)?.let {
                mCourseTypeAdapter.choosePosition = position
                mCourseId = ""
                viewModel.getCourseList(it.courseId, mCourseId)
                mCourseType = if (it.courseId != 0) it.courseId.toString() else ""
            }
        }
    }

    /**
     * 初始化统计周期列表
     */
    private fun initStatisticalPeriod() {
        // The option order fixes the meaning of positions 0, 1 and 2 that initData, onClick and
        // statisticalPeriodSwitchPosition depend on.
        mStatisticalPeriodAdapter = GridRadioAdapter(
            mutableListOf(
                "本周",
                "本月",
                "自定义"
            )
        )
        binding.mRvStatisticalPeriod.apply {
            // The grid has four columns, so the three options fill one row.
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
            // The period's dates are refreshed on every click, including a click on the option
            // that is already chosen.
            statisticalPeriodSwitchPosition(position)
        }
    }

    /**
     * 选择统计周期类型——切换状态
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        // Week and month write fixed dates and lock the fields, while custom (2) unlocks them and
        // clears both texts so the user has to pick them.
        when (position) {
            0 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
            }

            1 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = false
                binding.mTvStatisticalPeriodEndTime.isEnabled = false
                binding.mTvStatisticalPeriodStartTime.text =
                    DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd")
                binding.mTvStatisticalPeriodEndTime.text =
                    DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd")
            }

            2 -> {
                binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
                binding.mTvStatisticalPeriodStartTime.isEnabled = true
                binding.mTvStatisticalPeriodEndTime.isEnabled = true
                binding.mTvStatisticalPeriodStartTime.text =
                    ""
                binding.mTvStatisticalPeriodEndTime.text =
                    ""
            }
        }
    }

    /**
     * 统计周期类型-自定义-开始时间
     */
    private fun showStatisticalPeriodStartDialog() {
        // The current text is read as year-month-day split on "-" so the dialog opens on that day,
        // and it opens on today when the field is empty.
        val dateEntity = if (!binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            val startDayList =
                binding.mTvStatisticalPeriodStartTime.text.toString()
                    .split("-")
            DateEntity.target(
                startDayList[0].toInt(),
                startDayList[1].toInt(),
                startDayList[2].toInt()
            )
        } else {
            DateEntity.today()
        }
        // The picked start is checked against the end only when an end date is already set.
        DateDialog().show(this, dateEntity) { year: String, month: String, day: String ->
            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                val endDayList =
                    binding.mTvStatisticalPeriodEndTime.text.toString()
                        .split("-")
                val endDayTimeMillis = DateEntity.target(
                    endDayList[0].toInt(),
                    endDayList[1].toInt(),
                    endDayList[2].toInt()
                ).toTimeInMillis()
                val startDayTimeMillis =
                    DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                if (startDayTimeMillis > endDayTimeMillis) {
                    toast("开始时间不能晚于结束时间")
                    // Leaving the lambda keeps the previous start text.
                    return@show
                }
            }
            // The text is built from the dialog's strings in the same hyphenated order that the
            // split above expects.
            binding.mTvStatisticalPeriodStartTime.text =
                year + "-" + month + "-" + day
        }
    }

    /**
     * 统计周期类型-自定义-结束时间
     */
    private fun showStatisticalPeriodEndDialog() {
        // A start date is required first, because the end date is always checked against it.
        if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            toast("请先选择开始时间")
            return
        }
        val dateEntity = if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
            val startDayList =
                binding.mTvStatisticalPeriodEndTime.text.toString()
                    .split("-")
            DateEntity.target(
                startDayList[0].toInt(),
                startDayList[1].toInt(),
                startDayList[2].toInt()
            )
        } else {
            DateEntity.today()
        }
        // Only an end strictly before the start is rejected, so the same day for both dates is
        // accepted.
        DateDialog().show(this, dateEntity) { year: String, month: String, day: String ->
            val startDayList =
                binding.mTvStatisticalPeriodStartTime.text.toString()
                    .split("-")
            val startDayTimeMillis = DateEntity.target(
                startDayList[0].toInt(),
                startDayList[1].toInt(),
                startDayList[2].toInt()
            ).toTimeInMillis()
            val endDayTimeMillis =
                DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            if (endDayTimeMillis < startDayTimeMillis) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            // The new end date is stored only after it passes the check against the start date.
            binding.mTvStatisticalPeriodEndTime.text =
                year + "-" + month + "-" + day
        }
    }
}
