/*
 * A row of mGradeCount stars whose fill follows mGrade. onMeasure sizes the row from star size,
 * gaps and padding; onDraw draws each star full, partly full or empty, and drawGrade clips so only
 * a left share of a star is painted. Each star uses a drawable from the attributes, or a painted
 * five-point star when that drawable is missing. When enabled, touches turn the finger's x into a
 * grade rounded up to the step and pass it to setGrade, which stores it and redraws.
 */
package com.example.administrator.yiqilianyogaapplication.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.other.AppCommonExtKt;

/**
 *    desc   : 评分控件：一排星星，可用时点击或滑动选择分数
 */
public final class SimpleRatingBar extends View {

    /** gradeStep 的取值：半颗星 / 一颗星 */
    private static final int STEP_HALF = 0;

    private final Drawable mNormalDrawable;
    private final Drawable mHalfDrawable;
    private final Drawable mFillDrawable;

    private final int mGradeCount;
    private final int mGradeWidth;
    private final int mGradeHeight;
    private final int mGradeSpace;
    private final int mGradeStep;

    /**
     * mGrade counts stars, e.g. 3.5; touches keep it between 0 and mGradeCount, while setGrade
     * stores whatever it is given.
     */
    private float mGrade;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final int mNormalColor;
    private final int mFillColor;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        mNormalDrawable = array.getDrawable(R.styleable.SimpleRatingBar_normalDrawable);
        mHalfDrawable = array.getDrawable(R.styleable.SimpleRatingBar_halfDrawable);
        mFillDrawable = array.getDrawable(R.styleable.SimpleRatingBar_fillDrawable);
        mGradeCount = array.getInt(R.styleable.SimpleRatingBar_gradeCount, 5);
        mGradeWidth = array.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeWidth, dp(20));
        mGradeHeight = array.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeHeight, dp(20));
        mGradeSpace = array.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeSpace, dp(5));
        mGradeStep = array.getInt(R.styleable.SimpleRatingBar_gradeStep, STEP_HALF);
        mGrade = array.getFloat(R.styleable.SimpleRatingBar_grade, 0);
        array.recycle();

        mNormalColor = ContextCompat.getColor(context, R.color.color_E3E3E3);
        // These colors are used only for the painted star drawn when a drawable is missing; the
        // full color comes from the theme attribute.
        mFillColor = AppCommonExtKt.getThemeSubjectColor(context, R.attr.themeSubjectColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 stars of 20 px with 5 px gaps and no padding give 5*20 + 4*5 = 120 px;
        // resolveSize then fits this to the parent's spec.
        int width = mGradeCount * mGradeWidth + (mGradeCount - 1) * mGradeSpace
                + getPaddingLeft() + getPaddingRight();
        int height = mGradeHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < mGradeCount; i++) {
            int left = getPaddingLeft() + i * (mGradeWidth + mGradeSpace);
            // fill is how much of star i the grade covers: with grade 3.5, stars 0 to 2 get 1 or
            // more, star 3 gets 0.5 and star 4 gets -0.5.
            float fill = mGrade - i;
            if (fill >= 1) {
                drawGrade(canvas, mFillDrawable, mFillColor, left, top, 1f);
            } else if (fill > 0) {
                // Any fraction uses the half drawable when there is one; otherwise the empty star
                // is drawn with the left half of the full star over it, so 3.2 looks the same as
                // 3.5.
                if (mHalfDrawable != null) {
                    drawGrade(canvas, mHalfDrawable, mFillColor, left, top, 1f);
                } else {
                    drawGrade(canvas, mNormalDrawable, mNormalColor, left, top, 1f);
                    drawGrade(canvas, mFillDrawable, mFillColor, left, top, 0.5f);
                }
            } else {
                drawGrade(canvas, mNormalDrawable, mNormalColor, left, top, 1f);
            }
        }
    }

    /**
     * 画一颗星，part 为从左边起画出的比例；没有设置图片时画一个五角星
     */
    private void drawGrade(Canvas canvas, Drawable drawable, int color, int left, int top, float part) {
        canvas.save();
        // The clip cuts the star at part of its width, so 0.5 keeps its left half; save and
        // restore drop the clip before the next star.
        canvas.clipRect(left, top, left + mGradeWidth * part, top + mGradeHeight);
        if (drawable != null) {
            drawable.setBounds(left, top, left + mGradeWidth, top + mGradeHeight);
            drawable.draw(canvas);
        } else {
            float cx = left + mGradeWidth / 2f;
            float cy = top + mGradeHeight / 2f;
            float outer = Math.min(mGradeWidth, mGradeHeight) / 2f;
            float inner = outer * 0.4f;
            mStarPath.reset();
            for (int i = 0; i < 10; i++) {
                // Ten points, 36 degrees apart from straight up, switch between the outer and
                // inner radius and so trace a five-point star.
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float radius = i % 2 == 0 ? outer : inner;
                float x = (float) (cx + radius * Math.cos(angle));
                float y = (float) (cy + radius * Math.sin(angle));
                if (i == 0) {
                    mStarPath.moveTo(x, y);
                } else {
                    mStarPath.lineTo(x, y);
                }
            }
            mStarPath.close();
            mPaint.setColor(color);
            canvas.drawPath(mStarPath, mPaint);
        }
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the first event means a disabled bar gets nothing more of that
        // gesture and only shows its grade.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star owns its width plus the gap after it. With 20 px stars, 5 px gaps and
                // half steps, x = 60 gives 2.4; 2.4 / 0.5 = 4.8 rounds up to 5 halves, grade 2.5.
                float grade = x / (mGradeWidth + mGradeSpace);
                // 按步长向上取整：半颗星为 0.5 一档，一颗星为 1 一档
                float step = mGradeStep == STEP_HALF ? 0.5f : 1f;
                grade = (float) Math.ceil(grade / step) * step;
                // Clamping keeps the grade between 0 and mGradeCount when the finger goes past
                // either end, e.g. a negative x left of the padding gives 0.
                setGrade(Math.max(0, Math.min(mGradeCount, grade)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public float getGrade() {
        return mGrade;
    }

    public void setGrade(float grade) {
        mGrade = grade;
        invalidate();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
