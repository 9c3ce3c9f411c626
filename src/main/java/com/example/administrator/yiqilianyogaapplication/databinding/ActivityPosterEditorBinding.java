/*
 * Binds the activity_poster_editor layout: a RelativeLayout root with a save button, five
 * LastCursorEdit fields, a LinearLayoutCompat, two SettingBar rows, a TitleBar and two text views.
 * inflate produces the tree, and bind resolves each of those twelve children by id before building
 * the binding in one constructor call. The constructor is private and called only from bind, so
 * every public field of an instance refers to a view that was found under the root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;

public final class ActivityPosterEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtAddress;

  @NonNull
  public final LastCursorEdit mEtAnniversary;

  @NonNull
  public final LastCursorEdit mEtMerchandiseName;

  @NonNull
  public final LastCursorEdit mEtPhone;

  @NonNull
  public final LastCursorEdit mEtVenueName;

  @NonNull
  public final LinearLayoutCompat mLlAnniversaryBody;

  @NonNull
  public final SettingBar mStbEndTime;

  @NonNull
  public final SettingBar mStbStartTime;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvActivePrice;

  @NonNull
  public final AppCompatTextView mTvOriginalPrice;

  /**
   * Identical reference to rootView, kept as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Arguments follow the order in which bind resolves the children, with the root first and main
   * last. Swapping two of the same type, such as the LastCursorEdit ones, would still compile but
   * wire fields to the wrong views.
   */
  private ActivityPosterEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtAddress,
      @NonNull LastCursorEdit mEtAnniversary, @NonNull LastCursorEdit mEtMerchandiseName,
      @NonNull LastCursorEdit mEtPhone, @NonNull LastCursorEdit mEtVenueName,
      @NonNull LinearLayoutCompat mLlAnniversaryBody, @NonNull SettingBar mStbEndTime,
      @NonNull SettingBar mStbStartTime, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvActivePrice, @NonNull AppCompatTextView mTvOriginalPrice,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtAddress = mEtAddress;
    this.mEtAnniversary = mEtAnniversary;
    this.mEtMerchandiseName = mEtMerchandiseName;
    this.mEtPhone = mEtPhone;
    this.mEtVenueName = mEtVenueName;
    this.mLlAnniversaryBody = mLlAnniversaryBody;
    this.mStbEndTime = mStbEndTime;
    this.mStbStartTime = mStbStartTime;
    this.mTitleBar = mTitleBar;
    this.mTvActivePrice = mTvActivePrice;
    this.mTvOriginalPrice = mTvOriginalPrice;
    this.main = main;
  }

  /**
   * Overrides the ViewBinding accessor with the concrete RelativeLayout type, so layout-specific
   * methods can be used without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the layout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.activity_poster_editor, parent, false);
    // attachToParent set to true with a null parent would fail at addView, so true must be paired
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterEditorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported below.
    int id;
    // Twelve lookups run in field order, and the first absent view ends the block. For instance,
    // if the five LastCursorEdit fields and mLlAnniversaryBody are found but mStbEndTime is not,
    // id equals R.id.mStbEndTime and the later lookups are skipped.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAddress;
      LastCursorEdit mEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (mEtAddress == null) {
        break missingId;
      }

      id = R.id.mEtAnniversary;
      LastCursorEdit mEtAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (mEtAnniversary == null) {
        break missingId;
      }

      id = R.id.mEtMerchandiseName;
      LastCursorEdit mEtMerchandiseName = ViewBindings.findChildViewById(rootView, id);
      if (mEtMerchandiseName == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      LastCursorEdit mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtVenueName;
      LastCursorEdit mEtVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mEtVenueName == null) {
        break missingId;
      }

      id = R.id.mLlAnniversaryBody;
      LinearLayoutCompat mLlAnniversaryBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlAnniversaryBody == null) {
        break missingId;
      }

      id = R.id.mStbEndTime;
      SettingBar mStbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbEndTime == null) {
        break missingId;
      }

      id = R.id.mStbStartTime;
      SettingBar mStbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbStartTime == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvActivePrice;
      AppCompatTextView mTvActivePrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvActivePrice == null) {
        break missingId;
      }

      id = R.id.mTvOriginalPrice;
      AppCompatTextView mTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvOriginalPrice == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException before a binding is made.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityPosterEditorBinding((RelativeLayout) rootView, mBtnSave, mEtAddress,
          mEtAnniversary, mEtMerchandiseName, mEtPhone, mEtVenueName, mLlAnniversaryBody,
          mStbEndTime, mStbStartTime, mTitleBar, mTvActivePrice, mTvOriginalPrice, main);
    }
    // Only reached after a break, so id holds one of the looked-up R.id values, and
    // getResourceName resolves it to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
