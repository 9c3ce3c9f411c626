/*
 * Binds the brand settings layout: a round logo image, the brand name text, setting bars for the
 * headquarters and for adding a venue, and a venue list. Callers get an instance from an inflate
 * overload, which inflates the layout and passes its root to bind, or from bind on a root they
 * already have. bind resolves the five children under the root in a fixed order, then builds the
 * binding with all fields set. A missing child aborts with a NullPointerException naming it.
 * getRoot and main expose the same LinearLayoutCompat.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;

import net.csdn.roundview.CircleImageView;

public final class ActivityBrandSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView mIvBrandLogo;

  @NonNull
  public final RecyclerView mRvVenue;

  @NonNull
  public final SettingBar mStbAddVenue;

  @NonNull
  public final SettingBar mStbHeadquarters;

  @NonNull
  public final AppCompatTextView mTvBrandName;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityBrandSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView mIvBrandLogo, @NonNull RecyclerView mRvVenue,
      @NonNull SettingBar mStbAddVenue, @NonNull SettingBar mStbHeadquarters,
      @NonNull AppCompatTextView mTvBrandName, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvBrandLogo = mIvBrandLogo;
    this.mRvVenue = mRvVenue;
    this.mStbAddVenue = mStbAddVenue;
    this.mStbHeadquarters = mStbHeadquarters;
    this.mTvBrandName = mTvBrandName;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout's own root even when a parent is
    // supplied, since the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_brand_setting, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips construction and falls
    // through to the throw, with id still set to the failing view's ID.
    missingId: {
      // The logo is a CircleImageView from an outside library. A view under this ID of any other
      // type fails the assignment with a ClassCastException.
      id = R.id.mIvBrandLogo;
      CircleImageView mIvBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvBrandLogo == null) {
        break missingId;
      }

      id = R.id.mRvVenue;
      RecyclerView mRvVenue = ViewBindings.findChildViewById(rootView, id);
      if (mRvVenue == null) {
        break missingId;
      }

      id = R.id.mStbAddVenue;
      SettingBar mStbAddVenue = ViewBindings.findChildViewById(rootView, id);
      if (mStbAddVenue == null) {
        break missingId;
      }

      id = R.id.mStbHeadquarters;
      SettingBar mStbHeadquarters = ViewBindings.findChildViewById(rootView, id);
      if (mStbHeadquarters == null) {
        break missingId;
      }

      id = R.id.mTvBrandName;
      AppCompatTextView mTvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBrandName == null) {
        break missingId;
      }

      // The root itself is cast, not searched for. A layout whose root is not a LinearLayoutCompat
      // throws a ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityBrandSettingBinding((LinearLayoutCompat) rootView, mIvBrandLogo, mRvVenue,
          mStbAddVenue, mStbHeadquarters, mTvBrandName, main);
    }
    // If, say, the logo and the brand name are both absent, only the logo is reported, because its
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
