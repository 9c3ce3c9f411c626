/*
 * Holds typed references to the views of the activity_membership_list layout, whose top view is a
 * LinearLayoutCompat, including a RecyclerView, a SideBarView and a StatusLayout. inflate creates
 * the tree and passes it to bind. bind looks up five children in order and either returns a
 * complete instance or throws for the first missing one.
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

public final class ActivityMembershipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView mBtnFiltration;

  @NonNull
  public final ShapeTextView mBtnSearch;

  @NonNull
  public final RecyclerView mRvMemberList;

  @NonNull
  public final SideBarView mSideBar;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Parameter order mirrors the call in bind; mBtnFiltration and mBtnSearch share a type, so
   * swapping them would compile and wire the two buttons the wrong way round.
   */
  private ActivityMembershipListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView mBtnFiltration, @NonNull ShapeTextView mBtnSearch,
      @NonNull RecyclerView mRvMemberList, @NonNull SideBarView mSideBar,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnFiltration = mBtnFiltration;
    this.mBtnSearch = mBtnSearch;
    this.mRvMemberList = mRvMemberList;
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
  public static ActivityMembershipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, so root is the layout's top view; with attachToParent
   * true it is then added to parent, which must not be null.
   */
  @NonNull
  public static ActivityMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_membership_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only mStatusLayout is absent, the first four lookups succeed, id is left at
   * R.id.mStatusLayout, and the message names it.
   */
  @NonNull
  public static ActivityMembershipListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.mBtnFiltration;
      ShapeTextView mBtnFiltration = ViewBindings.findChildViewById(rootView, id);
      if (mBtnFiltration == null) {
        break missingId;
      }

      id = R.id.mBtnSearch;
      ShapeTextView mBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSearch == null) {
        break missingId;
      }

      id = R.id.mRvMemberList;
      RecyclerView mRvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (mRvMemberList == null) {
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

      // Reached only when all five children exist; the top view must be a LinearLayoutCompat or
      // the cast throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMembershipListBinding((LinearLayoutCompat) rootView, mBtnFiltration,
          mBtnSearch, mRvMemberList, mSideBar, mStatusLayout, main);
    }
    // id here is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
