/*
 * Gives typed access to the activity_role_list layout: its root LinearLayoutCompat, a RecyclerView
 * and a StatusLayout. inflate builds the tree and passes it to bind, while bind alone can wrap a
 * tree that already exists; either way the two children are found by id before the private
 * constructor runs.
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

public final class ActivityRoleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvRole;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityRoleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvRole, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    // Only bind calls this constructor, after each view has been checked, so the fields are never
    // null.
    this.rootView = rootView;
    this.mRvRole = mRvRole;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_role_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or calling addView on it throws
      // NullPointerException; the one-argument inflate passes false and avoids this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRvRole;
      // Lookups run in field order, RecyclerView first, so that order decides which id is reported
      // when several are absent.
      RecyclerView mRvRole = ViewBindings.findChildViewById(rootView, id);
      if (mRvRole == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      LinearLayoutCompat mainHead = (LinearLayoutCompat) rootView;

      return new ActivityRoleListBinding((LinearLayoutCompat) rootView, mRvRole, mStatusLayout,
          mainHead);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
