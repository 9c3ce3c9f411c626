/*
 * Binds a venue row that has a checkbox and a name label inside a FrameLayout root. inflate
 * creates R.layout.layout_integral_reset_venue_item and passes it to bind. bind looks up
 * mCbChoose, then mTvVenueName, and builds the binding only when both exist; the first absent id
 * ends the lookup with an exception.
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

public final class LayoutIntegralResetVenueItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  private LayoutIntegralResetVenueItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull AppCompatTextView mTvVenueName) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mTvVenueName = mTvVenueName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralResetVenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralResetVenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching. When attachToParent is true,
    // root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_integral_reset_venue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralResetVenueItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      // Searches the descendants of rootView, not only its direct children.
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      // The found view is cast to AppCompatTextView, so another class under this id throws a
      // ClassCastException.
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout at the top of the layout.
      return new LayoutIntegralResetVenueItemBinding((FrameLayout) rootView, mCbChoose,
          mTvVenueName);
    }
    // Here id is whichever lookup failed, for example R.id.mTvVenueName when only the checkbox was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
