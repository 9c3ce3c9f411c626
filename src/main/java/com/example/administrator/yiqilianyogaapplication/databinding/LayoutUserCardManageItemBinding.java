package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

/**
 * ViewBinding for {@code layout_user_card_manage_item} layout. This class
 * contains references to the root and all views in that file, as well as methods
 * to inflate the file.
 * <p>
 * If a view has an ID, a public final field is generated in this class
 * referencing that ID. If the view ID is defined multiple times in the
 * file (such as for included views) or is not defined for a provided view,
 * it will not have a corresponding reference here.
 * <p>
 * For each included layout that also uses ViewBinding, corresponding fields
 * will be included assuming they are given ID in the {@code <include>} tag.
 * This binding can be used to rebind to those layouts.
 *
 */
public final class LayoutUserCardManageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mCardManageName;

  @NonNull
  public final AppCompatImageView mCardManagePic;

  private LayoutUserCardManageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mCardManageName, @NonNull AppCompatImageView mCardManagePic) {
    this.rootView = rootView;
    this.mCardManageName = mCardManageName;
    this.mCardManagePic = mCardManagePic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCardManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added below only when asked, so the returned root is
    // always this item's LinearLayoutCompat.
    View root = inflater.inflate(R.layout.layout_user_card_manage_item, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCardManageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Both children are required. If both are absent, only mCardManageName is reported, because it
    // is looked up first.
    missingId: {
      id = R.id.mCardManageName;
      AppCompatTextView mCardManageName = ViewBindings.findChildViewById(rootView, id);
      if (mCardManageName == null) {
        break missingId;
      }

      id = R.id.mCardManagePic;
      AppCompatImageView mCardManagePic = ViewBindings.findChildViewById(rootView, id);
      if (mCardManagePic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayoutCompat, even when
      // both children exist.
      return new LayoutUserCardManageItemBinding((LinearLayoutCompat) rootView, mCardManageName,
          mCardManagePic);
    }
    // id still holds the view that failed, so the message gives its resource name instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
