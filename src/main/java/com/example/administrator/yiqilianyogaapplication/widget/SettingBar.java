/*
 * A setting row built in code: a FrameLayout holding a horizontal LinearLayout with a title on the
 * left and a value on the right, plus a divider pinned to the bottom. The constructor builds the
 * views first, then reads the SettingBar attributes for text, colors, sizes, optional icons and
 * the divider's look, with prepareDrawable sizing and tinting each icon. The public setters change
 * the two TextViews later and return this so calls can be chained; the getters hand out the views
 * themselves for anything else.
 */
package com.example.administrator.yiqilianyogaapplication.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.example.administrator.yiqilianyogaapplication.R;

/**
 *    desc   : 设置条：左边一个标题，右边一个内容，底部一条分割线
 */
public final class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;
    private final View mLineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setGravity(Gravity.CENTER_VERTICAL);
        int horizontal = dp(15);
        int vertical = dp(12);
        mainLayout.setPadding(horizontal, vertical, horizontal, vertical);

        mLeftView = new AppCompatTextView(context);
        mLeftView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mLeftView.setSingleLine(true);

        mRightView = new AppCompatTextView(context);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine(true);
        // The right view's 10 dp left padding keeps the value apart from the title.
        mRightView.setPadding(dp(10), 0, 0, 0);

        mainLayout.addView(mLeftView, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the right view all the space the title leaves, and its
        // END gravity pushes the value to the right edge.
        mainLayout.addView(mRightView, new LinearLayout.LayoutParams(
                0, LayoutParams.WRAP_CONTENT, 1));
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        // lineParams is kept so the divider's height and margins can be set once the attributes
        // are read; 1 px is only its starting height.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM);
        addView(mLineView, lineParams);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);

        // 左边
        mLeftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        mLeftView.setHint(array.getString(R.styleable.SettingBar_bar_leftTextHint));
        mLeftView.setTextColor(array.getColor(R.styleable.SettingBar_bar_leftTextColor,
                ContextCompat.getColor(context, R.color.color_333333)));
        // getDimension returns pixels, so the size is set in PX; the sp(15) default is likewise
        // converted to pixels first.
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(
                R.styleable.SettingBar_bar_leftTextSize, sp(15)));
        Drawable leftDrawable = array.getDrawable(R.styleable.SettingBar_bar_leftDrawable);
        if (leftDrawable != null) {
            // Size and tint are applied before the icon is attached, because
            // setCompoundDrawablesRelative draws with the bounds the drawable already has.
            prepareDrawable(leftDrawable, array, R.styleable.SettingBar_bar_leftDrawableSize,
                    R.styleable.SettingBar_bar_leftDrawableTint);
            mLeftView.setCompoundDrawablesRelative(leftDrawable, null, null, null);
            mLeftView.setCompoundDrawablePadding(array.getDimensionPixelSize(
                    R.styleable.SettingBar_bar_leftDrawablePadding, dp(10)));
        }

        // 右边
        mRightView.setText(array.getString(R.styleable.SettingBar_bar_rightText));
        mRightView.setHint(array.getString(R.styleable.SettingBar_bar_rightTextHint));
        mRightView.setTextColor(array.getColor(R.styleable.SettingBar_bar_rightTextColor,
                ContextCompat.getColor(context, R.color.color_999999)));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(
                R.styleable.SettingBar_bar_rightTextSize, sp(14)));
        Drawable rightDrawable = array.getDrawable(R.styleable.SettingBar_bar_rightDrawable);
        if (rightDrawable != null) {
            prepareDrawable(rightDrawable, array, R.styleable.SettingBar_bar_rightDrawableSize,
                    R.styleable.SettingBar_bar_rightDrawableTint);
            mRightView.setCompoundDrawablesRelative(null, null, rightDrawable, null);
            mRightView.setCompoundDrawablePadding(array.getDimensionPixelSize(
                    R.styleable.SettingBar_bar_rightDrawablePadding, dp(10)));
        }

        // 分割线
        Drawable lineDrawable = array.getDrawable(R.styleable.SettingBar_bar_lineDrawable);
        if (lineDrawable == null) {
            // Without bar_lineDrawable the divider falls back to a plain color drawable.
            lineDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.color_ECECEC));
        }
        mLineView.setBackground(lineDrawable);
        mLineView.setVisibility(array.getBoolean(R.styleable.SettingBar_bar_lineVisible, true)
                ? VISIBLE : GONE);
        // bar_lineSize defaults to 1 px, and bar_lineMargin indents both ends equally, e.g. 20 px
        // leaves the divider 40 px shorter than the row.
        lineParams.height = array.getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, 1);
        int lineMargin = array.getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, 0);
        lineParams.leftMargin = lineMargin;
        lineParams.rightMargin = lineMargin;
        mLineView.setLayoutParams(lineParams);

        array.recycle();
    }

    private void prepareDrawable(Drawable drawable, TypedArray array, int sizeIndex, int tintIndex) {
        // A size of 0 or no size means the drawable's intrinsic size; a size of 24 px gives 24 by
        // 24 bounds whatever the image's shape.
        int size = array.getDimensionPixelSize(sizeIndex, 0);
        if (size > 0) {
            drawable.setBounds(0, 0, size, size);
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // Tint is applied only when the attribute is present, so an untinted icon keeps its own
        // colors and the 0 default is never used.
        if (array.hasValue(tintIndex)) {
            DrawableCompat.setTint(drawable, array.getColor(tintIndex, 0));
        }
    }

    /**
     * 设置左边的标题
     */
    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    /**
     * 设置右边的内容
     */
    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    /**
     * 设置右边的提示
     */
    public SettingBar setRightTextHint(CharSequence hint) {
        mRightView.setHint(hint);
        return this;
    }

    public CharSequence getRightTextHint() {
        return mRightView.getHint();
    }

    /**
     * 设置右边的图标
     */
    public SettingBar setRightDrawable(Drawable drawable) {
        // This path skips prepareDrawable, so the caller gives a drawable with bounds already set;
        // the start, top and bottom slots are cleared.
        mRightView.setCompoundDrawablesRelative(null, null, drawable, null);
        return this;
    }

    public Drawable getRightDrawable() {
        // Index 2 is the end slot, in start, top, end, bottom order.
        return mRightView.getCompoundDrawablesRelative()[2];
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    /**
     * The cast truncates, e.g. 15 dp at density 2.75 is 41.25 and becomes 41 px; sp keeps the
     * fraction for text sizes.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }
}
