/*
 * Binds the activity_hold_card_details layout, a LinearLayoutCompat root holding a DslTabLayout
 * and a NoScrollViewPager, to typed fields. Both inflate overloads funnel into bind, which looks
 * up mTab and then mVpContent. bind throws naming the first id it cannot find; otherwise it
 * returns a binding whose fields are all non-null, with main and getRoot() both being the root.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.NoScrollViewPager;

public final class ActivityHoldCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final NoScrollViewPager mVpContent;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityHoldCardDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout mTab, @NonNull NoScrollViewPager mVpContent,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mTab = mTab;
    this.mVpContent = mVpContent;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root itself is returned. Attaching, which needs a
    // non-null parent, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_hold_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldCardDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mVpContent;
      NoScrollViewPager mVpContent = ViewBindings.findChildViewById(rootView, id);
      if (mVpContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException instead of
      // the missing-view exception.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityHoldCardDetailsBinding((LinearLayoutCompat) rootView, mTab, mVpContent,
          main);
    }
    // If mTab is absent, the block exits with id still equal to R.id.mTab. mVpContent is then
    // never looked up, and the message names mTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
