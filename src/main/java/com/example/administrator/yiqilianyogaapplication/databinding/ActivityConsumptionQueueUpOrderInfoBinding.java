/*
 * Holds typed references to the views of the queue-up order details layout, so an activity can
 * fill them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up each required child id in a fixed order and builds an instance only when all fourteen are
 * found. The root is kept twice: privately as rootView for getRoot, and publicly as main. Both
 * refer to the same object. Every field is final, so one binding describes one view tree for its
 * whole life.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 排队预约，订单详情
 */
public final class ActivityConsumptionQueueUpOrderInfoBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same view that bind receives and casts, so it is never a
   * separate view from main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mLlReturnCashBody;

  @NonNull
  public final AppCompatTextView mTvBuyMoney;

  @NonNull
  public final AppCompatTextView mTvBuyTime;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvCardType;

  @NonNull
  public final AppCompatTextView mTvOpenCardType;

  @NonNull
  public final AppCompatTextView mTvOrderNumber;

  @NonNull
  public final AppCompatTextView mTvOrderStatus;

  @NonNull
  public final AppCompatTextView mTvPayType;

  /**
   * Unlike the other text fields this one is a ShapeTextView. The layout must declare that class
   * for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView mTvRanking;

  @NonNull
  public final AppCompatTextView mTvReturnCash;

  @NonNull
  public final AppCompatTextView mTvReturnCashHint;

  @NonNull
  public final AppCompatTextView mTvUserName;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * Same object as rootView, but public; bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so instances come only from bind, which has already checked that none of the child
   * views is null.
   */
  private ActivityConsumptionQueueUpOrderInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mLlReturnCashBody, @NonNull AppCompatTextView mTvBuyMoney,
      @NonNull AppCompatTextView mTvBuyTime, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvCardType, @NonNull AppCompatTextView mTvOpenCardType,
      @NonNull AppCompatTextView mTvOrderNumber, @NonNull AppCompatTextView mTvOrderStatus,
      @NonNull AppCompatTextView mTvPayType, @NonNull ShapeTextView mTvRanking,
      @NonNull AppCompatTextView mTvReturnCash, @NonNull AppCompatTextView mTvReturnCashHint,
      @NonNull AppCompatTextView mTvUserName, @NonNull AppCompatTextView mTvVenueName,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mLlReturnCashBody = mLlReturnCashBody;
    this.mTvBuyMoney = mTvBuyMoney;
    this.mTvBuyTime = mTvBuyTime;
    this.mTvCardName = mTvCardName;
    this.mTvCardType = mTvCardType;
    this.mTvOpenCardType = mTvOpenCardType;
    this.mTvOrderNumber = mTvOrderNumber;
    this.mTvOrderStatus = mTvOrderStatus;
    this.mTvPayType = mTvPayType;
    this.mTvRanking = mTvRanking;
    this.mTvReturnCash = mTvReturnCash;
    this.mTvReturnCashHint = mTvReturnCashHint;
    this.mTvUserName = mTvUserName;
    this.mTvVenueName = mTvVenueName;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionQueueUpOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionQueueUpOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can derive the root's layout params from it, but always with
    // attach set to false. Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_consumption_queue_up_order_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's lookups and its missing-view exception.
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionQueueUpOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id that was not found. Only the return inside the block skips the throw.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that one id is reported even
      // if several views are absent.
      id = R.id.mLlReturnCashBody;
      LinearLayoutCompat mLlReturnCashBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlReturnCashBody == null) {
        break missingId;
      }

      id = R.id.mTvBuyMoney;
      AppCompatTextView mTvBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuyMoney == null) {
        break missingId;
      }

      id = R.id.mTvBuyTime;
      AppCompatTextView mTvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuyTime == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvCardType;
      AppCompatTextView mTvCardType = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardType == null) {
        break missingId;
      }

      id = R.id.mTvOpenCardType;
      AppCompatTextView mTvOpenCardType = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenCardType == null) {
        break missingId;
      }

      id = R.id.mTvOrderNumber;
      AppCompatTextView mTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.mTvOrderStatus;
      AppCompatTextView mTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.mTvPayType;
      AppCompatTextView mTvPayType = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayType == null) {
        break missingId;
      }

      id = R.id.mTvRanking;
      ShapeTextView mTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (mTvRanking == null) {
        break missingId;
      }

      id = R.id.mTvReturnCash;
      AppCompatTextView mTvReturnCash = ViewBindings.findChildViewById(rootView, id);
      if (mTvReturnCash == null) {
        break missingId;
      }

      id = R.id.mTvReturnCashHint;
      AppCompatTextView mTvReturnCashHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvReturnCashHint == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat. Any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityConsumptionQueueUpOrderInfoBinding((LinearLayoutCompat) rootView,
          mLlReturnCashBody, mTvBuyMoney, mTvBuyTime, mTvCardName, mTvCardType, mTvOpenCardType,
          mTvOrderNumber, mTvOrderStatus, mTvPayType, mTvRanking, mTvReturnCash, mTvReturnCashHint,
          mTvUserName, mTvVenueName, main);
    }
    // Reached only through a break. For example, if mTvPayType is absent, id still equals
    // R.id.mTvPayType. getResourceName turns it into its full "package:id/mTvPayType" name, and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
