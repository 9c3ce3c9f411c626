/*
 * Draws a calendar-card backdrop: a shadowed rounded rectangle with two curved tabs rising to the
 * top edge at one quarter and three quarters of the width. Each tab carries a thick vertical bar
 * over a small circle, and a bold date string is centered near the top. onSizeChanged builds the
 * rectangle that onDraw reuses, so drawing needs a size pass first. setDate swaps the text and
 * requests a redraw, and onMeasure supplies 120×140dp defaults for wrap_content.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils.dp2px
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class BacklogCalendarBackdropView @kotlin.jvm.JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private lateinit var paint: Paint
    private lateinit var mHolePaint: Paint
    private lateinit var mCirclePaint: Paint
    private var mText = ""
    private lateinit var mTextPaint: TextPaint
    var path = Path()
    private var mRound = 0F

    lateinit var mRectf: RectF

    init {
        // Software layer so the setShadowLayer shadow on the path is rendered; hardware rendering
        // skips shadow layers on shapes on many Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Corner radius used for both axes of the card's rounded rectangle.
        mRound = dp2px(12f).toFloat()
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            if (context != null) {
                color = ContextCompat.getColor(context, R.color.defBackgroundColor)
            }
        }
        mHolePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            // drawLine uses this width and round cap to give the thick rounded bars in onDraw.
            strokeWidth = dp2px(7.5f).toFloat()
            if (context != null) {
                color = ContextCompat.getColor(context, R.color.color_F8B37B)
            }
        }

        mCirclePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            if (context != null) {
                color = getThemeSubjectColor(context, R.attr.themeSubjectColor)
            }
        }
        mTextPaint = TextPaint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = dp2px(20f).toFloat()
            typeface = Typeface.DEFAULT_BOLD //代码里设置加粗
            if (context != null) {
                color = getThemeSubjectColor(context, R.attr.themeSubjectColor)
            }
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Card spans 12%–88% of the height, inset 15dp each side; a 300×200 view gives top 24 and
        // bottom 176. onDraw reads this lateinit field, so it must run after a size change.
        mRectf = RectF(dp2px(15f).toFloat(), height * 0.12f, width - (dp2px(15f).toFloat()), height * 0.88f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.addRoundRect(mRectf, mRound, mRound, Path.Direction.CW)

        // Integer division; width 300 gives unit 75. The tab starts at x=45 on the card's top
        // edge, peaks at (75,0) and returns to x=105, so it sits around the quarter mark.
        val unit = (width / 4)
        path.moveTo(unit * 0.6f, height * 0.12f)
        path.cubicTo((unit + unit) - unit * 0.97f, height * 0.12f, unit * 0.82f, height * 0.01f, unit.toFloat(), 0f)
        path.cubicTo((((unit + unit) - unit * 0.7f) * 0.91f), height * 0.01f, unit * 0.97f, height * 0.12f, unit + (unit - unit * 0.6f), height * 0.12f)

        // Width 300 gives unit2 225: the tab runs from about 195 up to (225,0) and back down to
        // about 255.
        val unit2 = (width / 4) * 3
        path.moveTo(unit2 * 0.867f, height * 0.12f)
        path.cubicTo((unit2 + unit2) - unit2 * 0.99f, height * 0.12f, unit2 * 0.94f, height * 0.01f, unit2.toFloat(), 0f)
        path.cubicTo((((unit2 + unit2) - unit2 * 0.7f) * 0.82f), height * 0.01f, unit2 * 0.99f, height * 0.12f, unit2 + (unit2 - unit2 * 0.867f), height * 0.12f)
        // Shadow is a 7dp blur offset 3dp down, tinted with the theme color at half alpha; it is
        // reapplied on every draw.
        paint.setShadowLayer(dp2px(7f).toFloat(), 0f, dp2px(3f).toFloat(), getColorWithAlpha(0.5f, getThemeSubjectColor(context,R.attr.themeSubjectColor)))
        canvas.drawPath(path, paint)

        // Circles sit at 15% of the height, just under the card's top edge at 12%.
        canvas.drawCircle((width / 4).toFloat(), height * 0.15f, dp2px(5f).toFloat(), mCirclePaint)
        canvas.drawCircle(((width / 4) * 3).toFloat(), height * 0.15f, dp2px(5f).toFloat(), mCirclePaint)


        // Bars run from 5% to 14% of the height, crossing the top edge over each tab.
        canvas.drawLine((width / 4).toFloat(), height * 0.05f, (width / 4).toFloat(), height * 0.14f, mHolePaint)
        canvas.drawLine(((width / 4) * 3).toFloat(), height * 0.05f, ((width / 4) * 3).toFloat(), height * 0.14f, mHolePaint)


        val textLength = mTextPaint.measureText(mText)
        // Half the measured text width is subtracted to center it; the y value is the baseline at
        // 32% of the height.
        canvas.drawText(mText, (width / 2) - (textLength / 2), height * 0.32f, mTextPaint)
    }

    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Alpha is clamped to 0..255 and moved to the top byte; 0.5 gives 127, i.e. 0x7F000000.
        val a = Math.min(255, Math.max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        // The alpha and RGB bits don't overlap, so adding them acts like a bitwise OR.
        return a + rgb
    }


    fun setDate(date: String) {
        mText = date
        // postInvalidate can also be called off the UI thread.
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super already sets the size from the specs, and the branches below replace it only for
        // wrap_content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        //设置wrap_content的默认宽度：
        val wrapContentWidth = dp2px(120f)
        val wrapContentHeight = dp2px(140f)

        //宽，高都是wrap_content：
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(wrapContentWidth, wrapContentHeight)
            //只是宽是wrap_content：
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(wrapContentWidth, sizeHeight)
            //只是高是wrap_content：
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(sizeWidth, wrapContentHeight)
        }
    }


}
