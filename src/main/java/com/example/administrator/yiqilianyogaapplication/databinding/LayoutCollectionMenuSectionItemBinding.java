/*
 * Binds a ShapeLinearLayout root holding a RecyclerView and a section text view from the
 * layout_collection_menu_section_item layout. Both inflate overloads end in bind, which resolves
 * mRvMenu and mTvSection by id. It builds the binding only when both are present and throws
 * otherwise.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutCollectionMenuSectionItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView mRvMenu;

  @NonNull
  public final AppCompatTextView mTvSection;

  private LayoutCollectionMenuSectionItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView mRvMenu, @NonNull AppCompatTextView mTvSection) {
    this.rootView = rootView;
    this.mRvMenu = mRvMenu;
    this.mTvSection = mTvSection;
  }

  /**
   * Returns the root under its concrete ShapeLinearLayout type instead of plain View.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collection_menu_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionMenuSectionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order is mRvMenu, then mTvSection. With both missing, the message names mRvMenu,
    // because the search stops at the first failure.
    missingId: {
      id = R.id.mRvMenu;
      RecyclerView mRvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRvMenu == null) {
        break missingId;
      }

      id = R.id.mTvSection;
      AppCompatTextView mTvSection = ViewBindings.findChildViewById(rootView, id);
      if (mTvSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new LayoutCollectionMenuSectionItemBinding((ShapeLinearLayout) rootView, mRvMenu,
          mTvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
