/*
 * Binds the views of the layout_yoga_headlines_item layout to typed public fields: a clock icon, a
 * rounded cover image, a title, a tag and a time text inside a ConstraintLayout root. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each child by id and builds an instance
 * only when all five are present. Each field is final and set once in the private constructor, so
 * a binding always refers to the views of a single inflated layout.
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

import net.csdn.roundview.RoundImageView;

public final class LayoutYogaHeadlinesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The bind method casts the view it is given to ConstraintLayout before
   * storing it here, so this field is typed to the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvClockIcon;

  @NonNull
  public final RoundImageView mIvYogaHeadlinesCoverPic;

  @NonNull
  public final AppCompatTextView mTvHeadlinesTitle;

  @NonNull
  public final ShapeTextView mTvTag;

  @NonNull
  public final AppCompatTextView mTvTime;

  private LayoutYogaHeadlinesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvClockIcon,
      @NonNull RoundImageView mIvYogaHeadlinesCoverPic,
      @NonNull AppCompatTextView mTvHeadlinesTitle, @NonNull ShapeTextView mTvTag,
      @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mIvClockIcon = mIvClockIcon;
    this.mIvYogaHeadlinesCoverPic = mIvYogaHeadlinesCoverPic;
    this.mTvHeadlinesTitle = mTvHeadlinesTitle;
    this.mTvTag = mTvTag;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYogaHeadlinesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The root therefore gets no layout params from a parent, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYogaHeadlinesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here, and the root is added by hand below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_yoga_headlines_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYogaHeadlinesItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // Children are looked up in a fixed order: clock icon, cover image, title, tag, time. If
    // several are missing, the exception names the first one in that order. For example, with both
    // mTvTag and mTvTime absent, the message names mTvTag and mTvTime is never searched for.
    missingId: {
      id = R.id.mIvClockIcon;
      AppCompatImageView mIvClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvClockIcon == null) {
        break missingId;
      }

      id = R.id.mIvYogaHeadlinesCoverPic;
      RoundImageView mIvYogaHeadlinesCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvYogaHeadlinesCoverPic == null) {
        break missingId;
      }

      id = R.id.mTvHeadlinesTitle;
      AppCompatTextView mTvHeadlinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeadlinesTitle == null) {
        break missingId;
      }

      id = R.id.mTvTag;
      ShapeTextView mTvTag = ViewBindings.findChildViewById(rootView, id);
      if (mTvTag == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // five children were found.
      return new LayoutYogaHeadlinesItemBinding((ConstraintLayout) rootView, mIvClockIcon,
          mIvYogaHeadlinesCoverPic, mTvHeadlinesTitle, mTvTag, mTvTime);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent,
    // for example "Missing required view with ID: " followed by the package and "id/mTvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
