/*
 * Binds the live_room_audience_popup_item_layout layout to typed fields: two TextViews and a
 * CircleImageView under a RelativeLayout root. The two inflate methods inflate the layout and pass
 * its root to bind. The bind method looks up the three children by id and constructs the binding
 * only when all of them exist; otherwise it throws, naming the first missing id. The resulting
 * fields are final and are never reassigned.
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

public final class LiveRoomAudiencePopupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveRoomAudiencePopupBanned;

  @NonNull
  public final TextView liveRoomAudiencePopupName;

  @NonNull
  public final CircleImageView liveRoomAudiencePopupPic;

  private LiveRoomAudiencePopupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveRoomAudiencePopupBanned,
      @NonNull TextView liveRoomAudiencePopupName,
      @NonNull CircleImageView liveRoomAudiencePopupPic) {
    this.rootView = rootView;
    this.liveRoomAudiencePopupBanned = liveRoomAudiencePopupBanned;
    this.liveRoomAudiencePopupName = liveRoomAudiencePopupName;
    this.liveRoomAudiencePopupPic = liveRoomAudiencePopupPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAudiencePopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAudiencePopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. When attachToParent is
    // true, the root is added afterwards through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_room_audience_popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAudiencePopupItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // The lookup order is banned, name, pic. When the banned text is absent, the name and picture
    // are not searched for, and the error names the banned id.
    missingId: {
      id = R.id.live_room_audience_popup_banned;
      TextView liveRoomAudiencePopupBanned = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAudiencePopupBanned == null) {
        break missingId;
      }

      id = R.id.live_room_audience_popup_name;
      TextView liveRoomAudiencePopupName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAudiencePopupName == null) {
        break missingId;
      }

      id = R.id.live_room_audience_popup_pic;
      CircleImageView liveRoomAudiencePopupPic = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAudiencePopupPic == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException when the given view has a
      // different type.
      return new LiveRoomAudiencePopupItemLayoutBinding((RelativeLayout) rootView,
          liveRoomAudiencePopupBanned, liveRoomAudiencePopupName, liveRoomAudiencePopupPic);
    }
    // Resolves the id into its full resource name before throwing, so the message points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
