/*
 * Binds the employee item layout, a LinearLayout root, to twelve typed final fields. These are a
 * constraint barrier, three text-view actions for certification, delete and dimission, a content
 * ConstraintLayout, three images, a SwipeMenuLayout and three text labels. Either inflate overload
 * creates the tree and hands its root to bind, which looks up every child by id in field order.
 * bind builds the holder through the private constructor only if all twelve are found. The first
 * failed lookup ends binding with an exception naming that id, so callers never see a holder with
 * a null field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwipeMenuLayout;

import net.csdn.roundview.CircleImageView;

public final class LayoutEmployeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, yet it has an id and is bound and required like
   * the visible views.
   */
  @NonNull
  public final Barrier mBarrier;

  /**
   * The action fields mBtnCertification, mBtnDelete and mBtnDimission are typed AppCompatTextView,
   * so callers get text views, not Button instances.
   */
  @NonNull
  public final AppCompatTextView mBtnCertification;

  @NonNull
  public final AppCompatTextView mBtnDelete;

  @NonNull
  public final AppCompatTextView mBtnDimission;

  @NonNull
  public final ConstraintLayout mClContentBody;

  @NonNull
  public final AppCompatImageView mIvDimissionPic;

  @NonNull
  public final AppCompatImageView mIvEmployeeCertificationIcon;

  @NonNull
  public final CircleImageView mIvEmployeePic;

  /**
   * Typed as the project's own SwipeMenuLayout, so the cast in bind succeeds only if the layout
   * uses that class for mSwipeBody.
   */
  @NonNull
  public final SwipeMenuLayout mSwipeBody;

  @NonNull
  public final AppCompatTextView mTvEmployeeCertification;

  @NonNull
  public final AppCompatTextView mTvEmployeeName;

  @NonNull
  public final AppCompatTextView mTvEmployeesRole;

  /**
   * Takes thirteen views in a fixed positional order. Several share a type, so swapping two
   * AppCompatTextView arguments would still compile, and the call in bind must match this order.
   */
  private LayoutEmployeeItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier mBarrier,
      @NonNull AppCompatTextView mBtnCertification, @NonNull AppCompatTextView mBtnDelete,
      @NonNull AppCompatTextView mBtnDimission, @NonNull ConstraintLayout mClContentBody,
      @NonNull AppCompatImageView mIvDimissionPic,
      @NonNull AppCompatImageView mIvEmployeeCertificationIcon,
      @NonNull CircleImageView mIvEmployeePic, @NonNull SwipeMenuLayout mSwipeBody,
      @NonNull AppCompatTextView mTvEmployeeCertification,
      @NonNull AppCompatTextView mTvEmployeeName, @NonNull AppCompatTextView mTvEmployeesRole) {
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mBtnCertification = mBtnCertification;
    this.mBtnDelete = mBtnDelete;
    this.mBtnDimission = mBtnDimission;
    this.mClContentBody = mClContentBody;
    this.mIvDimissionPic = mIvDimissionPic;
    this.mIvEmployeeCertificationIcon = mIvEmployeeCertificationIcon;
    this.mIvEmployeePic = mIvEmployeePic;
    this.mSwipeBody = mSwipeBody;
    this.mTvEmployeeCertification = mTvEmployeeCertification;
    this.mTvEmployeeName = mTvEmployeeName;
    this.mTvEmployeesRole = mTvEmployeesRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the LinearLayout item root; the optional addView
    // follows.
    View root = inflater.inflate(R.layout.layout_employee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmployeeItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, so a view nested at any depth is
      // found directly from the root.
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mBtnCertification;
      AppCompatTextView mBtnCertification = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCertification == null) {
        break missingId;
      }

      id = R.id.mBtnDelete;
      AppCompatTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mBtnDimission;
      AppCompatTextView mBtnDimission = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDimission == null) {
        break missingId;
      }

      id = R.id.mClContentBody;
      ConstraintLayout mClContentBody = ViewBindings.findChildViewById(rootView, id);
      if (mClContentBody == null) {
        break missingId;
      }

      id = R.id.mIvDimissionPic;
      AppCompatImageView mIvDimissionPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvDimissionPic == null) {
        break missingId;
      }

      id = R.id.mIvEmployeeCertificationIcon;
      AppCompatImageView mIvEmployeeCertificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmployeeCertificationIcon == null) {
        break missingId;
      }

      id = R.id.mIvEmployeePic;
      CircleImageView mIvEmployeePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmployeePic == null) {
        break missingId;
      }

      // A mismatch between the declared and actual view type at any of these assignments throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.mSwipeBody;
      SwipeMenuLayout mSwipeBody = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeBody == null) {
        break missingId;
      }

      id = R.id.mTvEmployeeCertification;
      AppCompatTextView mTvEmployeeCertification = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmployeeCertification == null) {
        break missingId;
      }

      id = R.id.mTvEmployeeName;
      AppCompatTextView mTvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmployeeName == null) {
        break missingId;
      }

      id = R.id.mTvEmployeesRole;
      AppCompatTextView mTvEmployeesRole = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmployeesRole == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException
      // even after all twelve lookups succeed.
      return new LayoutEmployeeItemBinding((LinearLayout) rootView, mBarrier, mBtnCertification,
          mBtnDelete, mBtnDimission, mClContentBody, mIvDimissionPic,
          mIvEmployeeCertificationIcon, mIvEmployeePic, mSwipeBody, mTvEmployeeCertification,
          mTvEmployeeName, mTvEmployeesRole);
    }
    // With mIvEmployeePic absent but every earlier view present, id holds R.id.mIvEmployeePic here
    // and the message ends with id/mIvEmployeePic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
