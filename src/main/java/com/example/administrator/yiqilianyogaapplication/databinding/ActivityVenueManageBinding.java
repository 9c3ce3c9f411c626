/*
 * Binds the venue management layout to typed fields, so callers reach its views without doing
 * their own lookups. The inflate methods build the view tree from the layout resource and hand it
 * to bind. bind looks up eleven child views by id in a fixed order, then either passes them all to
 * the private constructor or throws with the name of the first id it could not find. Every field
 * is final and set once, so an instance always holds the complete set of views from one inflation.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.RoundImageView;

public final class ActivityVenueManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtBrief;

  @NonNull
  public final RegexEditText mEtDetailAddress;

  @NonNull
  public final RegexEditText mEtLandline;

  @NonNull
  public final LastCursorEdit mEtVenueContact;

  @NonNull
  public final LastCursorEdit mEtVenueName;

  @NonNull
  public final RegexEditText mEtVenuePhone;

  @NonNull
  public final RoundImageView mIvQrCode;

  @NonNull
  public final SettingBar mStbAddress;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvVenueType;

  /**
   * Not found by id: bind fills it by casting the root view itself, so this field and getRoot
   * refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityVenueManageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtBrief,
      @NonNull RegexEditText mEtDetailAddress, @NonNull RegexEditText mEtLandline,
      @NonNull LastCursorEdit mEtVenueContact, @NonNull LastCursorEdit mEtVenueName,
      @NonNull RegexEditText mEtVenuePhone, @NonNull RoundImageView mIvQrCode,
      @NonNull SettingBar mStbAddress, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvVenueType, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtBrief = mEtBrief;
    this.mEtDetailAddress = mEtDetailAddress;
    this.mEtLandline = mEtLandline;
    this.mEtVenueContact = mEtVenueContact;
    this.mEtVenueName = mEtVenueName;
    this.mEtVenuePhone = mEtVenuePhone;
    this.mIvQrCode = mIvQrCode;
    this.mStbAddress = mStbAddress;
    this.mTitleBar = mTitleBar;
    this.mTvVenueType = mTvVenueType;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater would return the parent instead of the new root if asked to attach, so
    // attaching is refused here and done by hand below; the parent is still passed so it can
    // supply layout params.
    View root = inflater.inflate(R.layout.activity_venue_manage, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment; a
      // view with this id but another type throws ClassCastException here instead of the
      // missing-view error.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBrief;
      ShapeEditText mEtBrief = ViewBindings.findChildViewById(rootView, id);
      if (mEtBrief == null) {
        break missingId;
      }

      id = R.id.mEtDetailAddress;
      RegexEditText mEtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mEtDetailAddress == null) {
        break missingId;
      }

      id = R.id.mEtLandline;
      RegexEditText mEtLandline = ViewBindings.findChildViewById(rootView, id);
      if (mEtLandline == null) {
        break missingId;
      }

      id = R.id.mEtVenueContact;
      LastCursorEdit mEtVenueContact = ViewBindings.findChildViewById(rootView, id);
      if (mEtVenueContact == null) {
        break missingId;
      }

      id = R.id.mEtVenueName;
      LastCursorEdit mEtVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mEtVenueName == null) {
        break missingId;
      }

      id = R.id.mEtVenuePhone;
      RegexEditText mEtVenuePhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtVenuePhone == null) {
        break missingId;
      }

      id = R.id.mIvQrCode;
      RoundImageView mIvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvQrCode == null) {
        break missingId;
      }

      id = R.id.mStbAddress;
      SettingBar mStbAddress = ViewBindings.findChildViewById(rootView, id);
      if (mStbAddress == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvVenueType;
      AppCompatTextView mTvVenueType = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueType == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityVenueManageBinding((RelativeLayout) rootView, mBtnSave, mEtBrief,
          mEtDetailAddress, mEtLandline, mEtVenueContact, mEtVenueName, mEtVenuePhone, mIvQrCode,
          mStbAddress, mTitleBar, mTvVenueType, main);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // mBtnSave is present and mEtBrief absent, id is R.id.mEtBrief and getResourceName yields a
    // name of the form package:id/mEtBrief for the message. Lookups stop at the first gap, so when
    // several views are absent only the earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
