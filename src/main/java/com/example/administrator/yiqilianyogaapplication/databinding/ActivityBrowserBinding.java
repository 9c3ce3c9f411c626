/*
 * Binds the browser layout, whose root is a LinearLayoutCompat holding a SmartRefreshLayout, a
 * BrowserView and a ProgressBar as final fields. inflate builds the tree and bind looks up the
 * three children by id. bind returns a binding when all three are found and throws with the first
 * missing id's name otherwise.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mBrowserRefresh;

  @NonNull
  public final BrowserView mWvBrowser;

  /**
   * Same LinearLayoutCompat as rootView, as the root is cast once and passed twice.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  private ActivityBrowserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mBrowserRefresh, @NonNull BrowserView mWvBrowser,
      @NonNull LinearLayoutCompat main, @NonNull ProgressBar pbBrowserProgress) {
    this.rootView = rootView;
    this.mBrowserRefresh = mBrowserRefresh;
    this.mWvBrowser = mWvBrowser;
    this.main = main;
    this.pbBrowserProgress = pbBrowserProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // A true flag with a null parent cannot be served, since the root is added to parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBrowserRefresh;
      SmartRefreshLayout mBrowserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.mWvBrowser;
      BrowserView mWvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mWvBrowser == null) {
        break missingId;
      }

      // The root is cast before the progress bar is looked up. A wrong root type therefore throws
      // ClassCastException even when pb_browser_progress is also missing.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((LinearLayoutCompat) rootView, mBrowserRefresh, mWvBrowser,
          main, pbBrowserProgress);
    }
    // id holds whichever lookup failed, for instance R.id.pb_browser_progress when only the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
