/*
 * Draws a scrollable horizontal chart with two bars per category: a truncated label column on the
 * left, bars growing rightward from a shared start line, optional value texts, and an optional
 * fixed bottom strip with dashed grid lines and tick labels. setData stores the list, measures
 * labels, derives layout values and restarts a 0→1 grow animation. onSizeChanged recomputes the
 * bar width and scroll range once the size is known. onDraw paints the tick strip, then the
 * labels, then clipped bars, with both content layers shifted by the vertical scroll offset.
 * onTouchEvent and computeScroll drive that offset by drag and fling, keeping it in 0..maxScrollY.
 */
package com.example.administrator.yiqilianyogaapplication.widget.chartview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.core.content.ContextCompat

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.widget.chartview.chartData.DoubleBarChartData

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML through the (Context, AttributeSet) form.
 */
class HorizontalDoubleBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 数据
    private var barDataList: List<DoubleBarChartData> = emptyList()

    // 最大值
    private var maxValue: Float = 0f

    // 配置属性
    private var firstBarColor: Int = 0
    private var secondBarColor: Int = 0
    private var barHeight: Float = 0f     // 单个柱形图高度
    private var barGroupSpacing: Float = 0f   // 柱形图组间距
    private var barInnerSpacing: Float = 0f  // 两个条之间的间距
    private var textSize: Float = 0f
    private var textColor: Int = 0
    private var showGrid: Boolean = false
    private var showValues: Boolean = false // 是否显示数值
    /**
     * Milliseconds, read from the animDuration attribute (default 1000) and used as the
     * ValueAnimator duration.
     */
    private var animDuration: Int = 0       // 动画时长

    // 绘图相关
    private val firstBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)    // 前面柱形
    private val secondBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)    // 后面柱形的画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)         // 文字画笔
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)         // 网格线画笔
    /**
     * Gap between the end of a bar and the start of its value text.
     */
    private val textPadding = getDp(8f)                          //  文字边距

    // 滚动相关
    private var lastY: Float = 0f
    /**
     * Content offset in px; both drawing layers translate by its negative. Every writer clamps it
     * to 0..maxScrollY.
     */
    private var scrollY: Float = 0f
    /**
     * How far content taller than the visible area (height minus the axis strip and vertical
     * padding) can scroll; 0 when it all fits.
     */
    private var maxScrollY: Float = 0f
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    /**
     * A drag only becomes a scroll once the finger has moved this far from the down position, so
     * small jitters still count as taps.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    /**
     * Down position, used for the slop and tap tests; lastY holds the previous move position, used
     * for per-event deltas.
     */
    private var initialTouchY = 0f

    // X轴相关
    private val xAxisTextPadding = getDp(4f)
    /**
     * Bottom strip holding the tick labels; it is excluded from the visible bar area and from the
     * scroll range.
     */
    private val xAxisHeight = getDp(32f)    // X 轴高度
    private val xAxisBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val xAxisLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY // 浅灰色
        style = Paint.Style.STROKE
        strokeWidth = getDp(1f)
    }

    // 动画进度
    private var progress: Float = 1.0f

    // 拖拽变量
    private var isScrolling = false
    /**
     * Set in updateLayoutParams: startX is the left edge of every bar and grid line, and startY is
     * the top of the first group.
     */
    private var startX = 0f
    private var startY = 0f

    // 最小尺寸和内容尺寸相关
    private val defaultWidth = getDp(200f)
    private val defaultHeight = getDp(300f)
    private val minWidth = getDp(150f)
    private val minHeight = getDp(100f)
    /**
     * Total height of all groups including spacing, excluding the axis strip and padding.
     */
    private var contentHeight = 0f

    // 标签文本处理
    private val labelMaxWidth = getDp(100f)  // 文字最大宽度
    private val labelEndPadding = getDp(12f) // 文字右侧间距
    /**
     * Width of the widest truncated label, capped at labelMaxWidth; it sets startX.
     */
    private var maxLabelWidth = 0f
    /**
     * Index-aligned with barDataList and read by index in onDraw, so it must be rebuilt whenever
     * the data changes.
     */
    private val labelTexts = mutableListOf<String>()  // 缓存处理后的标签文本
    private val ellipsisText = "..."

    // 计算过程中会用到的变量
    private var chartWidth: Float = 0f     // 视图宽度
    private var chartHeight: Float = 0f    // 视图高度
    /**
     * Length of a bar whose value equals maxValue; stays at its previous value until the width is
     * known.
     */
    private var barMaxWidth: Float = 0f    //调整后的条形图最大宽度

    /**
     * Reads the DoubleBarChart attributes, falling back to platform colors and dp/sp defaults,
     * then configures the paints.
     */
    init {
        // 获取自定义属性
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.DoubleBarChart, 0, 0
        ).apply {
            try {
                firstBarColor = getColor(
                    R.styleable.DoubleBarChart_firstBarColor,
                    ContextCompat.getColor(context, android.R.color.holo_blue_light)
                )
                secondBarColor = getColor(
                    R.styleable.DoubleBarChart_secondBarColor,
                    ContextCompat.getColor(context, android.R.color.holo_orange_light)
                )
                barHeight = getDimension(
                    R.styleable.DoubleBarChart_barChartHeight,
                    getDp(20f)
                )
                barGroupSpacing = getDimension(
                    R.styleable.DoubleBarChart_barGroupSpacing,
                    getDp(24f)
                )
                barInnerSpacing = getDimension(
                    R.styleable.DoubleBarChart_barInnerSpacing,
                    getDp(4f)
                )
                textSize = getDimension(
                    R.styleable.DoubleBarChart_textCharSize,
                    getSp(12f)
                )
                textColor = getColor(
                    R.styleable.DoubleBarChart_textCharColor,
                    ContextCompat.getColor(context, android.R.color.black)
                )
                showGrid = getBoolean(R.styleable.DoubleBarChart_showGrid, true)
                showValues = getBoolean(R.styleable.DoubleBarChart_showValues, true)
                animDuration = getInteger(R.styleable.DoubleBarChart_animDuration, 1000)
            } finally {
                // Recycling in finally releases the TypedArray even if an attribute read throws.
                recycle()
            }
        }
        // 初始化画笔
        firstBarPaint.apply {
            color = firstBarColor
            style = Paint.Style.FILL
        }
        secondBarPaint.apply {
            color = secondBarColor
            style = Paint.Style.FILL
        }
        textPaint.apply {
            color = textColor
            // Inside apply, a bare textSize resolves to the Paint's own property, so the view's
            // field needs the qualified name.
            textSize = this@HorizontalDoubleBarChart.textSize
            textAlign = Paint.Align.CENTER
        }
        gridPaint.apply {
            color = Color.LTGRAY
            style = Paint.Style.STROKE
            strokeWidth = getDp(1f)
            // Dashes of 4dp drawn and 4dp skipped, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(getDp(4f), getDp(4f)), 0f)
        }
    }

    // 对外方法-设置数据
    fun setData(data: List<DoubleBarChartData>) {
        barDataList = data
        // An empty list gives a maxValue of 0, and onDraw skips drawing in that case.
        // Because maxValue is the largest of both series, the longest bar fills
        // barMaxWidth exactly.
        maxValue = data.maxOfOrNull { maxOf(it.firstValue, it.secondValue) } ?: 0f

        // 必须先计算文本宽度
        updateMaxLabelWidth()
        // 再更新布局参数
        updateLayoutParams()

        // Each new data set returns the view to the top and regrows the bars from zero.
        // requestLayout lets onMeasure size the height from the new group count.
        scrollY = 0f  // 重置滚动位置在数据更新时
        startAnimation()
        requestLayout()
        invalidate()
    }

    // 更新文本
    private fun updateMaxLabelWidth() {
        // Measuring works the same under any alignment, but the LEFT alignment set here stays on
        // textPaint, so value texts in onDraw start at their x rather than centering on it.
        maxLabelWidth = 0f
        textPaint.textAlign = Paint.Align.LEFT
        labelTexts.clear()
        barDataList.forEach {
            val truncated = truncateText(it.category, labelMaxWidth)
            labelTexts.add(truncated)
            val width = textPaint.measureText(truncated)
            if (width > maxLabelWidth) {
                maxLabelWidth = width
            }
        }
        // A truncated label can still measure wider than the limit, for example a bare "..." in a
        // large text size, so the result is capped.
        maxLabelWidth = minOf(maxLabelWidth, labelMaxWidth)
    }

    // 文字处理
    private fun truncateText(text: String, maxWidth: Float): String {
        // Estimates a cut point from the average character width, then shrinks or grows it one
        // character at a time until text plus "..." fits maxWidth.
        val ellipsisWidth = textPaint.measureText(ellipsisText)
        val textWidth = textPaint.measureText(text)

        // Text that already fits is returned unchanged; this also covers empty text, so the
        // average below never divides by zero.
        if (textWidth <= maxWidth) return text

        // 按平均字符宽度预估截断位置
        val averageCharWidth = textWidth / text.length
        // At density 1: text 300px wide over 30 chars gives 10px per char; with maxWidth 100 and
        // "..." 15px wide, (100 − 15) / 10 keeps 8 chars.
        val estimatedEnd = ((maxWidth - ellipsisWidth) / averageCharWidth).toInt()
            .coerceIn(0, text.length)
        var result = text.substring(0, estimatedEnd)

        // 超出宽度时逐字缩短
        while (result.isNotEmpty() && textPaint.measureText(result + ellipsisText) > maxWidth) {
            result = result.substring(0, result.length - 1)
        }

        // 仍有空间时逐字加长
        while (result.length < text.length && textPaint.measureText(result + ellipsisText) < maxWidth) {
            // Characters are added one at a time while the longer prefix plus "..." still fits;
            // the first overflow stops the loop.
            val candidate = text.substring(0, result.length + 1)
            if (textPaint.measureText(candidate + ellipsisText) > maxWidth) {
                break
            }
            result = candidate
        }

        // 特殊处理极短文本
        if (result.length < 3) {
            // A prefix shorter than three characters is dropped, leaving only the ellipsis.
            return ellipsisText
        }

        return result + ellipsisText
    }

    // 更新布局参数
    private fun updateLayoutParams() {
        // 更新布局参数
        startX = paddingLeft + maxLabelWidth + labelEndPadding
        // startY is only the top padding; scrolling is applied at draw time, not here.
        startY = paddingTop.toFloat()
        if (width > 0) {  // 宽度已知时计算条形图最大宽度
            // When showValues is on, 50dp is kept on the right for value texts. If width is still
            // 0, barMaxWidth is left as it was and onSizeChanged sets it later.
            barMaxWidth = width - startX - paddingRight - if (showValues) getDp(50f) else 0f
        }
        calculateContentHeight()
    }

    private fun calculateContentHeight() {
        // At density 1 with default sizes: each group is 20·2 + 4 = 44px plus 24px spacing, so 10
        // groups are 680px. With height 400 and no padding, 368px is visible and maxScrollY is
        // 312.
        val singleGroupHeight = barHeight * 2 + barInnerSpacing
        contentHeight = (singleGroupHeight + barGroupSpacing) * barDataList.size
        maxScrollY = max(0f, contentHeight - (height - xAxisHeight - paddingTop - paddingBottom))
    }

    // 动画
    private fun startAnimation() {
        // Starting at 0 makes onDraw scale every bar length to nothing until the animator's first
        // update.
        progress = 0f
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animDuration.toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    //测量
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 尺寸测量逻辑
        val measuredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            // AT_MOST takes the 200dp default unless the parent offers less.
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> min(defaultWidth.toInt(), MeasureSpec.getSize(widthMeasureSpec))
            else -> defaultWidth.toInt()
        }
        // Preferred height is the full content plus the axis strip and padding, so an
        // unconstrained parent can show every group without scrolling.
        val measuredHeight = if(barDataList.isEmpty()) {
            minHeight
        } else {
            val singleGroupHeight = barHeight * 2 + barInnerSpacing
            val totalContentHeight = (singleGroupHeight + barGroupSpacing) * barDataList.size +
                    xAxisHeight + paddingTop + paddingBottom
            max(minHeight, totalContentHeight)
        }

        // 应用布局约束
        val actualWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> min(measuredWidth, MeasureSpec.getSize(widthMeasureSpec))
            else -> measuredWidth
        }

        val actualHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            // AT_MOST takes at least the 300dp default, up to the parent's limit. UNSPECIFIED
            // takes the content height or the default, whichever is larger.
            MeasureSpec.AT_MOST -> min(max(measuredHeight, defaultHeight).toInt(), MeasureSpec.getSize(heightMeasureSpec))
            else -> max(measuredHeight, defaultHeight).toInt()
        }

        // Both sizes are raised to the 150dp by 100dp minimum, even when an EXACTLY spec asks for
        // less.
        setMeasuredDimension(
            actualWidth.coerceAtLeast(minWidth.toInt()),
            actualHeight.coerceAtLeast(minHeight.toInt())
        )
    }

    // 布局
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        chartWidth = w.toFloat()
        chartHeight = h.toFloat()
        // Once the real size is known, barMaxWidth and maxScrollY are recomputed from it.
        updateLayoutParams()
    }

    // 绘制
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data nothing is drawn, including the axis strip.
        if (barDataList.isEmpty()) return
        // 绘制X轴背景和刻度
        if (showGrid) {
            // 在X轴底部添加固定背景
            canvas.drawRect(
                0f,
                height - xAxisHeight,
                width.toFloat(),
                height.toFloat(),
                xAxisBackgroundPaint
            )
            // 绘制背景分割线
            canvas.drawLine(
                startX,
                height - xAxisHeight,
                width.toFloat(),
                height - xAxisHeight,
                xAxisLinePaint
            )

            val xAxisCount = 5  // X轴刻度数量
            // Six lines at i = 0..5 divide barMaxWidth into five steps. With maxValue 50 the
            // labels read 0.0, 10.0, … 50.0, matching bar lengths.
            val xStep = barMaxWidth / xAxisCount
            val labelStep = maxValue / xAxisCount
            val originalAlign = textPaint.textAlign
            textPaint.textAlign = Paint.Align.CENTER
            for (i in 0..xAxisCount) {
                val x = startX + i * xStep
                // 绘制网格线
                canvas.drawLine(x, startY, x, height - xAxisHeight, gridPaint)
                // 绘制刻度文字
                val label = "%.1f".format(labelStep * i)
                // The baseline sits two thirds of the way down the strip, and the labels are
                // centered on each grid line.
                canvas.drawText(
                    label,
                    x,
                    height - xAxisHeight/3,
                    textPaint
                )
            }
            // Restoring the alignment keeps the CENTER used for ticks from reaching the label and
            // value texts.
            textPaint.textAlign = originalAlign
        }

        // 计算单组柱形图组总高度（两个柱形条 + 它们之间的间距）
        val singleGroupHeight = barHeight * 2 + barInnerSpacing

        // 绘制Y坐标层
        canvas.save()
        // The label layer scrolls with the bars but is not clipped, so labels stay in the left
        // column outside the bar clip.
        canvas.translate(0f, -scrollY)
        barDataList.forEachIndexed { index, _ ->
            val top = startY + index * (singleGroupHeight + barGroupSpacing)
            // Only groups overlapping the visible window from scrollY to scrollY + height −
            // xAxisHeight are drawn.
            if (top + singleGroupHeight >= scrollY &&
                top <= scrollY + height - xAxisHeight
            ) {
                // 绘制分类文字
                textPaint.textAlign = Paint.Align.LEFT
                canvas.drawText(
                    labelTexts[index],
                    paddingLeft.toFloat(),
                    top + singleGroupHeight / 2 + getTextHeight(textPaint) / 2,
                    textPaint
                )
            }
        }
        // Restoring removes the translation before the bar layer sets its own clip and
        // translation.
        canvas.restore()
        // 绘制图表区层
        canvas.save()
        // 设置剪裁区域，保证绘图区域不遮挡Y轴
        canvas.clipRect(startX, 0f, width.toFloat(), height - xAxisHeight)
        // The clip is set before translating, so it stays in screen coordinates: bars cannot cover
        // the label column or the bottom axis strip while scrolling.
        canvas.translate(0f, -scrollY)
        // Within each group the first bar takes the top barHeight, and the second starts after
        // barInnerSpacing. Length is value / maxValue · barMaxWidth · progress; for example 20 of
        // 80, 400px wide at progress 0.5, gives 50px.
        barDataList.forEachIndexed { index, data ->
            val top = startY + index * (singleGroupHeight + barGroupSpacing)
            val bottom = top + singleGroupHeight
            if (bottom >= scrollY &&
                top <= scrollY + height - xAxisHeight
            ) {
                // 计算第一个柱形的长度
                val firstBarLength = (data.firstValue / maxValue) * barMaxWidth * progress

                // 绘制第一个条形图, 水平从(startX, top)到(startX + firstBarLength, top + barHeight)
                canvas.drawRoundRect(
                    RectF(
                        startX,
                        top,
                        startX + firstBarLength,
                        top + barHeight
                    ), getDp(4f), getDp(4f), firstBarPaint              // 4f是圆角大小
                )
                // 计算第二个柱形的长度
                val secondBarLength = (data.secondValue / maxValue) * barMaxWidth * progress
                // 绘制第二个条形图, 水平从(startX, top + barHeight + barInnerSpacing)到(startX + secondBarLength, bottom)
                canvas.drawRoundRect(
                    RectF(
                        startX,
                        top + barHeight + barInnerSpacing,
                        startX + secondBarLength,
                        bottom
                    ), getDp(4f), getDp(4f), secondBarPaint
                )
                // 绘制数值文字
                if (showValues) {
                    // 绘制第一个条的数值
                    if (firstBarLength > 0) {
                        // Value text starts textPadding past the bar end; the baseline is half a
                        // text height below the bar's center line. It is drawn only for positive
                        // lengths, so zero values show no number.
                        canvas.drawText(
                            "%.1f".format(data.firstValue),
                            startX + firstBarLength + textPadding,
                            top + barHeight / 2 + getTextHeight(textPaint) / 2,
                            textPaint
                        )
                    }

                    // 绘制第二个条的数值
                    if (secondBarLength > 0) {
                        // Same placement for the second bar, with the center line shifted down by
                        // barHeight + barInnerSpacing.
                        canvas.drawText(
                            "%.1f".format(data.secondValue),
                            startX + secondBarLength + textPadding,
                            top + barHeight + barInnerSpacing + barHeight / 2 + getTextHeight(textPaint) / 2,
                            textPaint
                        )
                    }
                }
            }
        }
        // Balances the save made for the clipped bar layer.
        canvas.restore()
    }

    // 工具方法
    private fun getDp(dp: Float) = dp * context.resources.displayMetrics.density
    private fun getSp(sp: Float) = sp * context.resources.displayMetrics.scaledDensity
    /**
     * Full glyph height from ascent to descent; halving it centers text vertically around a line.
     */
    private fun getTextHeight(paint: Paint) = paint.fontMetrics.descent - paint.fontMetrics.ascent

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A tracker is obtained on the first event of a gesture and recycled on up or cancel, so
        // each gesture measures velocity on its own.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                initialTouchY = event.y
                isScrolling = false
                // 禁止父容器拦截触摸事件
                parent?.requestDisallowInterceptTouchEvent(true)
                // A new touch stops any running fling at its current position.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // dy is positive when the finger moves up, which raises scrollY and shows later
                // groups.
                val dy = lastY - event.y
                // 判断是否进入滚动模式, 只有满足一定的移动距离，才能触发滚动
                if (!isScrolling && abs(event.y - initialTouchY) > touchSlop) {
                    // Slop is measured from the down point, not the last move. Once exceeded,
                    // scrolling stays on until the gesture ends.
                    isScrolling = true
                }
                // 如果是滚动模式才允许滚动子视图
                if (isScrolling) {
                    val oldScrollY = scrollY
                    // Example: with maxScrollY 312 at scrollY 300, a dy of 20 clamps to 312.
                    scrollY = (scrollY + dy).coerceIn(0f, maxScrollY)
                    // 判断是否接近边界，允许父容器接管滚动
                    if (scrollY == 0f && dy < 0 || scrollY == maxScrollY && dy > 0) {
                        // At the top or bottom edge, a drag pushing further out hands interception
                        // back to the parent, so an enclosing scroller can take over.
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                    if (oldScrollY != scrollY) {
                        invalidate()
                    }
                }
                lastY = event.y
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // 重置父容器拦截状态
                parent?.requestDisallowInterceptTouchEvent(false)

                // 确定是否是有效点击事件
                val vTracker = velocityTracker
                // A tap is a gesture that never entered scroll mode and ended within slop. Its y
                // is converted to content coordinates by adding scrollY.
                if (!isScrolling && abs(event.y - initialTouchY) <= touchSlop) {
                    // 这是一个点击事件，处理点击
                    handleClick(event.x, event.y + scrollY)
                } else {
                    // 这是一个滑动后的触摸事件，处理抬起之后的惯性滑动
                    if (vTracker != null) {
                        // Velocity is computed in px per second and limited to the system maximum
                        // fling speed.
                        vTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                        val vY = vTracker.yVelocity.coerceIn(
                            -maxFlingVelocity.toFloat(),
                            maxFlingVelocity.toFloat()
                        )
                        // 当速度足够时才触滚动
                        if (abs(vY) > minFlingVelocity) {
                            // The velocity sign is flipped because an upward swipe (negative vY)
                            // must increase scrollY. The fling is bounded to 0..maxScrollY
                            // vertically and fixed at 0 horizontally.
                            scroller.fling(
                                0,
                                scrollY.toInt(),
                                0,
                                -vY.toInt(),
                                0,
                                0,
                                0,
                                maxScrollY.toInt()
                            )
                            // Schedules a frame so computeScroll starts pulling positions from the
                            // scroller.
                            postInvalidateOnAnimation()
                        }
                    }
                }
                // 回收速度追踪器
                velocityTracker?.recycle()
                velocityTracker = null
                // Cleared so the next gesture starts out as a possible tap.
                isScrolling = false
                return true
            }
        }
        // Other actions, such as secondary pointer events, go to the default View handling.
        return super.onTouchEvent(event)
    }

    override fun computeScroll() {
        // Called during drawing; while the fling runs, scrollY follows the scroller's current
        // position.
        if (scroller.computeScrollOffset()) {
            val originalY = scrollY
            scrollY = scroller.currY.toFloat()
            // 确保不会超过边界
            scrollY = scrollY.coerceIn(0f, maxScrollY)
            // The loop also ends once the clamped position stops changing, which avoids redrawing
            // at a boundary.
            if (originalY == scrollY) {
                // 位置没有变化时停止刷新
                return
            }
            postInvalidateOnAnimation()
        }
    }

    // 点击事件处理，目前为空实现
    private fun handleClick(x: Float, y: Float) {
    }
}
