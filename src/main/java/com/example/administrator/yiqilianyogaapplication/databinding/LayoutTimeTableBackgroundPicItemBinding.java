/*
 * Holds the views of the layout_time_table_background_pic_item layout: a LinearLayoutCompat root
 * with an image view and a checkbox. inflate passes the new tree to bind, which looks up the two
 * children by id and throws on the first one missing. It then builds the instance through the
 * private constructor. mLlBackgroundPicBody is not a separate child: it is the root itself, so it
 * and getRoot always return the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutTimeTableBackgroundPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvBackgroundPic;

  @NonNull
  public final LinearLayoutCompat mLlBackgroundPicBody;

  @NonNull
  public final AppCompatCheckBox mRbChoose;

  private LayoutTimeTableBackgroundPicItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvBackgroundPic,
      @NonNull LinearLayoutCompat mLlBackgroundPicBody, @NonNull AppCompatCheckBox mRbChoose) {
    this.rootView = rootView;
    this.mIvBackgroundPic = mIvBackgroundPic;
    this.mLlBackgroundPicBody = mLlBackgroundPicBody;
    this.mRbChoose = mRbChoose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeTableBackgroundPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeTableBackgroundPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only shapes the root's layout params. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_time_table_background_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeTableBackgroundPicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIvBackgroundPic;
      AppCompatImageView mIvBackgroundPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvBackgroundPic == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it has no null check and cannot
      // lead to the throw. A root of another type fails here with ClassCastException.
      LinearLayoutCompat mLlBackgroundPicBody = (LinearLayoutCompat) rootView;

      // If mIvBackgroundPic was found but this lookup fails, id keeps R.id.mRbChoose and the
      // exception names it.
      id = R.id.mRbChoose;
      AppCompatCheckBox mRbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mRbChoose == null) {
        break missingId;
      }

      return new LayoutTimeTableBackgroundPicItemBinding((LinearLayoutCompat) rootView,
          mIvBackgroundPic, mLlBackgroundPicBody, mRbChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
