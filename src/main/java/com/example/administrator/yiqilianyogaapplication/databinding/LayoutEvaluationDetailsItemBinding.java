/*
 * Holds typed references to the seven child views of the layout_evaluation_details_item resource,
 * including a CircleImageView and a SimpleRatingBar. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and constructs the
 * holder only once all of them are found. Callers then reach the views through the public final
 * fields, and getRoot returns the ConstraintLayout at the top.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SimpleRatingBar;

import net.csdn.roundview.CircleImageView;

/**
 * Instances come only from bind because the constructor is private. Every field is set once there
 * and never reassigned.
 */
public final class LayoutEvaluationDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final SimpleRatingBar mRabItemLevel;

  @NonNull
  public final AppCompatTextView mTvBottom;

  @NonNull
  public final AppCompatTextView mTvCourseDifficultAndEasy;

  @NonNull
  public final AppCompatTextView mTvEvaluationContent;

  @NonNull
  public final AppCompatTextView mTvTime;

  @NonNull
  public final AppCompatTextView mTvUserName;

  private LayoutEvaluationDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull SimpleRatingBar mRabItemLevel,
      @NonNull AppCompatTextView mTvBottom, @NonNull AppCompatTextView mTvCourseDifficultAndEasy,
      @NonNull AppCompatTextView mTvEvaluationContent, @NonNull AppCompatTextView mTvTime,
      @NonNull AppCompatTextView mTvUserName) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mRabItemLevel = mRabItemLevel;
    this.mTvBottom = mTvBottom;
    this.mTvCourseDifficultAndEasy = mTvCourseDifficultAndEasy;
    this.mTvEvaluationContent = mTvEvaluationContent;
    this.mTvTime = mTvTime;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluationDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root comes back detached, and the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent, and parent, when given, only supplies layout params. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_evaluation_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationDetailsItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both mIvHeadPic and mTvTime are absent, the error names
      // mIvHeadPic.
      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mRabItemLevel;
      SimpleRatingBar mRabItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (mRabItemLevel == null) {
        break missingId;
      }

      id = R.id.mTvBottom;
      AppCompatTextView mTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (mTvBottom == null) {
        break missingId;
      }

      id = R.id.mTvCourseDifficultAndEasy;
      AppCompatTextView mTvCourseDifficultAndEasy = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseDifficultAndEasy == null) {
        break missingId;
      }

      id = R.id.mTvEvaluationContent;
      AppCompatTextView mTvEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutEvaluationDetailsItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mRabItemLevel, mTvBottom, mTvCourseDifficultAndEasy, mTvEvaluationContent, mTvTime,
          mTvUserName);
    }
    // Reached only through a break, and getResourceName turns the failed id into the full
    // package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
