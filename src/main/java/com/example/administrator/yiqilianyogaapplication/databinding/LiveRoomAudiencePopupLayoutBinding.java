/*
 * Binds the live_room_audience_popup_layout layout, a LinearLayout root holding one RecyclerView,
 * to a typed field. Inflation through either inflate method ends in bind. The bind method finds
 * the RecyclerView by id and either returns the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LiveRoomAudiencePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRoomPopupRecycler;

  private LiveRoomAudiencePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveRoomPopupRecycler) {
    this.rootView = rootView;
    this.liveRoomPopupRecycler = liveRoomPopupRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAudiencePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAudiencePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the inflated root as the return value. The explicit addView
    // below handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_audience_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAudiencePopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // Only one child is required, so a failure here always names live_room_popup_recycler.
    missingId: {
      id = R.id.live_room_popup_recycler;
      RecyclerView liveRoomPopupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomPopupRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LiveRoomAudiencePopupLayoutBinding((LinearLayout) rootView, liveRoomPopupRecycler);
    }
    // Looks up the resource name of the failing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
