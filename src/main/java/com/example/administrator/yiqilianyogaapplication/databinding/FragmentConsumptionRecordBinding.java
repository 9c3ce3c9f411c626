/*
 * Binds the consumption-record layout, a FrameLayout root holding a RecyclerView and a
 * StatusLayout, to typed fields. inflate builds the tree from R.layout.fragment_consumption_record
 * and hands it to bind. bind finds both children in order and either constructs the binding or
 * throws, naming the first missing id.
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

public final class FragmentConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind and non-null in every constructed binding.
   */
  @NonNull
  public final RecyclerView mRvConsumptionRecord;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentConsumptionRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvConsumptionRecord, @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRvConsumptionRecord = mRvConsumptionRecord;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the inflated root itself; attaching it
    // by hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumption_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // R.id.mRvConsumptionRecord is checked before R.id.mStatusLayout, so when both views are
    // absent the exception names R.id.mRvConsumptionRecord.
    missingId: {
      id = R.id.mRvConsumptionRecord;
      RecyclerView mRvConsumptionRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRvConsumptionRecord == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentConsumptionRecordBinding((FrameLayout) rootView, mRvConsumptionRecord,
          mStatusLayout);
    }
    // The id is turned into its package:type/entry resource name so the message names the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
