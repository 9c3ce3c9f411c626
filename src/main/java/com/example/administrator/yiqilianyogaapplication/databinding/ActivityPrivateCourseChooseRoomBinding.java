/*
 * Turns the room-choosing screen's layout into a typed object holding its root and its two
 * required children, a RecyclerView and a title bar. Either inflate overload builds the view tree
 * and hands it to bind, which finds each child by id in a fixed order and either returns a
 * complete binding or throws naming the first id it could not find.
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
import com.hjq.bar.TitleBar;

public final class ActivityPrivateCourseChooseRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvRoom;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same object as rootView, exposed publicly under the layout's root name.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPrivateCourseChooseRoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvRoom, @NonNull TitleBar mTitleBar,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvRoom = mRvRoom;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateCourseChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateCourseChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that parent, while
    // false keeps the tree detached so that attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.activity_private_course_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateCourseChooseRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRvRoom;
      RecyclerView mRvRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRvRoom == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat, before
      // any binding is built.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPrivateCourseChooseRoomBinding((LinearLayoutCompat) rootView, mRvRoom,
          mTitleBar, main);
    }
    // Example: if mRvRoom is found but mTitleBar is not, id still holds R.id.mTitleBar here, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
