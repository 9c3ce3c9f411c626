/*
 * Bottom popup for adjusting four beauty filter levels (whitening, buffing, ruddy and sharpen) and
 * for turning beauty on or off. onCreate finds the views, reads each level from SPStaticUtils as a
 * fraction, and shows it on its seekbar and label as a whole percentage. Each seekbar move rounds
 * the progress to a one-decimal fraction, saves it under the same key and forwards it to the
 * OnBeautyChanged listener set through setOnBeautyChanged. The toggle button flips and saves the
 * "beautyOn" flag and then closes the popup, and the close icon also closes it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.administrator.yiqilianyogaapplication.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import timber.log.Timber;

public class BeautySettingPopup extends BottomPopupView implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private ImageView beauty_setting_popup_close;
    private TextView beauty_setting_popup_open_close;
    private SeekBar beauty_setting_popup_whitening, beauty_setting_popup_buffing, beauty_setting_popup_ruddy, beauty_setting_popup_sharpen;
    private TextView beauty_setting_popup_whitening_progress, beauty_setting_popup_buffing_progress, beauty_setting_popup_ruddy_progress, beauty_setting_popup_sharpen_progress;
    /**
     * Starts true, but onCreate replaces it with the stored "beautyOn" flag, and each toggle click
     * flips it.
     */
    private boolean isBeautyOn = true;
    private OnBeautyChanged onBeautyChanged;
    private DecimalFormat decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
    public BeautySettingPopup(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.beauty_setting_popup_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        beauty_setting_popup_close = findViewById(R.id.beauty_setting_popup_close);
        beauty_setting_popup_open_close = findViewById(R.id.beauty_setting_popup_open_close);
        beauty_setting_popup_whitening = findViewById(R.id.beauty_setting_popup_whitening);
        beauty_setting_popup_buffing = findViewById(R.id.beauty_setting_popup_buffing);
        beauty_setting_popup_ruddy = findViewById(R.id.beauty_setting_popup_ruddy);
        beauty_setting_popup_sharpen = findViewById(R.id.beauty_setting_popup_sharpen);

        beauty_setting_popup_whitening.setOnSeekBarChangeListener(this);
        beauty_setting_popup_buffing.setOnSeekBarChangeListener(this);
        beauty_setting_popup_ruddy.setOnSeekBarChangeListener(this);
        beauty_setting_popup_sharpen.setOnSeekBarChangeListener(this);

        beauty_setting_popup_whitening_progress = findViewById(R.id.beauty_setting_popup_whitening_progress);
        beauty_setting_popup_buffing_progress = findViewById(R.id.beauty_setting_popup_buffing_progress);
        beauty_setting_popup_ruddy_progress = findViewById(R.id.beauty_setting_popup_ruddy_progress);
        beauty_setting_popup_sharpen_progress = findViewById(R.id.beauty_setting_popup_sharpen_progress);

        beauty_setting_popup_open_close.setOnClickListener(this);
        beauty_setting_popup_close.setOnClickListener(this);

        // Stored values are fractions, so multiplying by 100 and truncating gives the seekbar
        // progress: the 0.7 default becomes 70 and the label shows "70%". The listeners are
        // already attached, so setProgress also fires onProgressChanged with fromUser false
        // whenever the progress actually changes.
        int progress1 = (int) ( SPStaticUtils.getFloat("whitening",0.7f) * 100);
        beauty_setting_popup_whitening.setProgress(progress1);
        beauty_setting_popup_whitening_progress.setText(progress1 + "%");

        int progress2 = (int) ( SPStaticUtils.getFloat("buffing",0.5f) * 100);
        beauty_setting_popup_buffing.setProgress(progress2);
        beauty_setting_popup_buffing_progress.setText(progress2 + "%");

        int progress3 = (int) (SPStaticUtils.getFloat("ruddy",0.5f) * 100);
        beauty_setting_popup_ruddy.setProgress(progress3);
        beauty_setting_popup_ruddy_progress.setText(progress3 + "%");

        int progress4 = (int) (SPStaticUtils.getFloat("sharpen",0.6f) * 100);
        beauty_setting_popup_sharpen.setProgress(progress4);
        beauty_setting_popup_sharpen_progress.setText(progress4 + "%");


        // The button label is chosen from the saved flag, so it offers the opposite of the current
        // state.
        isBeautyOn = SPStaticUtils.getBoolean("beautyOn");
        if (isBeautyOn) {
            beauty_setting_popup_open_close.setText("关闭美颜");
        } else {
            beauty_setting_popup_open_close.setText("开启美颜");
        }
    }

    /**
     * Returns this so the setter can be chained on a new popup.
     */
    public BeautySettingPopup setOnBeautyChanged(OnBeautyChanged onBeautyChanged) {
        this.onBeautyChanged = onBeautyChanged;
        return this;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seekbar's view id selects which label, stored key and listener method below are
        // used.
        int id = seekBar.getId();
        // Progress is scaled to a fraction and passed through the "#.0" format, so one decimal is
        // kept: 57 gives 0.57, stored as 0.6. The format always uses a period as the decimal
        // mark, whatever the device locale, so parseFloat can read it.
        float value = Float.parseFloat(decimalFormat.format(progress * 0.01f));
        Timber.tag("lcm").e("value>" + value);
        // fromUser is not checked, so progress set in code is handled the same way as a drag.
        // Without a listener, the label text and the stored value stay unchanged.
        if (onBeautyChanged != null) {
            if (id == R.id.beauty_setting_popup_whitening) {
                beauty_setting_popup_whitening_progress.setText(progress + "%");
                SPStaticUtils.put("whitening",value);
                onBeautyChanged.onWhiteningChanged(value);
            } else if (id == R.id.beauty_setting_popup_buffing) {
                beauty_setting_popup_buffing_progress.setText(progress + "%");
                SPStaticUtils.put("buffing",value);
                onBeautyChanged.onBuffingChanged(value);
            } else if (id == R.id.beauty_setting_popup_ruddy) {
                beauty_setting_popup_ruddy_progress.setText(progress + "%");
                SPStaticUtils.put("ruddy",value);
                onBeautyChanged.onRuddyChanged(value);
            } else if (id == R.id.beauty_setting_popup_sharpen) {
                beauty_setting_popup_sharpen_progress.setText(progress + "%");
                SPStaticUtils.put("sharpen",value);
                onBeautyChanged.onSharpenChanged(value);
            }
        }
    }

    /**
     * Touch start and end need no handling; every change arrives through onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View view) {

        // The new state is saved before dismiss so the next onCreate reads it back. The listener
        // is not called for the toggle; only the stored flag changes.
        if (view.getId() == R.id.beauty_setting_popup_open_close) {
            // 开启或关闭美颜
            if (isBeautyOn) {
                isBeautyOn = false;
                ((TextView) view).setText("一键开启美颜");
            } else {
                isBeautyOn = true;
                ((TextView) view).setText("一键关闭美颜");
            }
            SPStaticUtils.put("beautyOn",isBeautyOn);
            dismiss();
        } else if (view.getId() == R.id.beauty_setting_popup_close) {
            dismiss();
        }
    }

    /**
     * Each method gets the new level as the seekbar progress divided by 100 and rounded to one
     * decimal, so progress 34 arrives as 0.3.
     */
    public interface OnBeautyChanged {
        void onWhiteningChanged(float value);

        void onBuffingChanged(float value);

        void onRuddyChanged(float value);

        void onSharpenChanged(float value);
    }
}
