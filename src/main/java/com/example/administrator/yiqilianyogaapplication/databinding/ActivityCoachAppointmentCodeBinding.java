/*
 * Gives typed, non-null references to the views of the activity_coach_appointment_code layout.
 * Both inflate methods end in bind, which looks up each required child by id and passes the
 * results to the private constructor. An instance therefore exists only when every listed view was
 * found. The fields are final, so one binding mirrors exactly one inflated tree.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

public final class ActivityCoachAppointmentCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout mFlCodeBody;

  @NonNull
  public final RoundImageView mIvBrandLogo;

  @NonNull
  public final AppCompatImageView mIvCode;

  @NonNull
  public final AppCompatImageView mIvReacquire;

  @NonNull
  public final LinearLayoutCompat mLlReacquireBody;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * Same object as rootView under a public name; bind fills both from the single cast root.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCoachAppointmentCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout mFlCodeBody, @NonNull RoundImageView mIvBrandLogo,
      @NonNull AppCompatImageView mIvCode, @NonNull AppCompatImageView mIvReacquire,
      @NonNull LinearLayoutCompat mLlReacquireBody, @NonNull AppCompatTextView mTvCoachName,
      @NonNull AppCompatTextView mTvVenueName, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mFlCodeBody = mFlCodeBody;
    this.mIvBrandLogo = mIvBrandLogo;
    this.mIvCode = mIvCode;
    this.mIvReacquire = mIvReacquire;
    this.mLlReacquireBody = mLlReacquireBody;
    this.mTvCoachName = mTvCoachName;
    this.mTvVenueName = mTvVenueName;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachAppointmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachAppointmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. With attach set, LayoutInflater returns
    // the parent rather than the layout root, and bind must receive the root. Passing parent still
    // yields layout params that match it.
    View root = inflater.inflate(R.layout.activity_coach_appointment_code, parent, false);
    if (attachToParent) {
      // Attached by hand afterwards, so the returned binding still wraps the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachAppointmentCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, and a null result breaks out of this block past
    // the return, so id holds the first missing view. For example, if mIvCode is absent,
    // mFlCodeBody and mIvBrandLogo are found, id ends as R.id.mIvCode, and the later views are
    // never looked up.
    missingId: {
      id = R.id.mFlCodeBody;
      FrameLayout mFlCodeBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlCodeBody == null) {
        break missingId;
      }

      id = R.id.mIvBrandLogo;
      RoundImageView mIvBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvBrandLogo == null) {
        break missingId;
      }

      id = R.id.mIvCode;
      AppCompatImageView mIvCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvCode == null) {
        break missingId;
      }

      id = R.id.mIvReacquire;
      AppCompatImageView mIvReacquire = ViewBindings.findChildViewById(rootView, id);
      if (mIvReacquire == null) {
        break missingId;
      }

      id = R.id.mLlReacquireBody;
      LinearLayoutCompat mLlReacquireBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlReacquireBody == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCoachAppointmentCodeBinding((LinearLayoutCompat) rootView, mFlCodeBody,
          mIvBrandLogo, mIvCode, mIvReacquire, mLlReacquireBody, mTvCoachName, mTvVenueName, main);
    }
    // Reached only through a break; turns the last tried id into its resource name so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
