/*
 * Wraps the inflated headlines-details screen layout so callers reach its views through typed
 * final fields instead of repeated id lookups. The static inflate methods build the view tree and
 * hand it to bind. bind finds each required child by id in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find. Because the
 * constructor is private, every instance comes from bind, so all fields are set and non-null once
 * construction succeeds.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.BrowserView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYogaHeadlinesDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout mBrowserRefresh;

  @NonNull
  public final LinearLayoutCompat mBtnGiveLike;

  @NonNull
  public final LinearLayoutCompat mBtnShare;

  @NonNull
  public final AppCompatImageView mIvGiveLike;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvGiveLikeCount;

  @NonNull
  public final BrowserView mWvBrowser;

  /**
   * Refers to the root view itself rather than a child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  private ActivityYogaHeadlinesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout mBrowserRefresh, @NonNull LinearLayoutCompat mBtnGiveLike,
      @NonNull LinearLayoutCompat mBtnShare, @NonNull AppCompatImageView mIvGiveLike,
      @NonNull LinearLayoutCompat mLlBottomBody, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvGiveLikeCount, @NonNull BrowserView mWvBrowser,
      @NonNull RelativeLayout main, @NonNull ProgressBar pbBrowserProgress) {
    this.rootView = rootView;
    this.mBrowserRefresh = mBrowserRefresh;
    this.mBtnGiveLike = mBtnGiveLike;
    this.mBtnShare = mBtnShare;
    this.mIvGiveLike = mIvGiveLike;
    this.mLlBottomBody = mLlBottomBody;
    this.mTitleBar = mTitleBar;
    this.mTvGiveLikeCount = mTvGiveLikeCount;
    this.mWvBrowser = mWvBrowser;
    this.main = main;
    this.pbBrowserProgress = pbBrowserProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaHeadlinesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaHeadlinesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout's own top view. The parent, when
    // given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_yoga_headlines_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaHeadlinesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is assigned before each one so that a break leaves
      // it holding the view that failed.
      id = R.id.mBrowserRefresh;
      SmartRefreshLayout mBrowserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.mBtnGiveLike;
      LinearLayoutCompat mBtnGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (mBtnGiveLike == null) {
        break missingId;
      }

      id = R.id.mBtnShare;
      LinearLayoutCompat mBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (mBtnShare == null) {
        break missingId;
      }

      id = R.id.mIvGiveLike;
      AppCompatImageView mIvGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiveLike == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvGiveLikeCount;
      AppCompatTextView mTvGiveLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiveLikeCount == null) {
        break missingId;
      }

      id = R.id.mWvBrowser;
      BrowserView mWvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mWvBrowser == null) {
        break missingId;
      }

      // The root is used directly here instead of being searched for. If the layout's top view is
      // not a RelativeLayout, this cast throws ClassCastException before the progress bar is ever
      // checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed, so no field of the new binding is null.
      return new ActivityYogaHeadlinesDetailsBinding((RelativeLayout) rootView, mBrowserRefresh,
          mBtnGiveLike, mBtnShare, mIvGiveLike, mLlBottomBody, mTitleBar, mTvGiveLikeCount,
          mWvBrowser, main, pbBrowserProgress);
    }
    // For example, if mBtnShare is absent, the first two lookups succeed and id is left at
    // R.id.mBtnShare. The message then ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
