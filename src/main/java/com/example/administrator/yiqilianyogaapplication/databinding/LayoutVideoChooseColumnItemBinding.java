/*
 * Turns the column-choice item layout into typed references to its checkbox, picture and three
 * text views. inflate builds the layout and hands the root to bind, or bind is called on an
 * existing view; bind checks every child before the constructor fills the final fields. The root
 * must be a ShapeConstraintLayout, which getRoot returns with that type.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.csdn.roundview.RoundImageView;

public final class LayoutVideoChooseColumnItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final RoundImageView mIvColumnPic;

  @NonNull
  public final AppCompatTextView mTvColumnPrice;

  @NonNull
  public final AppCompatTextView mTvColumnTitle;

  @NonNull
  public final AppCompatTextView mTvPlayCount;

  private LayoutVideoChooseColumnItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull RoundImageView mIvColumnPic,
      @NonNull AppCompatTextView mTvColumnPrice, @NonNull AppCompatTextView mTvColumnTitle,
      @NonNull AppCompatTextView mTvPlayCount) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mIvColumnPic = mIvColumnPic;
    this.mTvColumnPrice = mTvColumnPrice;
    this.mTvColumnTitle = mTvColumnTitle;
    this.mTvPlayCount = mTvPlayCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoChooseColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false flag keeps the inflater from returning parent in place of the item view. parent
   * still supplies layout params, and addView runs only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutVideoChooseColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_choose_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ShapeConstraintLayout passes the lookups but fails the cast in the return
   * with a ClassCastException.
   */
  @NonNull
  public static LayoutVideoChooseColumnItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The order of the lookups decides which id is reported. If both mIvColumnPic and mTvPlayCount
    // are absent, only mIvColumnPic is named, because the first miss ends the block.
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mIvColumnPic;
      RoundImageView mIvColumnPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvColumnPic == null) {
        break missingId;
      }

      id = R.id.mTvColumnPrice;
      AppCompatTextView mTvColumnPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvColumnPrice == null) {
        break missingId;
      }

      id = R.id.mTvColumnTitle;
      AppCompatTextView mTvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvColumnTitle == null) {
        break missingId;
      }

      id = R.id.mTvPlayCount;
      AppCompatTextView mTvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayCount == null) {
        break missingId;
      }

      return new LayoutVideoChooseColumnItemBinding((ShapeConstraintLayout) rootView, mCbChoose,
          mIvColumnPic, mTvColumnPrice, mTvColumnTitle, mTvPlayCount);
    }
    // Reached only after a break, so id holds the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
