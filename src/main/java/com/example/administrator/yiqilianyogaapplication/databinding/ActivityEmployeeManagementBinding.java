/*
 * Binds the activity_employee_management layout to an object holding its LinearLayoutCompat root,
 * mRvEmployee and mStatusLayout. inflate builds the tree, and bind checks that both child views
 * exist before building the object.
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

public final class ActivityEmployeeManagementBinding implements ViewBinding {
  /**
   * Same view as main; returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvEmployee;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityEmployeeManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvEmployee, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvEmployee = mRvEmployee;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns the new root; if requested, it
    // is attached below.
    View root = inflater.inflate(R.layout.activity_employee_management, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeManagementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.mRvEmployee;
      // If mRvEmployee is absent, mStatusLayout is never checked and the message names
      // mRvEmployee.
      RecyclerView mRvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (mRvEmployee == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root needs no lookup; the cast fails with ClassCastException if it is not a
      // LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityEmployeeManagementBinding((LinearLayoutCompat) rootView, mRvEmployee,
          mStatusLayout, main);
    }
    // Reached only by a break from the block above; the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
