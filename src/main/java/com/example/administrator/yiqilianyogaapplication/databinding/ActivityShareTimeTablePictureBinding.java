/*
 * Binds the inflated activity_share_time_table_picture layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up six required children by id and returns a
 * binding holding them. If any lookup fails, it throws instead, naming the first id it could not
 * find. Root and main are the same ConstraintLayout.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityShareTimeTablePictureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton mBtnCheckPicture;

  @NonNull
  public final LinearLayoutCompat mBtnShareWxFriend;

  @NonNull
  public final LinearLayoutCompat mBtnShareWxMoments;

  @NonNull
  public final AppCompatImageView mIvSuccess;

  @NonNull
  public final LinearLayoutCompat mLlShareBody;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Taken from the root view itself, with no id lookup, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private ActivityShareTimeTablePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton mBtnCheckPicture, @NonNull LinearLayoutCompat mBtnShareWxFriend,
      @NonNull LinearLayoutCompat mBtnShareWxMoments, @NonNull AppCompatImageView mIvSuccess,
      @NonNull LinearLayoutCompat mLlShareBody, @NonNull TitleBar mTitleBar,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBtnCheckPicture = mBtnCheckPicture;
    this.mBtnShareWxFriend = mBtnShareWxFriend;
    this.mBtnShareWxMoments = mBtnShareWxMoments;
    this.mIvSuccess = mIvSuccess;
    this.mLlShareBody = mLlShareBody;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTimeTablePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTimeTablePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the inflated root rather than the parent;
    // attaching, when asked, happens below through addView.
    View root = inflater.inflate(R.layout.activity_share_time_table_picture, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTimeTablePictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The first failed lookup breaks to the throw after the block; order here decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.mBtnCheckPicture;
      // Returns null when no descendant has this id; a view of a different class under the id
      // fails at the cast instead.
      ShapeButton mBtnCheckPicture = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCheckPicture == null) {
        break missingId;
      }

      id = R.id.mBtnShareWxFriend;
      LinearLayoutCompat mBtnShareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (mBtnShareWxFriend == null) {
        break missingId;
      }

      id = R.id.mBtnShareWxMoments;
      LinearLayoutCompat mBtnShareWxMoments = ViewBindings.findChildViewById(rootView, id);
      if (mBtnShareWxMoments == null) {
        break missingId;
      }

      id = R.id.mIvSuccess;
      AppCompatImageView mIvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mIvSuccess == null) {
        break missingId;
      }

      id = R.id.mLlShareBody;
      LinearLayoutCompat mLlShareBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlShareBody == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityShareTimeTablePictureBinding((ConstraintLayout) rootView, mBtnCheckPicture,
          mBtnShareWxFriend, mBtnShareWxMoments, mIvSuccess, mLlShareBody, mTitleBar, main);
    }
    // id is the id of the failed lookup; its resource name makes the message, e.g. one ending in
    // id/mTitleBar when the title bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
