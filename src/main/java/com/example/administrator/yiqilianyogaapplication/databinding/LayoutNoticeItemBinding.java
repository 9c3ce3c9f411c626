/*
 * Binds a notice list item whose root is a ShapeConstraintLayout holding an arrow image and three
 * text views for time, title and type. The root doubles as mClNoticeItemBody, so bind casts it
 * instead of searching for it, then looks up the other four views in order. A missing one stops
 * binding with a NullPointerException naming it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ShapeConstraintLayout mClNoticeItemBody;

  @NonNull
  public final AppCompatImageView mIvGo;

  @NonNull
  public final AppCompatTextView mTvNoticeTime;

  @NonNull
  public final AppCompatTextView mTvNoticeTitle;

  @NonNull
  public final AppCompatTextView mTvNoticeType;

  private LayoutNoticeItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout mClNoticeItemBody, @NonNull AppCompatImageView mIvGo,
      @NonNull AppCompatTextView mTvNoticeTime, @NonNull AppCompatTextView mTvNoticeTitle,
      @NonNull AppCompatTextView mTvNoticeType) {
    this.rootView = rootView;
    this.mClNoticeItemBody = mClNoticeItemBody;
    this.mIvGo = mIvGo;
    this.mTvNoticeTime = mTvNoticeTime;
    this.mTvNoticeTitle = mTvNoticeTitle;
    this.mTvNoticeType = mTvNoticeType;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the item root instead of the parent.
    View root = inflater.inflate(R.layout.layout_notice_item, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is set and involves no lookup, so it cannot break out; a root of
      // another type fails here with ClassCastException.
      ShapeConstraintLayout mClNoticeItemBody = (ShapeConstraintLayout) rootView;

      // The first break can only happen after this assignment, which is what lets the error path
      // read id.
      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mTvNoticeTime;
      AppCompatTextView mTvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeTime == null) {
        break missingId;
      }

      id = R.id.mTvNoticeTitle;
      AppCompatTextView mTvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.mTvNoticeType;
      AppCompatTextView mTvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeType == null) {
        break missingId;
      }

      return new LayoutNoticeItemBinding((ShapeConstraintLayout) rootView, mClNoticeItemBody, mIvGo,
          mTvNoticeTime, mTvNoticeTitle, mTvNoticeType);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
