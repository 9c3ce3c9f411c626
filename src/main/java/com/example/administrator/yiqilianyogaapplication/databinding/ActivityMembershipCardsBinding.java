/*
 * Gives typed access to the membership-cards screen: its search button, refresh container, card
 * list and status layout, so callers never look these up by id. Both inflate overloads build the
 * layout and pass its top view to bind. bind finds each required child in a fixed order and builds
 * the holder, and callers then use getRoot as the content view. Every reference is final and set
 * once, so a holder stays tied to the single view tree it was built from.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMembershipCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView mBtnSearch;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvMembershipCards;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Holds the same object as rootView, exposed under the name of the root's id.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityMembershipCardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView mBtnSearch, @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mRvMembershipCards, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSearch = mBtnSearch;
    this.mRefresh = mRefresh;
    this.mRvMembershipCards = mRvMembershipCards;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own top view as the result, not the
    // parent. A given parent still supplies the layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_membership_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break, id holds the first view not
    // found. For example, if the search button is found but mRefresh is not, the message names
    // mRefresh and the two later lookups never run.
    missingId: {
      id = R.id.mBtnSearch;
      ShapeTextView mBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSearch == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvMembershipCards;
      RecyclerView mRvMembershipCards = ViewBindings.findChildViewById(rootView, id);
      if (mRvMembershipCards == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayoutCompat. Any other root type fails this cast
      // with a ClassCastException instead of taking the missing-view path.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMembershipCardsBinding((LinearLayoutCompat) rootView, mBtnSearch, mRefresh,
          mRvMembershipCards, mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
