/*
 * Holds typed references to the views of the room management list item layout, whose root is a
 * ShadowLayout, so callers reach the delete button, item body, two images and two text views
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on a root that is already inflated, since the constructor is
 * private. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find, so once an instance exists every public field is non-null.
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
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;

public final class LayoutRoomMangementItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShapeTextView mBtnDelete;

  @NonNull
  public final ConstraintLayout mClRoomItemBody;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final AppCompatImageView mIvRoomChooseSeatPic;

  @NonNull
  public final AppCompatTextView mTvRoomName;

  @NonNull
  public final AppCompatTextView mTvRoomNumber;

  private LayoutRoomMangementItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShapeTextView mBtnDelete, @NonNull ConstraintLayout mClRoomItemBody,
      @NonNull AppCompatImageView mIvGo, @NonNull AppCompatImageView mIvRoomChooseSeatPic,
      @NonNull AppCompatTextView mTvRoomName, @NonNull AppCompatTextView mTvRoomNumber) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mClRoomItemBody = mClRoomItemBody;
    this.mIvGo = mIvGo;
    this.mIvRoomChooseSeatPic = mIvRoomChooseSeatPic;
    this.mTvRoomName = mTvRoomName;
    this.mTvRoomNumber = mTvRoomNumber;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomMangementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root stays detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomMangementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and the view is added by hand afterwards, so root is the
    // layout's own root view rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_room_mangement_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomMangementItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. For example, if mIvGo is absent, id equals R.id.mIvGo when the shared error path
    // runs.
    missingId: {
      id = R.id.mBtnDelete;
      ShapeTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mClRoomItemBody;
      ConstraintLayout mClRoomItemBody = ViewBindings.findChildViewById(rootView, id);
      if (mClRoomItemBody == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mIvRoomChooseSeatPic;
      AppCompatImageView mIvRoomChooseSeatPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvRoomChooseSeatPic == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      AppCompatTextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      id = R.id.mTvRoomNumber;
      AppCompatTextView mTvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout, otherwise a ClassCastException is
      // thrown.
      return new LayoutRoomMangementItemBinding((ShadowLayout) rootView, mBtnDelete,
          mClRoomItemBody, mIvGo, mIvRoomChooseSeatPic, mTvRoomName, mTvRoomNumber);
    }
    // The numeric id is turned into its resource name so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
