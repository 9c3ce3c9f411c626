/*
 * Binds the change-record layout, a FrameLayout root holding a RecyclerView and a StatusLayout, to
 * typed fields. inflate builds the tree from R.layout.fragment_change_record and passes it to
 * bind, which finds both children or throws, naming the first one missing.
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

public final class FragmentChangeRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The RecyclerView under R.id.mRvChangeRecord; it is never null in a constructed binding,
   * because bind throws before construction if it is absent.
   */
  @NonNull
  public final RecyclerView mRvChangeRecord;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentChangeRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvChangeRecord, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvChangeRecord = mRvChangeRecord;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root rather than
    // the parent; attaching is then done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // mRvChangeRecord is checked before mStatusLayout, so when both are missing the exception
    // names R.id.mRvChangeRecord.
    missingId: {
      id = R.id.mRvChangeRecord;
      RecyclerView mRvChangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRvChangeRecord == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentChangeRecordBinding((FrameLayout) rootView, mRvChangeRecord, mStatusLayout);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
