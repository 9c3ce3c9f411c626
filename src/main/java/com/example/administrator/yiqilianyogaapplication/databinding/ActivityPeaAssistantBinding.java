/*
 * Binds the activity_pea_assistant layout, which holds a BrowserView and a ProgressBar under a
 * LinearLayoutCompat root. inflate reads the layout and passes its root to bind. bind resolves
 * both children, checks the root type, and returns the holder; if a child is missing, it throws
 * with the first missing id.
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

public final class ActivityPeaAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BrowserView mWvBrowser;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  private ActivityPeaAssistantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BrowserView mWvBrowser, @NonNull LinearLayoutCompat main,
      @NonNull ProgressBar pbBrowserProgress) {
    this.rootView = rootView;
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
  public static ActivityPeaAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeaAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pea_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeaAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this method the root cast sits between the two lookups. A root of the wrong type
    // therefore raises ClassCastException before a missing progress bar could be reported. A
    // missing browser view is still reported first.
    missingId: {
      id = R.id.mWvBrowser;
      BrowserView mWvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mWvBrowser == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // The id uses an underscore name while the field is camelCase; the layout must contain the
      // id pb_browser_progress, whatever the field is called.
      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      return new ActivityPeaAssistantBinding((LinearLayoutCompat) rootView, mWvBrowser, main,
          pbBrowserProgress);
    }
    // The numeric id is turned into its full resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
