/*
 * Binds the venue chooser layout to typed fields. inflate builds the tree and hands its root to
 * bind. bind finds the cancel text view first and the venue recycler second, stopping at the first
 * one absent and throwing with its resource name. The binding holds the LinearLayoutCompat root as
 * both rootView and main, so callers can set it as content and use both children directly.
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

public final class ActivityChooseVenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mCancelBtn;

  @NonNull
  public final RecyclerView mRvVenue;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseVenueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mCancelBtn, @NonNull RecyclerView mRvVenue,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mRvVenue = mRvVenue;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false gives the root parent's layout params without adding it; addView below handles
    // attachment.
    View root = inflater.inflate(R.layout.activity_choose_venue, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVenueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      AppCompatTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        // A null breaks out with id still naming the cancel view, so the recycler is never
        // searched.
        break missingId;
      }

      id = R.id.mRvVenue;
      RecyclerView mRvVenue = ViewBindings.findChildViewById(rootView, id);
      if (mRvVenue == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other type throws ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseVenueBinding((LinearLayoutCompat) rootView, mCancelBtn, mRvVenue,
          main);
    }
    // Only reached through a break, reporting whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
