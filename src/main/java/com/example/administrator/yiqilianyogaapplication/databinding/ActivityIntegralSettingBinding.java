/*
 * Binds the integral-settings screen's layout to typed fields under a RelativeLayout root. The
 * fields are a title bar, a save button, a switch, a setting bar, five course-name labels and
 * eleven LastCursorEdit inputs for the integral amounts and rules. The two inflate overloads
 * create the tree from the layout resource and pass it to bind. bind searches for all nineteen
 * children by id in a fixed sequence and returns a fully populated binding or throws on the first
 * absent id. The object holds only final references, so a binding is tied to the single view tree
 * it was built from.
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
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;

public final class ActivityIntegralSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtBoutiqueCourseObtainIntegral;

  @NonNull
  public final LastCursorEdit mEtClockInGiftIntegral;

  @NonNull
  public final LastCursorEdit mEtContinuousGiftIntegral;

  @NonNull
  public final LastCursorEdit mEtEvaluateObtainIntegral;

  @NonNull
  public final LastCursorEdit mEtGroupCourseObtainIntegral;

  @NonNull
  public final LastCursorEdit mEtObtainIntegralRule;

  @NonNull
  public final LastCursorEdit mEtPrivateCourseObtainIntegral;

  @NonNull
  public final LastCursorEdit mEtSmallCourseObtainIntegral;

  @NonNull
  public final LastCursorEdit mEtTeachingCourseObtainIntegral;

  @NonNull
  public final LastCursorEdit mEtUseIntegralRule;

  @NonNull
  public final LastCursorEdit mEtWeChatShareGiftIntegral;

  @NonNull
  public final SettingBar mStbObtainType;

  @NonNull
  public final SwitchButton mSwbClockInGift;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvBoutiqueCourseName;

  @NonNull
  public final AppCompatTextView mTvGroupCourseName;

  @NonNull
  public final AppCompatTextView mTvPrivateCourseName;

  @NonNull
  public final AppCompatTextView mTvSmallCourseName;

  @NonNull
  public final AppCompatTextView mTvTeachingCourseName;

  /**
   * Aliases rootView: bind casts the same root view twice and passes it as both arguments.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * calling this. The arguments are stored unchanged in the matching final fields.
   */
  private ActivityIntegralSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave,
      @NonNull LastCursorEdit mEtBoutiqueCourseObtainIntegral,
      @NonNull LastCursorEdit mEtClockInGiftIntegral,
      @NonNull LastCursorEdit mEtContinuousGiftIntegral,
      @NonNull LastCursorEdit mEtEvaluateObtainIntegral,
      @NonNull LastCursorEdit mEtGroupCourseObtainIntegral,
      @NonNull LastCursorEdit mEtObtainIntegralRule,
      @NonNull LastCursorEdit mEtPrivateCourseObtainIntegral,
      @NonNull LastCursorEdit mEtSmallCourseObtainIntegral,
      @NonNull LastCursorEdit mEtTeachingCourseObtainIntegral,
      @NonNull LastCursorEdit mEtUseIntegralRule,
      @NonNull LastCursorEdit mEtWeChatShareGiftIntegral, @NonNull SettingBar mStbObtainType,
      @NonNull SwitchButton mSwbClockInGift, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvBoutiqueCourseName,
      @NonNull AppCompatTextView mTvGroupCourseName,
      @NonNull AppCompatTextView mTvPrivateCourseName,
      @NonNull AppCompatTextView mTvSmallCourseName,
      @NonNull AppCompatTextView mTvTeachingCourseName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtBoutiqueCourseObtainIntegral = mEtBoutiqueCourseObtainIntegral;
    this.mEtClockInGiftIntegral = mEtClockInGiftIntegral;
    this.mEtContinuousGiftIntegral = mEtContinuousGiftIntegral;
    this.mEtEvaluateObtainIntegral = mEtEvaluateObtainIntegral;
    this.mEtGroupCourseObtainIntegral = mEtGroupCourseObtainIntegral;
    this.mEtObtainIntegralRule = mEtObtainIntegralRule;
    this.mEtPrivateCourseObtainIntegral = mEtPrivateCourseObtainIntegral;
    this.mEtSmallCourseObtainIntegral = mEtSmallCourseObtainIntegral;
    this.mEtTeachingCourseObtainIntegral = mEtTeachingCourseObtainIntegral;
    this.mEtUseIntegralRule = mEtUseIntegralRule;
    this.mEtWeChatShareGiftIntegral = mEtWeChatShareGiftIntegral;
    this.mStbObtainType = mStbObtainType;
    this.mSwbClockInGift = mSwbClockInGift;
    this.mTitleBar = mTitleBar;
    this.mTvBoutiqueCourseName = mTvBoutiqueCourseName;
    this.mTvGroupCourseName = mTvGroupCourseName;
    this.mTvPrivateCourseName = mTvPrivateCourseName;
    this.mTvSmallCourseName = mTvSmallCourseName;
    this.mTvTeachingCourseName = mTvTeachingCourseName;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone tree, such as an activity content view. It passes no
   * parent and no attach request, so the inflated root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityIntegralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. Attaching through the inflater would make it
    // return the parent instead of the inflated root, which bind then could not treat as this
    // layout's RelativeLayout.
    View root = inflater.inflate(R.layout.activity_integral_setting, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers pairing true
    // with a parent must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before the lookup so that, on a break, id still names the view that
      // failed. Reordering these steps changes which id is reported when several views are
      // missing.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBoutiqueCourseObtainIntegral;
      // ViewBindings.findChildViewById is generic, so the result is cast to LastCursorEdit on
      // assignment. A view with this id but a different class fails with a ClassCastException
      // here, not with the missing-view error.
      LastCursorEdit mEtBoutiqueCourseObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtBoutiqueCourseObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mEtClockInGiftIntegral;
      LastCursorEdit mEtClockInGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtClockInGiftIntegral == null) {
        break missingId;
      }

      id = R.id.mEtContinuousGiftIntegral;
      LastCursorEdit mEtContinuousGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtContinuousGiftIntegral == null) {
        break missingId;
      }

      id = R.id.mEtEvaluateObtainIntegral;
      LastCursorEdit mEtEvaluateObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtEvaluateObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mEtGroupCourseObtainIntegral;
      LastCursorEdit mEtGroupCourseObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtGroupCourseObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mEtObtainIntegralRule;
      LastCursorEdit mEtObtainIntegralRule = ViewBindings.findChildViewById(rootView, id);
      if (mEtObtainIntegralRule == null) {
        break missingId;
      }

      id = R.id.mEtPrivateCourseObtainIntegral;
      LastCursorEdit mEtPrivateCourseObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtPrivateCourseObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mEtSmallCourseObtainIntegral;
      LastCursorEdit mEtSmallCourseObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtSmallCourseObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mEtTeachingCourseObtainIntegral;
      LastCursorEdit mEtTeachingCourseObtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtTeachingCourseObtainIntegral == null) {
        break missingId;
      }

      id = R.id.mEtUseIntegralRule;
      LastCursorEdit mEtUseIntegralRule = ViewBindings.findChildViewById(rootView, id);
      if (mEtUseIntegralRule == null) {
        break missingId;
      }

      id = R.id.mEtWeChatShareGiftIntegral;
      LastCursorEdit mEtWeChatShareGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mEtWeChatShareGiftIntegral == null) {
        break missingId;
      }

      // The setting bar and switch come after the twelve text fields in the lookup order. A layout
      // missing both the save button and this bar reports only mBtnSave, the first check.
      id = R.id.mStbObtainType;
      SettingBar mStbObtainType = ViewBindings.findChildViewById(rootView, id);
      if (mStbObtainType == null) {
        break missingId;
      }

      id = R.id.mSwbClockInGift;
      SwitchButton mSwbClockInGift = ViewBindings.findChildViewById(rootView, id);
      if (mSwbClockInGift == null) {
        break missingId;
      }

      // The title bar comes from an external library and goes through the same lookup as the local
      // widgets. It only has to exist under the root with this id.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvBoutiqueCourseName;
      AppCompatTextView mTvBoutiqueCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBoutiqueCourseName == null) {
        break missingId;
      }

      id = R.id.mTvGroupCourseName;
      AppCompatTextView mTvGroupCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupCourseName == null) {
        break missingId;
      }

      id = R.id.mTvPrivateCourseName;
      AppCompatTextView mTvPrivateCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateCourseName == null) {
        break missingId;
      }

      id = R.id.mTvSmallCourseName;
      AppCompatTextView mTvSmallCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmallCourseName == null) {
        break missingId;
      }

      id = R.id.mTvTeachingCourseName;
      AppCompatTextView mTvTeachingCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeachingCourseName == null) {
        break missingId;
      }

      // A layout whose outermost element is not a RelativeLayout gets past all the child checks
      // and then fails on this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      // The arguments must follow the constructor's parameter order exactly. Several share the
      // type LastCursorEdit or AppCompatTextView, so swapping two of them would still compile but
      // bind the wrong views.
      return new ActivityIntegralSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtBoutiqueCourseObtainIntegral, mEtClockInGiftIntegral, mEtContinuousGiftIntegral,
          mEtEvaluateObtainIntegral, mEtGroupCourseObtainIntegral, mEtObtainIntegralRule,
          mEtPrivateCourseObtainIntegral, mEtSmallCourseObtainIntegral,
          mEtTeachingCourseObtainIntegral, mEtUseIntegralRule, mEtWeChatShareGiftIntegral,
          mStbObtainType, mSwbClockInGift, mTitleBar, mTvBoutiqueCourseName, mTvGroupCourseName,
          mTvPrivateCourseName, mTvSmallCourseName, mTvTeachingCourseName, main);
    }
    // Reached only through a break, with id holding the first absent view's id. The integer is
    // converted to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, for example
    // "Missing required view with ID: <package>:id/mTitleBar" when only the title bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
