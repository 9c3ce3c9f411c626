/*
 * Holds typed references to the six child views of one birthday reminder item layout. Both inflate
 * methods turn the layout resource into a view tree and pass its root to bind. bind looks up each
 * required child by id, in declaration order, and either builds the holder or throws on the first
 * absent id. The fields are final and assigned once in the private constructor, so a holder never
 * has a missing view.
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

public final class LayoutMemberBirthdayReminderItemBinding implements ViewBinding {
  /**
   * Must match the layout's real root class, since bind casts the root view to ConstraintLayout
   * and throws ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final AppCompatTextView mTvBirthday;

  @NonNull
  public final AppCompatTextView mTvDay;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvPhone;

  private LayoutMemberBirthdayReminderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull AppCompatImageView mIvSex,
      @NonNull AppCompatTextView mTvBirthday, @NonNull AppCompatTextView mTvDay,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvPhone) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mIvSex = mIvSex;
    this.mTvBirthday = mTvBirthday;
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
  public static LayoutMemberBirthdayReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and its root layout_ attributes unresolved, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBirthdayReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built for it; attach stays false so the
    // call returns the item root that bind expects.
    View root = inflater.inflate(R.layout.layout_member_birthday_reminder_item, parent, false);
    // Adding the view here needs a non-null parent; a null parent with attachToParent true throws
    // a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBirthdayReminderItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block to the exception path, so the
    // constructor runs only when all six children exist.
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

      id = R.id.mTvBirthday;
      AppCompatTextView mTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mTvBirthday == null) {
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

      return new LayoutMemberBirthdayReminderItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mIvSex, mTvBirthday, mTvDay, mTvName, mTvPhone);
    }
    // If, say, the first four views are found but mTvName is absent, id holds R.id.mTvName, and
    // the resource name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
