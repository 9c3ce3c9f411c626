/*
 * Wraps the activity_room_management layout, a LinearLayoutCompat root holding a RecyclerView and
 * a StatusLayout, in one object with a field per view. Creation goes through inflate, which calls
 * bind, or through bind directly on an existing tree; bind finds both children before building the
 * object.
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

public final class ActivityRoomManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvRoom;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityRoomManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvRoom, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvRoom = mRvRoom;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root, while attachToRoot
    // false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRvRoom;
      // findChildViewById returns null rather than throwing when no child carries the id, which is
      // what these null checks rely on.
      RecyclerView mRvRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRvRoom == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The same root object is stored twice, as rootView and as main.
      LinearLayoutCompat mainHead = (LinearLayoutCompat) rootView;

      return new ActivityRoomManagementBinding((LinearLayoutCompat) rootView, mRvRoom,
          mStatusLayout, mainHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so an absent list yields the name for
    // R.id.mRvRoom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
