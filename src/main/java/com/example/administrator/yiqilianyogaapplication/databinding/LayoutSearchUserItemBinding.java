/*
 * Binds the search user result item layout, a ConstraintLayout holding a circular avatar, a sex
 * icon, a phone text view and a user name text view. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the four children by id and throws as soon as one is
 * missing, so an instance always holds four non-null views. The phone and sex views are plain
 * framework types, so any subclass at those ids satisfies the lookup.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutSearchUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final AppCompatTextView mTvUserName;

  private LayoutSearchUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvMemberPic, @NonNull ImageView mIvSex, @NonNull TextView mTvPhone,
      @NonNull AppCompatTextView mTvUserName) {
    this.rootView = rootView;
    this.mIvMemberPic = mIvMemberPic;
    this.mIvSex = mIvSex;
    this.mTvPhone = mTvPhone;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so root is always the inflated layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_search_user_item, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared error path with id still set to the id that failed.
    // For example, if mTvPhone is absent, the message names mTvPhone, and mTvUserName is never
    // looked up.
    missingId: {
      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutSearchUserItemBinding((ConstraintLayout) rootView, mIvMemberPic, mIvSex,
          mTvPhone, mTvUserName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
