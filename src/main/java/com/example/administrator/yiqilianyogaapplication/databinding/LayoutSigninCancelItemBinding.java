/*
 * Binds one sign-in cancel row whose root is a ShadowLayout holding a ShapeButton, a circular
 * avatar and five text views, each exposed as a public final field. Both inflate overloads end in
 * bind, which looks the seven children up in a fixed order. It constructs the binding only when
 * every lookup succeeds, so no field is ever null. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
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
import com.hjq.shape.view.ShapeButton;
import com.lihang.ShadowLayout;

import net.csdn.roundview.CircleImageView;

public final class LayoutSigninCancelItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShapeButton mBtnSignInCancel;

  @NonNull
  public final CircleImageView mIvUserPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseTime;

  @NonNull
  public final AppCompatTextView mTvUserName;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * Private, so every instance comes from bind with all seven children already checked non-null.
   */
  private LayoutSigninCancelItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShapeButton mBtnSignInCancel, @NonNull CircleImageView mIvUserPic,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvCourseName,
      @NonNull AppCompatTextView mTvCourseTime, @NonNull AppCompatTextView mTvUserName,
      @NonNull AppCompatTextView mTvVenueName) {
    this.rootView = rootView;
    this.mBtnSignInCancel = mBtnSignInCancel;
    this.mIvUserPic = mIvUserPic;
    this.mTvCardName = mTvCardName;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseTime = mTvCourseTime;
    this.mTvUserName = mTvUserName;
    this.mTvVenueName = mTvVenueName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSigninCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the row is built without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSigninCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // below attaches the row when asked. That path needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_signin_cancel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSigninCancelItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` and breaks out to report it.
    int id;
    // The button is looked up first, so a row lacking mBtnSignInCancel is reported under that id
    // and none of the other six lookups happen.
    missingId: {
      id = R.id.mBtnSignInCancel;
      ShapeButton mBtnSignInCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSignInCancel == null) {
        break missingId;
      }

      id = R.id.mIvUserPic;
      CircleImageView mIvUserPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserPic == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCourseTime;
      AppCompatTextView mTvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout throws ClassCastException here, after all lookups have
      // passed.
      return new LayoutSigninCancelItemBinding((ShadowLayout) rootView, mBtnSignInCancel, mIvUserPic,
          mTvCardName, mTvCourseName, mTvCourseTime, mTvUserName, mTvVenueName);
    }
    // The message carries the package-qualified resource name of the id left by the failing step,
    // not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
