/*
 * A TextView that can outline its glyphs by drawing the text twice per frame: once stroked in the
 * outline color, then filled in its normal colors. It can also add a shadow from attributes. The
 * color swaps inside onDraw would otherwise schedule another draw and layout, so the frozen flag
 * blocks invalidate and requestLayout while drawing.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R

/**
 *    desc   : 带描边和外阴影的文字（如礼物数量）
 */
class MagicTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor: Int
    private val strokeWidth: Float
    private val strokeJoin: Paint.Join
    private val strokeMiter: Float

    /** 画描边时改文字颜色会触发重绘，期间不响应 */
    private var frozen = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MagicTextView)
        strokeColor = array.getColor(R.styleable.MagicTextView_magicStrokeColor, Color.TRANSPARENT)
        // Read as a plain float, so the width is in pixels rather than a converted dimension.
        strokeWidth = array.getFloat(R.styleable.MagicTextView_magicStrokeWidth, 0f)
        strokeMiter = array.getFloat(R.styleable.MagicTextView_magicStrokeMiter, 10f)
        // 取值和 attrs.xml 中 magicStrokeJoinStyle 的枚举一致：miter 0，bevel 1，round 2
        strokeJoin = when (array.getInt(R.styleable.MagicTextView_magicStrokeJoinStyle, 0)) {
            1 -> Paint.Join.BEVEL
            2 -> Paint.Join.ROUND
            else -> Paint.Join.MITER
        }
        // The shadow is set only when its color attribute exists. Radius and offsets default to 0.
        if (array.hasValue(R.styleable.MagicTextView_outerShadowColor)) {
            setShadowLayer(
                array.getFloat(R.styleable.MagicTextView_outerShadowRadius, 0f),
                array.getFloat(R.styleable.MagicTextView_outerShadowDx, 0f),
                array.getFloat(R.styleable.MagicTextView_outerShadowDy, 0f),
                array.getColor(R.styleable.MagicTextView_outerShadowColor, Color.TRANSPARENT)
            )
        }
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Without a positive stroke width, the view draws exactly like a plain TextView.
        if (strokeWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        frozen = true
        // Kept as the full color state list, so state-dependent text colors still apply after the
        // outline pass.
        val textColors = textColors
        // 先画描边，再在上面画正常的文字
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.strokeJoin = strokeJoin
        paint.strokeMiter = strokeMiter
        setTextColor(strokeColor)
        // The fill pass that follows covers the inner half of the outline, leaving only the outer
        // half visible around each glyph.
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(textColors)
        super.onDraw(canvas)
        // Cleared only after both passes, so the restoring setTextColor call is blocked too.
        frozen = false
    }

    override fun invalidate() {
        if (!frozen) super.invalidate()
    }

    override fun requestLayout() {
        if (!frozen) super.requestLayout()
    }
}
