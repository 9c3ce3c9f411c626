/*
 * Gives typed access to the activity_editor_brand_info layout: the mBtnSave ShapeButton, the
 * mEtName LastCursorEdit, the mIvBrandLogo CircleImageView and the root. Inflating comes first,
 * then bind. bind either returns a binding whose fields are all non-null, or throws for the first
 * id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.hjq.shape.view.ShapeButton;

import net.csdn.roundview.CircleImageView;

public final class ActivityEditorBrandInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public main field holds this same view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtName;

  @NonNull
  public final CircleImageView mIvBrandLogo;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so the only way to get an instance is through bind after all three lookups succeed.
   */
  private ActivityEditorBrandInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnSave, @NonNull LastCursorEdit mEtName,
      @NonNull CircleImageView mIvBrandLogo, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtName = mEtName;
    this.mIvBrandLogo = mIvBrandLogo;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is always this layout's root, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_editor_brand_info, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBrandInfoBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a failed lookup it identifies that view in the exception
    // text.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      ShapeButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtName;
      LastCursorEdit mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvBrandLogo;
      CircleImageView mIvBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvBrandLogo == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException instead of the
      // missing-view exception.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityEditorBrandInfoBinding((LinearLayoutCompat) rootView, mBtnSave, mEtName,
          mIvBrandLogo, main);
    }
    // For example, a layout without mEtName passes the mBtnSave check, breaks at mEtName, and the
    // message names mEtName, not mIvBrandLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
