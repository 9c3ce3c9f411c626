/*
 * Wraps the activity_live_room layout with typed references to its root FrameLayout, the content
 * FrameLayout and the SurfaceView preview. Both inflate overloads end in bind, which looks up each
 * required child by id and then builds the holder. If a child is missing, bind throws instead of
 * returning a partial object. The root is held twice, as the private rootView returned by getRoot
 * and as the public main field, so both name the same view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout mFlLiveRoomContent;

  @NonNull
  public final SurfaceView mSurfacePreview;

  private ActivityLiveRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
                                  @NonNull FrameLayout mFlLiveRoomContent,
                                  @NonNull SurfaceView mSurfacePreview) {
    this.rootView = rootView;
    this.main = main;
    this.mFlLiveRoomContent = mFlLiveRoomContent;
    this.mSurfacePreview = mSurfacePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from that container, but it is never
    // attached here. Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id not
    // found, and the message below names that id.
    missingId: {
      id = R.id.mFlLiveRoomContent;
      FrameLayout mFlLiveRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlLiveRoomContent == null) {
        break missingId;
      }

      id = R.id.mSurfacePreview;
      SurfaceView mSurfacePreview = ViewBindings.findChildViewById(rootView, id);
      if (mSurfacePreview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a FrameLayout
      // fails here with a ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityLiveRoomBinding((FrameLayout) rootView, main, mFlLiveRoomContent,
              mSurfacePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
