/*
 * Draws a row of numbered circles joined by lines, with each step's name under its circle. The
 * width is split into one equal cell per step and each circle is centred in its cell. A step is
 * drawn as done when done is set or its index is below currentStep, as current when it equals
 * currentStep, and otherwise as a later step. setSteps, go and done only change that state and ask
 * for a redraw. One Paint draws every shape, so each drawing step first sets the colour, style and
 * text size it needs.
 */
package com.example.administrator.yiqilianyogaapplication.widget.stepview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import kotlin.math.max

/**
 *    desc   : 步骤条：一排带序号的圆圈，圆圈之间连线，下面是步骤名称。
 *             已完成的步骤画对勾，当前步骤高亮，done(true) 后全部算完成
 */
class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var steps: List<String> = emptyList()
    private var currentStep = 0
    /**
     * While true this overrides currentStep, and every circle, line and name uses the done
     * colours.
     */
    private var done = false

    private val selectedCircleColor: Int
    private val selectedCircleRadius: Float
    private val selectedTextColor: Int
    private val selectedStepNumberColor: Int
    private val doneCircleColor: Int
    private val doneCircleRadius: Float
    private val doneTextColor: Int
    private val doneStepLineColor: Int
    private val doneStepMarkColor: Int
    private val nextStepCircleEnabled: Boolean
    private val nextStepCircleColor: Int
    private val nextTextColor: Int
    private val nextStepLineColor: Int
    private val stepLineWidth: Float
    private val stepNumberTextSize: Float
    private val stepPadding: Float
    private val textPadding: Float
    private val textSize: Float

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPath = Path()

    init {
        val theme = getThemeSubjectColor(context)
        val gray = ContextCompat.getColor(context, R.color.color_CDCDCD)
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepView)
        selectedCircleColor = array.getColor(R.styleable.StepView_sv_selectedCircleColor, theme)
        selectedCircleRadius = array.getDimension(R.styleable.StepView_sv_selectedCircleRadius, dp(14f))
        selectedTextColor = array.getColor(R.styleable.StepView_sv_selectedTextColor, theme)
        selectedStepNumberColor = array.getColor(R.styleable.StepView_sv_selectedStepNumberColor, Color.WHITE)
        doneCircleColor = array.getColor(R.styleable.StepView_sv_doneCircleColor, theme)
        doneCircleRadius = array.getDimension(R.styleable.StepView_sv_doneCircleRadius, selectedCircleRadius)
        doneTextColor = array.getColor(R.styleable.StepView_sv_doneTextColor, theme)
        doneStepLineColor = array.getColor(R.styleable.StepView_sv_doneStepLineColor, theme)
        doneStepMarkColor = array.getColor(R.styleable.StepView_sv_doneStepMarkColor, Color.WHITE)
        nextStepCircleEnabled = array.getBoolean(R.styleable.StepView_sv_nextStepCircleEnabled, true)
        nextStepCircleColor = array.getColor(R.styleable.StepView_sv_nextStepCircleColor, gray)
        nextTextColor = array.getColor(R.styleable.StepView_sv_nextTextColor, gray)
        nextStepLineColor = array.getColor(R.styleable.StepView_sv_nextStepLineColor, gray)
        stepLineWidth = array.getDimension(R.styleable.StepView_sv_stepLineWidth, dp(1f))
        stepNumberTextSize = array.getDimension(R.styleable.StepView_sv_stepNumberTextSize, sp(14f))
        stepPadding = array.getDimension(R.styleable.StepView_sv_stepPadding, dp(4f))
        textPadding = array.getDimension(R.styleable.StepView_sv_textPadding, dp(8f))
        textSize = array.getDimension(R.styleable.StepView_sv_textSize, sp(13f))
        // Only a present sv_steps attribute replaces the empty default list.
        array.getTextArray(R.styleable.StepView_sv_steps)?.let { texts ->
            steps = texts.map { it.toString() }
        }
        array.recycle()
    }

    fun setSteps(steps: List<String>) {
        this.steps = steps
        currentStep = 0
        done = false
        requestLayout()
        invalidate()
    }

    /**
     * 切换到第 step 步（从 0 开始），之前的步骤算已完成；直接切换，不做动画
     */
    fun go(step: Int, animate: Boolean) {
        // An index outside the list leaves the view unchanged, and so does every index when the
        // list is empty. For example, go(3) on three steps does nothing.
        if (step !in steps.indices) return
        currentStep = step
        invalidate()
    }

    /**
     * 标记全部步骤已完成
     */
    fun done(done: Boolean) {
        this.done = done
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.textSize = textSize
        val textHeight = paint.fontMetrics.let { it.descent - it.ascent }
        // The height fits the larger circle, the gap and one line of names. For example, radius 28
        // px, gap 16 px, text 30 px and no padding give 56 + 16 + 30 = 102. The + 1 below makes up
        // for the fraction that toInt drops.
        val height = max(selectedCircleRadius, doneCircleRadius) * 2 + textPadding + textHeight +
                paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height.toInt() + 1, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (steps.isEmpty()) return
        // The larger radius fixes one centre line for circles of both sizes, which matches the
        // height onMeasure reserved.
        val radius = max(selectedCircleRadius, doneCircleRadius)
        val cy = paddingTop + radius
        val cellWidth = (width - paddingLeft - paddingRight).toFloat() / steps.size
        // For example, 300 px of content width and three steps give 100 px cells, with centres at
        // 50, 150 and 250 plus the left padding.
        val centers = steps.indices.map { paddingLeft + cellWidth * it + cellWidth / 2 }

        // 连线：前面的步骤完成了用完成颜色
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stepLineWidth
        for (i in 0 until steps.size - 1) {
            // Line i joins steps i and i + 1 and takes the done colour once step i is done.
            paint.color = if (done || i < currentStep) doneStepLineColor else nextStepLineColor
            // Each end stops stepPadding short of the larger circle's edge, which leaves a gap
            // around every circle whatever its state.
            canvas.drawLine(centers[i] + radius + stepPadding, cy, centers[i + 1] - radius - stepPadding, cy, paint)
        }

        paint.style = Paint.Style.FILL
        // Centre alignment makes the x given to every drawText below, including drawNumber's, the
        // middle of the text.
        paint.textAlign = Paint.Align.CENTER
        for (i in steps.indices) {
            val cx = centers[i]
            val isDone = done || i < currentStep
            // Done is tested first, so with done set the current step also gets a tick. A later
            // step gets a grey circle with a white number, or, when nextStepCircleEnabled is
            // false, only its number in nextTextColor.
            when {
                isDone -> {
                    paint.color = doneCircleColor
                    canvas.drawCircle(cx, cy, doneCircleRadius, paint)
                    drawMark(canvas, cx, cy, doneCircleRadius)
                }

                i == currentStep -> {
                    paint.color = selectedCircleColor
                    canvas.drawCircle(cx, cy, selectedCircleRadius, paint)
                    drawNumber(canvas, i, cx, cy, selectedStepNumberColor)
                }

                nextStepCircleEnabled -> {
                    paint.color = nextStepCircleColor
                    canvas.drawCircle(cx, cy, selectedCircleRadius, paint)
                    drawNumber(canvas, i, cx, cy, Color.WHITE)
                }

                else -> drawNumber(canvas, i, cx, cy, nextTextColor)
            }

            // drawNumber left the number size on the paint, so the name size is set again here.
            paint.textSize = textSize
            paint.color = when {
                isDone -> doneTextColor
                i == currentStep -> selectedTextColor
                else -> nextTextColor
            }
            // Ascent is negative, so subtracting it places the baseline where the top of the name
            // sits textPadding below the larger circle.
            canvas.drawText(steps[i], cx, cy + radius + textPadding - paint.fontMetrics.ascent, paint)
        }
    }

    private fun drawNumber(canvas: Canvas, index: Int, cx: Float, cy: Float, color: Int) {
        paint.textSize = stepNumberTextSize
        paint.color = color
        // Moves the baseline by half the glyph height so the digits sit centred on cy. For
        // example, ascent −20 and descent 6 put the baseline at cy + 7.
        val baseline = cy - (paint.descent() + paint.ascent()) / 2
        canvas.drawText((index + 1).toString(), cx, baseline, paint)
    }

    private fun drawMark(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        markPath.reset()
        // The tick's three points and its stroke width are fractions of the radius, so the mark
        // scales with the circle.
        markPath.moveTo(cx - radius * 0.45f, cy)
        markPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f)
        markPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius * 0.18f
        paint.color = doneStepMarkColor
        canvas.drawPath(markPath, paint)
        paint.style = Paint.Style.FILL
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
