/*
 * Binds the ten child views of the queue-up item layout, rooted in a ConstraintLayout, to typed
 * final fields. These are a ShapeButton, a plain and a round image view, a LinearLayoutCompat and
 * six text views. inflate creates the view tree from the layout resource and hands the root to
 * bind, which resolves the children by id in field order. bind returns a binding only once all ten
 * lookups succeed. On the first one that fails, it throws with that id's resource name and skips
 * the rest. Callers that already hold the inflated root can call bind directly.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeButton;

import net.csdn.roundview.CircleImageView;

public final class LayoutQueueUpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton mBtnCancel;

  @NonNull
  public final AppCompatImageView mIvDrag;

  @NonNull
  public final CircleImageView mIvMemberPic;

  @NonNull
  public final LinearLayoutCompat mLlStateBody;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvState;

  @NonNull
  public final AppCompatTextView mTvStateHint;

  @NonNull
  public final AppCompatTextView mTvTime;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * Private; bind calls it only after every one of the ten lookups has returned a view, which is
   * why all fields are non-null.
   */
  private LayoutQueueUpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton mBtnCancel, @NonNull AppCompatImageView mIvDrag,
      @NonNull CircleImageView mIvMemberPic, @NonNull LinearLayoutCompat mLlStateBody,
      @NonNull AppCompatTextView mTvCardName, @NonNull AppCompatTextView mTvMemberName,
      @NonNull AppCompatTextView mTvState, @NonNull AppCompatTextView mTvStateHint,
      @NonNull AppCompatTextView mTvTime, @NonNull AppCompatTextView mTvVenueName) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mIvDrag = mIvDrag;
    this.mIvMemberPic = mIvMemberPic;
    this.mLlStateBody = mLlStateBody;
    this.mTvCardName = mTvCardName;
    this.mTvMemberName = mTvMemberName;
    this.mTvState = mTvState;
    this.mTvStateHint = mTvStateHint;
    this.mTvTime = mTvTime;
    this.mTvVenueName = mTvVenueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueueUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueueUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps inflate from attaching.
    // addView below does that only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_queue_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueueUpItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookup order matters only for the error, since the first absent id is the one reported.
    // Example: if mIvDrag and mTvVenueName are both absent, the block breaks after the second
    // lookup with id equal to R.id.mIvDrag, and the remaining eight lookups never run.
    missingId: {
      id = R.id.mBtnCancel;
      ShapeButton mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mIvDrag;
      AppCompatImageView mIvDrag = ViewBindings.findChildViewById(rootView, id);
      if (mIvDrag == null) {
        break missingId;
      }

      id = R.id.mIvMemberPic;
      CircleImageView mIvMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberPic == null) {
        break missingId;
      }

      id = R.id.mLlStateBody;
      // Each lookup returns whatever view has this id, cast to the declared type, so a view of
      // another class under this id fails with ClassCastException at this assignment.
      LinearLayoutCompat mLlStateBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlStateBody == null) {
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

      id = R.id.mTvState;
      AppCompatTextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvStateHint;
      AppCompatTextView mTvStateHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvStateHint == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new LayoutQueueUpItemBinding((ConstraintLayout) rootView, mBtnCancel, mIvDrag,
          mIvMemberPic, mLlStateBody, mTvCardName, mTvMemberName, mTvState, mTvStateHint, mTvTime,
          mTvVenueName);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
