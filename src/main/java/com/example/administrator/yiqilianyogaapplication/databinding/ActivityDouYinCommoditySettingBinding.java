/*
 * Binds the activity_dou_yin_commodity_setting layout. An inflate overload or bind yields one
 * object whose final fields point at the root and at three views found by id. bind checks
 * mRefresh, then mRvCommoditySetting, then mStatusLayout. The first one that is not found ends
 * binding with an exception that names its id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDouYinCommoditySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCommoditySetting;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Same instance as rootView, exposed under the public name main.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityDouYinCommoditySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvCommoditySetting,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvCommoditySetting = mRvCommoditySetting;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouYinCommoditySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouYinCommoditySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root here while a non-null parent still supplies
    // its layout params; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.activity_dou_yin_commodity_setting, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouYinCommoditySettingBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvCommoditySetting;
      RecyclerView mRvCommoditySetting = ViewBindings.findChildViewById(rootView, id);
      if (mRvCommoditySetting == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView itself is the layout's root, cast to its
      // declared type.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityDouYinCommoditySettingBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvCommoditySetting, mStatusLayout, main);
    }
    // Only reached after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
