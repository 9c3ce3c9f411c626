/*
 * Draws a round gauge. It has a filled center disc with a weight string and a unit label, an outer
 * ring made of three stroked arcs, and an inner half-arc colored by a sweep gradient. startRotate
 * builds one AnimatorSet the first time it runs: the outer ring spins clockwise and the inner arc
 * spins counter-clockwise, and a separate animator fades the inner arc in. Each animator tick
 * writes a rotation or alpha field and calls invalidate, and onDraw reads those fields.
 * pauseRotate fades the inner arc out before pausing the set, and detaching from the window pauses
 * a running set so that reattaching can resume it.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R

class FatMeasureView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var mAnimatorSet: AnimatorSet? = null
    private var mResumeOnAttach = false//脱离窗口时暂停，重新附着时恢复

    private var mInsideArcRotate = 0f//内部圆弧转动角度变量
    /**
     * Ranges from 0 to 255. It is written only by the fade-in and fade-out animators and applied
     * to mInsideArcPaint just before the inner arc is drawn.
     */
    private var mInsideArcAlpha = 0//内部圆弧高亮效果透明度变量
    private var mOutsideArcRotate = 0f//外部弧形转动角度变量

    private var mRadius = 0f//中心圆半径
    /**
     * Both widths are in pixels. onSizeChanged insets each arc rectangle by half its stroke width
     * so the stroke's outer edge lands exactly where intended.
     */
    private val mInsideArcStrokeWidth = ConvertUtils.dp2px(25f).toFloat()//符合圆弧画笔线宽
    private val mStrokeWidth = ConvertUtils.dp2px(10f).toFloat()//外部圆弧画笔线宽
    private val mInsideArcRectF = RectF()//符合圆弧矩形变量
    private val mRectF = RectF()//外部圆弧矩形变量
    private var mCurrentWeight = "00.00"//当前体重字符串
    private val mSuffixText = "kg"

    /**
     * Color stops for the inner arc's SweepGradient, going from opaque orange to a faint tint to
     * fully transparent. No positions are passed, so the stops are spread evenly around the full
     * circle from 0°.
     */
    private val mDoughnutColors = intArrayOf(
            Color.argb(0xff, 0xf5, 0xa8, 0x6e),
            Color.argb(20, 0xfe, 0xe0, 0xc9),
            Color.argb(0, 0xfe, 0xe0, 0xc9)
    )

    /** 外层圆弧画笔 */
    private val mOutsideArcPaint = Paint().also {
        it.color = ContextCompat.getColor(context, R.color.defSubjectColor)
        it.style = Paint.Style.STROKE
        it.strokeWidth = mStrokeWidth
        it.isAntiAlias = true
        it.strokeCap = Paint.Cap.ROUND
    }

    private val mCenterCirclePaint = Paint().also {
        it.color = ContextCompat.getColor(context, R.color.color_FEE0C9)
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
    }

    /** 符合圆弧画笔 */
    private val mInsideArcPaint = Paint().also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = mInsideArcStrokeWidth
        it.isAntiAlias = true
        it.strokeCap = Paint.Cap.ROUND
    }

    /** 文字画笔 */
    private val mTextPaint = TextPaint().also {
        it.color = ContextCompat.getColor(context, R.color.color_333333)
        it.textSize = ConvertUtils.dp2px(50f).toFloat()
        it.isAntiAlias = true
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
        // Rebuilds the gradient on every measure pass, centered on half the measured size. This is
        // the same point onDraw rotates around, so the gradient turns with the arc.
        mInsideArcPaint.shader = SweepGradient((measureWidth(widthMeasureSpec) / 2).toFloat(), (measureHeight(heightMeasureSpec) / 2).toFloat(), mDoughnutColors, null)
    }

    /**
     * With no constraint the width defaults to 250 dp, AT_MOST caps that at the parent's limit,
     * and EXACTLY takes the given size. For example, at density 3 with AT_MOST 600 px, 250 dp is
     * 750 px, so the result is 600.
     */
    private fun measureWidth(measureSpec: Int): Int {
        val mode: Int = MeasureSpec.getMode(measureSpec)
        val size: Int = MeasureSpec.getSize(measureSpec)
        val result: Int = ConvertUtils.dp2px(250f)

        return when (mode) {
            MeasureSpec.AT_MOST -> {
                kotlin.math.min(result, size)
            }
            MeasureSpec.EXACTLY -> {
                size
            }
            else -> {
                result
            }
        }
    }

    /**
     * Applies the same rule as measureWidth to the height, so the view is not forced to be square.
     */
    private fun measureHeight(measureSpec: Int): Int {
        val mode: Int = MeasureSpec.getMode(measureSpec)
        val size: Int = MeasureSpec.getSize(measureSpec)
        val result: Int = ConvertUtils.dp2px(250f)

        return when (mode) {
            MeasureSpec.AT_MOST -> {
                kotlin.math.min(result, size)
            }
            MeasureSpec.EXACTLY -> {
                size
            }
            else -> {
                result
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // Insets the rectangle by half of the 10 dp stroke so the outer ring's outer edge touches
        // the view bounds.
        mRectF.set(mStrokeWidth / 2, mStrokeWidth / 2, width - mStrokeWidth / 2, height - mStrokeWidth / 2)
        // Uses a 30 dp margin plus half of the 25 dp stroke. For example, at density 3 with a
        // width of 750 px, left is 90 + 37.5 = 127.5 and right is 622.5, so the stroke's outer
        // edge sits 30 dp in from each side.
        mInsideArcRectF.set(ConvertUtils.dp2px(30f) + (mInsideArcStrokeWidth / 2), ConvertUtils.dp2px(30f) + (mInsideArcStrokeWidth / 2), width - ConvertUtils.dp2px(30f) - (mInsideArcStrokeWidth / 2), height - ConvertUtils.dp2px(30f) - (mInsideArcStrokeWidth / 2))
        // Taken from the width only, the disc reaches the same 30 dp margin, so the inner arc's
        // stroke lies over the disc's outer band. For example, 375 - 90 = 285 px.
        mRadius = (width / 2 - ConvertUtils.dp2px(30f)).toFloat()
    }


    /**
     * The inner arc's rotation is applied on top of the outer one, so its on-screen angle is
     * mOutsideArcRotate + mInsideArcRotate. The outer ring turns 120°/s clockwise and the inner
     * arc 240°/s counter-clockwise, so the inner arc's net motion is 120°/s counter-clockwise. The
     * weight is drawn at 50 dp, and the unit is drawn at 20 dp, 30 dp below the weight's baseline.
     */
    override fun onDraw(canvas: Canvas) {
        //画中间圆
        drawCenterCircle(canvas)
        val metrics: Paint.FontMetrics = mTextPaint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // Places the baseline so the text's top-to-bottom box is vertically centered. For example,
        // with a height of 750, a contentHeight of 180 and a bottom of 40, the baseline is 750 -
        // 285 - 40 = 425.
        val textY: Float = height - (height - contentHeight) / 2 - metrics.bottom
        //设置字体为50
        mTextPaint.textSize = ConvertUtils.dp2px(50f).toFloat()
        //画文本-当前体重
        canvas.drawText(mCurrentWeight, (width - mTextPaint.measureText(mCurrentWeight)) / 2, textY, mTextPaint)
        //设置字体为20
        mTextPaint.textSize = ConvertUtils.dp2px(20f).toFloat()
        //画文本-千克
        canvas.drawText(mSuffixText, (width - mTextPaint.measureText(mSuffixText)) / 2, textY + ConvertUtils.dp2px(30f), mTextPaint)

        //保存未旋转画布
        canvas.save()
        //以View中心为原点旋转画布
        canvas.rotate(mOutsideArcRotate, (width / 2).toFloat(), (height / 2).toFloat())
        //画外层
        drawOutsideArc(canvas)
        //保存画布
        canvas.save()
        //设置透明度
        mInsideArcPaint.alpha = mInsideArcAlpha

        //以View中心为原点旋转画布
        canvas.rotate(mInsideArcRotate, (width / 2).toFloat(), (height / 2).toFloat())
        //画内部
        drawInsideArc(canvas)
        //保存画布
        canvas.save()
        //恢复画布
        canvas.restore()
    }

    /**
     * 画中间圆
     */
    private fun drawCenterCircle(canvas: Canvas) {
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), mRadius, mCenterCirclePaint)
    }

    /**
     * 画外部圆弧
     */
    private fun drawOutsideArc(canvas: Canvas) {
        // Angles run clockwise from 3 o'clock. The three arcs leave 25° gaps at 90–115°, 200–225°
        // and 340–5°, and the round caps narrow those gaps visually.
        canvas.drawArc(mRectF, 5f, 85f, false, mOutsideArcPaint)
        canvas.drawArc(mRectF, 115f, 85f, false, mOutsideArcPaint)
        canvas.drawArc(mRectF, 225f, 115f, false, mOutsideArcPaint)
    }

    /**
     * 画内部圆弧
     */
    private fun drawInsideArc(canvas: Canvas) {
        // A half circle from 10° to 190° before rotation. Its gradient shading comes from
        // mInsideArcPaint's shader and alpha.
        canvas.drawArc(mInsideArcRectF, 10f, 180f, false, mInsideArcPaint)
    }

    /**
     * 开始或恢复旋转
     */
    fun startRotate() {
        // Every call starts a fresh fade-in. The set is resumed if it was paused by pauseRotate or
        // on detach; otherwise it is started.
        createAnimation()
        mAnimatorSet?.let {
            //是否处于暂停状态
            if (it.isPaused) {
                //恢复动画集合
                it.resume()
            } else {
                //执行动画集合
                it.start()
            }
        }
    }

    /**
     * 暂停旋转
     */
    fun pauseRotate() {
        // Acts only while the set is running. Pausing is deferred until the 3.5 s fade from 255 to
        // 0 ends, so the arc keeps spinning while it fades.
        mAnimatorSet?.let {
            //是否正在进行动画
            if (it.isRunning) {
                //创建透明度动画
                val valueAnimator = ValueAnimator.ofInt(255, 0)
                valueAnimator.repeatCount = 0
                valueAnimator.duration = 3500
                valueAnimator.interpolator = LinearInterpolator()
                valueAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        //暂停动画集合
                        mAnimatorSet!!.pause()
                        // Clearing the flag stops a later reattach from resuming a set that was
                        // paused here.
                        mResumeOnAttach = false
                    }
                })
                //添加更新监听器
                valueAnimator.addUpdateListener { animator ->
                    val currentValue = animator.animatedValue as Int
                    mInsideArcAlpha = currentValue
                    invalidate()
                }
                //执行透明度动画
                valueAnimator.start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only a set that onDetachedFromWindow paused, and clears the flag first so the
        // resume happens once.
        if (mResumeOnAttach) {
            mResumeOnAttach = false
            mAnimatorSet?.resume()
        }
    }

    override fun onDetachedFromWindow() {
        mAnimatorSet?.let {
            // A set already paused by pauseRotate is left alone and the flag stays false, so it
            // remains paused after reattaching.
            if (it.isRunning && !it.isPaused) {
                it.pause()
                mResumeOnAttach = true
            }
        }
        super.onDetachedFromWindow()
    }

    fun setCurrentWeight(currentWeight: String) {
        // Does not call invalidate, so the new text shows on the next redraw, such as the next
        // animation tick.
        this.mCurrentWeight = currentWeight
    }


    /**
     * 动画创建
     */
    private fun createAnimation() {
        //创建旋转动画
        val outsideArcAnimator = ValueAnimator.ofFloat(0f, 360f)
        // Goes from 0 to 360 over 3000 ms with a linear interpolator, repeating forever, which is
        // a steady 120°/s.
        outsideArcAnimator.repeatCount = ValueAnimator.INFINITE
        outsideArcAnimator.duration = 3000
        outsideArcAnimator.interpolator = LinearInterpolator()
        //添加更新监听器
        outsideArcAnimator.addUpdateListener { animator ->
            val currentValue = animator.animatedValue as Float
            mOutsideArcRotate = currentValue
            invalidate()
        }

        //创建旋转动画
        val insideArcRotateAnimator = ValueAnimator.ofFloat(360f, 0f)
        insideArcRotateAnimator.repeatCount = ValueAnimator.INFINITE
        // Goes from 360 to 0 over 1500 ms, repeating forever, which is 240°/s in the opposite
        // direction to the outer ring.
        insideArcRotateAnimator.duration = 1500
        insideArcRotateAnimator.interpolator = LinearInterpolator()
        //添加更新监听器
        insideArcRotateAnimator.addUpdateListener { animator ->
            val currentValue = animator.animatedValue as Float
            mInsideArcRotate = currentValue
            invalidate()
        }

        //创建透明度动画
        val alphaAnimator = ValueAnimator.ofInt(0, 255)
        // Runs once, fading the inner arc from 0 to 255 over 3 s. It is started directly and is
        // not part of the set.
        alphaAnimator.repeatCount = 0
        alphaAnimator.duration = 3000
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.addUpdateListener { animator ->
            val currentValue = animator.animatedValue as Int
            mInsideArcAlpha = currentValue
            invalidate()
        }
        alphaAnimator.start()

        // Only the first call builds the set, so its two rotation animators are the ones that
        // later start, pause and resume.
        if (mAnimatorSet == null) {
            mAnimatorSet = AnimatorSet()
            mAnimatorSet!!.playTogether(outsideArcAnimator, insideArcRotateAnimator)
        }
    }
}
