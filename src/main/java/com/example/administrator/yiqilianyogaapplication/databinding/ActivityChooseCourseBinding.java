/*
 * Inflates activity_choose_course and holds typed references to its LinearLayoutCompat root and
 * three children: the mRvCourse RecyclerView, the mSideBar SideBarView and the mStatusLayout
 * StatusLayout. bind is the one place where views are resolved. Both inflate overloads end in it,
 * and it returns only once all three ids have been found under the root. The root is exposed
 * twice, through getRoot() and through the public main field.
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
import com.example.administrator.yiqilianyogaapplication.widget.sidebar.SideBarView;

public final class ActivityChooseCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvCourse;

  @NonNull
  public final SideBarView mSideBar;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvCourse, @NonNull SideBarView mSideBar,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvCourse = mRvCourse;
    this.mSideBar = mSideBar;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no container to inflate into; the same as passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_course, parent, false);
    // Attaching after inflation, instead of letting the inflater attach, keeps the returned root
    // equal to the inflated layout, which bind needs because it casts that root. When attaching,
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three lookups run in the order list, side bar, status layout, and the first one that
    // returns null decides the id reported.
    missingId: {
      id = R.id.mRvCourse;
      RecyclerView mRvCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourse == null) {
        break missingId;
      }

      id = R.id.mSideBar;
      SideBarView mSideBar = ViewBindings.findChildViewById(rootView, id);
      if (mSideBar == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseCourseBinding((LinearLayoutCompat) rootView, mRvCourse, mSideBar,
          mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
