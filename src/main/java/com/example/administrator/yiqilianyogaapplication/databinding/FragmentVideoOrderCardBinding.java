/*
 * Wraps the fragment_video_order_card layout, whose FrameLayout root has no children bound by id,
 * so the binding carries only the root; inflation goes through bind, which checks for null and
 * casts.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

public final class FragmentVideoOrderCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVideoOrderCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the parent must be non-null, since
    // the view is added to it directly.
    View root = inflater.inflate(R.layout.fragment_video_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOrderCardBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is the only case rejected, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FragmentVideoOrderCardBinding((FrameLayout) rootView);
  }
}
