/*
 * Binds the layout_live_player_info layout, whose RelativeLayout root doubles as the
 * layoutLivePushInfo view, to two children: a CircleImageView and a TextView. The inflate
 * overloads inflate the layout and hand its root to bind, which looks up both children. If one of
 * them is absent, bind throws a NullPointerException naming it. The layout's snake_case ids map to
 * the camelCase fields.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

/**
 * rootView and layoutLivePushInfo refer to the same view object, because bind passes the root for
 * both.
 */
public final class LayoutLivePlayerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLivePushInfo;

  @NonNull
  public final CircleImageView livePlayerHeadIcon;

  @NonNull
  public final TextView livePlayerRoomName;

  private LayoutLivePlayerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLivePushInfo, @NonNull CircleImageView livePlayerHeadIcon,
      @NonNull TextView livePlayerRoomName) {
    this.rootView = rootView;
    this.layoutLivePushInfo = layoutLivePushInfo;
    this.livePlayerHeadIcon = livePlayerHeadIcon;
    this.livePlayerRoomName = livePlayerRoomName;
  }

  /**
   * Returns the RelativeLayout root, which is the same view that layoutLivePushInfo holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, by delegating with null and false.
   */
  @NonNull
  public static LayoutLivePlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind receives the inflated RelativeLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_live_player_info, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePlayerInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutLivePushInfo view.
    RelativeLayout layoutLivePushInfo = (RelativeLayout) rootView;

    int id;
    // If live_player_head_icon is missing, id stays at that resource and live_player_room_name is
    // never looked up. The room name is searched only after the head icon is found.
    missingId: {
      id = R.id.live_player_head_icon;
      CircleImageView livePlayerHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerHeadIcon == null) {
        break missingId;
      }

      id = R.id.live_player_room_name;
      TextView livePlayerRoomName = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerRoomName == null) {
        break missingId;
      }

      return new LayoutLivePlayerInfoBinding((RelativeLayout) rootView, layoutLivePushInfo,
          livePlayerHeadIcon, livePlayerRoomName);
    }
    // Turns the missing id into its resource name, such as package:id/live_player_room_name, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
