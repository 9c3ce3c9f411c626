/*
 * Binds the activity_no_classes_many_day layout, a LinearLayoutCompat root with a
 * SmartRefreshLayout and a RecyclerView, to final fields. inflate produces the view tree and
 * passes its root to bind, which looks up both children by id. A missing child leads to a
 * NullPointerException naming it, so a returned binding always has both views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoClassesManyDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvNoClassesManyReminder;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityNoClassesManyDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvNoClassesManyReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvNoClassesManyReminder = mRvNoClassesManyReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoClassesManyDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoClassesManyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root that bind needs; attaching
    // follows only when asked for.
    View root = inflater.inflate(R.layout.activity_no_classes_many_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoClassesManyDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mRefresh is checked first, so if both children are absent only mRefresh is named in the
    // exception.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvNoClassesManyReminder;
      RecyclerView mRvNoClassesManyReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvNoClassesManyReminder == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; another type throws ClassCastException here rather
      // than the missing-view exception.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityNoClassesManyDayBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvNoClassesManyReminder, main);
    }
    // Reached only by break, with id holding the last id assigned, i.e. the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
