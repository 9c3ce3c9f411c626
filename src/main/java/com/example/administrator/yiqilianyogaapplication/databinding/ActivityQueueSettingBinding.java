/*
 * Gives typed access to the views of the activity_queue_setting layout under a RelativeLayout
 * root. Those views are three LastCursorEdit fields, three SwitchButton fields, a FrameLayout, a
 * LinearLayoutCompat, a button, a TitleBar and two text views. Both inflate overloads end in bind,
 * which finds twelve views by id in a fixed order, casts the root, and passes everything to the
 * private constructor. A lookup that returns null stops the search and becomes a
 * NullPointerException naming the missing id, so a half-filled instance is never returned.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityQueueSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root as main, so both fields hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly as its id R.id.FlOpenCourseAdvancedSettingBody, which bind uses for the lookup.
   */
  @NonNull
  public final FrameLayout FlOpenCourseAdvancedSettingBody;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtQueuingNumber;

  @NonNull
  public final LastCursorEdit mEtStopCandidate;

  @NonNull
  public final LastCursorEdit mEtStopQueuing;

  @NonNull
  public final LinearLayoutCompat mLlQueuingSettingBody;

  @NonNull
  public final SwitchButton mSwbNumberCardPriorityCandidate;

  @NonNull
  public final SwitchButton mSwbQueuingSetting;

  @NonNull
  public final SwitchButton mSwbStoredValueCardPriorityCandidate;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvStopCandidate;

  @NonNull
  public final AppCompatTextView mTvStopQueuingHint;

  @NonNull
  public final RelativeLayout main;

  /**
   * Private and reached only from bind, after all twelve lookups succeeded; none of these
   * arguments can be null.
   */
  private ActivityQueueSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FlOpenCourseAdvancedSettingBody, @NonNull AppCompatButton mBtnSave,
      @NonNull LastCursorEdit mEtQueuingNumber, @NonNull LastCursorEdit mEtStopCandidate,
      @NonNull LastCursorEdit mEtStopQueuing, @NonNull LinearLayoutCompat mLlQueuingSettingBody,
      @NonNull SwitchButton mSwbNumberCardPriorityCandidate, @NonNull SwitchButton mSwbQueuingSetting,
      @NonNull SwitchButton mSwbStoredValueCardPriorityCandidate, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvStopCandidate, @NonNull AppCompatTextView mTvStopQueuingHint,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.FlOpenCourseAdvancedSettingBody = FlOpenCourseAdvancedSettingBody;
    this.mBtnSave = mBtnSave;
    this.mEtQueuingNumber = mEtQueuingNumber;
    this.mEtStopCandidate = mEtStopCandidate;
    this.mEtStopQueuing = mEtStopQueuing;
    this.mLlQueuingSettingBody = mLlQueuingSettingBody;
    this.mSwbNumberCardPriorityCandidate = mSwbNumberCardPriorityCandidate;
    this.mSwbQueuingSetting = mSwbQueuingSetting;
    this.mSwbStoredValueCardPriorityCandidate = mSwbStoredValueCardPriorityCandidate;
    this.mTitleBar = mTitleBar;
    this.mTvStopCandidate = mTvStopCandidate;
    this.mTvStopQueuingHint = mTvStopQueuingHint;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only for layout params; attaching is always
    // false here and done by hand below. That keeps the returned view equal to this layout's root,
    // which bind then searches.
    View root = inflater.inflate(R.layout.activity_queue_setting, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the search. A null result breaks out of this block so
    // the code after it can report that exact id.
    missingId: {
      // First of twelve lookups. If this FrameLayout is missing, the break fires here and the
      // message names it, even if later views are also absent.
      id = R.id.FlOpenCourseAdvancedSettingBody;
      FrameLayout FlOpenCourseAdvancedSettingBody = ViewBindings.findChildViewById(rootView, id);
      if (FlOpenCourseAdvancedSettingBody == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtQueuingNumber;
      // The found view is cast to LastCursorEdit on assignment. A view with this id but another
      // class raises ClassCastException instead of the missing-id error.
      LastCursorEdit mEtQueuingNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtQueuingNumber == null) {
        break missingId;
      }

      id = R.id.mEtStopCandidate;
      LastCursorEdit mEtStopCandidate = ViewBindings.findChildViewById(rootView, id);
      if (mEtStopCandidate == null) {
        break missingId;
      }

      id = R.id.mEtStopQueuing;
      LastCursorEdit mEtStopQueuing = ViewBindings.findChildViewById(rootView, id);
      if (mEtStopQueuing == null) {
        break missingId;
      }

      id = R.id.mLlQueuingSettingBody;
      LinearLayoutCompat mLlQueuingSettingBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlQueuingSettingBody == null) {
        break missingId;
      }

      id = R.id.mSwbNumberCardPriorityCandidate;
      SwitchButton mSwbNumberCardPriorityCandidate = ViewBindings.findChildViewById(rootView, id);
      if (mSwbNumberCardPriorityCandidate == null) {
        break missingId;
      }

      id = R.id.mSwbQueuingSetting;
      SwitchButton mSwbQueuingSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSwbQueuingSetting == null) {
        break missingId;
      }

      id = R.id.mSwbStoredValueCardPriorityCandidate;
      SwitchButton mSwbStoredValueCardPriorityCandidate = ViewBindings.findChildViewById(rootView, id);
      if (mSwbStoredValueCardPriorityCandidate == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvStopCandidate;
      AppCompatTextView mTvStopCandidate = ViewBindings.findChildViewById(rootView, id);
      if (mTvStopCandidate == null) {
        break missingId;
      }

      id = R.id.mTvStopQueuingHint;
      AppCompatTextView mTvStopQueuingHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvStopQueuingHint == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root other than a RelativeLayout throws
      // ClassCastException even when every lookup succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityQueueSettingBinding((RelativeLayout) rootView,
          FlOpenCourseAdvancedSettingBody, mBtnSave, mEtQueuingNumber, mEtStopCandidate,
          mEtStopQueuing, mLlQueuingSettingBody, mSwbNumberCardPriorityCandidate,
          mSwbQueuingSetting, mSwbStoredValueCardPriorityCandidate, mTitleBar, mTvStopCandidate,
          mTvStopQueuingHint, main);
    }
    // Reached only by break. getResourceName converts the failing numeric id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
