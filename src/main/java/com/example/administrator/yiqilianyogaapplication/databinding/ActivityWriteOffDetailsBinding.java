/*
 * Gives typed access to the activity_write_off_details layout, whose LinearLayoutCompat root
 * carries ten AppCompatTextView fields for order, coupon, member, member-card and write-off
 * details, plus one ShapeTextView confirm view. Instances come from bind, called directly or
 * through inflate. bind checks all eleven child ids in turn and throws on the first one that is
 * absent, so callers can fill each text view without null checks.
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

public final class ActivityWriteOffDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvAuthenticator;

  @NonNull
  public final AppCompatTextView mTvCommodityName;

  @NonNull
  public final ShapeTextView mTvConfirm;

  @NonNull
  public final AppCompatTextView mTvCouponNumber;

  @NonNull
  public final AppCompatTextView mTvMemberCard;

  @NonNull
  public final AppCompatTextView mTvMemberCardInformation;

  @NonNull
  public final AppCompatTextView mTvMemberCardPrice;

  @NonNull
  public final AppCompatTextView mTvMemberInformation;

  @NonNull
  public final AppCompatTextView mTvOrderActualAmountPaid;

  @NonNull
  public final AppCompatTextView mTvOrderNumber;

  @NonNull
  public final AppCompatTextView mTvWriteOffTime;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * The parameter order must match the call in bind. Ten of the parameters share the
   * AppCompatTextView type, so a swapped pair would still compile but would bind the wrong views.
   */
  private ActivityWriteOffDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvAuthenticator, @NonNull AppCompatTextView mTvCommodityName,
      @NonNull ShapeTextView mTvConfirm, @NonNull AppCompatTextView mTvCouponNumber,
      @NonNull AppCompatTextView mTvMemberCard,
      @NonNull AppCompatTextView mTvMemberCardInformation,
      @NonNull AppCompatTextView mTvMemberCardPrice,
      @NonNull AppCompatTextView mTvMemberInformation,
      @NonNull AppCompatTextView mTvOrderActualAmountPaid,
      @NonNull AppCompatTextView mTvOrderNumber, @NonNull AppCompatTextView mTvWriteOffTime,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mTvAuthenticator = mTvAuthenticator;
    this.mTvCommodityName = mTvCommodityName;
    this.mTvConfirm = mTvConfirm;
    this.mTvCouponNumber = mTvCouponNumber;
    this.mTvMemberCard = mTvMemberCard;
    this.mTvMemberCardInformation = mTvMemberCardInformation;
    this.mTvMemberCardPrice = mTvMemberCardPrice;
    this.mTvMemberInformation = mTvMemberInformation;
    this.mTvOrderActualAmountPaid = mTvOrderActualAmountPaid;
    this.mTvOrderNumber = mTvOrderNumber;
    this.mTvWriteOffTime = mTvWriteOffTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. The view is added afterwards when
    // attachToParent is true, which needs a non-null parent. With the single-argument overload,
    // parent is null and the view stays detached.
    View root = inflater.inflate(R.layout.activity_write_off_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields, and id is reassigned before each one. If, say,
    // the first four views resolve and mTvMemberCard is missing, the break leaves id at
    // R.id.mTvMemberCard, the remaining six lookups are skipped and no binding is built. A layout
    // edit that removes or renames any of these ids therefore shows up here, when bind runs.
    missingId: {
      id = R.id.mTvAuthenticator;
      AppCompatTextView mTvAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuthenticator == null) {
        break missingId;
      }

      id = R.id.mTvCommodityName;
      AppCompatTextView mTvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommodityName == null) {
        break missingId;
      }

      // Unlike its neighbours, this field is a ShapeTextView. The generic findChildViewById takes
      // its type from the variable, so a view of another class under this id fails with
      // ClassCastException.
      id = R.id.mTvConfirm;
      ShapeTextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvCouponNumber;
      AppCompatTextView mTvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvCouponNumber == null) {
        break missingId;
      }

      id = R.id.mTvMemberCard;
      AppCompatTextView mTvMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberCard == null) {
        break missingId;
      }

      id = R.id.mTvMemberCardInformation;
      AppCompatTextView mTvMemberCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberCardInformation == null) {
        break missingId;
      }

      id = R.id.mTvMemberCardPrice;
      AppCompatTextView mTvMemberCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberCardPrice == null) {
        break missingId;
      }

      id = R.id.mTvMemberInformation;
      AppCompatTextView mTvMemberInformation = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberInformation == null) {
        break missingId;
      }

      id = R.id.mTvOrderActualAmountPaid;
      AppCompatTextView mTvOrderActualAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderActualAmountPaid == null) {
        break missingId;
      }

      id = R.id.mTvOrderNumber;
      AppCompatTextView mTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.mTvWriteOffTime;
      AppCompatTextView mTvWriteOffTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWriteOffTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat; after this, main and
      // rootView share the object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityWriteOffDetailsBinding((LinearLayoutCompat) rootView, mTvAuthenticator,
          mTvCommodityName, mTvConfirm, mTvCouponNumber, mTvMemberCard, mTvMemberCardInformation,
          mTvMemberCardPrice, mTvMemberInformation, mTvOrderActualAmountPaid, mTvOrderNumber,
          mTvWriteOffTime, main);
    }
    // Reached only through a break; getResourceName gives the resource name of the id, so the
    // NullPointerException message points at the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
