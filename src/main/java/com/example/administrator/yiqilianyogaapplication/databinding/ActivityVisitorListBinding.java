/*
 * Binds the activity_visitor_list layout, whose LinearLayoutCompat root holds a ShapeTextView
 * search button, a RecyclerView for the visitor list, a SideBarView and a StatusLayout. A caller
 * gets an instance either from inflate, which creates the tree and hands it to bind, or from bind
 * on an existing tree. The public fields are final and set once in the private constructor, so
 * they stay fixed for the life of the binding.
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
import com.hjq.shape.view.ShapeTextView;

public final class ActivityVisitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView mBtnSearch;

  @NonNull
  public final RecyclerView mRvVisitorList;

  @NonNull
  public final SideBarView mSideBar;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Refers to the same object as rootView; main is a public field, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityVisitorListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView mBtnSearch, @NonNull RecyclerView mRvVisitorList,
      @NonNull SideBarView mSideBar, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSearch = mBtnSearch;
    this.mRvVisitorList = mRvVisitorList;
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
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_* attributes are not turned into layout
    // params, and the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, a tree lacking only
    // mSideBar fails after mBtnSearch and mRvVisitorList resolve, with id still holding
    // R.id.mSideBar for the message.
    missingId: {
      id = R.id.mBtnSearch;
      ShapeTextView mBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSearch == null) {
        break missingId;
      }

      id = R.id.mRvVisitorList;
      RecyclerView mRvVisitorList = ViewBindings.findChildViewById(rootView, id);
      if (mRvVisitorList == null) {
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

      // Throws ClassCastException, not the missing-view exception, if rootView is not a
      // LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityVisitorListBinding((LinearLayoutCompat) rootView, mBtnSearch,
          mRvVisitorList, mSideBar, mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
