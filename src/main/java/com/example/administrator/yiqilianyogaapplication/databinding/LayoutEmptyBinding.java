/*
 * Wraps the views of the layout_empty resource in one holder. inflate builds the view tree, bind
 * checks that the mTvHint child exists and returns the holder, and getRoot returns the root, which
 * the emptyRoot field also points to. If the child is missing, bind throws a NullPointerException
 * that names its id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of looking it up.
   */
  @NonNull
  public final LinearLayoutCompat emptyRoot;

  @NonNull
  public final AppCompatTextView mTvHint;

  private LayoutEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emptyRoot, @NonNull AppCompatTextView mTvHint) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of another type fails with ClassCastException
    // before any missing id can be reported.
    LinearLayoutCompat emptyRoot = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.mTvHint;
      AppCompatTextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayoutCompat) rootView, emptyRoot, mTvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
