/*
 * Binds the operation instruction list screen. inflate builds activity_operation_instruction_list,
 * and bind finds the refresh layout, the instruction RecyclerView and the StatusLayout by id. It
 * stores them with the LinearLayoutCompat root. Every field is final and set once, and bind either
 * returns a fully populated holder or throws a NullPointerException that names the first id it
 * could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOperationInstructionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvOperationInstruction;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Refers to the same view as rootView and getRoot().
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityOperationInstructionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvOperationInstruction,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvOperationInstruction = mRvOperationInstruction;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationInstructionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationInstructionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent.
    // attachToParent then adds it explicitly, which fails with a null parent.
    View root = inflater.inflate(R.layout.activity_operation_instruction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationInstructionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // Lookup order is mRefresh, mRvOperationInstruction, mStatusLayout. For example, if only
    // mRvOperationInstruction is absent, id holds its value at the break and mStatusLayout is not
    // searched.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvOperationInstruction;
      RecyclerView mRvOperationInstruction = ViewBindings.findChildViewById(rootView, id);
      if (mRvOperationInstruction == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Assumes a LinearLayoutCompat root; any other root type throws ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityOperationInstructionListBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvOperationInstruction, mStatusLayout, main);
    }
    // Builds the error text from the id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
