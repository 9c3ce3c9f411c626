/*
 * Binds an image-with-checkbox layout: a ConstraintLayout root holding an AppCompatCheckBox and a
 * RoundImageView. inflate builds R.layout.layout_image_check_item and hands it to bind. bind looks
 * up mCbChoose first and mIvImage second, and stops at the first id that is absent.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

public final class LayoutImageCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final RoundImageView mIvImage;

  private LayoutImageCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull RoundImageView mIvImage) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mIvImage = mIvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach. The addView below does the attaching and uses
    // parent directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageCheckItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      // If both ids are absent, the message names mCbChoose, because the lookups stop at the first
      // failure.
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      // The found view is cast to RoundImageView, so a plain image view under this id throws a
      // ClassCastException.
      RoundImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout.
      return new LayoutImageCheckItemBinding((ConstraintLayout) rootView, mCbChoose, mIvImage);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
