/*
 * Binds the views of the activity_add_private_course_time_table layout, whose root is a
 * RelativeLayout, to typed final fields. Inflation and binding run in a fixed order: an inflate
 * overload builds the tree, then bind resolves sixteen required child views by id, in alphabetical
 * order of their names. The first view that cannot be found ends the lookup with a
 * NullPointerException carrying its resource name. On success, the private constructor stores
 * every reference once, and the binding never changes afterwards. Nothing here sets listeners,
 * text or adapters, so every view keeps its layout-defined state until the caller changes it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;

public final class ActivityAddPrivateCourseTimeTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtCourseDuration;

  @NonNull
  public final LastCursorEdit mEtGalleryful;

  @NonNull
  public final LastCursorEdit mEtTrialCourseFee;

  @NonNull
  public final ShapeImageView mIvCourseColor;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final LinearLayoutCompat mLlGalleryfulBody;

  @NonNull
  public final LinearLayoutCompat mLlTrialCourseFeeBody;

  @NonNull
  public final RelativeLayout mRlCourseColor;

  /**
   * Only located by bind; this binding sets neither an adapter nor a layout manager on it, so the
   * list shows nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView mRvAttendCourseTime;

  @NonNull
  public final SettingBar mStbCoach;

  @NonNull
  public final SettingBar mStbCourse;

  @NonNull
  public final SettingBar mStbRoom;

  @NonNull
  public final SwitchButton mSwbTrialCourse;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvCourseFee;

  /**
   * Refers to the same RelativeLayout as rootView, so main and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so bind is the only path to an instance, and every argument has passed its null check
   * by the time it arrives. Arguments follow the name order of the fields, with rootView first and
   * main last; a caller adding a view must keep bind's call in the same order.
   */
  private ActivityAddPrivateCourseTimeTableBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtCourseDuration,
      @NonNull LastCursorEdit mEtGalleryful, @NonNull LastCursorEdit mEtTrialCourseFee,
      @NonNull ShapeImageView mIvCourseColor, @NonNull AppCompatImageView mIvGo,
      @NonNull LinearLayoutCompat mLlGalleryfulBody,
      @NonNull LinearLayoutCompat mLlTrialCourseFeeBody,
      @NonNull RelativeLayout mRlCourseColor, @NonNull RecyclerView mRvAttendCourseTime,
      @NonNull SettingBar mStbCoach, @NonNull SettingBar mStbCourse, @NonNull SettingBar mStbRoom,
      @NonNull SwitchButton mSwbTrialCourse, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCourseFee, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtCourseDuration = mEtCourseDuration;
    this.mEtGalleryful = mEtGalleryful;
    this.mEtTrialCourseFee = mEtTrialCourseFee;
    this.mIvCourseColor = mIvCourseColor;
    this.mIvGo = mIvGo;
    this.mLlGalleryfulBody = mLlGalleryfulBody;
    this.mLlTrialCourseFeeBody = mLlTrialCourseFeeBody;
    this.mRlCourseColor = mRlCourseColor;
    this.mRvAttendCourseTime = mRvAttendCourseTime;
    this.mStbCoach = mStbCoach;
    this.mStbCourse = mStbCourse;
    this.mStbRoom = mStbRoom;
    this.mSwbTrialCourse = mSwbTrialCourse;
    this.mTitleBar = mTitleBar;
    this.mTvCourseFee = mTvCourseFee;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated top-level view; the binding holds no state apart from view references.
    return rootView;
  }

  @NonNull
  public static ActivityAddPrivateCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the caller adds the
    // returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrivateCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the return value is the layout root, not parent. The
    // root still gets layout params from parent when one is given, and attaching, if requested,
    // happens just after.
    View root = inflater.inflate(R.layout.activity_add_private_course_time_table, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the root may already be in parent's hierarchy when its
    // children are looked up.
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrivateCourseTimeTableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Leaving this block early skips the constructor, and the method then ends in the throw below.
    // The block returns normally only when all sixteen lookups succeed.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtCourseDuration;
      LastCursorEdit mEtCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseDuration == null) {
        break missingId;
      }

      id = R.id.mEtGalleryful;
      LastCursorEdit mEtGalleryful = ViewBindings.findChildViewById(rootView, id);
      if (mEtGalleryful == null) {
        break missingId;
      }

      id = R.id.mEtTrialCourseFee;
      LastCursorEdit mEtTrialCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mEtTrialCourseFee == null) {
        break missingId;
      }

      id = R.id.mIvCourseColor;
      ShapeImageView mIvCourseColor = ViewBindings.findChildViewById(rootView, id);
      if (mIvCourseColor == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mLlGalleryfulBody;
      LinearLayoutCompat mLlGalleryfulBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlGalleryfulBody == null) {
        break missingId;
      }

      id = R.id.mLlTrialCourseFeeBody;
      LinearLayoutCompat mLlTrialCourseFeeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlTrialCourseFeeBody == null) {
        break missingId;
      }

      id = R.id.mRlCourseColor;
      RelativeLayout mRlCourseColor = ViewBindings.findChildViewById(rootView, id);
      if (mRlCourseColor == null) {
        break missingId;
      }

      id = R.id.mRvAttendCourseTime;
      RecyclerView mRvAttendCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mRvAttendCourseTime == null) {
        break missingId;
      }

      id = R.id.mStbCoach;
      SettingBar mStbCoach = ViewBindings.findChildViewById(rootView, id);
      if (mStbCoach == null) {
        break missingId;
      }

      id = R.id.mStbCourse;
      SettingBar mStbCourse = ViewBindings.findChildViewById(rootView, id);
      if (mStbCourse == null) {
        break missingId;
      }

      id = R.id.mStbRoom;
      SettingBar mStbRoom = ViewBindings.findChildViewById(rootView, id);
      if (mStbRoom == null) {
        break missingId;
      }

      id = R.id.mSwbTrialCourse;
      SwitchButton mSwbTrialCourse = ViewBindings.findChildViewById(rootView, id);
      if (mSwbTrialCourse == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCourseFee;
      AppCompatTextView mTvCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseFee == null) {
        break missingId;
      }

      // main is the root itself rather than a found child, so it cannot be missing.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddPrivateCourseTimeTableBinding((RelativeLayout) rootView, mBtnSave,
          mEtCourseDuration, mEtGalleryful, mEtTrialCourseFee, mIvCourseColor, mIvGo,
          mLlGalleryfulBody, mLlTrialCourseFeeBody, mRlCourseColor, mRvAttendCourseTime, mStbCoach,
          mStbCourse, mStbRoom, mSwbTrialCourse, mTitleBar, mTvCourseFee, main);
    }
    // The message uses the resource name in package:type/entry form, such as
    // <package>:id/mRvAttendCourseTime, derived from the id held at the time of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
