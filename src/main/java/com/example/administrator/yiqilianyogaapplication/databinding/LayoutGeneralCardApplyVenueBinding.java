/*
 * Wraps a layout whose single element is a ShapeTextView, so the binding's root and its
 * mTvVenueName field are the same view object. inflate builds that view and bind wraps one that
 * already exists, with no lookup by id.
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

/**
 * 通用卡适用场馆布局
 */
public final class LayoutGeneralCardApplyVenueBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * This is not a child view: bind passes the root for both arguments, so text set here changes
   * the root itself.
   */
  @NonNull
  public final ShapeTextView mTvVenueName;

  private LayoutGeneralCardApplyVenueBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView mTvVenueName) {
    this.rootView = rootView;
    this.mTvVenueName = mTvVenueName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralCardApplyVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralCardApplyVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_general_card_apply_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralCardApplyVenueBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a ShapeTextView.
    ShapeTextView mTvVenueName = (ShapeTextView) rootView;

    return new LayoutGeneralCardApplyVenueBinding((ShapeTextView) rootView, mTvVenueName);
  }
}
