/*
 * Holds typed references to the ten child views of the layout_consumption_free_order_item layout,
 * so callers do not have to look each view up themselves. Both inflate overloads pass the new root
 * to bind. bind resolves every id below that root and only then calls the private constructor.
 * bind can also be called alone on a view that was inflated elsewhere. The fields are final, so an
 * instance never changes, and getRoot returns the ShapeConstraintLayout that the caller attaches
 * or hands back as the item view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import net.csdn.roundview.CircleImageView;

public final class LayoutConsumptionFreeOrderItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete
   * ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View mDivider;

  @NonNull
  public final CircleImageView mIvUserPic;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final ShapeTextView mTvMarketingType;

  @NonNull
  public final AppCompatTextView mTvOrderNumber;

  @NonNull
  public final AppCompatTextView mTvOrderTime;

  @NonNull
  public final ShapeTextView mTvRanking;

  @NonNull
  public final AppCompatTextView mTvRebateAmount;

  @NonNull
  public final AppCompatTextView mTvStatus;

  @NonNull
  public final AppCompatTextView mTvUserName;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * returned a non-null view.
   */
  private LayoutConsumptionFreeOrderItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View mDivider, @NonNull CircleImageView mIvUserPic,
      @NonNull AppCompatTextView mTvCardName, @NonNull ShapeTextView mTvMarketingType,
      @NonNull AppCompatTextView mTvOrderNumber, @NonNull AppCompatTextView mTvOrderTime,
      @NonNull ShapeTextView mTvRanking, @NonNull AppCompatTextView mTvRebateAmount,
      @NonNull AppCompatTextView mTvStatus, @NonNull AppCompatTextView mTvUserName) {
    this.rootView = rootView;
    this.mDivider = mDivider;
    this.mIvUserPic = mIvUserPic;
    this.mTvCardName = mTvCardName;
    this.mTvMarketingType = mTvMarketingType;
    this.mTvOrderNumber = mTvOrderNumber;
    this.mTvOrderTime = mTvOrderTime;
    this.mTvRanking = mTvRanking;
    this.mTvRebateAmount = mTvRebateAmount;
    this.mTvStatus = mTvStatus;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's own layout_width and layout_height are not turned
   * into layout params; a list item that needs them should use the three-argument overload with
   * its real container.
   */
  @NonNull
  public static LayoutConsumptionFreeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionFreeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be made from it. Attachment is always
    // false here so that inflate returns the new root and not the parent, because bind needs that
    // root for its lookups and its cast.
    View root = inflater.inflate(R.layout.layout_consumption_free_order_item, parent, false);
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionFreeOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id tried most recently, so a break leaves this block with id naming the
    // view that was not found. Views are checked in the order written, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.mDivider;
      // The result is cast to the declared type on assignment, so a view that has this id but is
      // of another class fails with ClassCastException instead of returning null.
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mIvUserPic;
      CircleImageView mIvUserPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserPic == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvMarketingType;
      ShapeTextView mTvMarketingType = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingType == null) {
        break missingId;
      }

      id = R.id.mTvOrderNumber;
      AppCompatTextView mTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.mTvOrderTime;
      AppCompatTextView mTvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTime == null) {
        break missingId;
      }

      id = R.id.mTvRanking;
      ShapeTextView mTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (mTvRanking == null) {
        break missingId;
      }

      id = R.id.mTvRebateAmount;
      AppCompatTextView mTvRebateAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvRebateAmount == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      AppCompatTextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ShapeConstraintLayout.
      return new LayoutConsumptionFreeOrderItemBinding((ShapeConstraintLayout) rootView, mDivider,
          mIvUserPic, mTvCardName, mTvMarketingType, mTvOrderNumber, mTvOrderTime, mTvRanking,
          mTvRebateAmount, mTvStatus, mTvUserName);
    }
    // Example: if mDivider and mIvUserPic are found but mTvCardName is not, id still equals
    // R.id.mTvCardName. getResourceName turns it into the package:id/mTvCardName form, and that
    // form ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
