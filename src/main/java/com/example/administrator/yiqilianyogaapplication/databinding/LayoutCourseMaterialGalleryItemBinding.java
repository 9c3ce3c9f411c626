/*
 * Binds layout_course_material_gallery_item, whose root is itself the only bound view, a
 * RoundImageView. There are no children to search, so bind casts the root and uses it both as the
 * root and as mIvMaterialGalleryPic; both references point to the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.RoundImageView;

public final class LayoutCourseMaterialGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView mIvMaterialGalleryPic;

  private LayoutCourseMaterialGalleryItemBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView mIvMaterialGalleryPic) {
    this.rootView = rootView;
    this.mIvMaterialGalleryPic = mIvMaterialGalleryPic;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseMaterialGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseMaterialGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_material_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseMaterialGalleryItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would yield a binding whose
    // fields are null, instead of failing here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    RoundImageView mIvMaterialGalleryPic = (RoundImageView) rootView;

    return new LayoutCourseMaterialGalleryItemBinding((RoundImageView) rootView,
        mIvMaterialGalleryPic);
  }
}
