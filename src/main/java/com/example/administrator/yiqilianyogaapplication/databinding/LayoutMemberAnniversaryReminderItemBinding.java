/*
 * Holds typed references to the six child views of one anniversary reminder item layout, so
 * callers don't repeat id lookups. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id in a fixed order, then
 * either returns a filled holder or throws, naming the first id it could not find. All fields are
 * final and set only by the private constructor, so a holder never exists with a view missing.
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

public final class LayoutMemberAnniversaryReminderItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final AppCompatTextView mTvAnniversary;

  @NonNull
  public final AppCompatTextView mTvDay;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvPhone;

  private LayoutMemberAnniversaryReminderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatImageView mIvSex,
      @NonNull AppCompatTextView mTvAnniversary, @NonNull AppCompatTextView mTvDay,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvPhone) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mIvSex = mIvSex;
    this.mTvAnniversary = mTvAnniversary;
    this.mTvDay = mTvDay;
    this.mTvName = mTvName;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberAnniversaryReminderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout_ attributes are not resolved against any
    // container, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberAnniversaryReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root instead of the parent, so bind
    // receives the right view; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_member_anniversary_reminder_item, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberAnniversaryReminderItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor; reaching the return means all six views were found.
    missingId: {
      id = R.id.mIvHeadPic;
      CircleImageView mIvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadPic == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mTvAnniversary;
      AppCompatTextView mTvAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnniversary == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      AppCompatTextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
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

      return new LayoutMemberAnniversaryReminderItemBinding((ConstraintLayout) rootView,
          mIvHeadPic, mIvSex, mTvAnniversary, mTvDay, mTvName, mTvPhone);
    }
    // For example, if mIvHeadPic is found but mIvSex is not, id still holds R.id.mIvSex, and the
    // message names that entry in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
