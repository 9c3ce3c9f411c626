package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVenueBusinessStatisticsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BusinessStatisticListBean
import com.example.administrator.yiqilianyogaapplication.other.PeaPieChartRenderer
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_VenueBusinessStatisticsActivity as a subclass of AppActivity. This activity
 * inherits AppActivity's hooks (getLayoutView, initView, initData, onRightClick) through that
 * generated parent and gets its Hilt view model from it.
 */
@AndroidEntryPoint(AppActivity::class)
class VenueBusinessStatisticsActivity : Hilt_VenueBusinessStatisticsActivity() {

    companion object {
        /**
         * Opens the screen with no extras. The screen always begins on request type 1, the value
         * initData sends and the same one the 日 menu item sends.
         */
        fun start(context: Context) {
            val intent = Intent(context, VenueBusinessStatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in getLayoutView, and every other method reads it, so getLayoutView must run
     * before initView, initData or any collected emission.
     */
    private lateinit var binding: ActivityVenueBusinessStatisticsBinding
    /**
     * Scoped to this activity through viewModels(), so the same view model and its
     * businessStatistics flow survive a configuration change that recreates the activity.
     */
    private val viewModel: VenueBusinessStatisticsViewModel by viewModels()

    /**
     * Inflates the view binding and returns its root to the base class as the screen's content.
     */
    override fun getLayoutView(): View {
        binding = ActivityVenueBusinessStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Gives the four donut charts (current and previous period, each with a course chart and a
     * card chart) identical settings. The settings are: no legend or description, a hole of 72
     * percent of the radius, a no-data text, and PeaPieChartRenderer in place of the library's
     * default renderer.
     */
    override fun initView() {

        binding.mPieChartCurrentCourse.apply {
            // The library legend is off; each slice's name and count appear instead in separate
            // text views filled by setCourseLegend and setCardLegend.
            legend.isEnabled = false
            description.isEnabled = false
            setDrawHoleEnabled(true)
            // MPAndroidChart draws the transparent circle only when its radius exceeds the hole
            // radius, so with 70 against 72 no separate translucent ring shows.
            transparentCircleRadius = 70f
            holeRadius = 72f
            setNoDataText("暂无数据")
            // The renderer is built from this chart's own animator and viewport handler plus the
            // F3F3F3 color, so each chart gets its own instance.
            renderer = PeaPieChartRenderer(this, animator, viewPortHandler,ContextCompat.getColor(this@VenueBusinessStatisticsActivity,R.color.color_F3F3F3))

        }
        binding.mPieChartCurrentCard.apply {
            legend.isEnabled = false
            description.isEnabled = false
            setDrawHoleEnabled(true)
            transparentCircleRadius = 70f
            holeRadius = 72f
            setNoDataText("暂无数据")
            renderer = PeaPieChartRenderer(this, animator, viewPortHandler,ContextCompat.getColor(this@VenueBusinessStatisticsActivity,R.color.color_F3F3F3))

        }
        binding.mPieChartLastCourse.apply {
            legend.isEnabled = false
            description.isEnabled = false
            setDrawHoleEnabled(true)
            transparentCircleRadius = 70f
            holeRadius = 72f

            setNoDataText("暂无数据")
            this.renderer = PeaPieChartRenderer(this, animator, viewPortHandler,ContextCompat.getColor(this@VenueBusinessStatisticsActivity,R.color.color_F3F3F3))
        }
        binding.mPieChartLastCard.apply {
            legend.isEnabled = false
            description.isEnabled = false
            setDrawHoleEnabled(true)
            transparentCircleRadius = 70f
            holeRadius = 72f
            setNoDataText("暂无数据")
            this.renderer = PeaPieChartRenderer(this, animator, viewPortHandler,ContextCompat.getColor(this@VenueBusinessStatisticsActivity,R.color.color_F3F3F3))
        }
    }

    /**
     * Requests type 1, then starts the single collector that draws every later result. Menu
     * choices in onRightClick only send new requests and rely on this collector to show them.
     */
    override fun initData() {
        viewModel.getBusinessStatistics(1)
        setBusinessStatisticsData()
    }

    /**
     * Shows a popup menu anchored at the title bar's right view. Item positions 0, 1 and 2 request
     * types 1, 2 and 3 and set the right title to 日, 周 or 月.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The labels carry spaces on both sides, which widen each row of the popup.
        val list = listOf("       日       ", "       周       ", "       月       ")
        // Offsets are fractions of the screen. On a 1080×2340 screen, offsetX is (1080 ×
        // 0.02).toInt() = 21 px and offsetY is -(2340 × 0.03).toInt() = -70 px, so the popup moves
        // right and up from its anchor.
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(RightMenuPopup(this@VenueBusinessStatisticsActivity, list) { _, position ->
                when (position) {
                    0 -> {
                        setRightTitle("日")
                        viewModel.getBusinessStatistics(1)
                    }
                    1 -> {
                        setRightTitle("周")
                        viewModel.getBusinessStatistics(2)
                    }
                    2 -> {
                        setRightTitle("月")
                        viewModel.getBusinessStatistics(3)
                    }
                }
            }).show()
    }

    /**
     * Collects in lifecycleScope. repeatOnLifecycle(CREATED) keeps collection running while the
     * activity is at least CREATED, including while it is stopped, and cancels it on destruction.
     * Null emissions are ignored, so the screen keeps whatever it last drew. Each non-null result
     * fills the current half from list and the previous half from lastList.
     */
    private fun setBusinessStatisticsData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.businessStatistics.collect{data ->
                    data?.let {
                        setCurrentData(data.list)
                        setLastData(data.lastList)
                    }
                }
            }
        }
    }

    /**
     * Fills the previous-period half of the screen. setCurrentData runs the same steps against the
     * Current views, so the two methods differ only in the views they write.
     */
    private fun setLastData(data: BusinessStatisticListBean) {
        binding.mTvLastTime.text = data.date
        val courseLastEntryList = ArrayList<PieEntry>()
        val cardLastEntryList = ArrayList<PieEntry>()
        // Course rows are routed by tuanType. Values "1" to "5" each have their own legend view
        // and add one slice. Any other value is left out of the legend, the pie and therefore the
        // total.
        if (data.course.isNotEmpty()){
            data.course.forEach { statisticsBean ->
                when (statisticsBean.tuanType){
                    "1" -> {
                        // The display name comes from the AnotherCourseTypeNameUtils list by
                        // matching courseId to the tuanType number. Because of the !!, that list
                        // must already hold an entry for the id when statistics arrive.
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 1 }?.courseName!!
                        setCourseLegend(binding.mTvLastGroupCourseName,courseName,statisticsBean.num)
                        // Slices are appended in the order the rows arrive, and the chart colors
                        // them by position. If only types 2 and 5 are present, they take the first
                        // two colors in initAttendanceCourseChart, not the second and fifth.
                        courseLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "2" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 2 }?.courseName!!
                        setCourseLegend(binding.mTvLastPrivateCourseName,courseName,statisticsBean.num)
                        courseLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "3" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 3 }?.courseName!!
                        setCourseLegend(binding.mTvLastTeachingCourseName,courseName,statisticsBean.num)
                        courseLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "4" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 4 }?.courseName!!
                        setCourseLegend(binding.mTvLastSmallCourseName,courseName,statisticsBean.num)
                        courseLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "5" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 5 }?.courseName!!
                        setCourseLegend(binding.mTvLastBoutiqueCourseName,courseName,statisticsBean.num)
                        courseLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                }
            }
        }
        // Draws the course pie and its total from the slices gathered above. An empty list still
        // sets the total text to 0节.
        initAttendanceCourseChart(binding.mPieChartLastCourse,binding.mTvLastCourseTotal,courseLastEntryList)
        // ConvertUtils.dp2px turns dp into pixels for SpanUtils.setFontSize, and each style call
        // applies to the text appended just before it. Here the userNum is black at 33 dp and 人 is
        // 20 dp.
        SpanUtils.with(binding.mTvLastShopMember)
            .append(data.userCardCount.userNum)
            .setForegroundColor(ContextCompat.getColor(this@VenueBusinessStatisticsActivity, R.color.black))
            .setFontSize(ConvertUtils.dp2px(33f))
            .append("人")
            .setFontSize(ConvertUtils.dp2px(20f))
            .create()
        // Only the first member row with urole "10" is used. When none exists, the view is left as
        // it was.
        val newMember = data.member.firstOrNull { it.urole == "10" }
        newMember?.let {
            SpanUtils.with(binding.mTvLastNewMember)
                .append(it.num)
                .setForegroundColor(ContextCompat.getColor(this@VenueBusinessStatisticsActivity, R.color.black))
                .setFontSize(ConvertUtils.dp2px(33f))
                .append("名")
                .setFontSize(ConvertUtils.dp2px(20f))
                .create()
        }
        // Same span layout for the first row with urole "1", followed by 名. When no such row
        // exists, the view is left untouched.
        val newVisitor = data.member.firstOrNull { it.urole == "1" }
        newVisitor?.let {
            SpanUtils.with(binding.mTvLastNewVisitor)
                .append(it.num)
                .setForegroundColor(ContextCompat.getColor(this@VenueBusinessStatisticsActivity, R.color.black))
                .setFontSize(ConvertUtils.dp2px(33f))
                .append("名")
                .setFontSize(ConvertUtils.dp2px(20f))
                .create()
        }

        // Card rows are routed the same way. cardType "1" to "4" map to the 次数卡, 期限卡, 储值卡 and 体验卡
        // legends and add one slice each. Rows that are empty by isStrEmpty, or that hold another
        // value, add nothing.
        if (data.cardCount.isNotEmpty()){
            data.cardCount.forEach { statisticsBean ->
                if (!statisticsBean.cardType.isStrEmpty()){
                    when (statisticsBean.cardType){
                        "1" -> {
                            // num is a String converted with toFloat, so it must hold a number. A
                            // value such as "abc" throws NumberFormatException here.
                            cardLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvLastNumberCard,"次数卡",statisticsBean.num)
                        }
                        "2" -> {
                            cardLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvLastDateCard,"期限卡",statisticsBean.num)
                        }
                        "3" -> {
                            cardLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvLastStoredValueCard,"储值卡",statisticsBean.num)
                        }
                        "4" -> {
                            cardLastEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvLastTrialPeriodCard,"体验卡",statisticsBean.num)
                        }
                    }
                }
            }
        }
        // Hands the card slices to the card chart, whose total is followed by 次.
        initCardConsumptionChart(binding.mPieChartLastCard,binding.mTvLastCardTotal,cardLastEntryList)
    }

    /**
     * Current-period counterpart of setLastData. It writes the Current views from data.list and
     * routes course and card rows identically.
     */
    private fun setCurrentData(data: BusinessStatisticListBean) {
        binding.mTvCurrentTime.text = data.date
        val courseCurrentEntryList = ArrayList<PieEntry>()
        val cardCurrentEntryList = ArrayList<PieEntry>()
        if (data.course.isNotEmpty()){
            data.course.forEach { statisticsBean ->
                when (statisticsBean.tuanType){
                    "1" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 1 }?.courseName!!
                        setCourseLegend(binding.mTvCurrentGroupCourseName,courseName,statisticsBean.num)
                        courseCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "2" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 2 }?.courseName!!
                        setCourseLegend(binding.mTvCurrentPrivateCourseName,courseName,statisticsBean.num)
                        courseCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "3" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 3 }?.courseName!!
                        setCourseLegend(binding.mTvCurrentTeachingCourseName,courseName,statisticsBean.num)
                        courseCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "4" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 4 }?.courseName!!
                        setCourseLegend(binding.mTvCurrentSmallCourseName,courseName,statisticsBean.num)
                        courseCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                    "5" -> {
                        val courseName = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == 5 }?.courseName!!
                        setCourseLegend(binding.mTvCurrentBoutiqueCourseName,courseName,statisticsBean.num)
                        courseCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                    }
                }
            }
        }
        // Same derivation as the previous-period course chart, drawn into the current course pie
        // and its total view.
        initAttendanceCourseChart(binding.mPieChartCurrentCourse,binding.mTvCurrentCourseTotal,courseCurrentEntryList)
        SpanUtils.with(binding.mTvCurrentShopMember)
            .append(data.userCardCount.userNum)
            .setForegroundColor(ContextCompat.getColor(this@VenueBusinessStatisticsActivity, R.color.black))
            .setFontSize(ConvertUtils.dp2px(33f))
            .append("人")
            .setFontSize(ConvertUtils.dp2px(20f))
            .create()
        val newMember = data.member.firstOrNull { it.urole == "10" }
        newMember?.let {
            SpanUtils.with(binding.mTvCurrentNewMember)
                .append(it.num)
                .setForegroundColor(ContextCompat.getColor(this@VenueBusinessStatisticsActivity, R.color.black))
                .setFontSize(ConvertUtils.dp2px(33f))
                .append("名")
                .setFontSize(ConvertUtils.dp2px(20f))
                .create()
        }
        val newVisitor = data.member.firstOrNull { it.urole == "1" }
        newVisitor?.let {
            SpanUtils.with(binding.mTvCurrentNewVisitor)
                .append(it.num)
                .setForegroundColor(ContextCompat.getColor(this@VenueBusinessStatisticsActivity, R.color.black))
                .setFontSize(ConvertUtils.dp2px(33f))
                .append("名")
                .setFontSize(ConvertUtils.dp2px(20f))
                .create()
        }
        if (data.cardCount.isNotEmpty()){
            data.cardCount.forEach { statisticsBean ->
                if (!statisticsBean.cardType.isStrEmpty()){
                    when (statisticsBean.cardType){
                        "1" -> {
                            cardCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvCurrentNumberCard,"次数卡",statisticsBean.num)
                        }
                        "2" -> {
                            cardCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvCurrentDateCard,"期限卡",statisticsBean.num)
                        }
                        "3" -> {
                            cardCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvCurrentStoredValueCard,"储值卡",statisticsBean.num)
                        }
                        "4" -> {
                            cardCurrentEntryList.add(PieEntry(statisticsBean.num.toFloat()))
                            setCardLegend(binding.mTvCurrentTrialPeriodCard,"体验卡",statisticsBean.num)
                        }
                    }
                }
            }
        }

        // Draws the current card pie. Slices appear in the order their rows arrived, not in
        // cardType order.
        initCardConsumptionChart(binding.mPieChartCurrentCard,binding.mTvCurrentCardTotal,cardCurrentEntryList)
    }

    /**
     * 卡消耗图表
     */
    private fun initCardConsumptionChart(pieChart: PieChart, totalTv: AppCompatTextView, pieEntryList: List<PieEntry>) {
        // Each slice value is truncated to Int before summing. Values 3, 5.0 and 2.9 give 3 + 5 +
        // 2 = 10, shown as "10次". Only 次 gets the 15 dp size; the number keeps the view's own text
        // size.
        var total = 0
        pieEntryList.forEach {
            total += it.value.toInt()
        }
        SpanUtils.with(totalTv)
            .append(total.toString())
            .append("次")
            .setFontSize(ConvertUtils.dp2px(15f))
            .create()
        // The empty label never shows because initView turns off every chart's legend.
        val pieDataSet = PieDataSet(pieEntryList, "")
        pieDataSet.valueTextColor = ContextCompat.getColor(this, R.color.white)
        pieDataSet.valueTextSize = 12f
        // Four colors for the four card types. MPAndroidChart cycles this list by slice index, so
        // a fifth slice, such as a repeated cardType, reuses the first color.
        pieDataSet.setColors(
            ContextCompat.getColor(this, R.color.color_FECA79),
            ContextCompat.getColor(this, R.color.color_8F9FFE),
            ContextCompat.getColor(this, R.color.color_FE9D7C),
            ContextCompat.getColor(this, R.color.color_AE7FFA)
        )
        val pieData = PieData(pieDataSet)
        // Assigning new data and calling invalidate redraws the chart at once, with no animation.
        pieChart.data = pieData
        pieChart.invalidate()
    }

    /**
     * 学员上课统计图表
     */
    private fun initAttendanceCourseChart(pieChart: PieChart,totalTv:AppCompatTextView,pieEntryList:List<PieEntry>) {
        // Sums slices the same way as the card chart but follows the total with 节. For example,
        // course slices of 4 and 6 show "10节".
        var total = 0
        pieEntryList.forEach {
            total += it.value.toInt()
        }
        SpanUtils.with(totalTv)
            .append(total.toString())
            .append("节")
            .setFontSize(ConvertUtils.dp2px(15f))
            .create()
        val pieDataSet = PieDataSet(pieEntryList, "")
        pieDataSet.valueTextColor = ContextCompat.getColor(this, R.color.white)
        pieDataSet.valueTextSize = 12f
        // Five colors, one per possible course slice. The first slice drawn always takes the first
        // color, whatever its tuanType.
        pieDataSet.setColors(
            ContextCompat.getColor(this, R.color.color_754BFE),
            ContextCompat.getColor(this, R.color.color_02C4A9),
            ContextCompat.getColor(this, R.color.color_FC5010),
            ContextCompat.getColor(this, R.color.color_FE6A6C),
            ContextCompat.getColor(this, R.color.color_4599FC)
        )
        val pieData = PieData(pieDataSet)
        pieChart.data = pieData
        pieChart.invalidate()
    }
    /**
     * Builds a legend of name, count and unit. Names longer than 5 characters are cut to the first
     * 3 plus "...". A 2-character name gets four spaces between its two characters. Names of 0, 1
     * or 3 to 5 characters pass through unchanged.
     */
    private fun setCourseLegend(titleTv:AppCompatTextView,courseName:String,courseNum:String){
        val course = if (courseName.length > 5){
            courseName.substring(0, 3) + "..."
        }else{
            if (courseName.length == 2){
                courseName.substring(0, 1) + "    " + courseName.substring(1,courseName.length)
            }else{
                courseName
            }
        }
        // The name is 13 dp, and the count is 20 dp, bold and vertically centred against the
        // smaller text. " 节" follows at 13 dp, and the three spaces in between keep default
        // styling.
        SpanUtils.with(titleTv)
            .append(course)
            .setFontSize(ConvertUtils.dp2px(13f))
            .append("   ")
            .append(courseNum)
            .setFontSize(ConvertUtils.dp2px(20f))
            .setBold()
            .setVerticalAlign(SpanUtils.ALIGN_CENTER)
            .append(" 节")
            .setFontSize(ConvertUtils.dp2px(13f))
            .create()
    }
    /**
     * Same span layout as setCourseLegend with the unit 次. The card name is used as given, without
     * truncation or padding.
     */
    private fun setCardLegend(titleTv:AppCompatTextView,cardName:String,courseNum:String){
        SpanUtils.with(titleTv)
            .append(cardName)
            .setFontSize(ConvertUtils.dp2px(13f))
            .append("   ")
            .append(courseNum)
            .setFontSize(ConvertUtils.dp2px(20f))
            .setBold()
            .setVerticalAlign(SpanUtils.ALIGN_CENTER)
            .append(" 次")
            .setFontSize(ConvertUtils.dp2px(13f))
            .create()
    }

}
