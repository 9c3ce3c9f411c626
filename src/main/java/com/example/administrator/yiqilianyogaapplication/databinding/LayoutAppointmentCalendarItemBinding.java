/*
 * Gives typed access to the two text views of the appointment calendar item layout, whose root is
 * a LinearLayoutCompat. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves both views by id and constructs the binding only when both are found; otherwise it
 * throws NullPointerException naming the missing id.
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

public final class LayoutAppointmentCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvCardFrequency;

  @NonNull
  public final AppCompatTextView mTvCardName;

  private LayoutAppointmentCalendarItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvCardFrequency, @NonNull AppCompatTextView mTvCardName) {
    this.rootView = rootView;
    this.mTvCardFrequency = mTvCardFrequency;
    this.mTvCardName = mTvCardName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_appointment_calendar_item, parent, false);
    // If attachToParent is true while parent is null, this fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentCalendarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.mTvCardFrequency;
      AppCompatTextView mTvCardFrequency = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardFrequency == null) {
        break missingId;
      }

      // Reached only after mTvCardFrequency was found; id is reassigned first, so a missing
      // mTvCardName is the one reported.
      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutAppointmentCalendarItemBinding((LinearLayoutCompat) rootView,
          mTvCardFrequency, mTvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
