/*
 * Wraps the success-certification layout, whose root is a LinearLayoutCompat. No child views are
 * bound, so the binding holds only that root and getRoot returns it. Both inflate overloads funnel
 * into bind.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

public final class FragmentSuccessCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentSuccessCertificationBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating, which makes the object passed to bind
    // always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_success_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessCertificationBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below. The cast fails
    // if the root is not a LinearLayoutCompat.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSuccessCertificationBinding((LinearLayoutCompat) rootView);
  }
}
