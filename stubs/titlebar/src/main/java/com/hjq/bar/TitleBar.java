// Stand-in for TitleBar (com.hjq.bar.TitleBar, getActivity/TitleBar): a bar with a back button on
// the left, a centred title and a right text, styled by the default ITitleBarStyle, reporting
// taps on each part to its OnTitleBarListener. A layout sets them with the app attributes
// title, rightTitle and leftIcon (@null hides the back button), found by name in the app's res.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.style.LightBarStyle;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static ITitleBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;

    private OnTitleBarListener mListener;

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ITitleBarStyle style = sDefaultStyle != null ? sDefaultStyle : new LightBarStyle();

        int verticalPadding = style.getChildVerticalPadding(context);
        int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        mLeftView = style.newLeftView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLeftTitleSize(context));
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(style.getBackButtonDrawable(context), null, null, null);
        mLeftView.setCompoundDrawablePadding(style.getLeftIconPadding(context));
        mLeftView.setBackground(style.getLeftTitleBackground(context));

        mTitleView = style.newTitleView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        setTextColor(mTitleView, style.getTitleColor(context));
        mTitleView.setTypeface(style.getTitleTypeface(context, Typeface.NORMAL));
        mTitleView.setCompoundDrawablePadding(style.getTitleIconPadding(context));
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);

        mRightView = style.newRightView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getRightTitleSize(context));
        setTextColor(mRightView, style.getRightTitleColor(context));
        mRightView.setCompoundDrawablePadding(style.getRightIconPadding(context));
        mRightView.setBackground(style.getRightTitleBackground(context));

        for (TextView view : new TextView[]{mLeftView, mTitleView, mRightView}) {
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER);
            view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            view.setOnClickListener(this);
        }

        mLineView = new View(context);
        mLineView.setBackground(new ColorDrawable(0xFFECECEC));
        mLineView.setVisibility(style.isLineVisible(context) ? VISIBLE : GONE);

        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        if (getBackground() == null) {
            setBackground(style.getTitleBarBackground(context));
        }

        CharSequence title = null;
        CharSequence rightTitle = null;
        int titleAttr = appAttr(context, "title");
        int rightTitleAttr = appAttr(context, "rightTitle");
        int leftIconAttr = appAttr(context, "leftIcon");
        // Only title, rightTitle and leftIcon are read from the layout here. Other attributes that
        // the library's TitleBar takes, such as leftTitle or lineVisible, are ignored.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int name = attrs.getAttributeNameResource(i);
                if (name == 0) {
                    continue;
                }
                if (name == titleAttr) {
                    title = text(context, attrs, i);
                } else if (name == rightTitleAttr) {
                    rightTitle = text(context, attrs, i);
                } else if (name == leftIconAttr) {
                    int icon = attrs.getAttributeResourceValue(i, 0);
                    mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            icon == 0 ? null : context.getDrawable(icon), null, null, null);
                }
            }
        }
        setTitle(title);
        setRightTitle(rightTitle);
        mLeftView.setVisibility(mLeftView.getCompoundDrawablesRelative()[0] != null ? VISIBLE : GONE);
    }

    private static int appAttr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static CharSequence text(Context context, AttributeSet attrs, int index) {
        int id = attrs.getAttributeResourceValue(index, 0);
        return id != 0 ? context.getResources().getText(id) : attrs.getAttributeValue(index);
    }

    private static void setTextColor(TextView view, ColorStateList color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The title stays centred and keeps clear of the wider of the two side views.
        measureChild(mLeftView, widthMeasureSpec, heightMeasureSpec);
        measureChild(mRightView, widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(mLeftView.getVisibility() == GONE ? 0 : mLeftView.getMeasuredWidth(),
                mRightView.getVisibility() == GONE ? 0 : mRightView.getMeasuredWidth());
        LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
        params.leftMargin = side;
        params.rightMargin = side;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        mRightView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TextView getRightView() {
        return mRightView;
    }
}
