/*
 * Binds the activity_message_browser layout, a LinearLayoutCompat root containing a BrowserView
 * and a ProgressBar, to final fields. inflate builds the view tree and forwards its root to bind.
 * bind looks up both children by id and throws, naming the first one it cannot find.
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

public final class ActivityMessageBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BrowserView mBrowserView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  private ActivityMessageBrowserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BrowserView mBrowserView, @NonNull LinearLayoutCompat main,
      @NonNull ProgressBar pbBrowserProgress) {
    this.rootView = rootView;
    this.mBrowserView = mBrowserView;
    this.main = main;
    this.pbBrowserProgress = pbBrowserProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_message_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mBrowserView;
      BrowserView mBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (mBrowserView == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of another type throws
      // ClassCastException before pb_browser_progress is searched for, even when that view exists.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      return new ActivityMessageBrowserBinding((LinearLayoutCompat) rootView, mBrowserView, main,
          pbBrowserProgress);
    }
    // Reached only through break; id then holds R.id.mBrowserView or R.id.pb_browser_progress,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
