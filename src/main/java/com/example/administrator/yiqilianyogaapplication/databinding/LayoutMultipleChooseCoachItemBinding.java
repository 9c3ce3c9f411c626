/*
 * Binds a coach selection row: a ConstraintLayout holding a checkbox, a circular coach picture and
 * a coach name text view. inflate creates the layout unattached, optionally adds it to the parent,
 * and passes it to bind. bind looks up the three views in order and throws for the first missing
 * id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutMultipleChooseCoachItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked state is held by this view itself; the binding stores no selection of its own.
   */
  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final CircleImageView mIvCoachPic;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  private LayoutMultipleChooseCoachItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull CircleImageView mIvCoachPic,
      @NonNull AppCompatTextView mTvCoachName) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mIvCoachPic = mIvCoachPic;
    this.mTvCoachName = mTvCoachName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleChooseCoachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleChooseCoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root; attaching
    // happens only through the addView call that follows.
    View root = inflater.inflate(R.layout.layout_multiple_choose_coach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleChooseCoachItemBinding bind(@NonNull View rootView) {
    int id;
    // If mCbChoose is missing, the break happens at once with id equal to R.id.mCbChoose, and the
    // picture and name are not searched.
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mIvCoachPic;
      CircleImageView mIvCoachPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoachPic == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a ConstraintLayout.
      return new LayoutMultipleChooseCoachItemBinding((ConstraintLayout) rootView, mCbChoose,
          mIvCoachPic, mTvCoachName);
    }
    // A lookup failure is reported as a NullPointerException carrying the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
