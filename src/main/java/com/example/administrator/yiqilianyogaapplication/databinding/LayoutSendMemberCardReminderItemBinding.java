/*
 * Binds one member-card reminder row whose root is a ConstraintLayout holding a circular avatar, a
 * divider view and seven text views, and exposes each child as a public final field. Callers
 * either inflate the layout resource, which hands the new root to bind, or pass an existing root
 * straight to bind. bind looks the nine children up in a fixed order and builds the instance only
 * when all of them are found, so a constructed binding never holds a null view. The first absent
 * id ends the search and is reported by its resource name in a NullPointerException.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LayoutSendMemberCardReminderItemBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mTvCardIssuer;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvPayType;

  @NonNull
  public final AppCompatTextView mTvPrice;

  @NonNull
  public final AppCompatTextView mTvSendCardTime;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so each final
   * field is set once to a non-null view and never changes afterwards.
   */
  private LayoutSendMemberCardReminderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull View mLine,
      @NonNull AppCompatTextView mTvCardIssuer, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvPayType,
      @NonNull AppCompatTextView mTvPrice, @NonNull AppCompatTextView mTvSendCardTime,
      @NonNull AppCompatTextView mTvVenueName) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mLine = mLine;
    this.mTvCardIssuer = mTvCardIssuer;
    this.mTvCardName = mTvCardName;
    this.mTvMemberName = mTvMemberName;
    this.mTvPayType = mTvPayType;
    this.mTvPrice = mTvPrice;
    this.mTvSendCardTime = mTvSendCardTime;
    this.mTvVenueName = mTvVenueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendMemberCardReminderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout params from a container and stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendMemberCardReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params;
    // attaching is done separately below. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_send_member_card_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendMemberCardReminderItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` and breaks out to report it.
    int id;
    // Each step sets id before its lookup, so a null result leaves exactly that id behind: if
    // mLine is absent, id still holds R.id.mLine and the seven later lookups never run.
    missingId: {
      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTvCardIssuer;
      AppCompatTextView mTvCardIssuer = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardIssuer == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvPayType;
      AppCompatTextView mTvPayType = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayType == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      AppCompatTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvSendCardTime;
      AppCompatTextView mTvSendCardTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendCardTime == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // nine children were found.
      return new LayoutSendMemberCardReminderItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mLine, mTvCardIssuer, mTvCardName, mTvMemberName, mTvPayType, mTvPrice, mTvSendCardTime,
          mTvVenueName);
    }
    // Reached only through a break. getResourceName turns the int id into its package-qualified
    // name, ending in id/mLine in the example above. The String may share the label's name because
    // Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
