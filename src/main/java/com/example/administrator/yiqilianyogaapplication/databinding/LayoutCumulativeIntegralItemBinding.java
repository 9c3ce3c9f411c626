/*
 * Inflates or wraps the layout_cumulative_integral_item view tree and holds typed references to
 * its ConstraintLayout root and its three AppCompatTextView children. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so every instance has all four
 * references set. bind looks the children up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutCumulativeIntegralItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mTvRecordIntegral;

  @NonNull
  public final AppCompatTextView mTvRecordRemark;

  @NonNull
  public final AppCompatTextView mTvRecordTime;

  private LayoutCumulativeIntegralItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mTvRecordIntegral, @NonNull AppCompatTextView mTvRecordRemark,
      @NonNull AppCompatTextView mTvRecordTime) {
    this.rootView = rootView;
    this.mTvRecordIntegral = mTvRecordIntegral;
    this.mTvRecordRemark = mTvRecordRemark;
    this.mTvRecordTime = mTvRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCumulativeIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCumulativeIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // left to the branch below, and both paths hand the same root to bind. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_cumulative_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCumulativeIntegralItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mTvRecordIntegral;
      AppCompatTextView mTvRecordIntegral = ViewBindings.findChildViewById(rootView, id);
      // On the first null the block is left with id still holding that view's id, so later views
      // are never searched. Example: if mTvRecordRemark is absent, mTvRecordTime is not looked up
      // and the message names mTvRecordRemark.
      if (mTvRecordIntegral == null) {
        break missingId;
      }

      id = R.id.mTvRecordRemark;
      AppCompatTextView mTvRecordRemark = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordRemark == null) {
        break missingId;
      }

      id = R.id.mTvRecordTime;
      AppCompatTextView mTvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all three children were found.
      return new LayoutCumulativeIntegralItemBinding((ConstraintLayout) rootView,
          mTvRecordIntegral, mTvRecordRemark, mTvRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
