/*
 * Shows a course fee report: four summary figures at the top and a table with one row per entry
 * below. The filter settings live in this activity's fields. A title bar right click sends them to
 * a filter screen. An OK result with data writes the returned values back, and getData then passes
 * them to the view model. setCourseFeeStatisticsData collects the view model's state flow and
 * draws the loading, success and empty states. Order matters: the result launcher is registered in
 * initView, and the chain flag is read in initData before the first request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseFeeStatisticsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeStatisticsCountDataBean
import com.example.administrator.yiqilianyogaapplication.other.CourseFeeTableGridFormat
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.StatisticalDescriptionActivity
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity, so the view model below can come from viewModels().
 */
@AndroidEntryPoint(AppActivity::class)
class CourseFeeStatisticsActivity : Hilt_CourseFeeStatisticsActivity() {

    /**
     * Only getLayoutView assigns this, so every other member that reads it depends on that method
     * having run first.
     */
    private lateinit var binding: ActivityCourseFeeStatisticsBinding

    private val viewModel: CourseFeeStatisticsViewModel by viewModels()

    //是否连锁店
    private var mChain = false

    //统计周期
    private var mStatisticalPeriodType = 0

    //统计开始时间
    private var mStartTime = ""

    //统计结束时间
    private var mEndTime = ""

    //所选教练Id集合
    private var mCoachIds = ""

    //所选课程类型集合
    private var mCourseType = ""

    //统计方式
    private var mStatisticsType = "1"

    //费用为0是否统计
    private var mIsZero = ""

    //场馆id 连锁使用
    private var mVenueIds = ""

    /**
     * Inflates the view binding and hands its root to the base class as the content view.
     */
    override fun getLayoutView(): View {
        binding = ActivityCourseFeeStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The filter launcher is registered first because registerForActivityResult has to be called
     * before the activity reaches STARTED. The default range is the current week.
     */
    override fun initView() {
        statisticsFiltration()
        //初始化开始时间和结束时间 默认显示本周的数据
        mStartTime = DateUtils.getCurrentWeekStartMillisString()
        // Every dash in both strings becomes a dot, so the only dash left in the label separates
        // the start from the end.
        mEndTime = DateUtils.getCurrentWeekEndMillisString()
        //格式化时间
        binding.mTvStatisticsTime.text =
            "${mStartTime.replace("-", ".")}-${mEndTime.replace("-", ".")}"

        //设置表格属性
        val config = binding.mTable.config
        // The grid format, 15dp padding, hidden row and column numbers, a hidden title and 15dp
        // fonts apply to every table set later by setTableData. Column titles use the theme
        // colour.
        config.tableGridFormat = CourseFeeTableGridFormat()
        config.columnTitleVerticalPadding = ConvertUtils.dp2px(15f)
        config.verticalPadding = ConvertUtils.dp2px(15f)
        config.isShowXSequence = false
        config.isShowYSequence = false
        config.isShowTableTitle = false
        config.columnTitleStyle =
            FontStyle(ConvertUtils.dp2px(15f), getThemeSubjectColor(R.attr.themeSubjectColor))
        config.contentStyle =
            FontStyle(ConvertUtils.dp2px(15f), ContextCompat.getColor(this, R.color.color_333333))

        // This button is the only view that onClick below handles.
        setOnDebouncedClickListener(binding.mBtnDescription)
    }

    override fun initData() {
        // The "chain" extra comes from start(). It is read before the first request because the
        // request and the table's venue column both depend on it.
        mChain = getBoolean("chain")
        getData()

        // From here on, state emitted by the view model updates the summary and the table.
        setCourseFeeStatisticsData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            //统计说明
            binding.mBtnDescription -> {
                //课程费用统计
                StatisticalDescriptionActivity.start(this, 2)
            }
        }
    }

