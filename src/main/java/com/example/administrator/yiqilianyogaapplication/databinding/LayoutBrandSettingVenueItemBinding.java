/*
 * Wraps an inflated brand-settings venue item whose FrameLayout root holds a single SettingBar
 * exposed as a final field. Either inflate overload creates the views and passes the root to bind,
 * which callers may also use on an existing root. bind finds the SettingBar under the root and
 * throws naming its id if it is absent.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;

public final class LayoutBrandSettingVenueItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingBar mStbVenue;

  /**
   * Private; bind is the only caller and passes a non-null SettingBar.
   */
  private LayoutBrandSettingVenueItemBinding(@NonNull FrameLayout rootView,
      @NonNull SettingBar mStbVenue) {
    this.rootView = rootView;
    this.mStbVenue = mStbVenue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandSettingVenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandSettingVenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_brand_setting_venue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandSettingVenueItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The single lookup, so any failure always reports mStbVenue.
      id = R.id.mStbVenue;
      SettingBar mStbVenue = ViewBindings.findChildViewById(rootView, id);
      if (mStbVenue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutBrandSettingVenueItemBinding((FrameLayout) rootView, mStbVenue);
    }
    // Only reached when the SettingBar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
