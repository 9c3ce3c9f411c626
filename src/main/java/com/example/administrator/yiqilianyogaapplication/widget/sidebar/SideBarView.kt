/*
 * Draws a vertical letter index along the right edge of the view and maps touches there to
 * letters. The letters come from a string array resource. onMeasure stores the size, and
 * calculateLetterPositions lays the letters out evenly between top and bottom padding, recording a
 * centre and a hit band for each. dispatchTouchEvent finds the touched letter by binary search
 * over those bands, stores it in choose, notifies the listener when the letter changes and calls
 * invalidate. onDraw then paints every letter, the chosen one in the highlight colour, and while a
 * finger is down a large copy of it on a rounded box whose alpha fades out after the lift.
 */
package com.example.administrator.yiqilianyogaapplication.widget.sidebar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator

import com.example.administrator.yiqilianyogaapplication.R
import kotlin.math.abs

class SideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    
    /**
     * The layout and touch code assume this array is non-empty: onMeasure divides an Int by
     * letters.size, which would throw for an empty array.
     */
    private var letters: List<String> = resources.getStringArray(R.array.sideBarLetters).toList()
    
    // 当前选中的位置
    private var choose = -1
    
    //气泡圆心y坐标
    private var centerY = 0
    
    //选中字母的y坐标
    private var posY = 0f
    
    //字母绘制的x坐标
    private var posX = 0f
    
    //绘制波浪和气泡所需要的画笔
    private val wavePaint = Paint()
    
    //触摸动画比率
    private var ratio: Float = 0f
    
    //圆心x坐标
    private var ballCentreX = 0f
    
    //字符画笔
    private val letterPaint = Paint()
    
    //字符画笔（选中放大）
    private val textPaint = Paint()
    
    //波浪path
    private val wavePath = Path()
    
    private val ballPath = Path()

    // 间距相关变量
    private var paddingPx: Int = resources.getDimension(R.dimen.dp_20).toInt()
    private var height: Int = 0
    private var width: Int = 0
    private var itemHeight: Int = 0
    private var lastCenterY: Float = 0f
    private var currentCenterY: Float = 0f
    private var targetCenterY: Float = 0f
    private var startX: Float = 0f
    private var endX: Float = 0f
    
    /**
     * Kept in order of increasing centerY because calculateLetterPositions walks from top to
     * bottom, and findTouchedLetter's binary search depends on that order. It stays empty until
     * the view has a height.
     */
    private var letterPositions = ArrayList<LetterPosition>()

    // 颜色、尺寸相关变量
    private var animationDuration = 200L
    private var textColor = Color.parseColor("#969696")
    private var waveColor = Color.parseColor("#be2580D5")
    private var textColorChoose = Color.parseColor("#FFFFFF")
    private var textSize = resources.getDimension(R.dimen.dp_11)
    private var largeTextSize = resources.getDimension(R.dimen.dp_32)
    private var radius = resources.getDimension(R.dimen.dp_20).toInt()
    private var ballRadius = resources.getDimension(R.dimen.dp_24).toInt()

    init {
        wavePaint.isAntiAlias = true
        wavePaint.style = Paint.Style.FILL
        wavePaint.color = waveColor

        textPaint.isAntiAlias = true
        textPaint.color = textColorChoose
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = largeTextSize
        textPaint.textAlign = Paint.Align.CENTER
    }

    private var letterSpacing = resources.getDimension(R.dimen.dp_2)
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // 触摸动画
    private var mAnimator: ValueAnimator? = null

    /**
     * height is still 0 here, so calculateLetterPositions only clears the list; real positions
     * appear after onMeasure.
     */
    init {
        calculateLetterPositions()
        mAnimator?.duration = animationDuration
        mAnimator?.interpolator = DecelerateInterpolator()
    }
    
    /**
     * One laid-out letter. centerY is the text baseline passed to drawText by drawLetters, and top
     * and bottom bound the touch band that findTouchedLetter matches against.
     */
    private data class LetterPosition(
        val letter: String,
        val centerY: Float,
        val top: Float,
        val bottom: Float
    )
    
    /**
     * Splits the height left after both paddings and the n-1 gaps into n equal slots. Example with
     * height 1000, paddingPx 60, letterSpacing 6 and 10 letters: available is 1000-120-54=826 and
     * each slot is 82.6. The first centre is 60+41.3=101.3, and each step adds
     * (6+82.6).toInt()=88, giving centres at 101.3, 189.3, 277.3 and so on.
     */
    private fun calculateLetterPositions() {
        letterPositions.clear()
        if (height > 0) {
            val availableHeight = (height - paddingPx * 2 - letterSpacing * (letters.size - 1))
            val itemHeight = availableHeight / letters.size
            
            var currentY = paddingPx.toFloat() + itemHeight / 2
            
            letterPaint.textSize = textSize
            val fontMetrics = letterPaint.fontMetrics
            val letterHeight = fontMetrics.bottom - fontMetrics.top
            
            // Each touch band is the text height at textSize plus half a spacing on either side,
            // centred on the baseline coordinate. It is usually narrower than the slot, so touches
            // between bands fall to the slop check in findTouchedLetter.
            letters.forEach { letter ->
                letterPositions.add(
                    LetterPosition(
                        letter = letter,
                        centerY = currentY,
                        top = currentY - letterHeight / 2 - letterSpacing / 2,
                        bottom = currentY + letterHeight / 2 + letterSpacing / 2
                    )
                )
                // Truncating the step to whole pixels keeps every later centre at the same
                // fractional offset as the first one.
                currentY += (letterSpacing + itemHeight).toInt()
            }
        }
    }
    
    /**
     * Returns the index of the letter whose band contains touchY, or -1. Touches inside the top or
     * bottom padding are rejected before the search.
     */
    private fun findTouchedLetter(touchY: Float): Int {
        // 检查是否在padding区域
        if (touchY < paddingPx || touchY > height - paddingPx) {
            return -1
        }
        
        // 二分查找触摸位置对应的字母
        var left = 0
        var right = letterPositions.size - 1
        
        // Binary search over the sorted bands. When no band contains touchY, the loop ends with
        // right at the last band above the touch and left at the first band below it.
        while (left <= right) {
            val mid = (left + right) / 2
            val letter = letterPositions[mid]
            
            when {
                touchY < letter.top -> right = mid - 1
                touchY > letter.bottom -> left = mid + 1
                else -> return mid
            }
        }
        
        // 如果精确匹配没找到，检查相邻位置
        if (left < letterPositions.size && abs(touchY - letterPositions[left].centerY) <= touchSlop) {
            // The touch fell in a gap between bands. The band below wins if its centre is within
            // the system touch slop, then the band above. Example: with slop 24, a touch at 150
            // and the next centre at 170 differ by 20, which is ≤ 24, so left is returned.
            return left
        }
        if (right >= 0 && abs(touchY - letterPositions[right].centerY) <= touchSlop) {
            return right
        }
        
        // Also reached with an empty list, since right starts at -1 and the loop never runs.
        return -1
    }

    /**
     * Takes height straight from the spec size rather than from measuredHeight, and rebuilds the
     * letter positions on every measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        height = MeasureSpec.getSize(heightMeasureSpec)
        width = measuredWidth

        itemHeight = (height - paddingPx) / letters.size

        // Letters are drawn centre-aligned at this x, 1.6 text sizes in from the right edge; the
        // chosen letter reuses the same x.
        posX = width - textSize * 1.6f
        startX = width - radius * 2f - ballRadius * 2
        endX = ballRadius * 2f

        calculateLetterPositions()
    }

    //================以下动画相关===========================

    private fun startAnimator(vararg values: Float) {
        if (mAnimator == null) {
            mAnimator = ValueAnimator()
        }
        mAnimator?.cancel()

        mAnimator?.setFloatValues(*values)

        mAnimator?.addUpdateListener { animation ->
            ratio = animation.animatedValue as Float
            invalidate()
        }

        mAnimator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // drawLetters must run first: it sets posY for the chosen letter, which drawChooseText
        // then uses.
        drawLetters(canvas)
        drawChooseText(canvas)
    }

    /**
     * Redraws the chosen letter in the highlight colour. While touching, it also shows the
     * enlarged letter on a rounded box whose alpha comes from hintAlpha.
     */
    private fun drawChooseText(canvas: Canvas) {
        if (choose != -1) {
            letterPaint.reset()
            letterPaint.color = textColorChoose
            letterPaint.textSize = textSize
            letterPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(letters[choose], posX, posY, letterPaint)
            
            if (isTouching) {
                val largeText = letters[choose]
                val centerX = width / 2f
                // This local shadows the field of the same name. height/2 minus it puts the box
                // centre at 30% of the height, for example 300 px down on a 1000 px view.
                val centerY = height * 0.2f
                // 计算文字垂直居中所需的偏移
                val textHeight = textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent
                
                // 绘制半透明背景
                hintBgPaint.alpha = hintAlpha
                // The box is hintWidth by hintHeight, centred at (centerX, height/2 - centerY).
                // The alpha set just above replaces the colour's own alpha.
                val backgroundRect = RectF(
                    centerX - hintWidth / 2,
                    height / 2f - centerY - hintHeight / 2,
                    centerX + hintWidth / 2,
                    height / 2f - centerY + hintHeight / 2
                )
                canvas.drawRoundRect(backgroundRect, hintRadius, hintRadius, hintBgPaint)
                
                // 绘制文字
                textPaint.alpha = 255
                // textHeight is ascent (negative) plus descent, and subtracting half of it from
                // the box centre gives a baseline that centres the glyphs. Example: ascent -30 and
                // descent 8 sum to -22, so the baseline sits 11 px below the box centre.
                canvas.drawText(
                    largeText,
                    centerX,
                    height / 2f - centerY - textHeight / 2,
                    textPaint
                )
            }
        }
    }

    private fun drawBallPath(canvas: Canvas) {
        ballCentreX = width + ballRadius - (radius * 2f + ballRadius * 2f) * ratio

        ballPath.reset()
        ballPath.addCircle(ballCentreX, centerY.toFloat(), ballRadius.toFloat(), Path.Direction.CW)
        ballPath.op(wavePath, Path.Op.DIFFERENCE)
        ballPath.close()
        canvas.drawPath(ballPath, wavePaint)
    }

    // 绘制字母
    private fun drawLetters(canvas: Canvas) {
        // The paint is reset each frame because drawChooseText also reconfigures letterPaint.
        letterPaint.reset()
        letterPaint.isAntiAlias = true
        letterPaint.textSize = textSize
        letterPaint.textAlign = Paint.Align.CENTER
        
        letterPositions.forEach { letterPosition ->
            letterPaint.color = if (letters.indexOf(letterPosition.letter) == choose) {
                textColorChoose
            } else {
                textColor
            }
            
            // letters.indexOf returns the first match, so if the array repeats a letter, the
            // highlight and posY follow its first occurrence.
            if (letters.indexOf(letterPosition.letter) == choose) {
                posY = letterPosition.centerY
            }
            
            canvas.drawText(letterPosition.letter, posX, letterPosition.centerY, letterPaint)
        }
    }

    //==========以下外部调用接口方法================================

    // 字母切换回调接口
    fun interface OnTouchLetterChangeListener {
        /**
         * Called with the letter string each time the touched letter changes to a valid one. Being
         * a fun interface lets callers pass a lambda.
         */
        fun onLetterChange(letter: String)
    }
    
    private var mListener: SideBarView.OnTouchLetterChangeListener? = null
    
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnTouchLetterChangeListener(onTouchLetterChangeListener: SideBarView.OnTouchLetterChangeListener) {
        this.mListener = onTouchLetterChangeListener
    }
    
    // 设置字符间距的方法
    fun setLetterSpacing(spacing: Float) {
        // Before the first measure, height is 0, so the new spacing only takes effect at the next
        // onMeasure.
        letterSpacing = spacing
        calculateLetterPositions()
        invalidate()
    }

    private var isAnimating = false  // 动画状态标志

    // 气泡中心y坐标的过渡动画
    private fun startCenterYAnimation(fromY: Float, toY: Float) {
        if (isAnimating) {
            mAnimator?.cancel()
        }
        
        lastCenterY = fromY
        targetCenterY = toY
        currentCenterY = fromY
        
        ValueAnimator.ofFloat(fromY, toY).apply {
            duration = animationDuration
            interpolator = DecelerateInterpolator()
            
            addUpdateListener { animation ->
                currentCenterY = animation.animatedValue as Float
                centerY = currentCenterY.toInt()
                invalidate()
            }
            
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }
                
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    lastCenterY = targetCenterY
                }
            })
            
            start()
        }
    }

    // 更新气泡中心y坐标
    private fun updateCenterY(newY: Float) {
        // 检查是否需要动画
        if (abs(newY - lastCenterY) > (height / letters.size)) {
            startCenterYAnimation(lastCenterY, newY)
        } else {
            // 移动距离较小时直接更新位置
            centerY = newY.toInt()
            currentCenterY = newY
            lastCenterY = newY
            invalidate()
        }
    }

    // 大字提示框相关属性
    private var hintAlpha = 155
    private val hintBgPaint = Paint()
    private var hintAnimator: ValueAnimator? = null
    /**
     * Tracks the state last requested through startHintAnimation. dispatchTouchEvent also sets it
     * directly when a new letter is picked.
     */
    private var isShowing = false
    private var hintBgColor = Color.parseColor("#66000000")
    private var hintWidth = resources.getDimension(R.dimen.dp_80)
    private var hintHeight = resources.getDimension(R.dimen.dp_80)
    private var hintRadius = resources.getDimension(R.dimen.dp_8)

    init {
        hintBgPaint.isAntiAlias = true
        hintBgPaint.color = hintBgColor
        hintBgPaint.style = Paint.Style.FILL

        textPaint.isAntiAlias = true
        textPaint.color = textColorChoose
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = largeTextSize
        textPaint.textAlign = Paint.Align.CENTER
    }
    
    // 启动大字提示框动画
    private fun startHintAnimation(show: Boolean) {
        // Ignoring repeat requests keeps a running fade from restarting on every call.
        if (show == isShowing) return
        isShowing = show
        
        // Cancelling first stops an earlier fade from writing hintAlpha after this change.
        hintAnimator?.cancel()
        if (show) {
            // 立即显示，完全不透明
            hintAlpha = 255
            invalidate()
        } else {
            // 隐藏时使用动画
            hintAnimator = ValueAnimator.ofInt(hintAlpha, 0).apply {
                // Fades from the current hintAlpha, for example 155 after a touch, down to 0 over
                // 100 ms, invalidating on each frame.
                duration = 100
                addUpdateListener { animation ->
                    hintAlpha = animation.animatedValue as Int
                    invalidate()
                }
                start()
            }
        }
    }

    // 是否正在触摸
    private var isTouching = false

    // 重写 dispatchTouchEvent
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touches are handled here rather than in onTouchEvent, and super is never called, so any
        // OnTouchListener and onTouchEvent on this view are skipped.
        val y = event.y
        val x = event.x
        val oldChoose = choose

        // 检查触摸区域 - 减少误触范围
        if (x < width - radius * 2 - touchSlop) {
            // 触摸区域不在控件上时，抬起或取消则结束触摸状态
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // A touch left of the strip, meaning x below width minus twice radius minus the
                // touch slop, is not claimed. A lift or cancel there still clears the selection
                // and fades the hint.
                isTouching = false
                choose = -1
                startHintAnimation(false)
                return false
            }
            // Returning false for ACTION_DOWN means the framework does not send the rest of that
            // gesture to this view.
            return false
        }

        when (event.action) {
            // Notifies even if the same letter was picked in the previous gesture, since oldChoose
            // is not compared on a down event.
            MotionEvent.ACTION_DOWN -> {
                isTouching = true
                val newChoose = findTouchedLetter(y)
                choose = newChoose
                if (newChoose != -1) {
                    mListener?.onLetterChange(letters[newChoose])
                    hintAlpha = 155 // 设置为60%不透明度
                    // Setting isShowing directly, rather than through startHintAnimation, leaves
                    // that method's guard open, so the later hide call runs the fade starting from
                    // 155.
                    isShowing = true // 确保显示状态为真
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val newChoose = findTouchedLetter(y)
                // Only a change of letter triggers work, so dragging within one band does not
                // repeat the callback. Moving into a gap or into the padding sets choose to -1.
                if (oldChoose != newChoose) {
                    choose = newChoose
                    if (newChoose != -1) {
                        mListener?.onLetterChange(letters[newChoose])
                        hintAlpha = 155 // 设置为60%不透明度
                        isShowing = true // 确保显示状态为真
                        invalidate()
                    }
                }
            }
            // Clearing choose removes both the highlight and the enlarged hint on the next draw.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                choose = -1
                startHintAnimation(false)
                invalidate()
            }
        }
        // Every event that reaches this point is consumed.
        return true
    }

    /**
     * Cancels the animator held in mAnimator and drops the reference, so a detached view keeps no
     * running animation from it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消触摸动画
        mAnimator?.cancel()
        mAnimator = null
    }
}
