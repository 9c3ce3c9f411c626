/*
 * Binds the class-record layout, a FrameLayout root holding a SmartRefreshLayout, a RecyclerView
 * and a StatusLayout, to typed fields. inflate builds the tree from R.layout.fragment_class_record
 * and passes it to bind. bind looks up the three children in field order and either constructs the
 * binding or throws, naming the first id that was not found.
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

public final class FragmentClassRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The SmartRefreshLayout from the scwang refresh library; it is the first lookup in bind, so its
   * absence is reported before that of any other view.
   */
  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvClassRecord;

  @NonNull
  public final StatusLayout mStatusLayout;

  private FragmentClassRecordBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvClassRecord,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvClassRecord = mRvClassRecord;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the inflated root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_class_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The lookups run as mRefresh, mRvClassRecord, mStatusLayout; if only the last two were
    // missing, id would hold R.id.mRvClassRecord at the break and the message would name it.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvClassRecord;
      RecyclerView mRvClassRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRvClassRecord == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // All three children are non-null here; the cast assumes a FrameLayout root.
      return new FragmentClassRecordBinding((FrameLayout) rootView, mRefresh, mRvClassRecord,
          mStatusLayout);
    }
    // The id is resolved to its package:type/entry name so the error message names the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
