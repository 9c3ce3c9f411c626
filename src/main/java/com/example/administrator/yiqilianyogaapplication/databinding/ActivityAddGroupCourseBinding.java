/*
 * Binds the views of the activity_add_group_course layout to typed, final fields for the screen
 * that uses it. inflate creates the view tree and passes its root to bind. bind can also be called
 * directly on an already inflated root. bind looks up each required child by id in a fixed order
 * and builds the binding only when all are present; otherwise it throws. The root appears as both
 * rootView and main, which refer to the same RelativeLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;

import net.csdn.roundview.RoundImageView;

/**
 * Every instance is built by bind through the private constructor. A binding that exists therefore
 * has non-null references for all its public view fields.
 */
public final class ActivityAddGroupCourseBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot for use with setContentView or a parent
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtBrief;

  @NonNull
  public final LastCursorEdit mEtCourseDuration;

  @NonNull
  public final LastCursorEdit mEtCourseFee;

  @NonNull
  public final LastCursorEdit mEtCourseGalleryful;

  @NonNull
  public final LastCursorEdit mEtCourseName;

  @NonNull
  public final ShapeImageView mIvCourseColor;

  @NonNull
  public final RoundImageView mIvCoursePic;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final LinearLayoutCompat mLlCourseGalleryfulBody;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final RelativeLayout mRlCourseColor;

  @NonNull
  public final SettingBar mStbApplyCard;

  @NonNull
  public final SettingBar mStbCoach;

  @NonNull
  public final SettingBar mStbCoursePictures;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Not looked up by id: bind assigns the cast root itself. So main and rootView are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Plain field assignment. bind has already checked that every argument was found, matching the
   * NonNull annotations.
   */
  private ActivityAddGroupCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtBrief,
      @NonNull LastCursorEdit mEtCourseDuration, @NonNull LastCursorEdit mEtCourseFee,
      @NonNull LastCursorEdit mEtCourseGalleryful, @NonNull LastCursorEdit mEtCourseName,
      @NonNull ShapeImageView mIvCourseColor, @NonNull RoundImageView mIvCoursePic,
      @NonNull AppCompatImageView mIvGo, @NonNull LinearLayoutCompat mLlCourseGalleryfulBody,
      @NonNull SimpleRatingBar mRabItemLevel, @NonNull RelativeLayout mRlCourseColor,
      @NonNull SettingBar mStbApplyCard, @NonNull SettingBar mStbCoach,
      @NonNull SettingBar mStbCoursePictures, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtBrief = mEtBrief;
    this.mEtCourseDuration = mEtCourseDuration;
    this.mEtCourseFee = mEtCourseFee;
    this.mEtCourseGalleryful = mEtCourseGalleryful;
    this.mEtCourseName = mEtCourseName;
    this.mIvCourseColor = mIvCourseColor;
    this.mIvCoursePic = mIvCoursePic;
    this.mIvGo = mIvGo;
    this.mLlCourseGalleryfulBody = mLlCourseGalleryfulBody;
    this.mRabItemLevel = mRabItemLevel;
    this.mRlCourseColor = mRlCourseColor;
    this.mStbApplyCard = mStbApplyCard;
    this.mStbCoach = mStbCoach;
    this.mStbCoursePictures = mStbCoursePictures;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so the RelativeLayout type is kept for callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityAddGroupCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root itself, which bind requires.
   * With a non-null parent, that parent's layout params are still applied to the root.
   */
  @NonNull
  public static ActivityAddGroupCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_group_course, parent, false);
    // Manual attach after inflation. When attachToParent is true, parent must not be null, since
    // addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block. Reaching the code after the block therefore always
    // means some view was missing, because the success path returns inside it.
    missingId: {
      // Setting id before the lookup keeps the id of the last attempted view for the error path.
      // Example: if mRabItemLevel is missing, lookups for mBtnSave through mLlCourseGalleryfulBody
      // have succeeded, and id is R.id.mRabItemLevel when the block is left.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBrief;
      ShapeEditText mEtBrief = ViewBindings.findChildViewById(rootView, id);
      if (mEtBrief == null) {
        break missingId;
      }

      id = R.id.mEtCourseDuration;
      LastCursorEdit mEtCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseDuration == null) {
        break missingId;
      }

      id = R.id.mEtCourseFee;
      LastCursorEdit mEtCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseFee == null) {
        break missingId;
      }

      id = R.id.mEtCourseGalleryful;
      LastCursorEdit mEtCourseGalleryful = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseGalleryful == null) {
        break missingId;
      }

      id = R.id.mEtCourseName;
      LastCursorEdit mEtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseName == null) {
        break missingId;
      }

      id = R.id.mIvCourseColor;
      ShapeImageView mIvCourseColor = ViewBindings.findChildViewById(rootView, id);
      if (mIvCourseColor == null) {
        break missingId;
      }

      id = R.id.mIvCoursePic;
      RoundImageView mIvCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoursePic == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mLlCourseGalleryfulBody;
      LinearLayoutCompat mLlCourseGalleryfulBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlCourseGalleryfulBody == null) {
        break missingId;
      }

      id = R.id.mRabItemLevel;
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
        break missingId;
      }

      id = R.id.mRlCourseColor;
      RelativeLayout mRlCourseColor = ViewBindings.findChildViewById(rootView, id);
      if (mRlCourseColor == null) {
        break missingId;
      }

      id = R.id.mStbApplyCard;
      SettingBar mStbApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (mStbApplyCard == null) {
        break missingId;
      }

      id = R.id.mStbCoach;
      SettingBar mStbCoach = ViewBindings.findChildViewById(rootView, id);
      if (mStbCoach == null) {
        break missingId;
      }

      id = R.id.mStbCoursePictures;
      SettingBar mStbCoursePictures = ViewBindings.findChildViewById(rootView, id);
      if (mStbCoursePictures == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the layout root is not a RelativeLayout, before
      // any binding is created.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddGroupCourseBinding((RelativeLayout) rootView, mBtnSave, mEtBrief,
          mEtCourseDuration, mEtCourseFee, mEtCourseGalleryful, mEtCourseName, mIvCourseColor,
          mIvCoursePic, mIvGo, mLlCourseGalleryfulBody, mRabItemLevel, mRlCourseColor, mStbApplyCard,
          mStbCoach, mStbCoursePictures, mTitleBar, main);
    }
    // Converts the numeric id into its resource name so the exception message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
