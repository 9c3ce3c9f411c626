/*
 * Gives typed access to the fragment_experience_card layout: a FrameLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. Both inflate overloads hand the new tree
 * to bind, which finds the three children in a fixed order and constructs the binding only when
 * all are present. The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExperienceCardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvExperienceCard;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Reachable only through bind, so every field it receives has already been null-checked.
   */
  private FragmentExperienceCardBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvExperienceCard,
      @NonNull StatusLayout mStatusLayout) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvExperienceCard = mRvExperienceCard;
    this.mStatusLayout = mStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperienceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperienceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the root rather than parent; addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_experience_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperienceCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Order is refresh layout, RecyclerView, StatusLayout; a missing earlier view is reported
      // before any later one is checked.
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvExperienceCard;
      RecyclerView mRvExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvExperienceCard == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a FrameLayout.
      return new FragmentExperienceCardBinding((FrameLayout) rootView, mRefresh, mRvExperienceCard,
          mStatusLayout);
    }
    // Example: if mRefresh and mRvExperienceCard are found but mStatusLayout is not, id is
    // R.id.mStatusLayout and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
