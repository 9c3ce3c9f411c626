/*
 * Gives direct, typed access to the views of the activity_pea_mall_management layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds five child views
 * by id, casts the root to LinearLayoutCompat and stores all of them in final fields. Instances
 * exist only through bind, so every field of a returned binding is non-null.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;

public final class ActivityPeaMallManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvQrCode;

  @NonNull
  public final LinearLayoutCompat mLlVenueBody;

  @NonNull
  public final RecyclerView mRvVenue;

  @NonNull
  public final SwitchButton mSwbChooseAll;

  @NonNull
  public final AppCompatTextView mTvStatus;

  /**
   * The same object as rootView; bind passes the cast root in for both.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPeaMallManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvQrCode, @NonNull LinearLayoutCompat mLlVenueBody,
      @NonNull RecyclerView mRvVenue, @NonNull SwitchButton mSwbChooseAll,
      @NonNull AppCompatTextView mTvStatus, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvQrCode = mIvQrCode;
    this.mLlVenueBody = mLlVenueBody;
    this.mRvVenue = mRvVenue;
    this.mSwbChooseAll = mSwbChooseAll;
    this.mTvStatus = mTvStatus;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeaMallManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeaMallManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent. It still returns the layout's own root rather than parent, and that root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_pea_mall_management, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeaMallManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported below.
    int id;
    // Lookups run in a fixed order. If mIvQrCode is found but mLlVenueBody is not, id still holds
    // R.id.mLlVenueBody when control leaves the block.
    missingId: {
      id = R.id.mIvQrCode;
      AppCompatImageView mIvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvQrCode == null) {
        break missingId;
      }

      id = R.id.mLlVenueBody;
      LinearLayoutCompat mLlVenueBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlVenueBody == null) {
        break missingId;
      }

      id = R.id.mRvVenue;
      RecyclerView mRvVenue = ViewBindings.findChildViewById(rootView, id);
      if (mRvVenue == null) {
        break missingId;
      }

      id = R.id.mSwbChooseAll;
      SwitchButton mSwbChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (mSwbChooseAll == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      AppCompatTextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is any other view type.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPeaMallManagementBinding((LinearLayoutCompat) rootView, mIvQrCode,
          mLlVenueBody, mRvVenue, mSwbChooseAll, mTvStatus, main);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
