/*
 * Binds a room choice row: a ConstraintLayout root with three children found by id, a
 * RoundImageView picture, an AppCompatImageView selection image and a room name text view. The
 * inflate methods create the root and pass it to bind. bind looks up the three ids in order and
 * builds the binding only when all are found; otherwise it throws naming the first id that was
 * absent.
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

import net.csdn.roundview.RoundImageView;

public final class LayoutRoomChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mIvRoomPic;

  @NonNull
  public final AppCompatImageView mIvSelectPic;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  private LayoutRoomChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mIvRoomPic, @NonNull AppCompatImageView mIvSelectPic,
      @NonNull AppCompatTextView mTvRoomName) {
    this.rootView = rootView;
    this.mIvRoomPic = mIvRoomPic;
    this.mIvSelectPic = mIvSelectPic;
    this.mTvRoomName = mTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // params. The root is added to the parent separately below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_room_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block, leaving id set to the id just
    // searched. Only when all three views are found does control reach the return.
    missingId: {
      id = R.id.mIvRoomPic;
      RoundImageView mIvRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvRoomPic == null) {
        break missingId;
      }

      id = R.id.mIvSelectPic;
      AppCompatImageView mIvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelectPic == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type throws ClassCastException here.
      return new LayoutRoomChooseItemBinding((ConstraintLayout) rootView, mIvRoomPic, mIvSelectPic,
          mTvRoomName);
    }
    // Example: if mIvRoomPic is found but mIvSelectPic is not, id holds R.id.mIvSelectPic, that
    // name goes into the message, and mTvRoomName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
