/*
 * Binds the fragment_electronic_protocol layout: a LinearLayoutCompat root containing a save
 * button, a ProgressBar and a BrowserView. inflate produces the tree and passes it to bind, which
 * finds the three children in order and builds the holder only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id, so a returned binding always has all
 * three views.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView;

public final class FragmentElectronicProtocolBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as the concrete LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ProgressBar mPbBBrowserProgress;

  @NonNull
  public final BrowserView mWvBrowser;

  /**
   * Only bind calls this, and only after all three lookups returned non-null views.
   */
  private FragmentElectronicProtocolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ProgressBar mPbBBrowserProgress,
      @NonNull BrowserView mWvBrowser) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mPbBBrowserProgress = mPbBBrowserProgress;
    this.mWvBrowser = mWvBrowser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronicProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronicProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the root only when it is not attached here; attaching through addView
    // afterwards keeps that root for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_electronic_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronicProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Lookups run button, then progress bar, then browser; the first null stops the rest, so a
      // later missing view is reported only once earlier ones are found.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mPbBBrowserProgress;
      ProgressBar mPbBBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (mPbBBrowserProgress == null) {
        break missingId;
      }

      id = R.id.mWvBrowser;
      BrowserView mWvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mWvBrowser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new FragmentElectronicProtocolBinding((LinearLayoutCompat) rootView, mBtnSave,
          mPbBBrowserProgress, mWvBrowser);
    }
    // Example: with the button and progress bar present but the browser absent, id is
    // R.id.mWvBrowser and the message names mWvBrowser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
