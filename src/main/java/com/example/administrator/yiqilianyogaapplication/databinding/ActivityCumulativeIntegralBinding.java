/*
 * Binds the views of R.layout.activity_cumulative_integral, under a LinearLayoutCompat root, to
 * typed fields: a ShapeTextView, a SmartRefreshLayout, a RecyclerView and an AppCompatTextView.
 * inflate creates the tree, and bind resolves those four views by id. bind returns an instance
 * only when all four are found; otherwise it throws with the first missing name.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCumulativeIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView mBtnIntegralEditor;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvIntegral;

  @NonNull
  public final AppCompatTextView mTvIntegralCount;

  /**
   * This is the same object as rootView, because bind passes the one cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * This is reached only from bind, with all four children already verified.
   */
  private ActivityCumulativeIntegralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView mBtnIntegralEditor, @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mRvIntegral, @NonNull AppCompatTextView mTvIntegralCount,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnIntegralEditor = mBtnIntegralEditor;
    this.mRefresh = mRefresh;
    this.mRvIntegral = mRvIntegral;
    this.mTvIntegralCount = mTvIntegralCount;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCumulativeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCumulativeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the explicit addView
    // below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cumulative_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCumulativeIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early, holding that view's id for the error below.
    missingId: {
      id = R.id.mBtnIntegralEditor;
      ShapeTextView mBtnIntegralEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnIntegralEditor == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      // If mRefresh is missing, the chain stops here, so mRvIntegral and mTvIntegralCount are not
      // looked up and the message names mRefresh.
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvIntegral;
      RecyclerView mRvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mRvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvIntegralCount;
      AppCompatTextView mTvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegralCount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCumulativeIntegralBinding((LinearLayoutCompat) rootView,
          mBtnIntegralEditor, mRefresh, mRvIntegral, mTvIntegralCount, main);
    }
    // This turns the leftover id into its resource name, such as one ending in id/mRvIntegral when
    // the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
