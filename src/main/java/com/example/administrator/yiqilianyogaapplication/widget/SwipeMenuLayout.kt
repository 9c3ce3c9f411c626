/*
 * A row whose first child is content and whose other children are menus laid just outside it,
 * shown by scrolling the whole layout sideways. onMeasure fits the content to the row and the
 * menus to its height while summing menuWidth; onLayout puts the menus past one edge, chosen by
 * leftSwipe. Dragging moves scrollX within the menu range and release animates fully open or
 * closed. The shared openMenu keeps at most one row open, since touching or expanding another row
 * closes it first.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.example.administrator.yiqilianyogaapplication.R
import kotlin.math.abs

/**
 *    desc   : 侧滑菜单布局：第一个子 View 是内容，其余子 View 是菜单，
 *             向左滑（leftSwipe 为 false 时向右滑）露出菜单
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** 是否可以侧滑 */
    private var swipeEnable = true

    /** 菜单展开时点击内容是否只收起菜单 */
    private val ios: Boolean

    /** 菜单在右边，向左滑打开 */
    private val leftSwipe: Boolean

    /** 所有菜单的总宽度 */
    private var menuWidth = 0

    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    /** 菜单是否展开 */
    var isExpandMenu = false
        private set

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout)
        swipeEnable = array.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true)
        ios = array.getBoolean(R.styleable.SwipeMenuLayout_ios, true)
        leftSwipe = array.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true)
        array.recycle()
    }

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        // Disabling an open row closes it at once without animation; a running animation is
        // cancelled first so it cannot scroll the row open again.
        if (!enable && scrollX != 0) {
            animator?.cancel()
            scrollTo(0, 0)
            isExpandMenu = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var contentHeight = 0
        var contentWidth = 0
        if (childCount > 0) {
            val content = getChildAt(0)
            // The content is measured twice: first with the parent's specs for its natural size,
            // then at exactly the resolved size minus padding, so it fills the row.
            measureChild(content, widthMeasureSpec, heightMeasureSpec)
            contentWidth = content.measuredWidth
            contentHeight = content.measuredHeight
        }
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        val innerHeight = height - paddingTop - paddingBottom
        // 内容撑满宽度，菜单和内容一样高
        if (childCount > 0) {
            getChildAt(0).measure(
                MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
            )
        }
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            val lp = menu.layoutParams
            // A fixed layout width is used as is; match_parent and wrap_content both measure
            // unbounded, so the menu takes its wrapped width.
            val widthSpec = if (lp.width >= 0) {
                MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            } else {
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY))
            // Example: visible menus of 80 and 120 px give menuWidth 200, the farthest the row can
            // scroll.
            menuWidth += menu.measuredWidth
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        content.layout(
            paddingLeft, paddingTop,
            paddingLeft + content.measuredWidth, paddingTop + content.measuredHeight
        )
        // Menus start at the content's right edge, out of sight at scrollX 0; the other way they
        // stack leftward from the left padding into negative x.
        var left = paddingLeft + content.measuredWidth
        var right = paddingLeft
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            if (leftSwipe) {
                menu.layout(left, paddingTop, left + menu.measuredWidth, paddingTop + menu.measuredHeight)
                left += menu.measuredWidth
            } else {
                menu.layout(right - menu.measuredWidth, paddingTop, right, paddingTop + menu.measuredHeight)
                right -= menu.measuredWidth
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
                // Another open row is closed as soon as a touch starts here.
                openMenu?.takeIf { it !== this }?.smoothClose()
                // 菜单展开时点到内容上，先收起菜单
                if (ios && isExpandMenu && isOnContent(ev.x)) {
                    // Taking the down here sends the up to onTouchEvent with dragging false, which
                    // takes the isExpandMenu branch and closes the menu instead of clicking the
                    // content.
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A horizontal move past touchSlop takes the gesture from the children, and the
                // parent is told not to intercept, so it does not scroll at the same time.
                if (swipeEnable && abs(ev.x - downX) > touchSlop) {
                    dragging = true
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!swipeEnable) return false
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    animator?.cancel()
                    // Moving the finger left by d pixels raises scrollX by d, e.g. scrollX 50 and
                    // a 30 px move left gives 80, which clamp keeps in the menu range.
                    val target = (scrollX + (lastX - event.x)).toInt()
                    scrollTo(clamp(target), 0)
                }
                lastX = event.x
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // Release opens past halfway: with menuWidth 200, a scroll of 101 expands and
                    // 100 closes.
                    if (abs(scrollX) > menuWidth / 2) smoothExpand() else smoothClose()
                } else if (isExpandMenu) {
                    smoothClose()
                }
                dragging = false
            }
        }
        return true
    }

    private fun isOnContent(x: Float): Boolean {
        val contentRight = width - scrollX
        // The content is drawn shifted by scrollX, so its visible right edge is width - scrollX;
        // with leftSwipe, width 400 and scrollX 200, the content covers x below 200.
        return if (leftSwipe) x < contentRight else x > -scrollX
    }

    private fun clamp(scroll: Int): Int {
        return if (leftSwipe) scroll.coerceIn(0, menuWidth) else scroll.coerceIn(-menuWidth, 0)
    }

    /**
     * 平滑展开菜单
     */
    fun smoothExpand() {
        openMenu?.takeIf { it !== this }?.smoothClose()
        openMenu = this
        isExpandMenu = true
        smoothScrollTo(if (leftSwipe) menuWidth else -menuWidth)
    }

    /**
     * 平滑收起菜单
     */
    fun smoothClose() {
        if (openMenu === this) openMenu = null
        isExpandMenu = false
        smoothScrollTo(0)
    }

    private fun smoothScrollTo(target: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(scrollX, target).apply {
            // Each move is a 200 ms animation from the current scroll; starting one cancels the
            // last, so two never drive scrollX at once.
            duration = 200
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // A detached row goes back to closed and clears openMenu if it holds this row.
        animator?.cancel()
        scrollTo(0, 0)
        isExpandMenu = false
        if (openMenu === this) openMenu = null
        super.onDetachedFromWindow()
    }

    companion object {
        /** 当前展开菜单的那一行 */
        private var openMenu: SwipeMenuLayout? = null
    }
}
