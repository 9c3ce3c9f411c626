/*
 * Holds typed references to the views of the activity_distribution_sell_card layout, so callers
 * can reach them without doing their own id lookups. Either inflate method builds the view tree
 * from that layout and passes its root to bind. bind finds each required descendant by id in a
 * fixed order and stops at the first one that is absent. All fields are final and are set once in
 * the private constructor, so every instance comes only from bind.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

public final class ActivityDistributionSellCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that main refers to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mIvBrokerageSettleAccountsIcon;

  @NonNull
  public final AppCompatImageView mIvDistributionIcon;

  @NonNull
  public final AppCompatImageView mIvMineBrokerageIcon;

  @NonNull
  public final AppCompatImageView mIvPromoteDetailsIcon;

  @NonNull
  public final AppCompatImageView mIvSellCardIcon;

  @NonNull
  public final RelativeLayout mRlDistributionBody;

  @NonNull
  public final RelativeLayout mRlMineBrokerageBody;

  @NonNull
  public final RelativeLayout mRlSellCardBody;

  @NonNull
  public final ShadowLayout mSlBrokerageSettleAccountsBody;

  @NonNull
  public final ShadowLayout mSlPromoteDetailsBody;

  /**
   * Set from the same cast of the root as rootView, so main and getRoot() always refer to one
   * view; the root needs no id lookup.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityDistributionSellCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mIvBrokerageSettleAccountsIcon,
      @NonNull AppCompatImageView mIvDistributionIcon,
      @NonNull AppCompatImageView mIvMineBrokerageIcon,
      @NonNull AppCompatImageView mIvPromoteDetailsIcon,
      @NonNull AppCompatImageView mIvSellCardIcon, @NonNull RelativeLayout mRlDistributionBody,
      @NonNull RelativeLayout mRlMineBrokerageBody, @NonNull RelativeLayout mRlSellCardBody,
      @NonNull ShadowLayout mSlBrokerageSettleAccountsBody,
      @NonNull ShadowLayout mSlPromoteDetailsBody, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIvBrokerageSettleAccountsIcon = mIvBrokerageSettleAccountsIcon;
    this.mIvDistributionIcon = mIvDistributionIcon;
    this.mIvMineBrokerageIcon = mIvMineBrokerageIcon;
    this.mIvPromoteDetailsIcon = mIvPromoteDetailsIcon;
    this.mIvSellCardIcon = mIvSellCardIcon;
    this.mRlDistributionBody = mRlDistributionBody;
    this.mRlMineBrokerageBody = mRlMineBrokerageBody;
    this.mRlSellCardBody = mRlSellCardBody;
    this.mSlBrokerageSettleAccountsBody = mSlBrokerageSettleAccountsBody;
    this.mSlPromoteDetailsBody = mSlPromoteDetailsBody;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply the root's layout params, and inflate then
    // returns this layout's root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_distribution_sell_card, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionSellCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that failed and the error path can name it.
    int id;
    missingId: {
      id = R.id.mIvBrokerageSettleAccountsIcon;
      // findChildViewById searches the root's descendants; null means no view with this id exists
      // there, so the block is left at once and later ids are not checked.
      AppCompatImageView mIvBrokerageSettleAccountsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvBrokerageSettleAccountsIcon == null) {
        break missingId;
      }

      id = R.id.mIvDistributionIcon;
      AppCompatImageView mIvDistributionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvDistributionIcon == null) {
        break missingId;
      }

      id = R.id.mIvMineBrokerageIcon;
      AppCompatImageView mIvMineBrokerageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvMineBrokerageIcon == null) {
        break missingId;
      }

      id = R.id.mIvPromoteDetailsIcon;
      AppCompatImageView mIvPromoteDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvPromoteDetailsIcon == null) {
        break missingId;
      }

      id = R.id.mIvSellCardIcon;
      AppCompatImageView mIvSellCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvSellCardIcon == null) {
        break missingId;
      }

      id = R.id.mRlDistributionBody;
      RelativeLayout mRlDistributionBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlDistributionBody == null) {
        break missingId;
      }

      id = R.id.mRlMineBrokerageBody;
      RelativeLayout mRlMineBrokerageBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlMineBrokerageBody == null) {
        break missingId;
      }

      id = R.id.mRlSellCardBody;
      RelativeLayout mRlSellCardBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlSellCardBody == null) {
        break missingId;
      }

      id = R.id.mSlBrokerageSettleAccountsBody;
      ShadowLayout mSlBrokerageSettleAccountsBody = ViewBindings.findChildViewById(rootView, id);
      if (mSlBrokerageSettleAccountsBody == null) {
        break missingId;
      }

      id = R.id.mSlPromoteDetailsBody;
      ShadowLayout mSlPromoteDetailsBody = ViewBindings.findChildViewById(rootView, id);
      if (mSlPromoteDetailsBody == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityDistributionSellCardBinding((LinearLayoutCompat) rootView,
          mIvBrokerageSettleAccountsIcon, mIvDistributionIcon, mIvMineBrokerageIcon,
          mIvPromoteDetailsIcon, mIvSellCardIcon, mRlDistributionBody, mRlMineBrokerageBody,
          mRlSellCardBody, mSlBrokerageSettleAccountsBody, mSlPromoteDetailsBody, main);
    }
    // Reached only through a break. For example, if the first four lookups succeed and
    // mIvSellCardIcon is not found, id still holds R.id.mIvSellCardIcon and getResourceName turns
    // it into that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception needs no try at the call site, but a layout that lacks any listed id
    // makes every bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
