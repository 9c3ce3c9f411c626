/*
 * Binds the activity_poster_page layout, a LinearLayoutCompat root holding a NoScrollViewPager and
 * a DslTabLayout. inflate builds the tree, and bind resolves the two children by id. If either is
 * absent, bind throws with that id's name; otherwise it wraps both together with the root.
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

public final class ActivityPosterPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NoScrollViewPager mFragmentContainer;

  @NonNull
  public final DslTabLayout mTab;

  /**
   * Refers to the same root as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPosterPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoScrollViewPager mFragmentContainer, @NonNull DslTabLayout mTab,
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
  public static ActivityPosterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root even when parent is given,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_poster_page, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported below.
    int id;
    // The pager is looked up before the tab layout. If the pager is found and the tab layout is
    // not, id ends as R.id.mTab.
    missingId: {
      id = R.id.mFragmentContainer;
      NoScrollViewPager mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPosterPageBinding((LinearLayoutCompat) rootView, mFragmentContainer, mTab,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
