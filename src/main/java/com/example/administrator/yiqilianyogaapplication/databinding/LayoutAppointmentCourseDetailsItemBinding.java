/*
 * Holds references to the views of the appointment course details item layout: a ConstraintLayout
 * root with a Barrier, seat and sign-in buttons, a CircleImageView and six text views. The inflate
 * overloads produce the root and hand it to bind. bind looks up all ten views in a fixed order and
 * builds the binding only when each one is present. Nothing here sets text, images or listeners;
 * callers fill the views after obtaining the binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeButton;

import net.csdn.roundview.CircleImageView;

public final class LayoutAppointmentCourseDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing, yet bind
   * still requires its id and throws if it is absent.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final ShapeButton mBtnChooseSeat;

  @NonNull
  public final ShapeButton mBtnSignIn;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final AppCompatTextView mTvCancelAppointment;

  @NonNull
  public final AppCompatTextView mTvCardBalance;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvNote;

  @NonNull
  public final AppCompatTextView mTvSeatCode;

  /**
   * Private and reached only from bind once all ten lookups have succeeded, which is what keeps
   * every NonNull field non-null.
   */
  private LayoutAppointmentCourseDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier mBarrier, @NonNull ShapeButton mBtnChooseSeat,
      @NonNull ShapeButton mBtnSignIn, @NonNull CircleImageView mIvMemberPic,
      @NonNull AppCompatTextView mTvCancelAppointment, @NonNull AppCompatTextView mTvCardBalance,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvNote, @NonNull AppCompatTextView mTvSeatCode) {
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mBtnChooseSeat = mBtnChooseSeat;
    this.mBtnSignIn = mBtnSignIn;
    this.mIvMemberPic = mIvMemberPic;
    this.mTvCancelAppointment = mTvCancelAppointment;
    this.mTvCardBalance = mTvCardBalance;
    this.mTvCardName = mTvCardName;
    this.mTvMemberName = mTvMemberName;
    this.mTvNote = mTvNote;
    this.mTvSeatCode = mTvSeatCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentCourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentCourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the layout root itself comes back; a non-null parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_appointment_course_details_item, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentCourseDetailsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Checks follow this order, so a layout missing both mBarrier and mTvSeatCode reports
      // mBarrier; a later view is reported only once every earlier one was found.
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mBtnChooseSeat;
      ShapeButton mBtnChooseSeat = ViewBindings.findChildViewById(rootView, id);
      if (mBtnChooseSeat == null) {
        break missingId;
      }

      id = R.id.mBtnSignIn;
      ShapeButton mBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSignIn == null) {
        break missingId;
      }

      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mTvCancelAppointment;
      AppCompatTextView mTvCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelAppointment == null) {
        break missingId;
      }

      id = R.id.mTvCardBalance;
      AppCompatTextView mTvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardBalance == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      AppCompatTextView mTvNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvNote == null) {
        break missingId;
      }

      id = R.id.mTvSeatCode;
      AppCompatTextView mTvSeatCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeatCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutAppointmentCourseDetailsItemBinding((ConstraintLayout) rootView, mBarrier,
          mBtnChooseSeat, mBtnSignIn, mIvMemberPic, mTvCancelAppointment, mTvCardBalance,
          mTvCardName, mTvMemberName, mTvNote, mTvSeatCode);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
