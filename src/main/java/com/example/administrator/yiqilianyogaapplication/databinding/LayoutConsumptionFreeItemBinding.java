/*
 * Binds the fourteen child views of layout_consumption_free_item under a ShapeConstraintLayout
 * root: a more button, four circular head pictures, a LinearLayoutCompat, a marketing image, a
 * SwitchButton, five text views and a line view. Callers get an instance only through inflate or
 * bind. inflate creates the view tree and hands its root to bind, which checks each child in turn
 * and either calls the private constructor with all of them or throws, naming the first absent id.
 * The fields are final and set once, so a binding stays tied to the view tree it was built from.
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
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;

import net.csdn.roundview.CircleImageView;

public final class LayoutConsumptionFreeItemBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout so callers of getRoot need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton mBtnMore;

  /**
   * Each head picture is its own field bound to its own id; nothing in this class groups the four.
   */
  @NonNull
  public final CircleImageView mIvBuyHeadPic1;

  @NonNull
  public final CircleImageView mIvBuyHeadPic2;

  @NonNull
  public final CircleImageView mIvBuyHeadPic3;

  @NonNull
  public final CircleImageView mIvBuyHeadPic4;

  @NonNull
  public final ShapeImageView mIvMarketingPic;

  @NonNull
  public final LinearLayoutCompat mLlHeadPicBody;

  /**
   * SwitchButton is the app's own widget class; bind requires a view of exactly that type under
   * mSwbShow.
   */
  @NonNull
  public final SwitchButton mSwbShow;

  @NonNull
  public final AppCompatTextView mTvApplyVenue;

  @NonNull
  public final AppCompatTextView mTvCheckOrder;

  @NonNull
  public final AppCompatTextView mTvDeadline;

  @NonNull
  public final AppCompatTextView mTvMarketingName;

  @NonNull
  public final AppCompatTextView mTvParticipateActivities;

  @NonNull
  public final View mViewLine;

  /**
   * Private so that only bind, after all fourteen lookups succeed, can create an instance; the
   * arguments are not checked again here.
   */
  private LayoutConsumptionFreeItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton mBtnMore, @NonNull CircleImageView mIvBuyHeadPic1,
      @NonNull CircleImageView mIvBuyHeadPic2, @NonNull CircleImageView mIvBuyHeadPic3,
      @NonNull CircleImageView mIvBuyHeadPic4, @NonNull ShapeImageView mIvMarketingPic,
      @NonNull LinearLayoutCompat mLlHeadPicBody, @NonNull SwitchButton mSwbShow,
      @NonNull AppCompatTextView mTvApplyVenue, @NonNull AppCompatTextView mTvCheckOrder,
      @NonNull AppCompatTextView mTvDeadline, @NonNull AppCompatTextView mTvMarketingName,
      @NonNull AppCompatTextView mTvParticipateActivities, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mBtnMore = mBtnMore;
    this.mIvBuyHeadPic1 = mIvBuyHeadPic1;
    this.mIvBuyHeadPic2 = mIvBuyHeadPic2;
    this.mIvBuyHeadPic3 = mIvBuyHeadPic3;
    this.mIvBuyHeadPic4 = mIvBuyHeadPic4;
    this.mIvMarketingPic = mIvMarketingPic;
    this.mLlHeadPicBody = mLlHeadPicBody;
    this.mSwbShow = mSwbShow;
    this.mTvApplyVenue = mTvApplyVenue;
    this.mTvCheckOrder = mTvCheckOrder;
    this.mTvDeadline = mTvDeadline;
    this.mTvMarketingName = mTvMarketingName;
    this.mTvParticipateActivities = mTvParticipateActivities;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumptionFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the ShapeConstraintLayout root that bind expects;
    // with true, the inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_consumption_free_item, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionFreeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if the layout
    // lacked mSwbShow, the first seven lookups would succeed, id would hold R.id.mSwbShow, and the
    // thrown message would name that id.
    missingId: {
      id = R.id.mBtnMore;
      ShapeButton mBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (mBtnMore == null) {
        break missingId;
      }

      id = R.id.mIvBuyHeadPic1;
      CircleImageView mIvBuyHeadPic1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvBuyHeadPic1 == null) {
        break missingId;
      }

      id = R.id.mIvBuyHeadPic2;
      CircleImageView mIvBuyHeadPic2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvBuyHeadPic2 == null) {
        break missingId;
      }

      id = R.id.mIvBuyHeadPic3;
      CircleImageView mIvBuyHeadPic3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvBuyHeadPic3 == null) {
        break missingId;
      }

      id = R.id.mIvBuyHeadPic4;
      CircleImageView mIvBuyHeadPic4 = ViewBindings.findChildViewById(rootView, id);
      if (mIvBuyHeadPic4 == null) {
        break missingId;
      }

      id = R.id.mIvMarketingPic;
      ShapeImageView mIvMarketingPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMarketingPic == null) {
        break missingId;
      }

      // The view under this id must be a LinearLayoutCompat for the typed assignment to succeed.
      id = R.id.mLlHeadPicBody;
      LinearLayoutCompat mLlHeadPicBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlHeadPicBody == null) {
        break missingId;
      }

      id = R.id.mSwbShow;
      SwitchButton mSwbShow = ViewBindings.findChildViewById(rootView, id);
      if (mSwbShow == null) {
        break missingId;
      }

      id = R.id.mTvApplyVenue;
      AppCompatTextView mTvApplyVenue = ViewBindings.findChildViewById(rootView, id);
      if (mTvApplyVenue == null) {
        break missingId;
      }

      id = R.id.mTvCheckOrder;
      AppCompatTextView mTvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (mTvCheckOrder == null) {
        break missingId;
      }

      id = R.id.mTvDeadline;
      AppCompatTextView mTvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeadline == null) {
        break missingId;
      }

      id = R.id.mTvMarketingName;
      AppCompatTextView mTvMarketingName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarketingName == null) {
        break missingId;
      }

      id = R.id.mTvParticipateActivities;
      AppCompatTextView mTvParticipateActivities = ViewBindings.findChildViewById(rootView, id);
      if (mTvParticipateActivities == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeConstraintLayout; any other
      // type throws ClassCastException.
      return new LayoutConsumptionFreeItemBinding((ShapeConstraintLayout) rootView, mBtnMore,
          mIvBuyHeadPic1, mIvBuyHeadPic2, mIvBuyHeadPic3, mIvBuyHeadPic4, mIvMarketingPic,
          mLlHeadPicBody, mSwbShow, mTvApplyVenue, mTvCheckOrder, mTvDeadline, mTvMarketingName,
          mTvParticipateActivities, mViewLine);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
