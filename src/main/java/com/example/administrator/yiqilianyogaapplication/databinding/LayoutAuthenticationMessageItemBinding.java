/*
 * Wraps an inflated authentication-message row with a LinearLayoutCompat root and four text views
 * exposed as final fields. A caller gets an instance either by inflating the layout through one of
 * the inflate overloads or by passing an existing root to bind; both routes end in bind. bind
 * resolves the four children one by one and throws on the first missing id, so the private
 * constructor only ever receives non-null views. getRoot returns the same root object that was
 * bound.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutAuthenticationMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvMembershipName;

  @NonNull
  public final AppCompatTextView mTvPhone;

  @NonNull
  public final AppCompatTextView mTvStanding;

  @NonNull
  public final AppCompatTextView mTvTime;

  /**
   * Private; bind is the single caller and passes views it has already null-checked.
   */
  private LayoutAuthenticationMessageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvMembershipName, @NonNull AppCompatTextView mTvPhone,
      @NonNull AppCompatTextView mTvStanding, @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mTvMembershipName = mTvMembershipName;
    this.mTvPhone = mTvPhone;
    this.mTvStanding = mTvStanding;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthenticationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthenticationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the add below does it, and a
    // null parent then throws from addView.
    View root = inflater.inflate(R.layout.layout_authentication_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthenticationMessageItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these four lookups fixes which id is reported: with both mTvPhone and mTvTime
      // absent, the loop breaks at mTvPhone and mTvTime is never checked.
      id = R.id.mTvMembershipName;
      AppCompatTextView mTvMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMembershipName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      AppCompatTextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvStanding;
      AppCompatTextView mTvStanding = ViewBindings.findChildViewById(rootView, id);
      if (mTvStanding == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new LayoutAuthenticationMessageItemBinding((LinearLayoutCompat) rootView,
          mTvMembershipName, mTvPhone, mTvStanding, mTvTime);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
