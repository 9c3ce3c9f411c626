/*
 * Binds the layout for all consumption free orders, a FrameLayout root holding a RecyclerView and
 * a StatusLayout, to typed fields. inflate builds the tree from
 * R.layout.fragment_consumption_free_order_all and hands it to bind, which finds both children in
 * order or throws, naming the first missing id.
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

public final class FragmentConsumptionFreeOrderAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind; it is non-null in every constructed binding.
   */
  @NonNull
  public final RecyclerView mRvConsumptionFreeOrder;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentConsumptionFreeOrderAllBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvConsumptionFreeOrder, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvConsumptionFreeOrder = mRvConsumptionFreeOrder;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionFreeOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionFreeOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the inflated root rather than the
    // parent; attaching it by hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumption_free_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionFreeOrderAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // R.id.mRvConsumptionFreeOrder is checked before R.id.mStatusLayout, so when both views are
    // absent the message names the RecyclerView's id.
    missingId: {
      id = R.id.mRvConsumptionFreeOrder;
      RecyclerView mRvConsumptionFreeOrder = ViewBindings.findChildViewById(rootView, id);
      if (mRvConsumptionFreeOrder == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Both children are non-null by now; the cast requires the root to be a FrameLayout.
      return new FragmentConsumptionFreeOrderAllBinding((FrameLayout) rootView,
          mRvConsumptionFreeOrder, mStatusLayout);
    }
    // Resolving the id to its resource name lets the message name the view as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
