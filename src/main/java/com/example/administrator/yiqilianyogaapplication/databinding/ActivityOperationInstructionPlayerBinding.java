/*
 * Binds the operation instruction player screen. inflate builds
 * activity_operation_instruction_player, and bind looks up the single SampleCoverVideo view by id
 * and stores it with the FrameLayout root. If that view is missing, bind throws a
 * NullPointerException naming its id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.aliyunplayer.SampleCoverVideo;

public final class ActivityOperationInstructionPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SampleCoverVideo mPlayerView;

  /**
   * The same FrameLayout as rootView, exposed as a public field.
   */
  @NonNull
  public final FrameLayout main;

  private ActivityOperationInstructionPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull SampleCoverVideo mPlayerView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.mPlayerView = mPlayerView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationInstructionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationInstructionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A true attachToParent then adds it
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_instruction_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationInstructionPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // With one required view, any failure can only report R.id.mPlayerView.
    missingId: {
      id = R.id.mPlayerView;
      SampleCoverVideo mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityOperationInstructionPlayerBinding((FrameLayout) rootView, mPlayerView, main);
    }
    // Resolves the id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
