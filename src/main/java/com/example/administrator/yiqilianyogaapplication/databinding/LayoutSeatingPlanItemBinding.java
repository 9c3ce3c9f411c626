/*
 * Wraps the seating plan item layout, whose root is a lone ShapeTextView used as the seat cell.
 * bind only casts the root, and getRoot and mTvSeat refer to the same view object, so styling or
 * text set through either field shows on that one widget.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutSeatingPlanItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView mTvSeat;

  private LayoutSeatingPlanItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView mTvSeat) {
    this.rootView = rootView;
    this.mTvSeat = mTvSeat;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatingPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatingPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent afterwards only on request, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.layout_seating_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatingPlanItemBinding bind(@NonNull View rootView) {
    // The null check is the only validation, because this layout has no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ShapeTextView.
    ShapeTextView mTvSeat = (ShapeTextView) rootView;

    return new LayoutSeatingPlanItemBinding((ShapeTextView) rootView, mTvSeat);
  }
}
