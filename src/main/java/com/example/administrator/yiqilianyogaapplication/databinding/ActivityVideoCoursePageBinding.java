/*
 * Binds the ViewPager2 and DslTabLayout of the activity_video_course_page layout to fields over a
 * LinearLayoutCompat root. inflate funnels into bind, which looks both up and throws, naming the
 * first one missing. Otherwise it builds the binding with the root as both rootView and main.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityVideoCoursePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 mFragmentContainer;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityVideoCoursePageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 mFragmentContainer, @NonNull DslTabLayout mTab,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mFragmentContainer = mFragmentContainer;
    this.mTab = mTab;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for the root's layout params. The root is added to it afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_course_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoursePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mFragmentContainer is checked before mTab, so when both are missing the exception names
    // mFragmentContainer.
    missingId: {
      id = R.id.mFragmentContainer;
      ViewPager2 mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityVideoCoursePageBinding((LinearLayoutCompat) rootView, mFragmentContainer,
          mTab, main);
    }
    // id holds the id of the lookup that broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
