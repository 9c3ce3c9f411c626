/*
 * Binds the today-online-sell-card layout, a FrameLayout root with a single RecyclerView. Both
 * inflate overloads end in bind, which can also be called directly on an inflated root. bind fails
 * with the id's resource name when the list is missing, so the returned binding always holds a
 * non-null mRvOnline.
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

public final class FragmentTodayOnlineSellCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvOnline;

  private FragmentTodayOnlineSellCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvOnline) {
    this.rootView = rootView;
    this.mRvOnline = mRvOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayOnlineSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayOnlineSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does that afterwards, which keeps bind's input the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_today_online_sell_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayOnlineSellCardBinding bind(@NonNull View rootView) {
    // With a single required child, the null check and the error report stay inline instead of
    // breaking out of a labelled block.
    int id = R.id.mRvOnline;
    RecyclerView mRvOnline = ViewBindings.findChildViewById(rootView, id);
    if (mRvOnline == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to FrameLayout assumes the layout's root is one. Any other root type makes this
    // throw ClassCastException.
    return new FragmentTodayOnlineSellCardBinding((FrameLayout) rootView, mRvOnline);
  }
}
