/*
 * Binds the activity_column_choose_video layout, whose root is a RelativeLayout, to non-null
 * fields for an AppCompatButton, a RecyclerView and a TitleBar. inflate creates the tree and
 * passes its root to bind. bind finds the three children in order and throws before construction
 * if any is missing.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityColumnChooseVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvChooseVideo;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same RelativeLayout as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityColumnChooseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvChooseVideo,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvChooseVideo = mRvChooseVideo;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation because attaching would make inflate return the parent, not
    // the root that bind needs.
    View root = inflater.inflate(R.layout.activity_column_choose_video, parent, false);
    if (attachToParent) {
      // Added afterwards, so the binding wraps the layout root even when attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnChooseVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this block, skipping construction; id holds the view that
    // failed. For example, if mRvChooseVideo is absent, mBtnSave is found, id becomes
    // R.id.mRvChooseVideo, and mTitleBar is not checked.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvChooseVideo;
      RecyclerView mRvChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRvChooseVideo == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Cast instead of lookup: a root of another type throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityColumnChooseVideoBinding((RelativeLayout) rootView, mBtnSave,
          mRvChooseVideo, mTitleBar, main);
    }
    // Reached only by break; puts the missing id's resource name into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
