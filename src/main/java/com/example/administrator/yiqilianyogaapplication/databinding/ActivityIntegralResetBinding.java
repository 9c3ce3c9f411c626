/*
 * Binds the integral-reset screen's layout to typed fields: a select-all checkbox and its frame, a
 * reset-time row with a calendar icon, a dotted divider, a note editor with a remaining-count
 * label, and a venue RecyclerView. Callers get an instance through inflate, which inflates the
 * layout and then delegates to bind, or call bind directly on an existing tree. bind looks up
 * every field by id in a fixed order and stops at the first one that cannot be found, throwing an
 * exception that names it. A returned binding therefore has every field non-null, and its only
 * state is these view references.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeView;

public final class ActivityIntegralResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox mCbAllChoose;

  @NonNull
  public final ConstraintLayout mClResetTimeBody;

  @NonNull
  public final ShapeView mDottedLine;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final FrameLayout mFlAllChooseBody;

  @NonNull
  public final AppCompatImageView mIvCalendarIcon;

  @NonNull
  public final RecyclerView mRvIntegralResetVenue;

  @NonNull
  public final AppCompatTextView mTvNoteRemaining;

  @NonNull
  public final AppCompatTextView mTvResetTime;

  /**
   * Refers to the same LinearLayoutCompat as rootView. getRoot returns rootView, and this public
   * field exposes that same view under the root's own id name.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityIntegralResetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox mCbAllChoose, @NonNull ConstraintLayout mClResetTimeBody,
      @NonNull ShapeView mDottedLine, @NonNull ShapeEditText mEtNote,
      @NonNull FrameLayout mFlAllChooseBody, @NonNull AppCompatImageView mIvCalendarIcon,
      @NonNull RecyclerView mRvIntegralResetVenue, @NonNull AppCompatTextView mTvNoteRemaining,
      @NonNull AppCompatTextView mTvResetTime, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCbAllChoose = mCbAllChoose;
    this.mClResetTimeBody = mClResetTimeBody;
    this.mDottedLine = mDottedLine;
    this.mEtNote = mEtNote;
    this.mFlAllChooseBody = mFlAllChooseBody;
    this.mIvCalendarIcon = mIvCalendarIcon;
    this.mRvIntegralResetVenue = mRvIntegralResetVenue;
    this.mTvNoteRemaining = mTvNoteRemaining;
    this.mTvResetTime = mTvResetTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent only supplies layout params here, and
    // attaching happens through addView below, so the binding always sees the root of the inflated
    // layout.
    View root = inflater.inflate(R.layout.activity_integral_reset, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it
    // directly. The no-parent overload passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. Only the first missing id is
      // reported: if both mEtNote and mTvResetTime are absent, the exception names mEtNote,
      // because its check runs first.
      id = R.id.mCbAllChoose;
      AppCompatCheckBox mCbAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbAllChoose == null) {
        break missingId;
      }

      id = R.id.mClResetTimeBody;
      ConstraintLayout mClResetTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mClResetTimeBody == null) {
        break missingId;
      }

      id = R.id.mDottedLine;
      ShapeView mDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (mDottedLine == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mFlAllChooseBody;
      FrameLayout mFlAllChooseBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlAllChooseBody == null) {
        break missingId;
      }

      id = R.id.mIvCalendarIcon;
      AppCompatImageView mIvCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvCalendarIcon == null) {
        break missingId;
      }

      id = R.id.mRvIntegralResetVenue;
      // The found RecyclerView is handed over as is, with no adapter or layout manager set here.
      // The screen code that uses this binding has to supply them.
      RecyclerView mRvIntegralResetVenue = ViewBindings.findChildViewById(rootView, id);
      if (mRvIntegralResetVenue == null) {
        break missingId;
      }

      id = R.id.mTvNoteRemaining;
      AppCompatTextView mTvNoteRemaining = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoteRemaining == null) {
        break missingId;
      }

      id = R.id.mTvResetTime;
      AppCompatTextView mTvResetTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvResetTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups above only examine
      // rootView's children. A root of another type fails this cast with a ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityIntegralResetBinding((LinearLayoutCompat) rootView, mCbAllChoose,
          mClResetTimeBody, mDottedLine, mEtNote, mFlAllChooseBody, mIvCalendarIcon,
          mRvIntegralResetVenue, mTvNoteRemaining, mTvResetTime, main);
    }
    // The id is turned into its full resource name in package:type/entry form, so the message
    // reads like "Missing required view with ID: <package>:id/mEtNote" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
