/*
 * Keeps typed references to the views of the activity_member_terminal_course_type_setting layout.
 * These are a save button, a TitleBar, five AppCompatTextView name labels and fifteen
 * AppCompatCheckBox controls, grouped as three per course category (HaveShow, NotShow, Show) for
 * the Group, Boutique, Private, Small and Teaching names. Both inflate overloads end in bind,
 * which searches the root for all twenty-two children in alphabetical id order. bind builds the
 * binding only when every child is found, and otherwise throws a NullPointerException naming the
 * first missing id. Every field is final and set once by the private constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalCourseTypeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * The Group checkboxes use the mCb prefix, while the other four categories use mCbv. Code and
   * ids that refer to them must use each spelling exactly as it stands.
   */
  @NonNull
  public final AppCompatCheckBox mCbGroupCourseHaveShow;

  @NonNull
  public final AppCompatCheckBox mCbGroupCourseNotShow;

  @NonNull
  public final AppCompatCheckBox mCbGroupCourseShow;

  /**
   * Each category has three checkboxes in the order HaveShow, NotShow, Show. The same order is
   * kept in the fields, the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final AppCompatCheckBox mCbvBoutiqueCourseHaveShow;

  @NonNull
  public final AppCompatCheckBox mCbvBoutiqueCourseNotShow;

  @NonNull
  public final AppCompatCheckBox mCbvBoutiqueCourseShow;

  @NonNull
  public final AppCompatCheckBox mCbvPrivateCourseHaveShow;

  @NonNull
  public final AppCompatCheckBox mCbvPrivateCourseNotShow;

  @NonNull
  public final AppCompatCheckBox mCbvPrivateCourseShow;

  @NonNull
  public final AppCompatCheckBox mCbvSmallCourseHaveShow;

  @NonNull
  public final AppCompatCheckBox mCbvSmallCourseNotShow;

  @NonNull
  public final AppCompatCheckBox mCbvSmallCourseShow;

  @NonNull
  public final AppCompatCheckBox mCbvTeachingCourseHaveShow;

  @NonNull
  public final AppCompatCheckBox mCbvTeachingCourseNotShow;

  @NonNull
  public final AppCompatCheckBox mCbvTeachingCourseShow;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * One name label per category, matching the five checkbox triples above. All five are required,
   * like the checkboxes.
   */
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

  @NonNull
  public final RelativeLayout main;

  /**
   * Parameters are positional: fifteen share the AppCompatCheckBox type and five share
   * AppCompatTextView. Swapping two arguments in the call inside bind still compiles but silently
   * stores a view in the wrong field, so the argument order must match this list.
   */
  private ActivityMemberTerminalCourseTypeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbGroupCourseHaveShow,
      @NonNull AppCompatCheckBox mCbGroupCourseNotShow,
      @NonNull AppCompatCheckBox mCbGroupCourseShow,
      @NonNull AppCompatCheckBox mCbvBoutiqueCourseHaveShow,
      @NonNull AppCompatCheckBox mCbvBoutiqueCourseNotShow,
      @NonNull AppCompatCheckBox mCbvBoutiqueCourseShow,
      @NonNull AppCompatCheckBox mCbvPrivateCourseHaveShow,
      @NonNull AppCompatCheckBox mCbvPrivateCourseNotShow,
      @NonNull AppCompatCheckBox mCbvPrivateCourseShow,
      @NonNull AppCompatCheckBox mCbvSmallCourseHaveShow,
      @NonNull AppCompatCheckBox mCbvSmallCourseNotShow,
      @NonNull AppCompatCheckBox mCbvSmallCourseShow,
      @NonNull AppCompatCheckBox mCbvTeachingCourseHaveShow,
      @NonNull AppCompatCheckBox mCbvTeachingCourseNotShow,
      @NonNull AppCompatCheckBox mCbvTeachingCourseShow, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvBoutiqueCourseName,
      @NonNull AppCompatTextView mTvGroupCourseName,
      @NonNull AppCompatTextView mTvPrivateCourseName,
      @NonNull AppCompatTextView mTvSmallCourseName,
      @NonNull AppCompatTextView mTvTeachingCourseName, @NonNull RelativeLayout main) {
    // Plain assignments only; no view is checked or modified here, because bind has already
    // verified every reference.
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbGroupCourseHaveShow = mCbGroupCourseHaveShow;
    this.mCbGroupCourseNotShow = mCbGroupCourseNotShow;
    this.mCbGroupCourseShow = mCbGroupCourseShow;
    this.mCbvBoutiqueCourseHaveShow = mCbvBoutiqueCourseHaveShow;
    this.mCbvBoutiqueCourseNotShow = mCbvBoutiqueCourseNotShow;
    this.mCbvBoutiqueCourseShow = mCbvBoutiqueCourseShow;
    this.mCbvPrivateCourseHaveShow = mCbvPrivateCourseHaveShow;
    this.mCbvPrivateCourseNotShow = mCbvPrivateCourseNotShow;
    this.mCbvPrivateCourseShow = mCbvPrivateCourseShow;
    this.mCbvSmallCourseHaveShow = mCbvSmallCourseHaveShow;
    this.mCbvSmallCourseNotShow = mCbvSmallCourseNotShow;
    this.mCbvSmallCourseShow = mCbvSmallCourseShow;
    this.mCbvTeachingCourseHaveShow = mCbvTeachingCourseHaveShow;
    this.mCbvTeachingCourseNotShow = mCbvTeachingCourseNotShow;
    this.mCbvTeachingCourseShow = mCbvTeachingCourseShow;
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

  @NonNull
  public static ActivityMemberTerminalCourseTypeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params. The caller attaches the root,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalCourseTypeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself rather than the parent.
    // bind relies on this, since it searches below the view it receives.
    View root = inflater.inflate(R.layout.activity_member_terminal_course_type_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    // bind does the id checks, so a layout missing any of the twenty-two views fails here and not
    // at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalCourseTypeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      // Returns null when nothing under rootView has this id. The result is cast to the declared
      // type on assignment, so a view of a different class throws ClassCastException rather than
      // breaking out.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      // The Group triple comes before all mCbv ids because "mCbG" sorts ahead of "mCbv". A missing
      // Group checkbox is therefore reported before any missing Boutique, Private, Small or
      // Teaching checkbox.
      id = R.id.mCbGroupCourseHaveShow;
      AppCompatCheckBox mCbGroupCourseHaveShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbGroupCourseHaveShow == null) {
        break missingId;
      }

      id = R.id.mCbGroupCourseNotShow;
      AppCompatCheckBox mCbGroupCourseNotShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbGroupCourseNotShow == null) {
        break missingId;
      }

      id = R.id.mCbGroupCourseShow;
      AppCompatCheckBox mCbGroupCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbGroupCourseShow == null) {
        break missingId;
      }

      // From here the order is Boutique, Private, Small, Teaching, each as HaveShow, NotShow,
      // Show. If mCbvPrivateCourseShow and mCbvSmallCourseNotShow are both missing, id holds
      // R.id.mCbvPrivateCourseShow at the break.
      id = R.id.mCbvBoutiqueCourseHaveShow;
      AppCompatCheckBox mCbvBoutiqueCourseHaveShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvBoutiqueCourseHaveShow == null) {
        break missingId;
      }

      id = R.id.mCbvBoutiqueCourseNotShow;
      AppCompatCheckBox mCbvBoutiqueCourseNotShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvBoutiqueCourseNotShow == null) {
        break missingId;
      }

      id = R.id.mCbvBoutiqueCourseShow;
      AppCompatCheckBox mCbvBoutiqueCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvBoutiqueCourseShow == null) {
        break missingId;
      }

      id = R.id.mCbvPrivateCourseHaveShow;
      AppCompatCheckBox mCbvPrivateCourseHaveShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvPrivateCourseHaveShow == null) {
        break missingId;
      }

      id = R.id.mCbvPrivateCourseNotShow;
      AppCompatCheckBox mCbvPrivateCourseNotShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvPrivateCourseNotShow == null) {
        break missingId;
      }

      id = R.id.mCbvPrivateCourseShow;
      AppCompatCheckBox mCbvPrivateCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvPrivateCourseShow == null) {
        break missingId;
      }

      // Each check overwrites id before the lookup, so at a break id always names the view that
      // was just found absent and not an earlier one.
      id = R.id.mCbvSmallCourseHaveShow;
      AppCompatCheckBox mCbvSmallCourseHaveShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvSmallCourseHaveShow == null) {
        break missingId;
      }

      id = R.id.mCbvSmallCourseNotShow;
      AppCompatCheckBox mCbvSmallCourseNotShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvSmallCourseNotShow == null) {
        break missingId;
      }

      id = R.id.mCbvSmallCourseShow;
      AppCompatCheckBox mCbvSmallCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvSmallCourseShow == null) {
        break missingId;
      }

      // The Teaching triple is the last group of checkboxes. Past this point every checkbox field
      // has a non-null value.
      id = R.id.mCbvTeachingCourseHaveShow;
      AppCompatCheckBox mCbvTeachingCourseHaveShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvTeachingCourseHaveShow == null) {
        break missingId;
      }

      id = R.id.mCbvTeachingCourseNotShow;
      AppCompatCheckBox mCbvTeachingCourseNotShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvTeachingCourseNotShow == null) {
        break missingId;
      }

      id = R.id.mCbvTeachingCourseShow;
      AppCompatCheckBox mCbvTeachingCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbvTeachingCourseShow == null) {
        break missingId;
      }

      // The TitleBar is checked after the checkboxes and before the labels, again by alphabetical
      // id order.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The labels are checked last. A missing mTvBoutiqueCourseName is reported only if all
      // sixteen earlier views were found.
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

      // Reached only when all twenty-two lookups succeeded. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      // The arguments follow the constructor's parameter order exactly, with the same cast root
      // passed first as rootView and last as main.
      return new ActivityMemberTerminalCourseTypeSettingBinding((RelativeLayout) rootView, mBtnSave,
          mCbGroupCourseHaveShow, mCbGroupCourseNotShow, mCbGroupCourseShow,
          mCbvBoutiqueCourseHaveShow, mCbvBoutiqueCourseNotShow, mCbvBoutiqueCourseShow,
          mCbvPrivateCourseHaveShow, mCbvPrivateCourseNotShow, mCbvPrivateCourseShow,
          mCbvSmallCourseHaveShow, mCbvSmallCourseNotShow, mCbvSmallCourseShow,
          mCbvTeachingCourseHaveShow, mCbvTeachingCourseNotShow, mCbvTeachingCourseShow, mTitleBar,
          mTvBoutiqueCourseName, mTvGroupCourseName, mTvPrivateCourseName, mTvSmallCourseName,
          mTvTeachingCourseName, main);
    }
    // Only a break reaches this line, so id is always a valid resource id here. A missing
    // mTvSmallCourseName gives a message ending in id/mTvSmallCourseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