    /**
     * Every current filter value goes to the filter screen, so the screen opens with the active
     * settings, and the values can be returned changed.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        //筛选跳转过去
        mStatisticsFiltrationLauncher.launch(
            Intent(this, CourseFeeStatisticsFiltrationActivity::class.java)
                .putExtra("statisticalPeriodType", mStatisticalPeriodType)
                .putExtra("startTime", mStartTime)
                .putExtra("endTime", mEndTime)
                .putExtra("courseType", mCourseType)
                .putExtra("statisticsType", mStatisticsType)
                .putExtra("isZero", mIsZero)
                .putExtra("coachIds", mCoachIds)
                .putExtra("venueIds", mVenueIds)
                .putExtra("chain", mChain)
        )
    }

    /**
     * 筛选回调处理
     */
    private lateinit var mStatisticsFiltrationLauncher: ActivityResultLauncher<Intent>

    /**
     * 筛选数据
     */
    private fun statisticsFiltration() {
        mStatisticsFiltrationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                // 系统返回码
                val resultCode = result.resultCode
                // A result other than RESULT_OK, or one with no Intent, leaves every filter
                // unchanged and sends no new request.
                if (resultCode == RESULT_OK) {
                    val data = result.data
                    if (null != data) {
                        // A missing string extra keeps the previous value. The period type instead
                        // falls back to 0 when it is absent.
                        data.getStringExtra("startTime")?.let {
                            mStartTime = it
                        }
                        data.getStringExtra("endTime")?.let {
                            mEndTime = it
                        }
                        mStatisticalPeriodType = data.getIntExtra("statisticalPeriodType", 0)
                        data.getStringExtra("courseType")?.let {
                            mCourseType = it
                        }
                        data.getStringExtra("statisticsType")?.let {
                            mStatisticsType = it
                        }
                        data.getStringExtra("isZero")?.let {
                            mIsZero = it
                        }
                        data.getStringExtra("coachIds")?.let {
                            mCoachIds = it
                        }
                        // Venue ids are only accepted when the activity runs in chain mode, so a
                        // single store keeps its empty venue filter.
                        if (mChain) {
                            data.getStringExtra("venueIds")?.let {
                                mVenueIds = it
                            }
                        }
                        //格式化时间
                        binding.mTvStatisticsTime.text =
                            "${mStartTime.replace("-", ".")}-${mEndTime.replace("-", ".")}"

                        // Refreshes the label above, then asks for data again with the updated
                        // filters.
                        getData()
                    }
                }
            }
    }

    /**
     * 观察课程费用统计数据
     */
    private fun setCourseFeeStatisticsData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED. It is cancelled when the
            // activity is destroyed, and it keeps running while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseFeeStatisticsData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> showLoading()
                        // Neither HideLoading nor Error changes the view here.
                        PageState.HideLoading -> {}
                        PageState.Success -> {
                            showComplete()
                            val dataBean = it.data
                            if (null != dataBean) {
                                // The summary always comes from the first element of count. The
                                // table rows come from the separate dataBean list.
                                setTopData(
                                    dataBean.count[0].courseNum, dataBean.count[0].totalMoney,
                                    dataBean.count[0].coachNum, dataBean.count[0].userNum
                                )
                                setTableData(dataBean.dataBean)
                            }
                        }
                        PageState.Error -> {}
                        // An empty result shows the empty state and still fills the summary.
                        // setTableData is not called, so the table keeps whatever it showed
                        // before.
                        PageState.Empty -> {
                            showEmpty()
                            val dataBean = it.data
                            if (null != dataBean) {
                                setTopData(
                                    dataBean.count[0].courseNum, dataBean.count[0].totalMoney,
                                    dataBean.count[0].coachNum, dataBean.count[0].userNum
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置顶部数据
     */
    private fun setTopData(
        totalCourseHours: String, totalCourseFee: String, coachNumber: String, serveNumber: String
    ) {
        // Each figure is followed by its unit. setFontSize applies to the span appended just
        // before it, so only the unit is drawn at 11dp. For example, "12" followed by "节" shows
        // the number at normal size and a small unit.
        SpanUtils.with(binding.mTvTotalCourseHours)
            .append(totalCourseHours)
            .append("节").setFontSize(ConvertUtils.dp2px(11f)).create()
        SpanUtils.with(binding.mTvTotalCourseFee)
            .append(totalCourseFee)
            .append("元").setFontSize(ConvertUtils.dp2px(11f)).create()
        SpanUtils.with(binding.mTvCoachNumber)
            .append(coachNumber)
            .append("人").setFontSize(ConvertUtils.dp2px(11f)).create()
        SpanUtils.with(binding.mTvServeNumber)
            .append(serveNumber)
            .append("人").setFontSize(ConvertUtils.dp2px(11f)).create()
    }

    //---------------------------------------------------表格数据-----------------------------------------------------------
    private fun setTableData(dataBean: List<CourseFeeStatisticsCountDataBean>) {
        // Each Column is bound by name to a field of CourseFeeStatisticsCountDataBean, so these
        // strings must match that class's property names. The teacher column is fixed so it stays
        // in place when the table scrolls sideways.
        val coachName: Column<String> =
            Column("  老师  ", "coachName")
        coachName.isFixed = true
        // The raw tuanType value is matched as a string against each courseId in the shared course
        // type list. If the value is "3" and an entry has courseId 3, that entry's courseName is
        // shown. If there is no match, or the name is empty, the cell is blank.
        val courseType: Column<String> =
            Column("课程类型", "tuanType") { value: String ->
                //根据课程类型id查找课程类型名称
                val typeName = AnotherCourseTypeNameUtils.instance.list
                    .firstOrNull { it.courseId.toString() == value }?.courseName
                if (!typeName.isStrEmpty()) {
                    typeName!!
                } else {
                    ""
                }
            }
        val courseName: Column<String> =
            Column("课程名称", "courseName")
        val courseFee: Column<String> =
            Column("课时费", "totalMoney")
        // The statistics type "1" shows the number of classes. Any other value shows the class
        // time from stime.
        val serveNumber: Column<String> =
            if (mStatisticsType == "1") {
                Column("上课次数", "courseNum")
            } else {
                Column("上课时间", "stime")
            }
        val serviceNumber: Column<String> =
            Column("服务人次", "userNum")
        val tableData: TableData<CourseFeeStatisticsCountDataBean>
        // In chain mode a venue column is placed right after the teacher. The other columns keep
        // the same order in both branches.
        if (mChain) {
            val companyName: Column<String> =
                Column("场馆", "venueName")
            tableData =
                TableData(
                    "",
                    dataBean,
                    coachName,
                    companyName,
                    courseType,
                    courseName,
                    courseFee,
                    serveNumber,
                    serviceNumber
                )
        } else {
            tableData =
                TableData(
                    "",
                    dataBean,
                    coachName,
                    courseType,
                    courseName,
                    courseFee,
                    serveNumber,
                    serviceNumber
                )
        }

        // Assigning new table data replaces the previous table, so each success redraws the whole
        // table with the current column set.
        binding.mTable.tableData = tableData
    }

    /**
     * 获取课程费用统计数据
     */
    fun getData() {
        // Sends all current filter fields, so this must be called after the filter fields and the
        // chain flag have been set.
        viewModel.getCourseFeeStatisticsData(
            mStartTime, mEndTime, mCoachIds, mCourseType, mStatisticsType, mIsZero, mChain, mVenueIds
        )
    }

    companion object {

        /**
         * Starts the report. chain defaults to false, which hides the venue column and ignores
         * returned venue ids.
         */
        fun start(context: Context, chain: Boolean = false) {
            context.startActivity(
                Intent(context, CourseFeeStatisticsActivity::class.java)
                    .putExtra("chain", chain)
            )
        }

    }
}
