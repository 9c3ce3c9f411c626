/*
 * Binds the venue item layout, a FrameLayout root containing a check box and a venue-name text
 * view. mFlApplyVenueItemBody is not looked up by id: bind casts the root into it, so that field
 * and getRoot() return the same object. The inflate overloads inflate the layout and pass its root
 * to bind, which throws if either child is missing.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutApplyVenueItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final FrameLayout mFlApplyVenueItemBody;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  private LayoutApplyVenueItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull FrameLayout mFlApplyVenueItemBody,
      @NonNull AppCompatTextView mTvVenueName) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mFlApplyVenueItemBody = mFlApplyVenueItemBody;
    this.mTvVenueName = mTvVenueName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyVenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyVenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment is handled separately below.
    View root = inflater.inflate(R.layout.layout_apply_venue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyVenueItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      // Needs no null check because the root itself is used. If the root is not a FrameLayout,
      // this throws ClassCastException, but only after mCbChoose was found; a layout lacking
      // mCbChoose reports that id instead.
      FrameLayout mFlApplyVenueItemBody = (FrameLayout) rootView;

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      return new LayoutApplyVenueItemBinding((FrameLayout) rootView, mCbChoose,
          mFlApplyVenueItemBody, mTvVenueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
