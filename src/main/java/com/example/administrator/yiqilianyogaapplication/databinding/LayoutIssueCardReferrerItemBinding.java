/*
 * Binds a referrer row layout: a ConstraintLayout root with a CircleImageView, an
 * AppCompatImageView and three AppCompatTextViews. Both inflate overloads create
 * R.layout.layout_issue_card_referrer_item and end in bind. bind looks up the five children in a
 * fixed order and either returns a binding with all of them set or throws. The fields are final
 * and set once in the private constructor, so views are obtained only through inflate or bind.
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

public final class LayoutIssueCardReferrerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvPhone;

  @NonNull
  public final AppCompatTextView mTvRole;

  private LayoutIssueCardReferrerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatImageView mIvSex,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvPhone,
      @NonNull AppCompatTextView mTvRole) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mIvSex = mIvSex;
    this.mTvName = mTvName;
    this.mTvPhone = mTvPhone;
    this.mTvRole = mTvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIssueCardReferrerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching and with no parent, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIssueCardReferrerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The next step does the attaching and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_issue_card_referrer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIssueCardReferrerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.mIvHeadPic;
      // Lookups stop at the first absent id. For example, a layout lacking both mIvSex and mTvRole
      // reports mIvSex.
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      // Each found view is cast to its declared type, so a view of another class under the same id
      // throws a ClassCastException.
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      AppCompatTextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvRole;
      AppCompatTextView mTvRole = ViewBindings.findChildViewById(rootView, id);
      if (mTvRole == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws a ClassCastException if the
      // top element is not a ConstraintLayout.
      return new LayoutIssueCardReferrerItemBinding((ConstraintLayout) rootView, mIvHeadPic, mIvSex,
          mTvName, mTvPhone, mTvRole);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
