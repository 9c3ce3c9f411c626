/*
 * Wraps the activity_locker layout, exposing its root LinearLayoutCompat, a RecyclerView and a
 * StatusLayout. Callers either inflate a new view tree or bind one they already have, and both
 * paths end in bind. bind resolves the two children by id in a fixed order and throws an exception
 * naming the first absent id. The same root object is held as rootView for getRoot and as the
 * public main field.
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

public final class ActivityLockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView mRvLocker;

  @NonNull
  public final StatusLayout mStatusLayout;

  private ActivityLockerBinding(@NonNull LinearLayoutCompat rootView,
                                @NonNull LinearLayoutCompat main, @NonNull RecyclerView mRvLocker,
                                @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.main = main;
    this.mRvLocker = mRvLocker;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root layout params from parent
    // without adding it to parent. The addView call below does that step.
    View root = inflater.inflate(R.layout.activity_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRvLocker;
      // findChildViewById searches below rootView and returns null when no view carries the id. A
      // null result sends control to the throw.
      RecyclerView mRvLocker = ViewBindings.findChildViewById(rootView, id);
      if (mRvLocker == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // LinearLayoutCompat fails here with a ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLockerBinding((LinearLayoutCompat) rootView, main, mRvLocker,
              mStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
