/*
 * Binds the views of R.layout.activity_course_type_alias_setting, which has a RelativeLayout root,
 * to typed fields. Ten LastCursorEdit fields come in Name and ShortName pairs for five prefixes
 * (Boutique, Group, Private, Small, Teaching), alongside a save button and a TitleBar. The inflate
 * overloads build the tree and pass it to bind. bind resolves all twelve children by id in
 * declaration order and constructs the instance only when every one is found. A missing child
 * makes bind throw with that child's resource name, and no instance is created.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.hjq.bar.TitleBar;

public final class ActivityCourseTypeAliasSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * Each prefix has one Name field and one ShortName field; they are independent views, looked up
   * separately in bind.
   */
  @NonNull
  public final LastCursorEdit mEtBoutiqueCourseTypeName;

  @NonNull
  public final LastCursorEdit mEtBoutiqueCourseTypeShortName;

  @NonNull
  public final LastCursorEdit mEtGroupCourseTypeName;

  @NonNull
  public final LastCursorEdit mEtGroupCourseTypeShortName;

  @NonNull
  public final LastCursorEdit mEtPrivateCourseTypeName;

  @NonNull
  public final LastCursorEdit mEtPrivateCourseTypeShortName;

  @NonNull
  public final LastCursorEdit mEtSmallCourseTypeName;

  @NonNull
  public final LastCursorEdit mEtSmallCourseTypeShortName;

  @NonNull
  public final LastCursorEdit mEtTeachingCourseTypeName;

  @NonNull
  public final LastCursorEdit mEtTeachingCourseTypeShortName;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * This points at the same RelativeLayout as rootView, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The constructor takes fourteen parameters in this order: rootView, save button, the ten edit
   * fields pair by pair, title bar, main. bind must pass them in exactly this order, since all ten
   * edits share one type and a swap would still compile.
   */
  private ActivityCourseTypeAliasSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtBoutiqueCourseTypeName,
      @NonNull LastCursorEdit mEtBoutiqueCourseTypeShortName,
      @NonNull LastCursorEdit mEtGroupCourseTypeName,
      @NonNull LastCursorEdit mEtGroupCourseTypeShortName,
      @NonNull LastCursorEdit mEtPrivateCourseTypeName,
      @NonNull LastCursorEdit mEtPrivateCourseTypeShortName,
      @NonNull LastCursorEdit mEtSmallCourseTypeName,
      @NonNull LastCursorEdit mEtSmallCourseTypeShortName,
      @NonNull LastCursorEdit mEtTeachingCourseTypeName,
      @NonNull LastCursorEdit mEtTeachingCourseTypeShortName, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtBoutiqueCourseTypeName = mEtBoutiqueCourseTypeName;
    this.mEtBoutiqueCourseTypeShortName = mEtBoutiqueCourseTypeShortName;
    this.mEtGroupCourseTypeName = mEtGroupCourseTypeName;
    this.mEtGroupCourseTypeShortName = mEtGroupCourseTypeShortName;
    this.mEtPrivateCourseTypeName = mEtPrivateCourseTypeName;
    this.mEtPrivateCourseTypeShortName = mEtPrivateCourseTypeShortName;
    this.mEtSmallCourseTypeName = mEtSmallCourseTypeName;
    this.mEtSmallCourseTypeShortName = mEtSmallCourseTypeShortName;
    this.mEtTeachingCourseTypeName = mEtTeachingCourseTypeName;
    this.mEtTeachingCourseTypeShortName = mEtTeachingCourseTypeShortName;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTypeAliasSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached with no parent, so the layout's root-level layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTypeAliasSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root itself; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_course_type_alias_setting, parent, false);
    if (attachToParent) {
      // The manual attach runs before bind, so the root stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTypeAliasSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup that fails breaks out of this block to the throw, skipping the construction and
    // the return.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById searches below rootView and yields null when the id is not present.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBoutiqueCourseTypeName;
      LastCursorEdit mEtBoutiqueCourseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mEtBoutiqueCourseTypeName == null) {
        break missingId;
      }

      id = R.id.mEtBoutiqueCourseTypeShortName;
      LastCursorEdit mEtBoutiqueCourseTypeShortName = ViewBindings.findChildViewById(rootView, id);
      if (mEtBoutiqueCourseTypeShortName == null) {
        break missingId;
      }

      id = R.id.mEtGroupCourseTypeName;
      LastCursorEdit mEtGroupCourseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mEtGroupCourseTypeName == null) {
        break missingId;
      }

      id = R.id.mEtGroupCourseTypeShortName;
      LastCursorEdit mEtGroupCourseTypeShortName = ViewBindings.findChildViewById(rootView, id);
      if (mEtGroupCourseTypeShortName == null) {
        break missingId;
      }

      id = R.id.mEtPrivateCourseTypeName;
      LastCursorEdit mEtPrivateCourseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mEtPrivateCourseTypeName == null) {
        break missingId;
      }

      id = R.id.mEtPrivateCourseTypeShortName;
      LastCursorEdit mEtPrivateCourseTypeShortName = ViewBindings.findChildViewById(rootView, id);
      if (mEtPrivateCourseTypeShortName == null) {
        break missingId;
      }

      id = R.id.mEtSmallCourseTypeName;
      LastCursorEdit mEtSmallCourseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mEtSmallCourseTypeName == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this ShortName edit, the eight lookups above succeed and
      // this ninth one breaks out. The last three lookups are never made, and the message names
      // mEtSmallCourseTypeShortName.
      id = R.id.mEtSmallCourseTypeShortName;
      LastCursorEdit mEtSmallCourseTypeShortName = ViewBindings.findChildViewById(rootView, id);
      if (mEtSmallCourseTypeShortName == null) {
        break missingId;
      }

      id = R.id.mEtTeachingCourseTypeName;
      LastCursorEdit mEtTeachingCourseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mEtTeachingCourseTypeName == null) {
        break missingId;
      }

      id = R.id.mEtTeachingCourseTypeShortName;
      LastCursorEdit mEtTeachingCourseTypeShortName = ViewBindings.findChildViewById(rootView, id);
      if (mEtTeachingCourseTypeShortName == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      // This is reached only when all twelve lookups have returned views, so every constructor
      // argument is non-null.
      return new ActivityCourseTypeAliasSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtBoutiqueCourseTypeName, mEtBoutiqueCourseTypeShortName, mEtGroupCourseTypeName,
          mEtGroupCourseTypeShortName, mEtPrivateCourseTypeName, mEtPrivateCourseTypeShortName,
          mEtSmallCourseTypeName, mEtSmallCourseTypeShortName, mEtTeachingCourseTypeName,
          mEtTeachingCourseTypeShortName, mTitleBar, main);
    }
    // getResourceName returns the full package:type/entry name for the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
