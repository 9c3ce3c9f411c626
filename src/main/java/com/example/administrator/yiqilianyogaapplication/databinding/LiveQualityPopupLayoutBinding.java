/*
 * Binds the live_quality_popup_layout layout to public fields: three RadioButtons, named for HD,
 * SD and province-flow modes, under a ShapeLinearLayout root. Either inflate method inflates the
 * layout and hands the root to bind. The bind method resolves the three buttons by id and throws
 * if any of them is absent. A caller holding a binding can therefore rely on all three button
 * fields referring to views of that one inflated layout.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LiveQualityPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RadioButton liveQualityHdModes;

  @NonNull
  public final RadioButton liveQualityProvinceFlowModes;

  @NonNull
  public final RadioButton liveQualitySdModes;

  private LiveQualityPopupLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RadioButton liveQualityHdModes,
      @NonNull RadioButton liveQualityProvinceFlowModes,
      @NonNull RadioButton liveQualitySdModes) {
    this.rootView = rootView;
    this.liveQualityHdModes = liveQualityHdModes;
    this.liveQualityProvinceFlowModes = liveQualityProvinceFlowModes;
    this.liveQualitySdModes = liveQualitySdModes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQualityPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays unattached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQualityPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below through
    // addView, and only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.live_quality_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQualityPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // The buttons are checked in the order hd, province flow, sd. The first absent one ends the
    // search, so the buttons after it are never looked up and only that first id appears in the
    // error.
    missingId: {
      id = R.id.live_quality_hd_modes;
      RadioButton liveQualityHdModes = ViewBindings.findChildViewById(rootView, id);
      if (liveQualityHdModes == null) {
        break missingId;
      }

      id = R.id.live_quality_province_flow_modes;
      RadioButton liveQualityProvinceFlowModes = ViewBindings.findChildViewById(rootView, id);
      if (liveQualityProvinceFlowModes == null) {
        break missingId;
      }

      id = R.id.live_quality_sd_modes;
      RadioButton liveQualitySdModes = ViewBindings.findChildViewById(rootView, id);
      if (liveQualitySdModes == null) {
        break missingId;
      }

      // Casting to ShapeLinearLayout throws ClassCastException if the given root is of another
      // type.
      return new LiveQualityPopupLayoutBinding((ShapeLinearLayout) rootView, liveQualityHdModes,
          liveQualityProvinceFlowModes, liveQualitySdModes);
    }
    // Reports the resource name rather than the raw integer id, so the failure message names the
    // missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
