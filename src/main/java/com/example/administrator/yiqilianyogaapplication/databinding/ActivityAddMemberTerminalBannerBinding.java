/*
 * Binds the activity_add_member_terminal_banner layout to an object whose public final fields hold
 * its typed child views. Both inflate overloads end in bind, which searches for each child by id
 * in a fixed order. The first absent id ends the search with an exception that names it. On
 * success, the root is cast to RelativeLayout and stored both as rootView and as main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

/**
 * Only bind can construct this class, so every field refers to a view that was found under
 * rootView.
 */
public final class ActivityAddMemberTerminalBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatImageView mIvBannerPic;

  @NonNull
  public final AppCompatRadioButton mRbLinkBargain;

  @NonNull
  public final AppCompatRadioButton mRbLinkBuyGifts;

  @NonNull
  public final AppCompatRadioButton mRbLinkCourseTimeTable;

  @NonNull
  public final AppCompatRadioButton mRbLinkDistribution;

  @NonNull
  public final AppCompatRadioButton mRbLinkGroupDiscount;

  @NonNull
  public final AppCompatRadioButton mRbLinkSeckill;

  @NonNull
  public final AppCompatRadioButton mRbLinkStore;

  @NonNull
  public final AppCompatRadioButton mRbLinkVenuePhoto;

  @NonNull
  public final AppCompatRadioButton mRbNotLink;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvBannerName;

  /**
   * Holds the identical RelativeLayout as rootView, because bind casts one rootView for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Arguments are stored as given. Ten parameters share AppCompatRadioButton, so reordering them
   * here or in bind's call would silently swap buttons.
   */
  private ActivityAddMemberTerminalBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatImageView mIvBannerPic,
      @NonNull AppCompatRadioButton mRbLinkBargain,
      @NonNull AppCompatRadioButton mRbLinkBuyGifts,
      @NonNull AppCompatRadioButton mRbLinkCourseTimeTable,
      @NonNull AppCompatRadioButton mRbLinkDistribution,
      @NonNull AppCompatRadioButton mRbLinkGroupDiscount,
      @NonNull AppCompatRadioButton mRbLinkSeckill, @NonNull AppCompatRadioButton mRbLinkStore,
      @NonNull AppCompatRadioButton mRbLinkVenuePhoto, @NonNull AppCompatRadioButton mRbNotLink,
      @NonNull RadioGroup mRgGroup, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvBannerName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mIvBannerPic = mIvBannerPic;
    this.mRbLinkBargain = mRbLinkBargain;
    this.mRbLinkBuyGifts = mRbLinkBuyGifts;
    this.mRbLinkCourseTimeTable = mRbLinkCourseTimeTable;
    this.mRbLinkDistribution = mRbLinkDistribution;
    this.mRbLinkGroupDiscount = mRbLinkGroupDiscount;
    this.mRbLinkSeckill = mRbLinkSeckill;
    this.mRbLinkStore = mRbLinkStore;
    this.mRbLinkVenuePhoto = mRbLinkVenuePhoto;
    this.mRbNotLink = mRbNotLink;
    this.mRgGroup = mRgGroup;
    this.mTitleBar = mTitleBar;
    this.mTvBannerName = mTvBannerName;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityAddMemberTerminalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView, after
   * inflation has run.
   */
  @NonNull
  public static ActivityAddMemberTerminalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root, not the parent. The
    // parent is still passed so layout params match that parent type.
    View root = inflater.inflate(R.layout.activity_add_member_terminal_banner, parent, false);
    // Adding by hand keeps root as the value bind receives, whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root with all fourteen child ids beneath it. A found
   * view of the wrong class fails at its assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityAddMemberTerminalBannerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id naming the view that failed.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mIvBannerPic;
      AppCompatImageView mIvBannerPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvBannerPic == null) {
        break missingId;
      }

      id = R.id.mRbLinkBargain;
      AppCompatRadioButton mRbLinkBargain = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkBargain == null) {
        break missingId;
      }

      id = R.id.mRbLinkBuyGifts;
      AppCompatRadioButton mRbLinkBuyGifts = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkBuyGifts == null) {
        break missingId;
      }

      id = R.id.mRbLinkCourseTimeTable;
      AppCompatRadioButton mRbLinkCourseTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkCourseTimeTable == null) {
        break missingId;
      }

      id = R.id.mRbLinkDistribution;
      AppCompatRadioButton mRbLinkDistribution = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkDistribution == null) {
        break missingId;
      }

      id = R.id.mRbLinkGroupDiscount;
      AppCompatRadioButton mRbLinkGroupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkGroupDiscount == null) {
        break missingId;
      }

      id = R.id.mRbLinkSeckill;
      AppCompatRadioButton mRbLinkSeckill = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkSeckill == null) {
        break missingId;
      }

      id = R.id.mRbLinkStore;
      AppCompatRadioButton mRbLinkStore = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkStore == null) {
        break missingId;
      }

      id = R.id.mRbLinkVenuePhoto;
      AppCompatRadioButton mRbLinkVenuePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mRbLinkVenuePhoto == null) {
        break missingId;
      }

      id = R.id.mRbNotLink;
      AppCompatRadioButton mRbNotLink = ViewBindings.findChildViewById(rootView, id);
      if (mRbNotLink == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvBannerName;
      AppCompatTextView mTvBannerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBannerName == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has succeeded. It throws a ClassCastException
      // if the root is of another layout type.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddMemberTerminalBannerBinding((RelativeLayout) rootView, mBtnSave,
          mIvBannerPic, mRbLinkBargain, mRbLinkBuyGifts, mRbLinkCourseTimeTable,
          mRbLinkDistribution, mRbLinkGroupDiscount, mRbLinkSeckill, mRbLinkStore,
          mRbLinkVenuePhoto, mRbNotLink, mRgGroup, mTitleBar, mTvBannerName, main);
    }
    // Reached only by a break. For example, if mRgGroup is absent, the eleven earlier lookups have
    // passed, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
