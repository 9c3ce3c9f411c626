/*
 * Fills a header backdrop with a horizontal theme gradient whose bottom edge bows downward. Both
 * colors are read from the theme once, at construction. The shader and path depend on size, so
 * they are rebuilt in onSizeChanged, and onDraw only paints the cached path.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

/**
 *    desc   : 课时费统计顶部的背景：主题渐变色，底边向下弯成弧形
 */
class CourseFeeStatisticsBackdropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startColor = getThemeSubjectColor(context, R.attr.themeCourseFeeGradationStartColor)
    private val endColor = getThemeSubjectColor(context, R.attr.themeCourseFeeGradationEndColor)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs left to right across the full width. CLAMP holds the end colors beyond
        // it.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP
        )
        // 两边到 85% 高度，中间弯到底
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(w.toFloat(), 0f)
        path.lineTo(w.toFloat(), h * 0.85f)
        // A quadratic curve's midpoint is a quarter of each end plus half the control point:
        // 0.25*0.85h + 0.5*1.15h + 0.25*0.85h = h. So the curve just touches the bottom edge at
        // the center.
        path.quadTo(w / 2f, h * 1.15f, 0f, h * 0.85f)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
