/*
 * Binds a menu search result item, a CardView holding a name text view and a path text view.
 * inflate creates the layout and passes the root to bind. bind finds mTvName and then mTvPath
 * among the root's children and throws for the first one missing.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutMenuSearchItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvPath;

  private LayoutMenuSearchItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView mTvName, @NonNull AppCompatTextView mTvPath) {
    this.rootView = rootView;
    this.mTvName = mTvName;
    this.mTvPath = mTvPath;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching is done below, so the card
    // itself is what bind receives.
    View root = inflater.inflate(R.layout.layout_menu_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, the break carries the failing id out of the block;
    // with mTvName present and mTvPath absent, the exception names mTvPath.
    missingId: {
      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPath;
      AppCompatTextView mTvPath = ViewBindings.findChildViewById(rootView, id);
      if (mTvPath == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new LayoutMenuSearchItemBinding((CardView) rootView, mTvName, mTvPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
