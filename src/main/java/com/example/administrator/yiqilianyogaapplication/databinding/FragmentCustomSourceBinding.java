/*
 * Holds the views of the fragment_custom_source layout: a FrameLayout root with a RecyclerView and
 * a StatusLayout. inflate builds the view tree and hands it to bind; bind checks both children
 * exist before constructing the binding. A binding therefore exists only when both child
 * references were found.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class FragmentCustomSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvCustomSource;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentCustomSourceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvCustomSource, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvCustomSource = mRvCustomSource;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below because inflate with true would return the parent
    // instead of the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_custom_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.mRvCustomSource;
      // Searches the views below rootView for the id and yields null when none matches, which the
      // check turns into the error path.
      RecyclerView mRvCustomSource = ViewBindings.findChildViewById(rootView, id);
      if (mRvCustomSource == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCustomSourceBinding((FrameLayout) rootView, mRvCustomSource, mStatusLayout);
    }
    // The lookup order (RecyclerView, then StatusLayout) decides which name is reported when both
    // are missing: here the RecyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
