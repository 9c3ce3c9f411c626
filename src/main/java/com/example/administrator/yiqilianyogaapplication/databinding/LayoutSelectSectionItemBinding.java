/*
 * Binds the select section item layout, whose LinearLayoutCompat root doubles as the section body
 * and holds a checkbox and a text view. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the checkbox and the text view by id and reuses the root for
 * mLlSectionBody, so getRoot and mLlSectionBody return the same object. A missing checkbox or text
 * view raises a NullPointerException naming that view's resource id, so every returned instance
 * has all fields set.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutSelectSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final LinearLayoutCompat mLlSectionBody;

  @NonNull
  public final AppCompatTextView mTvSectionContent;

  private LayoutSelectSectionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox mCbChoose, @NonNull LinearLayoutCompat mLlSectionBody,
      @NonNull AppCompatTextView mTvSectionContent) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
    this.mLlSectionBody = mLlSectionBody;
    this.mTvSectionContent = mTvSectionContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand below, so root is the layout's own
    // LinearLayoutCompat and not the parent.
    View root = inflater.inflate(R.layout.layout_select_section_item, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up before the content text view. If both are missing, the checkbox is
    // the one reported.
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      // The body is taken from the root, not found by id, so it can never hit the missing-view
      // path. A root of another type throws ClassCastException instead.
      LinearLayoutCompat mLlSectionBody = (LinearLayoutCompat) rootView;

      id = R.id.mTvSectionContent;
      AppCompatTextView mTvSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvSectionContent == null) {
        break missingId;
      }

      return new LayoutSelectSectionItemBinding((LinearLayoutCompat) rootView, mCbChoose,
          mLlSectionBody, mTvSectionContent);
    }
    // The id holds the id of the view whose lookup returned null, and the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
