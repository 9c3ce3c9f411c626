/*
 * Gives typed access to the views of the activity_marketing_order_details layout, so callers do
 * not need repeated findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and either builds the binding or throws
 * when a child is absent. The constructor is private and only bind calls it, so every public field
 * of a returned instance refers to a view that was found. The root is held twice: as rootView
 * behind getRoot, and as the public field main.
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

public final class ActivityMarketingOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvOrderDetails;

  @NonNull
  public final AppCompatTextView mTvPreviewCount;

  @NonNull
  public final AppCompatTextView mTvPreviewCountHint;

  @NonNull
  public final AppCompatTextView mTvPurchaseQuantity;

  @NonNull
  public final AppCompatTextView mTvPurchaseQuantityHint;

  @NonNull
  public final AppCompatTextView mTvTotalEarning;

  @NonNull
  public final AppCompatTextView mTvTotalEarningHint;

  /**
   * Same instance as rootView, exposed as a field; bind casts the root once for each.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private ActivityMarketingOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvOrderDetails, @NonNull AppCompatTextView mTvPreviewCount,
      @NonNull AppCompatTextView mTvPreviewCountHint,
      @NonNull AppCompatTextView mTvPurchaseQuantity,
      @NonNull AppCompatTextView mTvPurchaseQuantityHint,
      @NonNull AppCompatTextView mTvTotalEarning, @NonNull AppCompatTextView mTvTotalEarningHint,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvOrderDetails = mRvOrderDetails;
    this.mTvPreviewCount = mTvPreviewCount;
    this.mTvPreviewCountHint = mTvPreviewCountHint;
    this.mTvPurchaseQuantity = mTvPurchaseQuantity;
    this.mTvPurchaseQuantityHint = mTvPurchaseQuantityHint;
    this.mTvTotalEarning = mTvTotalEarning;
    this.mTvTotalEarningHint = mTvTotalEarningHint;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMarketingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // so bind always receives the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_marketing_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the seven required children of rootView in a fixed order and stops at the first one that
   * is not found.
   */
  @NonNull
  public static ActivityMarketingOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried,
    // so the code after the block knows which view was absent.
    missingId: {
      id = R.id.mRvOrderDetails;
      // findChildViewById searches the views below rootView, not rootView itself.
      RecyclerView mRvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRvOrderDetails == null) {
        break missingId;
      }

      id = R.id.mTvPreviewCount;
      AppCompatTextView mTvPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreviewCount == null) {
        break missingId;
      }

      id = R.id.mTvPreviewCountHint;
      AppCompatTextView mTvPreviewCountHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreviewCountHint == null) {
        break missingId;
      }

      id = R.id.mTvPurchaseQuantity;
      AppCompatTextView mTvPurchaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mTvPurchaseQuantity == null) {
        break missingId;
      }

      id = R.id.mTvPurchaseQuantityHint;
      AppCompatTextView mTvPurchaseQuantityHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPurchaseQuantityHint == null) {
        break missingId;
      }

      id = R.id.mTvTotalEarning;
      AppCompatTextView mTvTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalEarning == null) {
        break missingId;
      }

      id = R.id.mTvTotalEarningHint;
      AppCompatTextView mTvTotalEarningHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotalEarningHint == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayoutCompat, this cast throws ClassCastException
      // instead of the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMarketingOrderDetailsBinding((LinearLayoutCompat) rootView, mRvOrderDetails,
          mTvPreviewCount, mTvPreviewCountHint, mTvPurchaseQuantity, mTvPurchaseQuantityHint,
          mTvTotalEarning, mTvTotalEarningHint, main);
    }
    // Example: if mTvPurchaseQuantity is absent, id still holds R.id.mTvPurchaseQuantity, and
    // getResourceName turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
