/*
 * Gives typed access to the authentication-picture layout, whose root is a ConstraintLayout. It
 * holds seven children: a Barrier, two ShapeTextViews, an image view, a LinearLayoutCompat and two
 * text views. inflate builds the view tree and passes its root to bind. bind looks up the seven
 * ids one after another and stops at the first that cannot be found. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final fields that
 * callers read directly.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentAuthenticationPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper that positions other views; it is still found by id
   * like the rest, so the layout must contain it or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final AppCompatImageView mIvImage;

  @NonNull
  public final LinearLayoutCompat mLlReacquireBody;

  @NonNull
  public final AppCompatTextView mTvHintAuthText;

  @NonNull
  public final ShapeTextView mTvHintExamine;

  @NonNull
  public final AppCompatTextView mTvHintText;

  /**
   * Only bind calls this, after checking each argument; the order of the parameters matches the
   * order of the lookups in bind.
   */
  private FragmentAuthenticationPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeTextView mBtnSave,
      @NonNull AppCompatImageView mIvImage, @NonNull LinearLayoutCompat mLlReacquireBody,
      @NonNull AppCompatTextView mTvHintAuthText, @NonNull ShapeTextView mTvHintExamine,
      @NonNull AppCompatTextView mTvHintText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.mBtnSave = mBtnSave;
    this.mIvImage = mIvImage;
    this.mLlReacquireBody = mLlReacquireBody;
    this.mTvHintAuthText = mTvHintAuthText;
    this.mTvHintExamine = mTvHintExamine;
    this.mTvHintText = mTvHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the ConstraintLayout root, not the parent. The
    // explicit addView below then does the attaching, which fails with a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_authentication_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationPictureBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: barrier, mBtnSave, mIvImage, mLlReacquireBody,
    // mTvHintAuthText, mTvHintExamine, mTvHintText. Breaking out leaves id set to the failed one.
    // For example, if the image view is missing, the message names mIvImage and the last four
    // views are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      AppCompatImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mLlReacquireBody;
      LinearLayoutCompat mLlReacquireBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlReacquireBody == null) {
        break missingId;
      }

      id = R.id.mTvHintAuthText;
      AppCompatTextView mTvHintAuthText = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintAuthText == null) {
        break missingId;
      }

      id = R.id.mTvHintExamine;
      ShapeTextView mTvHintExamine = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintExamine == null) {
        break missingId;
      }

      id = R.id.mTvHintText;
      AppCompatTextView mTvHintText = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintText == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other type throws ClassCastException
      // before an instance is made.
      return new FragmentAuthenticationPictureBinding((ConstraintLayout) rootView, barrier, mBtnSave,
          mIvImage, mLlReacquireBody, mTvHintAuthText, mTvHintExamine, mTvHintText);
    }
    // getResourceName converts the remembered int id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
