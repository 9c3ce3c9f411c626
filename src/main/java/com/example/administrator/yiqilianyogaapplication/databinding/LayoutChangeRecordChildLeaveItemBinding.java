/*
 * Binds the leave-record item of the change-record list, rooted in a ConstraintLayout, to six text
 * views. Both inflate overloads finish in bind. bind resolves each view by resource id in
 * declaration order and returns a binding holding all six. If any is absent it stops at the first
 * gap and throws an exception naming that id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutChangeRecordChildLeaveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildLeaveNote;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildLeaveOperator;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildLeaveTime;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildLeaveType;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildTime;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildWhetherPostpone;

  /**
   * Private constructor; bind is the only caller and passes only references it has checked, so
   * every public field is non-null.
   */
  private LayoutChangeRecordChildLeaveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mTvChangeRecordChildLeaveNote,
      @NonNull AppCompatTextView mTvChangeRecordChildLeaveOperator,
      @NonNull AppCompatTextView mTvChangeRecordChildLeaveTime,
      @NonNull AppCompatTextView mTvChangeRecordChildLeaveType,
      @NonNull AppCompatTextView mTvChangeRecordChildTime,
      @NonNull AppCompatTextView mTvChangeRecordChildWhetherPostpone) {
    this.rootView = rootView;
    this.mTvChangeRecordChildLeaveNote = mTvChangeRecordChildLeaveNote;
    this.mTvChangeRecordChildLeaveOperator = mTvChangeRecordChildLeaveOperator;
    this.mTvChangeRecordChildLeaveTime = mTvChangeRecordChildLeaveTime;
    this.mTvChangeRecordChildLeaveType = mTvChangeRecordChildLeaveType;
    this.mTvChangeRecordChildTime = mTvChangeRecordChildTime;
    this.mTvChangeRecordChildWhetherPostpone = mTvChangeRecordChildWhetherPostpone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater create matching layout params, while false returns
    // the item root instead of the parent. The explicit addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_record_child_leave_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildLeaveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the error names the first missing view. For example,
    // if mTvChangeRecordChildTime is absent, four lookups pass and id is
    // R.id.mTvChangeRecordChildTime at the break.
    missingId: {
      id = R.id.mTvChangeRecordChildLeaveNote;
      AppCompatTextView mTvChangeRecordChildLeaveNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildLeaveNote == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildLeaveOperator;
      AppCompatTextView mTvChangeRecordChildLeaveOperator = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildLeaveOperator == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildLeaveTime;
      AppCompatTextView mTvChangeRecordChildLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildLeaveTime == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildLeaveType;
      AppCompatTextView mTvChangeRecordChildLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildLeaveType == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildTime;
      AppCompatTextView mTvChangeRecordChildTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildTime == null) {
        break missingId;
      }

      id = R.id.mTvChangeRecordChildWhetherPostpone;
      AppCompatTextView mTvChangeRecordChildWhetherPostpone = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildWhetherPostpone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutChangeRecordChildLeaveItemBinding((ConstraintLayout) rootView,
          mTvChangeRecordChildLeaveNote, mTvChangeRecordChildLeaveOperator,
          mTvChangeRecordChildLeaveTime, mTvChangeRecordChildLeaveType, mTvChangeRecordChildTime,
          mTvChangeRecordChildWhetherPostpone);
    }
    // Reached only by a break; the resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
