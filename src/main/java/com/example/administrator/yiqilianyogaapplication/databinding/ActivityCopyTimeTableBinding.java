/*
 * Gives typed access to the views of the copy-timetable layout: four radio buttons with their
 * group, a title bar, a save button, a custom-time container, and paired start, end and
 * interval-day fields. Callers obtain an instance only through inflate or bind. Inflate creates
 * the view tree and hands it to bind. Bind looks up the fourteen required child ids one by one and
 * fails fast on the first one that is absent. After construction the fields are final, so the
 * binding stays tied to the one RelativeLayout it was built from.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

/**
 * Its root is a RelativeLayout, so getRoot and main both return that type rather than a plain
 * View.
 */
public final class ActivityCopyTimeTableBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LinearLayoutCompat mLlCustomTimeBody;

  @NonNull
  public final AppCompatRadioButton mRbCustomTime;

  @NonNull
  public final AppCompatRadioButton mRbNextMonth;

  @NonNull
  public final AppCompatRadioButton mRbNextWeek;

  @NonNull
  public final AppCompatRadioButton mRbThisMonth;

  /**
   * Found by id like the radio buttons above. The binding keeps each button as its own field and
   * does not tie them to this group.
   */
  @NonNull
  public final RadioGroup mRgGroup;

  /**
   * TitleBar comes from an external widget library. The layout must use that exact class for this
   * id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The four start and end time fields are ShapeTextView, while the two interval-day fields are
   * AppCompatTextView. Each declared type must match the layout's class for that id.
   */
  @NonNull
  public final ShapeTextView mTvCopyEndTime;

  @NonNull
  public final AppCompatTextView mTvCopyIntervalDay;

  @NonNull
  public final ShapeTextView mTvCopyStartTime;

  @NonNull
  public final ShapeTextView mTvPasteEndTime;

  @NonNull
  public final AppCompatTextView mTvPasteIntervalDay;

  @NonNull
  public final ShapeTextView mTvPasteStartTime;

  /**
   * Public alias of rootView, filled from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so callers must go through bind, which guarantees that every argument was found
   * before it is stored.
   */
  private ActivityCopyTimeTableBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LinearLayoutCompat mLlCustomTimeBody,
      @NonNull AppCompatRadioButton mRbCustomTime, @NonNull AppCompatRadioButton mRbNextMonth,
      @NonNull AppCompatRadioButton mRbNextWeek, @NonNull AppCompatRadioButton mRbThisMonth,
      @NonNull RadioGroup mRgGroup, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvCopyEndTime, @NonNull AppCompatTextView mTvCopyIntervalDay,
      @NonNull ShapeTextView mTvCopyStartTime, @NonNull ShapeTextView mTvPasteEndTime,
      @NonNull AppCompatTextView mTvPasteIntervalDay, @NonNull ShapeTextView mTvPasteStartTime,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mLlCustomTimeBody = mLlCustomTimeBody;
    this.mRbCustomTime = mRbCustomTime;
    this.mRbNextMonth = mRbNextMonth;
    this.mRbNextWeek = mRbNextWeek;
    this.mRbThisMonth = mRbThisMonth;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.mTvCopyEndTime = mTvCopyEndTime;
    this.mTvCopyIntervalDay = mTvCopyIntervalDay;
    this.mTvCopyStartTime = mTvCopyStartTime;
    this.mTvPasteEndTime = mTvPasteEndTime;
    this.mTvPasteIntervalDay = mTvPasteIntervalDay;
    this.mTvPasteStartTime = mTvPasteStartTime;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root is built without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, because attach is always false here. Adding the root
    // to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_copy_time_table, parent, false);
    // With attachToParent true, a null parent would fail at addView, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, using the same lookup as a caller that inflated the
    // tree itself.
    return bind(root);
  }

  @NonNull
  public static ActivityCopyTimeTableBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to the failing id. Only a full pass
    // reaches the return.
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing: the
      // first in this sequence wins.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mLlCustomTimeBody;
      LinearLayoutCompat mLlCustomTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCustomTimeBody == null) {
        break missingId;
      }

      id = R.id.mRbCustomTime;
      AppCompatRadioButton mRbCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (mRbCustomTime == null) {
        break missingId;
      }

      id = R.id.mRbNextMonth;
      AppCompatRadioButton mRbNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (mRbNextMonth == null) {
        break missingId;
      }

      id = R.id.mRbNextWeek;
      AppCompatRadioButton mRbNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (mRbNextWeek == null) {
        break missingId;
      }

      id = R.id.mRbThisMonth;
      AppCompatRadioButton mRbThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (mRbThisMonth == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      // The title bar is checked after the radio widgets. If both mRgGroup and mTitleBar are
      // missing, the error names mRgGroup.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCopyEndTime;
      ShapeTextView mTvCopyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyEndTime == null) {
        break missingId;
      }

      id = R.id.mTvCopyIntervalDay;
      AppCompatTextView mTvCopyIntervalDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyIntervalDay == null) {
        break missingId;
      }

      id = R.id.mTvCopyStartTime;
      ShapeTextView mTvCopyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyStartTime == null) {
        break missingId;
      }

      id = R.id.mTvPasteEndTime;
      ShapeTextView mTvPasteEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvPasteEndTime == null) {
        break missingId;
      }

      id = R.id.mTvPasteIntervalDay;
      AppCompatTextView mTvPasteIntervalDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvPasteIntervalDay == null) {
        break missingId;
      }

      id = R.id.mTvPasteStartTime;
      ShapeTextView mTvPasteStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvPasteStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. That check comes only after
      // all child lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCopyTimeTableBinding((RelativeLayout) rootView, mBtnSave, mLlCustomTimeBody,
          mRbCustomTime, mRbNextMonth, mRbNextWeek, mRbThisMonth, mRgGroup, mTitleBar, mTvCopyEndTime,
          mTvCopyIntervalDay, mTvCopyStartTime, mTvPasteEndTime, mTvPasteIntervalDay,
          mTvPasteStartTime, main);
    }
    // Turns the numeric id into its full resource name. For example, a missing mTvPasteStartTime
    // gives a message ending in "id/mTvPasteStartTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
