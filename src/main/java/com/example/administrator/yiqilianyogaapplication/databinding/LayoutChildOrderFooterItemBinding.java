/*
 * Binds a layout whose LinearLayoutCompat root holds two required ShapeButton children,
 * mBtnOrderChildClustering and mBtnOrderChildDissolve, exposed as final fields. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds both buttons by id
 * and returns a populated instance, or throws naming the first one it could not find.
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
import com.hjq.shape.view.ShapeButton;

public final class LayoutChildOrderFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id under the root in bind and typed as ShapeButton, so the view with this id must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeButton mBtnOrderChildClustering;

  @NonNull
  public final ShapeButton mBtnOrderChildDissolve;

  private LayoutChildOrderFooterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnOrderChildClustering, @NonNull ShapeButton mBtnOrderChildDissolve) {
    this.rootView = rootView;
    this.mBtnOrderChildClustering = mBtnOrderChildClustering;
    this.mBtnOrderChildDissolve = mBtnOrderChildDissolve;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildOrderFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildOrderFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root view. addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_child_order_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildOrderFooterItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.mBtnOrderChildClustering;
      ShapeButton mBtnOrderChildClustering = ViewBindings.findChildViewById(rootView, id);
      if (mBtnOrderChildClustering == null) {
        break missingId;
      }

      // Checked second, so a missing mBtnOrderChildDissolve is reported only when
      // mBtnOrderChildClustering was found.
      id = R.id.mBtnOrderChildDissolve;
      ShapeButton mBtnOrderChildDissolve = ViewBindings.findChildViewById(rootView, id);
      if (mBtnOrderChildDissolve == null) {
        break missingId;
      }

      // Both buttons are known non-null here. The cast demands a LinearLayoutCompat root and
      // throws ClassCastException otherwise.
      return new LayoutChildOrderFooterItemBinding((LinearLayoutCompat) rootView,
          mBtnOrderChildClustering, mBtnOrderChildDissolve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
