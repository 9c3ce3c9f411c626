/*
 * Binds the live_room_audience_itme_layout layout, a LinearLayout root holding one
 * CircleImageView, to a typed field. Both inflate methods finish in bind. The bind method finds
 * the image by id and throws a NullPointerException naming that id if it is absent, so a returned
 * binding always holds the image.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

import net.csdn.roundview.CircleImageView;

public final class LiveRoomAudienceItmeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView liveRoomAudienceItemPic;

  private LiveRoomAudienceItmeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView liveRoomAudienceItemPic) {
    this.rootView = rootView;
    this.liveRoomAudienceItemPic = liveRoomAudienceItemPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAudienceItmeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAudienceItmeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be handed to bind first. It is then added to
    // parent only when attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.live_room_audience_itme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAudienceItmeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // With a single child there is only one id that can end up in the error message.
    missingId: {
      id = R.id.live_room_audience_item_pic;
      CircleImageView liveRoomAudienceItemPic = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAudienceItemPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveRoomAudienceItmeLayoutBinding((LinearLayout) rootView, liveRoomAudienceItemPic
          );
    }
    // The resource name makes the message readable; the numeric id alone would not identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
