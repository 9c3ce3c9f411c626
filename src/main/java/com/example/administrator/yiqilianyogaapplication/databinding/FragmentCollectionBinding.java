/*
 * Binds the collection layout to typed fields; unlike the other bindings here, its root is a
 * LinearLayoutCompat, holding a RecyclerView and a StatusLayout. inflate builds the tree from
 * R.layout.fragment_collection and hands it to bind, which finds both children or throws, naming
 * the first missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, which getRoot returns unchanged and which bind casts the passed
   * view to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRcCollection;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRcCollection, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRcCollection = mRcCollection;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the inflated root itself; attaching it
    // by hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // R.id.mRcCollection is checked before R.id.mStatusLayout, so when both views are absent the
    // message names R.id.mRcCollection.
    missingId: {
      id = R.id.mRcCollection;
      RecyclerView mRcCollection = ViewBindings.findChildViewById(rootView, id);
      if (mRcCollection == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat, for example a
      // FrameLayout.
      return new FragmentCollectionBinding((LinearLayoutCompat) rootView, mRcCollection,
          mStatusLayout);
    }
    // The id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
