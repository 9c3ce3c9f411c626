/*
 * Draws an on/off switch as a rounded track with a white circular thumb, and flips its checked
 * state on each click. The constructor reads the checked and enabled values from XML attributes.
 * The checked colour comes from a theme attribute and the unchecked colour from a fixed colour
 * resource. performClick goes through toggle into setChecked, which redraws and notifies the
 * listener only when the state really changes. onDraw reads mChecked and isEnabled on every draw,
 * so each setter only needs to invalidate.
 */
package com.example.administrator.yiqilianyogaapplication.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.other.AppCommonExtKt;

/**
 *    desc   : 开关按钮，点击切换选中状态，状态改变时通知监听
 */
public final class SwitchButton extends View implements Checkable {

    /**
     * Reused by onDraw for both the track and the thumb, so colour and alpha are set again before
     * each shape is drawn.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private final int mCheckedColor;
    private final int mUncheckedColor;

    private boolean mChecked;

    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCheckedColor = AppCommonExtKt.getThemeSubjectColor(context, R.attr.themeSubjectColor);
        mUncheckedColor = ContextCompat.getColor(context, R.color.color_E3E3E3);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        // Assigned directly instead of through setChecked, so the initial XML value never reaches
        // a listener; none can be set during construction anyway.
        mChecked = array.getBoolean(R.styleable.SwitchButton_android_checked, false);
        setEnabled(array.getBoolean(R.styleable.SwitchButton_android_enabled, true));
        array.recycle();

        // Without this the view gets no clicks, and performClick would never toggle it.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state flips before super runs, so a listener set with setOnClickListener already
        // sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 50dp by 30dp. resolveSize keeps an exact size from the parent and lets an
        // AT_MOST limit shrink the default.
        int width = resolveSize(dp(50), widthMeasureSpec);
        int height = resolveSize(dp(30), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the content height makes the track ends fully round; a 30dp height gives a 15dp
        // corner radius.
        float radius = height / 2f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);

        // A disabled switch is drawn at half opacity. setAlpha must come after setColor, because
        // setColor also replaces the alpha.
        int alpha = isEnabled() ? 255 : 128;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mChecked ? mCheckedColor : mUncheckedColor);
        mPaint.setAlpha(alpha);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // 圆形滑块，选中时在右边
        float thumbRadius = radius - dp(2);
        // The thumb centre sits one track radius in from the right end when checked, or from the
        // left end otherwise. With a 15dp radius the thumb is 13dp, which leaves a 2dp ring of
        // track colour around it.
        float cx = mChecked ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(alpha);
        canvas.drawCircle(cx, mRect.centerY(), thumbRadius, mPaint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws so the half-opacity look in onDraw follows the new enabled state.
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * 设置选中状态，状态变了才通知监听
     */
    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing, so the listener never fires twice for the
        // same state.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * Converts dp to whole pixels, dropping the fraction; at density 2.0, dp(50) gives 100.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 选中监听
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean checked);
    }
}
