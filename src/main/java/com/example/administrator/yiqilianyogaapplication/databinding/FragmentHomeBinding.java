/*
 * Connects code to the views of the fragment_home layout, exposing 23 child views plus the root as
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each view by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only when all lookups succeed does bind call the private
 * constructor, so a returned instance never holds a null field. Callers use getRoot for the view
 * to display and the public fields to fill in content.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeButton;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

import net.csdn.roundview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the passed root to that type; the layout's root
   * element must match.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ShapeButton mBtnSellCardStatistics;

  /**
   * Despite the button-style name this is a LinearLayoutCompat, so any click listener is set on
   * the whole layout.
   */
  @NonNull
  public final LinearLayoutCompat mBtnSwitchVenue;

  @NonNull
  public final CircleImageView mImVenueLogo;

  @NonNull
  public final AppCompatImageView mIvNewMemberBlur;

  @NonNull
  public final AppCompatImageView mIvOnlineSellCardBlur;

  @NonNull
  public final AppCompatImageView mIvStoreSellCardBlur;

  @NonNull
  public final LinearLayoutCompat mLlSellCardAmountBody;

  @NonNull
  public final RecyclerView mRvCoachSchedule;

  @NonNull
  public final RecyclerView mRvCourseDigest;

  @NonNull
  public final RecyclerView mRvMenu;

  @NonNull
  public final ShadowLayout mSLNewMemberCardBody;

  @NonNull
  public final ShadowLayout mSLOnlineSellCardBody;

  @NonNull
  public final ShadowLayout mSLStoreSellCardBody;

  @NonNull
  public final AppCompatImageView mSellCardBlur;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final SettingBar mStbCoachSchedule;

  @NonNull
  public final SettingBar mStbCourseDigest;

  @NonNull
  public final AppCompatTextView mTvNewMember;

  @NonNull
  public final AppCompatTextView mTvOnlineSellCard;

  @NonNull
  public final AppCompatTextView mTvSellCardAmount;

  @NonNull
  public final AppCompatTextView mTvStoreSellCard;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this constructor
   * only after every lookup has returned a view.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner mBanner,
      @NonNull ShapeButton mBtnSellCardStatistics, @NonNull LinearLayoutCompat mBtnSwitchVenue,
      @NonNull CircleImageView mImVenueLogo, @NonNull AppCompatImageView mIvNewMemberBlur,
      @NonNull AppCompatImageView mIvOnlineSellCardBlur,
      @NonNull AppCompatImageView mIvStoreSellCardBlur,
      @NonNull LinearLayoutCompat mLlSellCardAmountBody, @NonNull RecyclerView mRvCoachSchedule,
      @NonNull RecyclerView mRvCourseDigest, @NonNull RecyclerView mRvMenu,
      @NonNull ShadowLayout mSLNewMemberCardBody, @NonNull ShadowLayout mSLOnlineSellCardBody,
      @NonNull ShadowLayout mSLStoreSellCardBody, @NonNull AppCompatImageView mSellCardBlur,
      @NonNull StatusLayout mStatusLayout, @NonNull SettingBar mStbCoachSchedule,
      @NonNull SettingBar mStbCourseDigest, @NonNull AppCompatTextView mTvNewMember,
      @NonNull AppCompatTextView mTvOnlineSellCard, @NonNull AppCompatTextView mTvSellCardAmount,
      @NonNull AppCompatTextView mTvStoreSellCard, @NonNull AppCompatTextView mTvVenueName) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mBtnSellCardStatistics = mBtnSellCardStatistics;
    this.mBtnSwitchVenue = mBtnSwitchVenue;
    this.mImVenueLogo = mImVenueLogo;
    this.mIvNewMemberBlur = mIvNewMemberBlur;
    this.mIvOnlineSellCardBlur = mIvOnlineSellCardBlur;
    this.mIvStoreSellCardBlur = mIvStoreSellCardBlur;
    this.mLlSellCardAmountBody = mLlSellCardAmountBody;
    this.mRvCoachSchedule = mRvCoachSchedule;
    this.mRvCourseDigest = mRvCourseDigest;
    this.mRvMenu = mRvMenu;
    this.mSLNewMemberCardBody = mSLNewMemberCardBody;
    this.mSLOnlineSellCardBody = mSLOnlineSellCardBody;
    this.mSLStoreSellCardBody = mSLStoreSellCardBody;
    this.mSellCardBlur = mSellCardBlur;
    this.mStatusLayout = mStatusLayout;
    this.mStbCoachSchedule = mStbCoachSchedule;
    this.mStbCourseDigest = mStbCourseDigest;
    this.mTvNewMember = mTvNewMember;
    this.mTvOnlineSellCard = mTvOnlineSellCard;
    this.mTvSellCardAmount = mTvSellCardAmount;
    this.mTvStoreSellCard = mTvStoreSellCard;
    this.mTvVenueName = mTvVenueName;
  }

  /**
   * The narrower return type lets callers use the root as a LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's own layout attributes are not resolved against a container; whoever
   * adds the root to a container supplies them then.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so the root is added exactly
    // once, by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a shared error path: any failed lookup breaks here, skips the
    // constructor call, and lands on the throw below with id still set to the missing view.
    missingId: {
      // The order of the lookups decides which ID is reported. If both mRvMenu and mTvVenueName
      // are missing, the break happens at mRvMenu and the message names only that one.
      id = R.id.mBanner;
      // The returned view is cast to the type of the variable it is assigned to. A view that has
      // the right ID but the wrong class therefore causes a ClassCastException here, not a break.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBtnSellCardStatistics;
      ShapeButton mBtnSellCardStatistics = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSellCardStatistics == null) {
        break missingId;
      }

      id = R.id.mBtnSwitchVenue;
      LinearLayoutCompat mBtnSwitchVenue = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSwitchVenue == null) {
        break missingId;
      }

      id = R.id.mImVenueLogo;
      CircleImageView mImVenueLogo = ViewBindings.findChildViewById(rootView, id);
      if (mImVenueLogo == null) {
        break missingId;
      }

      id = R.id.mIvNewMemberBlur;
      AppCompatImageView mIvNewMemberBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvNewMemberBlur == null) {
        break missingId;
      }

      id = R.id.mIvOnlineSellCardBlur;
      AppCompatImageView mIvOnlineSellCardBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnlineSellCardBlur == null) {
        break missingId;
      }

      id = R.id.mIvStoreSellCardBlur;
      AppCompatImageView mIvStoreSellCardBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvStoreSellCardBlur == null) {
        break missingId;
      }

      id = R.id.mLlSellCardAmountBody;
      LinearLayoutCompat mLlSellCardAmountBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlSellCardAmountBody == null) {
        break missingId;
      }

      id = R.id.mRvCoachSchedule;
      RecyclerView mRvCoachSchedule = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoachSchedule == null) {
        break missingId;
      }

      id = R.id.mRvCourseDigest;
      RecyclerView mRvCourseDigest = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseDigest == null) {
        break missingId;
      }

      id = R.id.mRvMenu;
      RecyclerView mRvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRvMenu == null) {
        break missingId;
      }

      // Three ShadowLayout lookups in a row; they share a type, so only the ID tells them apart.
      id = R.id.mSLNewMemberCardBody;
      ShadowLayout mSLNewMemberCardBody = ViewBindings.findChildViewById(rootView, id);
      if (mSLNewMemberCardBody == null) {
        break missingId;
      }

      id = R.id.mSLOnlineSellCardBody;
      ShadowLayout mSLOnlineSellCardBody = ViewBindings.findChildViewById(rootView, id);
      if (mSLOnlineSellCardBody == null) {
        break missingId;
      }

      id = R.id.mSLStoreSellCardBody;
      ShadowLayout mSLStoreSellCardBody = ViewBindings.findChildViewById(rootView, id);
      if (mSLStoreSellCardBody == null) {
        break missingId;
      }

      // Unlike the other three blur images, this one carries no Iv prefix, so its ID must be
      // spelled exactly like this in the layout.
      id = R.id.mSellCardBlur;
      AppCompatImageView mSellCardBlur = ViewBindings.findChildViewById(rootView, id);
      if (mSellCardBlur == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mStbCoachSchedule;
      SettingBar mStbCoachSchedule = ViewBindings.findChildViewById(rootView, id);
      if (mStbCoachSchedule == null) {
        break missingId;
      }

      id = R.id.mStbCourseDigest;
      SettingBar mStbCourseDigest = ViewBindings.findChildViewById(rootView, id);
      if (mStbCourseDigest == null) {
        break missingId;
      }

      id = R.id.mTvNewMember;
      AppCompatTextView mTvNewMember = ViewBindings.findChildViewById(rootView, id);
      if (mTvNewMember == null) {
        break missingId;
      }

      id = R.id.mTvOnlineSellCard;
      AppCompatTextView mTvOnlineSellCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineSellCard == null) {
        break missingId;
      }

      id = R.id.mTvSellCardAmount;
      AppCompatTextView mTvSellCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvSellCardAmount == null) {
        break missingId;
      }

      id = R.id.mTvStoreSellCard;
      AppCompatTextView mTvStoreSellCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreSellCard == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type: five
      // AppCompatTextView, four AppCompatImageView, three RecyclerView, three ShadowLayout and two
      // SettingBar. Swapping two of the same type still compiles but silently binds each field to
      // the wrong view.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, mBanner, mBtnSellCardStatistics,
          mBtnSwitchVenue, mImVenueLogo, mIvNewMemberBlur, mIvOnlineSellCardBlur,
          mIvStoreSellCardBlur, mLlSellCardAmountBody, mRvCoachSchedule, mRvCourseDigest, mRvMenu,
          mSLNewMemberCardBody, mSLOnlineSellCardBody, mSLStoreSellCardBody, mSellCardBlur,
          mStatusLayout, mStbCoachSchedule, mStbCourseDigest, mTvNewMember, mTvOnlineSellCard,
          mTvSellCardAmount, mTvStoreSellCard, mTvVenueName);
    }
    // The numeric id from the failed lookup is turned into its resource name so the message points
    // at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked exception from inflate or bind, so the screen cannot be built until
    // the layout has every one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
