/*
 * Connects code to the views of the fragment_group_success layout. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up the RecyclerView and the StatusLayout
 * by ID. If a lookup fails it throws a NullPointerException naming that ID; otherwise it wraps
 * both views with the root, which it casts to FrameLayout.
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

public final class FragmentGroupSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvGroupOrder;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentGroupSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvGroupOrder, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvGroupOrder = mRvGroupOrder;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes can be resolved, and
    // attaching is done separately below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_group_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // one that failed and the message below names it.
    missingId: {
      id = R.id.mRvGroupOrder;
      RecyclerView mRvGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (mRvGroupOrder == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a view of another type ends in a
      // ClassCastException.
      return new FragmentGroupSuccessBinding((FrameLayout) rootView, mRvGroupOrder, mStatusLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
