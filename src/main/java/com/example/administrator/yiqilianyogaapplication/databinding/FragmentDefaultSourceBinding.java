/*
 * Gives typed access to the fragment_default_source layout, whose FrameLayout root holds a
 * RecyclerView and a StatusLayout. Callers either inflate a new tree or pass an existing one to
 * bind; both routes share bind's checks. bind looks each child up in a fixed order and throws on
 * the first absent one, so every field of a constructed binding is non-null.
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

public final class FragmentDefaultSourceBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, returning it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvDefaultSource;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Private, so bind is the only place that creates a binding, after every lookup has succeeded.
   */
  private FragmentDefaultSourceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvDefaultSource, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvDefaultSource = mRvDefaultSource;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root take layout params from it while
    // inflate still returns the root itself; the manual addView below then attaches it.
    View root = inflater.inflate(R.layout.fragment_default_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.mRvDefaultSource;
      // A null result means the layout has no view with this id beneath the root.
      RecyclerView mRvDefaultSource = ViewBindings.findChildViewById(rootView, id);
      if (mRvDefaultSource == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the passed view is not a FrameLayout.
      return new FragmentDefaultSourceBinding((FrameLayout) rootView, mRvDefaultSource,
          mStatusLayout);
    }
    // If the RecyclerView exists but the StatusLayout does not, id is R.id.mStatusLayout here and
    // the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
