/*
 * Shows one week of courses as a scrollable table, with buttons to step to the previous or next
 * week. initView sets the week range as two date strings and shows it, and initData asks the view
 * model for that week and starts observing its result stream, so initData relies on initView
 * having run first. Each button click moves both ends of the range by a week and asks the view
 * model again. Every Success emission rebuilds the whole table in showTable, where one custom cell
 * drawer paints either a course card or a time label, and a background format adds a gradient
 * behind course cards.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.ICellBackgroundFormat
import com.bin.david.form.data.format.draw.IDrawFormat
import com.bin.david.form.data.table.ArrayTableData
import com.bin.david.form.utils.DrawUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityWeekTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean
import com.example.administrator.yiqilianyogaapplication.other.WeekTableTitleDrawFormat
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class WeekTimeTableActivity : Hilt_WeekTimeTableActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WeekTimeTableActivity::class.java))
        }
    }

    private lateinit var binding: ActivityWeekTimeTableBinding

    private val viewModel: WeekTimeTableViewModel by viewModels()

    /**
     * Both ends of the range are kept as strings in the "yyyy-MM-dd" pattern that onClick parses
     * them with, so whatever DateUtils returns must match that pattern for week stepping to work.
     */
    private var mWeekStartTime = ""
    private var mWeekEndTime = ""

    /**
     * One shared paint is used for every course-card background; its shader is replaced on each
     * drawBackground call.
     */
    private val mPaintGradient = Paint()
    /**
     * Gradient stops: the first color sits at the top of each card and the second at the bottom.
     */
    private val mColors = intArrayOf(
        Color.parseColor("#FEF1EB"), Color.parseColor("#F96923"),
    )

    override fun getLayoutView(): View {
        binding = ActivityWeekTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The range starts at the current week; the label shows it as start, the "至" separator,
        // then end.
        mWeekStartTime = DateUtils.getCurrentWeekStartMillisString()
        mWeekEndTime = DateUtils.getCurrentWeekEndMillisString()
        binding.mTvWeekTime.text = mWeekStartTime + "至" + mWeekEndTime

        setOnClickListener(binding.mBtnLastWeek, binding.mBtnNextWeek)
    }

    override fun initData() {
        // The request goes out before the collector in setWeekTimeTable is attached.
        viewModel.getCourseList(mWeekStartTime, mWeekEndTime)
        setWeekTimeTable()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnLastWeek -> {
                // Start and end are each parsed and shifted on their own, so the two ends stay a
                // week apart only if both DateUtils calls move by the same amount.
                mWeekStartTime = DateUtils.getPreWeekStartMillisString(
                    TimeUtils.string2Millis(mWeekStartTime, "yyyy-MM-dd")
                )
                mWeekEndTime = DateUtils.getPreWeekEndMillisString(
                    TimeUtils.string2Millis(mWeekEndTime, "yyyy-MM-dd")
                )
                binding.mTvWeekTime.text = mWeekStartTime + "至" + mWeekEndTime

                viewModel.getCourseList(mWeekStartTime, mWeekEndTime)
            }
            binding.mBtnNextWeek -> {
                mWeekStartTime = DateUtils.getNextWeekStartMillisString(
                    TimeUtils.string2Millis(mWeekStartTime, "yyyy-MM-dd")
                )
                mWeekEndTime = DateUtils.getNextWeekEndMillisString(
                    TimeUtils.string2Millis(mWeekEndTime, "yyyy-MM-dd")
                )
                binding.mTvWeekTime.text = mWeekStartTime + "至" + mWeekEndTime

                viewModel.getCourseList(mWeekStartTime, mWeekEndTime)
            }
        }
    }

    /**
     * 观察展示课程表的state
     */
    private fun setWeekTimeTable() {
        lifecycleScope.launch {
            // Collection runs from CREATED onward, so emissions keep updating the table while the
            // screen is stopped, and it is cancelled when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.weekCourseData.collect { result ->
                    when (result.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            showComplete()
                            // A Success with null data hides the loading state but leaves whatever
                            // table was shown before.
                            result.data?.let {
                                showTable(it.titleArray, it.dataContent)
                            }
                        }
                        PageState.Empty -> {
                            showEmpty("暂无数据")
                        }
                        // Error and HideLoading change nothing on screen, so the previous table or
                        // status view stays visible.
                        PageState.Error,
                        PageState.HideLoading -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * The cast is needed because the background format receives untyped cells and casts their data
     * to RankingCourseDataBean.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showTable(titleArray: Array<String>, dataContent: Array<Array<RankingCourseDataBean>>) {
        // A new table is built on every Success, using titleArray for the column headers and
        // dataContent for the cells; column 0 holds the time labels and is pinned below.
        val tableData = ArrayTableData.create(
            "日程表",
            titleArray,
            dataContent,
            object : IDrawFormat<RankingCourseDataBean> {
                override fun measureWidth(
                    column: Column<RankingCourseDataBean>?,
                    position: Int,
                    config: TableConfig?
                ): Int {
                    // Content asks for only 5dp of width, so it does not set the column width; the
                    // text below is ellipsized to fit whatever width the cell gets.
                    return ConvertUtils.dp2px(5f)
                }

                override fun measureHeight(
                    column: Column<RankingCourseDataBean>?,
                    position: Int,
                    config: TableConfig?
                ): Int {
                    // Every row is a fixed 110dp tall, room for the five stacked lines of a course
                    // card: the first centred at top plus text height plus 4dp, each later one a
                    // further text height plus 5dp down.
                    return ConvertUtils.dp2px(110f)
                }

                override fun draw(
                    canvas: Canvas,
                    rect: Rect,
                    cellInfo: CellInfo<RankingCourseDataBean>,
                    config: TableConfig
                ) {
                    // Null cells and placeholder beans flagged emptyData draw nothing, and the
                    // background format skips them too.
                    val bean = cellInfo.data ?: return
                    if (bean.emptyData) {
                        return
                    }

                    val paint = config.paint
                    // An empty leftTime marks a course card; a non-empty leftTime marks a time
                    // label for the pinned column.
                    if (bean.leftTime.isStrEmpty()) {
                        // 课程数据
                        paint.style = Paint.Style.FILL
                        paint.isFakeBoldText = true
                        paint.color = ContextCompat.getColor(getContext(), R.color.color_333333)
                        paint.textSize = ConvertUtils.dp2px(13f).toFloat()
                        // Text may use the cell width minus 20dp; for example a 300px cell at
                        // density 3 gives 300 - 60 = 240px before the end is cut with an ellipsis.
                        val contentWidth = rect.right - rect.left - ConvertUtils.dp2px(20f)
                        val data1 = bean.courseName
                        val msg1 = TextUtils.ellipsize(
                            data1,
                            TextPaint(paint),
                            contentWidth.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString()
                        val x = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        val height = DrawUtils.getTextHeight(paint)
                        // oldHeight is the running vertical centre; each line's y is derived from
                        // it and it moves down after every line.
                        var oldHeight = rect.top + height + ConvertUtils.dp2px(4f)
                        val y = DrawUtils.getTextCenterY(oldHeight, paint)
                        canvas.drawText(msg1, x, y, paint)

                        // The last four lines (time range, coach, type name, room) share this
                        // non-bold 13dp style, so it is set once here.
                        paint.isFakeBoldText = false
                        paint.color = ContextCompat.getColor(getContext(), R.color.color_333333)
                        paint.textSize = ConvertUtils.dp2px(13f).toFloat()
                        val data2 = bean.stime1 + "-" + bean.etime1
                        val msg2 = TextUtils.ellipsize(
                            data2,
                            TextPaint(paint),
                            contentWidth.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString()
                        //让文字居中
                        val x1 = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        //上级中心y
                        oldHeight += DrawUtils.getTextHeight(paint) + ConvertUtils.dp2px(5f)
                        val y1 = DrawUtils.getTextCenterY(oldHeight, paint)
                        canvas.drawText(msg2, x1, y1, paint)

                        val data3 = bean.coachName
                        val msg3 = TextUtils.ellipsize(
                            data3,
                            TextPaint(paint),
                            contentWidth.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString()
                        //让文字居中
                        val x3 = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        //上级中心y
                        oldHeight += DrawUtils.getTextHeight(paint) + ConvertUtils.dp2px(5f)
                        val y3 = DrawUtils.getTextCenterY(oldHeight, paint)
                        canvas.drawText(msg3, x3, y3, paint)

                        val data4 = bean.tyname
                        val msg4 = TextUtils.ellipsize(
                            data4,
                            TextPaint(paint),
                            contentWidth.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString()
                        //让文字居中
                        val x4 = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        //上级中心y
                        oldHeight += DrawUtils.getTextHeight(paint) + ConvertUtils.dp2px(5f)
                        val y4 = DrawUtils.getTextCenterY(oldHeight, paint)
                        canvas.drawText(msg4, x4, y4, paint)

                        val data5 = bean.roomname
                        val msg5 = TextUtils.ellipsize(
                            data5,
                            TextPaint(paint),
                            contentWidth.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString()
                        //让文字居中
                        val x5 = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        //上级中心y
                        oldHeight += DrawUtils.getTextHeight(paint) + ConvertUtils.dp2px(5f)
                        val y5 = DrawUtils.getTextCenterY(oldHeight, paint)
                        canvas.drawText(msg5, x5, y5, paint)
                    } else {
                        // Time-label branch: the start time, a bar, and the end time are stacked
                        // in the pinned column.
                        paint.isFakeBoldText = true
                        paint.style = Paint.Style.FILL
                        paint.color = ContextCompat.getColor(this@WeekTimeTableActivity, R.color.color_333333)
                        paint.textSize = ConvertUtils.dp2px(13f).toFloat()
                        // Time labels get 10dp less than the cell width, a narrower margin than
                        // the 20dp of course cards.
                        val contentWidth = rect.right - rect.left - ConvertUtils.dp2px(10f)

                        //让文字居中
                        val x = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        //上级中心y
                        var oldHeight = rect.top + DrawUtils.getTextHeight(paint) + ConvertUtils.dp2px(25f)
                        // Unlike the course card, y is passed straight to drawText as the
                        // baseline, not centred; the first baseline sits text height plus 25dp
                        // below the cell top.
                        val y = oldHeight
                        // leftTime is expected as "start-end"; index 1 needs at least one "-" in
                        // the value.
                        val leftTime = bean.leftTime.split("-")
                        val data1 = leftTime[0]
                        val msg1 = TextUtils.ellipsize(
                            data1,
                            TextPaint(paint),
                            contentWidth.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString()
                        canvas.drawText(msg1, x, y.toFloat(), paint)

                        oldHeight += DrawUtils.getTextHeight(paint) + ConvertUtils.dp2px(5f)
                        // A literal bar is drawn between start and end, one text height plus 5dp
                        // lower.
                        val data2 = "|"
                        val x2 = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        //上级中心y
                        val y2 = oldHeight
                        canvas.drawText(data2, x2, y2.toFloat(), paint)

                        oldHeight += DrawUtils.getTextHeight(paint) + ConvertUtils.dp2px(5f)
                        val data3 = leftTime[1]
                        val msg3 = TextUtils.ellipsize(
                            data3,
                            TextPaint(paint),
                            contentWidth.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString()
                        val x3 = DrawUtils.getTextCenterX(rect.left, rect.right, paint)
                        //上级中心y
                        val y3 = oldHeight
                        canvas.drawText(msg3, x3, y3.toFloat(), paint)
                    }
                }
            })
        //固定第一列
        tableData.arrayColumns[0].isFixed = true
        // Column headers are drawn by a separate project format.
        tableData.titleDrawFormat = WeekTableTitleDrawFormat()

        // The background format is set on the table config, so it applies to every content cell of
        // each table set later.
        binding.mTable.config.setContentCellBackgroundFormat(object : ICellBackgroundFormat<CellInfo<*>?> {
            override fun getTextColor(t: CellInfo<*>?): Int {
                return 0
            }

            override fun drawBackground(canvas: Canvas?, rect: Rect?, cellInfo: CellInfo<*>, paint: Paint?) {
                val bean = cellInfo.data ?: return
                // Only course cards get the gradient card; time labels and placeholders keep the
                // plain background.
                if ((bean as RankingCourseDataBean).emptyData || !bean.leftTime.isStrEmpty()) {
                    return
                }
                mPaintGradient.style = Paint.Style.FILL
                // The card is inset 5dp from each cell edge, leaving a 10dp gap between
                // neighbouring cards.
                val top = (rect!!.top + ConvertUtils.dp2px(5f)).toFloat()
                val left = (rect.left + ConvertUtils.dp2px(5f)).toFloat()
                val right = (rect.right - ConvertUtils.dp2px(5f)).toFloat()
                val bottom = (rect.bottom - ConvertUtils.dp2px(5f)).toFloat()
                val mRectF = RectF(left, top, right, bottom)
                // The gradient runs vertically from the card's top to its bottom at a fixed x, and
                // CLAMP keeps the end colors beyond that span.
                val lg = LinearGradient(
                    left, top, left, bottom,
                    mColors, null, Shader.TileMode.CLAMP
                )
                // A new shader is needed per cell because its start and end points depend on that
                // cell's rect.
                mPaintGradient.shader = lg
                // Corners are rounded with a 5dp radius on both axes.
                canvas!!.drawRoundRect(
                    mRectF,
                    ConvertUtils.dp2px(5f).toFloat(),
                    ConvertUtils.dp2px(5f).toFloat(),
                    mPaintGradient
                )
            }
        })

        // Column titles get almost no horizontal padding, so their text width largely sets the
        // column width.
        binding.mTable.config.columnTitleHorizontalPadding = ConvertUtils.dp2px(0.1f)
        binding.mTable.config.columnTitleBackground =
            BaseBackgroundFormat(ContextCompat.getColor(getContext(), R.color.color_FFE0E0))
        // Row and column sequence numbers and the table title are hidden, leaving only column
        // titles and cells.
        binding.mTable.config.isShowXSequence = false
        binding.mTable.config.isShowYSequence = false
        binding.mTable.config.isShowTableTitle = false
        // Setting the new data replaces any table from an earlier week.
        binding.mTable.setTableData(tableData)
    }
}
