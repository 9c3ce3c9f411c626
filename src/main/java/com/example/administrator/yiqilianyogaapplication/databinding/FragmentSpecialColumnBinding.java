/*
 * Binds the special-column layout to a refresh container, a list and a status layout, all found by
 * id under a FrameLayout root. Every inflate path ends in bind, so a caller always gets either a
 * binding with all three fields non-null or a NullPointerException naming the missing id. A caller
 * that already holds an inflated root can call bind directly.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSpecialColumnBinding implements ViewBinding {
  /**
   * getRoot returns this. It only holds a value if the view passed to bind can be cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvSpecialColumn;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentSpecialColumnBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvSpecialColumn,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvSpecialColumn = mRvSpecialColumn;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller places the root wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when attachToParent is true. The root
    // is added with addView afterwards, so the returned tree is rooted at the layout and not at
    // parent.
    View root = inflater.inflate(R.layout.fragment_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets one exit path report whichever lookup failed. If mRefresh and
    // mRvSpecialColumn are found but mStatusLayout is not, id still equals R.id.mStatusLayout at
    // the break.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvSpecialColumn;
      RecyclerView mRvSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (mRvSpecialColumn == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      return new FragmentSpecialColumnBinding((FrameLayout) rootView, mRefresh, mRvSpecialColumn,
          mStatusLayout);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
