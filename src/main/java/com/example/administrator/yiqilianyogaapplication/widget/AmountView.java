/*
 * Builds a horizontal minus, count and plus stepper entirely in code, and routes both buttons'
 * clicks through one onClick. The count lives in mAmount and is mirrored into the middle text by
 * setAmount, which every change goes through. A click passes three gates in order: the enabled
 * flag, then the controls flag, then the bounds check for that button. Only the last path changes
 * the count. Both listeners are optional, and the change listener is called after the text is
 * updated.
 */
package com.example.administrator.yiqilianyogaapplication.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.administrator.yiqilianyogaapplication.R;

/**
 *    desc   : 数量加减控件：减号、数量、加号，数量最小为 1，最大为 maxAmount
 */
public final class AmountView extends LinearLayout implements View.OnClickListener {

    private final TextView mBtnMinus;
    private final TextView mAmountView;
    private final TextView mBtnPlus;

    /**
     * Starts at the lower bound 1, which matches the text the constructor writes into the middle
     * view.
     */
    private int mAmount = 1;
    /**
     * Integer.MAX_VALUE leaves plus effectively unbounded. The strict less-than check in onClick
     * means the count can never step past it.
     */
    private int mMaxAmount = Integer.MAX_VALUE;

    /** 是否允许修改数量，为 false 时点击只通知监听，数量不变 */
    private boolean mControls = false;

    /** 加减按钮是否可用 */
    private boolean mAmountEnabled = true;

    private OnAmountChangeListener mAmountChangeListener;
    private OnBeyondMaxCountListener mBeyondMaxCountListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Children are added in index order minus, count, plus. Only the two buttons get ids and
        // click listeners.
        mBtnMinus = newTextView(context, "-");
        mBtnMinus.setId(R.id.mBtnMinus);
        mAmountView = newTextView(context, String.valueOf(mAmount));
        mBtnPlus = newTextView(context, "+");
        mBtnPlus.setId(R.id.mBtnPlus);

        // Buttons are square 28dp cells, and the count gets a wider 40dp cell of the same height.
        // dp() truncates, so 28dp at density 2.75 gives 77px.
        int size = dp(28);
        addView(mBtnMinus, new LayoutParams(size, size));
        addView(mAmountView, new LayoutParams(dp(40), size));
        addView(mBtnPlus, new LayoutParams(size, size));

        mBtnMinus.setOnClickListener(this);
        mBtnPlus.setOnClickListener(this);
    }

    private TextView newTextView(Context context, String text) {
        TextView view = new AppCompatTextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }

    @Override
    public void onClick(View view) {
        // This flag is checked here, not only through setEnabled on the buttons, because
        // performClick calls the listener even on a disabled view.
        if (!mAmountEnabled) {
            return;
        }
        // With controls off, either button only reports the unchanged count with controls set to
        // false, and the listener decides what to do with it.
        if (!mControls) {
            notifyAmountChange();
            return;
        }
        if (view == mBtnMinus) {
            // At 1, a minus tap does nothing and notifies nobody.
            if (mAmount > 1) {
                setAmount(mAmount - 1);
                notifyAmountChange();
            }
        } else if (view == mBtnPlus) {
            // For example, with max 3 and count 3, a plus tap leaves the count at 3 and calls
            // onBeyondMaxCount(3) instead of the change listener.
            if (mAmount < mMaxAmount) {
                setAmount(mAmount + 1);
                notifyAmountChange();
            } else if (mBeyondMaxCountListener != null) {
                mBeyondMaxCountListener.onBeyondMaxCount(mAmount);
            }
        }
    }

    /**
     * Sends the current count together with mControls, so a receiver can tell a real change from a
     * report-only click.
     */
    private void notifyAmountChange() {
        if (mAmountChangeListener != null) {
            mAmountChangeListener.onAmountChange(mAmount, mControls);
        }
    }

    public int getAmount() {
        return mAmount;
    }

    /**
     * 设置数量，不通知监听
     */
    public void setAmount(int amount) {
        // Stores the value as given. Keeping it within 1 to maxAmount is up to the caller, since
        // only onClick and setMaxAmount check bounds.
        mAmount = amount;
        mAmountView.setText(String.valueOf(amount));
    }

    /**
     * 设置最大数量，当前数量超过时改为最大数量
     */
    public void setMaxAmount(int maxAmount) {
        // Lowering the max clamps the count through setAmount, so no listener hears of it. For
        // example, count 5 followed by setMaxAmount(3) shows 3 silently.
        mMaxAmount = maxAmount;
        if (mAmount > maxAmount) {
            setAmount(maxAmount);
        }
    }

    public boolean getControls() {
        return mControls;
    }

    public void setControls(boolean controls) {
        mControls = controls;
    }

    /**
     * Disabled buttons are dimmed to 40% opacity, and enabling restores full opacity.
     */
    public void setAmountEnabled(boolean enabled) {
        mAmountEnabled = enabled;
        mBtnMinus.setEnabled(enabled);
        mBtnPlus.setEnabled(enabled);
        mBtnMinus.setAlpha(enabled ? 1f : 0.4f);
        mBtnPlus.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mAmountChangeListener = listener;
    }

    public void setOnBeyondMaxCountListener(OnBeyondMaxCountListener listener) {
        mBeyondMaxCountListener = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 数量改变监听，controls 为 false 时数量没有改变
     */
    public interface OnAmountChangeListener {
        void onAmountChange(int amount, boolean controls);
    }

    /**
     * 超过最大数量监听
     */
    public interface OnBeyondMaxCountListener {
        void onBeyondMaxCount(int amount);
    }
}
