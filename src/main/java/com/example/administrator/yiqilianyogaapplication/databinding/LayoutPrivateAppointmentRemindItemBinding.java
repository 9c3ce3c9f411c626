/*
 * Binds the seven child views of the private appointment reminder item layout, rooted in a
 * ConstraintLayout, to typed final fields: a round head image, a plain View and five text views.
 * The inflate overloads build the layout from its resource and pass the root to bind, which
 * resolves each child by id in declaration order. Either every lookup succeeds and a complete
 * binding is returned, or bind throws on the first id not found. No instance ever holds a null
 * field.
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

public final class LayoutPrivateAppointmentRemindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvHeadPic;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvHaveClass;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvState;

  @NonNull
  public final AppCompatTextView mTvTime;

  /**
   * Private; the only caller is bind, once all seven lookups have returned non-null views.
   */
  private LayoutPrivateAppointmentRemindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvHeadPic, @NonNull View mLine,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvHaveClass,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvState,
      @NonNull AppCompatTextView mTvTime) {
    this.rootView = rootView;
    this.mIvHeadPic = mIvHeadPic;
    this.mLine = mLine;
    this.mTvCourseName = mTvCourseName;
    this.mTvHaveClass = mTvHaveClass;
    this.mTvMemberName = mTvMemberName;
    this.mTvState = mTvState;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateAppointmentRemindItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateAppointmentRemindItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, but parent still supplies layout params for
    // the root. Attaching is done below, and only when asked for.
    View root = inflater.inflate(R.layout.layout_private_appointment_remind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateAppointmentRemindItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // The lookups run in the same order as the fields. Example: if mTvCourseName and mTvTime are
    // both absent, the block breaks with id equal to R.id.mTvCourseName. The exception names only
    // that id, and mTvTime is never looked up.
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

      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvHaveClass;
      AppCompatTextView mTvHaveClass = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveClass == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvState;
      AppCompatTextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutPrivateAppointmentRemindItemBinding((ConstraintLayout) rootView, mIvHeadPic,
          mLine, mTvCourseName, mTvHaveClass, mTvMemberName, mTvState, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
