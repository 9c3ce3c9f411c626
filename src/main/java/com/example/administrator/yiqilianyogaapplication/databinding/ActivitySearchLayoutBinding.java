/*
 * Wraps the inflated search screen so callers reach its cancel button, search field, result list
 * and status layout through typed fields instead of repeated ID lookups. Both inflate overloads
 * funnel into bind, which resolves every child once and builds an immutable holder. getRoot
 * returns the LinearLayoutCompat root, ready for setContentView or for adding to a container.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnCancel;

  @NonNull
  public final ShapeEditText mEtSearch;

  @NonNull
  public final RecyclerView mRvSearch;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivitySearchLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnCancel, @NonNull ShapeEditText mEtSearch,
      @NonNull RecyclerView mRvSearch, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mEtSearch = mEtSearch;
    this.mRvSearch = mRvSearch;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it, but attaching is
    // done by hand below so that bind receives the layout's own root; inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.mBtnCancel;
      ShapeButton mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      ShapeEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mRvSearch;
      RecyclerView mRvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearch == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; binding any other
      // view type fails here with ClassCastException.
      return new ActivitySearchLayoutBinding((LinearLayoutCompat) rootView, mBtnCancel, mEtSearch,
          mRvSearch, mStatusLayout);
    }
    // Reached only through a break, when id still holds the ID that was just missed; a missing
    // result list, for example, yields a message ending in id/mRvSearch, since getResourceName
    // returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
