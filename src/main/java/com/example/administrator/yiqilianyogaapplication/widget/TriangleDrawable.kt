/*
 * Fills a triangle spanning from the canvas origin to the right and bottom bounds, pointing toward
 * the side picked by a direction constant, in anti-aliased white. Each draw rebuilds one reused
 * path from the current bounds, so the shape follows any resize.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.annotation.AnnotationRetention

class TriangleDrawable : Drawable() {

    private var mColor = Color.WHITE
    private val mPaint = Paint()
    private  val mPath = Path()

    @Retention(AnnotationRetention.SOURCE)
   annotation class ARROWDIRECTION


    @ARROWDIRECTION
    private var mArrowDirection = TOP


    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.color = mColor
        mPath.reset()
    }

    override fun draw(canvas: Canvas) {

        canvas.drawPath(createPath(),mPaint)

    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
       return PixelFormat.TRANSPARENT
    }


    private fun createPath(): Path {

        // Reset first, otherwise each draw would append another triangle to the shared path.
        mPath.reset()

        when (mArrowDirection) {

            // Example: with right 100 and bottom 50, the apex is (50,0) and the base corners are
            // (0,50) and (100,50).
            TOP -> {
                mPath.moveTo(bounds.right / 2f, 0f)
                mPath.lineTo(0f,bounds.bottom.toFloat())
                mPath.lineTo(bounds.right.toFloat(),bounds.bottom.toFloat())
                mPath.close()
            }
            BOTTOM -> {
                mPath.moveTo(bounds.right / 2f, bounds.bottom.toFloat())
                mPath.lineTo(0f, 0f)
                mPath.lineTo(bounds.right.toFloat(), 0f)
                mPath.close()

            }
            // Apex sits at the middle of the left edge, and the base runs down the right edge.
            LEFT -> {
                mPath.moveTo(0f, bounds.bottom / 2f)
                mPath.lineTo(bounds.right.toFloat(), 0f)
                mPath.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
                mPath.close()
            }
            RIGHT -> {
                mPath.moveTo(bounds.right.toFloat(), bounds.bottom / 2f)
                mPath.lineTo(0f, 0f)
                mPath.lineTo(0f,bounds.bottom.toFloat())
                mPath.close()
            }
        }
        return mPath
    }

companion object {
    /**
     * A value outside these four matches no branch, leaving the path empty so nothing is drawn.
     */
    const val TOP = 0X0C
    const val BOTTOM = 0X0D
    const val LEFT = 0X0E
    const val RIGHT = 0X0F
}



}
