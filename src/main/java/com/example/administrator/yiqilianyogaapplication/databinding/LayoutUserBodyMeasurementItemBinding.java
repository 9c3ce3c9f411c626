package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

import net.csdn.roundview.CircleImageView;

/**
 * ViewBinding for {@code layout_user_body_measurement_item} layout. This class
 * contains references to the root and all views in that file, as well as methods
 * to inflate the file.
 * <p>
 * If a view has an ID, a public final field is generated in this class
 * referencing that ID. If the view ID is defined multiple times in the
 * file (such as for included views) or is not defined for a provided view,
 * it will not have a corresponding reference here.
 * <p>
 * For each included layout that also uses ViewBinding, corresponding fields
 * will be included assuming they are given ID in the {@code <include>} tag.
 * This binding can be used to rebind to those layouts.
 *
 */
public final class LayoutUserBodyMeasurementItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View divideHorizontal;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final AppCompatTextView mTvBmiHint;

  @NonNull
  public final AppCompatTextView mTvBodyBmi;

  @NonNull
  public final AppCompatTextView mTvBodyFatRate;

  @NonNull
  public final AppCompatTextView mTvBodyWeigh;

  @NonNull
  public final AppCompatTextView mTvFatRateHint;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvTime;

  @NonNull
  public final AppCompatTextView mTvWeighHint;

  private LayoutUserBodyMeasurementItemBinding(@NonNull ShadowLayout rootView,
      @NonNull View divideHorizontal, @NonNull CircleImageView mIvMemberPic,
      @NonNull AppCompatTextView mTvBmiHint, @NonNull AppCompatTextView mTvBodyBmi,
      @NonNull AppCompatTextView mTvBodyFatRate, @NonNull AppCompatTextView mTvBodyWeigh,
      @NonNull AppCompatTextView mTvFatRateHint, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvTime, @NonNull AppCompatTextView mTvWeighHint) {
    this.rootView = rootView;
    this.divideHorizontal = divideHorizontal;
    this.mIvMemberPic = mIvMemberPic;
    this.mTvBmiHint = mTvBmiHint;
    this.mTvBodyBmi = mTvBodyBmi;
    this.mTvBodyFatRate = mTvBodyFatRate;
    this.mTvBodyWeigh = mTvBodyWeigh;
    this.mTvFatRateHint = mTvFatRateHint;
    this.mTvMemberName = mTvMemberName;
    this.mTvTime = mTvTime;
    this.mTvWeighHint = mTvWeighHint;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBodyMeasurementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBodyMeasurementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand below, so the returned root is the
    // layout's own root rather than the parent. Passing the parent still lets the root's layout
    // params come from it.
    View root = inflater.inflate(R.layout.layout_user_body_measurement_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child throws with the root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUserBodyMeasurementItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first null leaves the block with id still set to
    // that view. Every view here is required.
    missingId: {
      id = R.id.divide_horizontal;
      View divideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (divideHorizontal == null) {
        break missingId;
      }

      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mTvBmiHint;
      AppCompatTextView mTvBmiHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvBmiHint == null) {
        break missingId;
      }

      id = R.id.mTvBodyBmi;
      AppCompatTextView mTvBodyBmi = ViewBindings.findChildViewById(rootView, id);
      if (mTvBodyBmi == null) {
        break missingId;
      }

      id = R.id.mTvBodyFatRate;
      AppCompatTextView mTvBodyFatRate = ViewBindings.findChildViewById(rootView, id);
      if (mTvBodyFatRate == null) {
        break missingId;
      }

      id = R.id.mTvBodyWeigh;
      AppCompatTextView mTvBodyWeigh = ViewBindings.findChildViewById(rootView, id);
      if (mTvBodyWeigh == null) {
        break missingId;
      }

      id = R.id.mTvFatRateHint;
      AppCompatTextView mTvFatRateHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvFatRateHint == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvWeighHint;
      AppCompatTextView mTvWeighHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeighHint == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws ClassCastException. That happens only
      // after every child was found.
      return new LayoutUserBodyMeasurementItemBinding((ShadowLayout) rootView, divideHorizontal,
          mIvMemberPic, mTvBmiHint, mTvBodyBmi, mTvBodyFatRate, mTvBodyWeigh, mTvFatRateHint,
          mTvMemberName, mTvTime, mTvWeighHint);
    }
    // Reached only when a lookup failed. id names the first missing view in lookup order, not
    // every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
