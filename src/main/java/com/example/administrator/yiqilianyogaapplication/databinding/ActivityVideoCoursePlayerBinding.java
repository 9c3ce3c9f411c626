/*
 * Binds the activity_video_course_player layout, rooted at a RelativeLayout, to seven typed
 * children: a ConstraintLayout, a SampleCoverVideo, a TitleBar and four text views. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind looks the children up
 * in field order and throws at the first id it cannot find, so any binding it returns has every
 * field set. The root itself is kept as rootView for getRoot and again as main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.aliyunplayer.SampleCoverVideo;
import com.hjq.bar.TitleBar;

public final class ActivityVideoCoursePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout mClBottomBody;

  @NonNull
  public final SampleCoverVideo mPlayerView;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvVideoName;

  @NonNull
  public final AppCompatTextView mTvVideoNote;

  @NonNull
  public final AppCompatTextView mTvVideoPreviewCount;

  @NonNull
  public final AppCompatTextView mTvVideoPrice;

  /**
   * Same object as rootView. It is obtained by a cast, since the child lookup never matches the
   * root.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Invoked only by bind, after all seven lookups have returned non-null views.
   */
  private ActivityVideoCoursePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout mClBottomBody, @NonNull SampleCoverVideo mPlayerView,
      @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvVideoName,
      @NonNull AppCompatTextView mTvVideoNote, @NonNull AppCompatTextView mTvVideoPreviewCount,
      @NonNull AppCompatTextView mTvVideoPrice, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mClBottomBody = mClBottomBody;
    this.mPlayerView = mPlayerView;
    this.mTitleBar = mTitleBar;
    this.mTvVideoName = mTvVideoName;
    this.mTvVideoNote = mTvVideoNote;
    this.mTvVideoPreviewCount = mTvVideoPreviewCount;
    this.mTvVideoPrice = mTvVideoPrice;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for it while leaving the root unattached.
   * Because addView is called explicitly afterwards, attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_course_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoursePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id already set to that lookup's id, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.mClBottomBody;
      ConstraintLayout mClBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mClBottomBody == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      SampleCoverVideo mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      AppCompatTextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      id = R.id.mTvVideoNote;
      AppCompatTextView mTvVideoNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoNote == null) {
        break missingId;
      }

      id = R.id.mTvVideoPreviewCount;
      AppCompatTextView mTvVideoPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoPreviewCount == null) {
        break missingId;
      }

      id = R.id.mTvVideoPrice;
      AppCompatTextView mTvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoPrice == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityVideoCoursePlayerBinding((RelativeLayout) rootView, mClBottomBody,
          mPlayerView, mTitleBar, mTvVideoName, mTvVideoNote, mTvVideoPreviewCount, mTvVideoPrice,
          main);
    }
    // For example, a root holding every child except mTvVideoPrice passes six lookups, leaves id
    // as R.id.mTvVideoPrice and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
