/*
 * Wraps an inflated layout_live_push_info tree so callers reach its head icon, room name and room
 * time views through typed fields. Both inflate overloads build the tree and pass it to bind,
 * which finds each view by ID and either returns a binding or throws, naming the first missing ID.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

import net.csdn.roundview.CircleImageView;

public final class LayoutLivePushInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Holds the same ShapeRelativeLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ShapeRelativeLayout layoutLivePushInfo;

  @NonNull
  public final CircleImageView liveRoomHeadIcon;

  @NonNull
  public final AppCompatTextView liveRoomName;

  @NonNull
  public final AppCompatTextView liveRoomTime;

  private LayoutLivePushInfoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout layoutLivePushInfo, @NonNull CircleImageView liveRoomHeadIcon,
      @NonNull AppCompatTextView liveRoomName, @NonNull AppCompatTextView liveRoomTime) {
    this.rootView = rootView;
    this.layoutLivePushInfo = layoutLivePushInfo;
    this.liveRoomHeadIcon = liveRoomHeadIcon;
    this.liveRoomName = liveRoomName;
    this.liveRoomTime = liveRoomTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePushInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root gets layout params from parent but is added
   * only by the addView below; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutLivePushInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_push_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePushInfoBinding bind(@NonNull View rootView) {
    ShapeRelativeLayout view = (ShapeRelativeLayout) rootView;

    // id keeps the last ID tried, so after a break it names the view that the lookup failed on.
    int id;
    missingId: {
      id = R.id.live_room_head_icon;
      CircleImageView liveRoomHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomHeadIcon == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      AppCompatTextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.live_room_time;
      AppCompatTextView liveRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomTime == null) {
        break missingId;
      }

      return new LayoutLivePushInfoBinding((ShapeRelativeLayout) rootView, view, liveRoomHeadIcon,
          liveRoomName, liveRoomTime);
    }
    // If live_room_name is absent, for example, the message ends with id/live_room_name, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
