/*
 * Binds the fragment_we_chat_authentication layout to typed fields: a ConstraintLayout root with a
 * Barrier, a ShapeTextView, an image view and a text view. The inflate overloads create the view
 * tree and pass it to bind. bind looks up the four children in declaration order and fails fast on
 * the first absent one. All fields are final and set once in the private constructor, so a binding
 * always refers to the views of one inflated tree.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentWeChatAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a constraint helper but is still required: bind throws if no view with this id
   * is found.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final AppCompatImageView mIvImage;

  @NonNull
  public final AppCompatTextView mTvHintText;

  private FragmentWeChatAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeTextView mBtnSave,
      @NonNull AppCompatImageView mIvImage, @NonNull AppCompatTextView mTvHintText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.mBtnSave = mBtnSave;
    this.mIvImage = mIvImage;
    this.mTvHintText = mTvHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeChatAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeChatAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; the manual
    // addView below attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_we_chat_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeChatAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path, with id left at
    // the last id tried.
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

      id = R.id.mTvHintText;
      AppCompatTextView mTvHintText = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentWeChatAuthenticationBinding((ConstraintLayout) rootView, barrier, mBtnSave,
          mIvImage, mTvHintText);
    }
    // For example, a tree lacking mIvImage breaks out after the third lookup, so the message names
    // mIvImage and mTvHintText is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
