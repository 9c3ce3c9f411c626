/*
 * Binds the activity_live_playback layout, which holds one SampleCoverVideo player view under a
 * LinearLayoutCompat root. inflate creates the tree, and bind fetches mPlayerView, throwing a
 * NullPointerException with the id's resource name if it is absent. The root is exposed both
 * through getRoot and as main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.aliyunplayer.SampleCoverVideo;

public final class ActivityLivePlaybackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the reference is kept; starting, pausing or releasing the player is left to the caller.
   */
  @NonNull
  public final SampleCoverVideo mPlayerView;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so instances come only from bind after mPlayerView has been found.
   */
  private ActivityLivePlaybackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SampleCoverVideo mPlayerView, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mPlayerView = mPlayerView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root; attaching happens
    // afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlaybackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With a single lookup, any missing-view error from this class names mPlayerView's id.
    missingId: {
      id = R.id.mPlayerView;
      SampleCoverVideo mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLivePlaybackBinding((LinearLayoutCompat) rootView, mPlayerView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
