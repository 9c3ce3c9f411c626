/*
 * Gives typed access to a coach item: a circular coach picture, a selection image and the name
 * text. The inflate overloads build the view tree and hand it to bind. bind looks up the three
 * children in a fixed order and either returns a holder with all of them set or throws naming the
 * first one it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutChooseCoachItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvCoachPic;

  @NonNull
  public final AppCompatImageView mIvSelectPic;

  @NonNull
  public final AppCompatTextView mTvCoachName;

  private LayoutChooseCoachItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvCoachPic, @NonNull AppCompatImageView mIvSelectPic,
      @NonNull AppCompatTextView mTvCoachName) {
    this.rootView = rootView;
    this.mIvCoachPic = mIvCoachPic;
    this.mIvSelectPic = mIvSelectPic;
    this.mTvCoachName = mTvCoachName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCoachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching, when asked for,
    // happens separately below. Passing the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.layout_choose_coach_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCoachItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvCoachPic;
      CircleImageView mIvCoachPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoachPic == null) {
        break missingId;
      }

      id = R.id.mIvSelectPic;
      AppCompatImageView mIvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelectPic == null) {
        break missingId;
      }

      id = R.id.mTvCoachName;
      AppCompatTextView mTvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoachName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutChooseCoachItemBinding((ConstraintLayout) rootView, mIvCoachPic,
          mIvSelectPic, mTvCoachName);
    }
    // id still holds the id of the failed lookup. If both mIvSelectPic and mTvCoachName are
    // missing, only mIvSelectPic is named, because the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
