/*
 * Wraps the activity_main layout: a root RelativeLayout with a BottomNavigationView, a ViewPager2,
 * a DslTabLayout, a ConstraintLayout and two image views. inflate produces the view tree from the
 * layout and passes it to bind, and bind can also be called directly on an already inflated tree.
 * bind finds each of the six children by id, stopping at the first one not present and throwing an
 * exception that names it, so a returned binding never holds a null child. The root is kept both
 * as rootView, returned by getRoot, and as the public main field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView mBottomNavigation;

  @NonNull
  public final ConstraintLayout mClClienteleServicesBody;

  @NonNull
  public final ViewPager2 mFragmentContainer;

  @NonNull
  public final AppCompatImageView mIvClienteleServicesCloseIcon;

  @NonNull
  public final AppCompatImageView mIvClienteleServicesIcon;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so the only ways to obtain an instance are inflate and bind, which check every child
   * before calling here.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
                              @NonNull BottomNavigationView mBottomNavigation,
                              @NonNull ConstraintLayout mClClienteleServicesBody,
                              @NonNull ViewPager2 mFragmentContainer,
                              @NonNull AppCompatImageView mIvClienteleServicesCloseIcon,
                              @NonNull AppCompatImageView mIvClienteleServicesIcon,
                              @NonNull DslTabLayout mTab, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBottomNavigation = mBottomNavigation;
    this.mClClienteleServicesBody = mClClienteleServicesBody;
    this.mFragmentContainer = mFragmentContainer;
    this.mIvClienteleServicesCloseIcon = mIvClienteleServicesCloseIcon;
    this.mIvClienteleServicesIcon = mIvClienteleServicesIcon;
    this.mTab = mTab;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container. The
    // attach flag stays false, so attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. Any null result breaks out of this block and skips the
    // return, with id still set to the id that failed.
    missingId: {
      id = R.id.mBottomNavigation;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      BottomNavigationView mBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mBottomNavigation == null) {
        break missingId;
      }

      id = R.id.mClClienteleServicesBody;
      ConstraintLayout mClClienteleServicesBody = ViewBindings.findChildViewById(rootView, id);
      if (mClClienteleServicesBody == null) {
        break missingId;
      }

      id = R.id.mFragmentContainer;
      ViewPager2 mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mIvClienteleServicesCloseIcon;
      AppCompatImageView mIvClienteleServicesCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvClienteleServicesCloseIcon == null) {
        break missingId;
      }

      id = R.id.mIvClienteleServicesIcon;
      AppCompatImageView mIvClienteleServicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvClienteleServicesIcon == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast to RelativeLayout, which throws ClassCastException if
      // the layout's root is another type.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, mBottomNavigation,
              mClClienteleServicesBody, mFragmentContainer, mIvClienteleServicesCloseIcon,
              mIvClienteleServicesIcon, mTab, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
