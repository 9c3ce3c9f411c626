/*
 * Gives typed access to the views of the activity_editor_employee_working_time layout, so callers
 * never look views up by ID themselves. A binding comes from inflate, which inflates the layout
 * resource and passes its root to bind, or from bind called directly with a root the caller
 * already inflated. bind looks up every required child by resource ID in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. If all are
 * found, bind passes them to the private constructor, which stores them in final fields. Once
 * built, an instance never changes, and getRoot returns the root that bind was given.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

/**
 * Instances exist only through bind, either directly or through inflate, because the constructor
 * is private; every field is final, so each reference stays fixed for the life of the instance.
 */
public final class ActivityEditorEmployeeWorkingTimeBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to RelativeLayout; the same object is also stored in
   * main, so both fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatTextView although its prefix resembles the button field below; bind
   * assigns the generic lookup result to this type, so a view of another class under this ID fails
   * with a ClassCastException at that assignment.
   */
  @NonNull
  public final AppCompatTextView mBtnAddTimePeriod;

  /**
   * The only field typed AppCompatButton; like every field it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * First of three AppCompatImageView fields whose One, Two and Three infixes repeat in the
   * mRlTime*Body, mTv*StartTime, mTv*EndTime and mTvTime*Week fields; the grouping exists only in
   * the names, and nothing in this class links these fields to each other.
   */
  @NonNull
  public final AppCompatImageView mIvOneTimeDelete;

  @NonNull
  public final AppCompatImageView mIvThreeTimeDelete;

  @NonNull
  public final AppCompatImageView mIvTwoTimeDelete;

  /**
   * One of two LinearLayoutCompat containers, the other being mLlSupperDetailBody; bind requires
   * both to exist even if the screen hides them.
   */
  @NonNull
  public final LinearLayoutCompat mLlLunchDetailBody;

  @NonNull
  public final LinearLayoutCompat mLlSupperDetailBody;

  /**
   * First of three RelativeLayout containers that bind looks up, in the order One, Three, Two,
   * because every lookup follows the alphabetical order of the field names.
   */
  @NonNull
  public final RelativeLayout mRlTimeOneBody;

  @NonNull
  public final RelativeLayout mRlTimeThreeBody;

  @NonNull
  public final RelativeLayout mRlTimeTwoBody;

  /**
   * First of seven SwitchButton fields, one per weekday name; bind checks them alphabetically,
   * Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, not in calendar order.
   */
  @NonNull
  public final SwitchButton mSwbFridayWorkTime;

  @NonNull
  public final SwitchButton mSwbMondayWorkTime;

  @NonNull
  public final SwitchButton mSwbSaturdayWorkTime;

  @NonNull
  public final SwitchButton mSwbSundayWorkTime;

  @NonNull
  public final SwitchButton mSwbThursdayWorkTime;

  @NonNull
  public final SwitchButton mSwbTuesdayWorkTime;

  @NonNull
  public final SwitchButton mSwbWednesdayWorkTime;

  /**
   * The TitleBar comes from its own ID like every other child; only main is taken from the root
   * instead of being looked up.
   */
  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Each of the seven weekdays has six ShapeTextView fields: LunchEnd, LunchStart, SupperEnd,
   * SupperStart, WorkEnd and WorkStart. With End sorting before Start, each End field is looked up
   * just before its Start partner.
   */
  @NonNull
  public final ShapeTextView mTvFridayLunchEndTime;

  @NonNull
  public final ShapeTextView mTvFridayLunchStartTime;

  @NonNull
  public final ShapeTextView mTvFridaySupperEndTime;

  @NonNull
  public final ShapeTextView mTvFridaySupperStartTime;

  @NonNull
  public final ShapeTextView mTvFridayWorkEndTime;

  @NonNull
  public final ShapeTextView mTvFridayWorkStartTime;

  /**
   * Typed AppCompatTextView rather than ShapeTextView, unlike the time fields around it; bind's
   * declared local type must match the layout's view class for this ID.
   */
  @NonNull
  public final AppCompatTextView mTvLunchDetail;

  /**
   * A Lunch pair with no weekday in its name, set apart from the per-day Lunch fields such as
   * mTvMondayLunchEndTime; the same holds for mTvSupperWorkStartTime and mTvSupperWorkEndTime.
   */
  @NonNull
  public final ShapeTextView mTvLunchWorkEndTime;

  @NonNull
  public final ShapeTextView mTvLunchWorkStartTime;

  @NonNull
  public final ShapeTextView mTvMondayLunchEndTime;

  @NonNull
  public final ShapeTextView mTvMondayLunchStartTime;

  @NonNull
  public final ShapeTextView mTvMondaySupperEndTime;

  @NonNull
  public final ShapeTextView mTvMondaySupperStartTime;

  @NonNull
  public final ShapeTextView mTvMondayWorkEndTime;

  @NonNull
  public final ShapeTextView mTvMondayWorkStartTime;

  /**
   * Start and end text views for the One group; the Two and Three groups follow the same
   * End-then-Start pattern further down.
   */
  @NonNull
  public final ShapeTextView mTvOneEndTime;

  @NonNull
  public final ShapeTextView mTvOneStartTime;

  @NonNull
  public final ShapeTextView mTvSaturdayLunchEndTime;

  @NonNull
  public final ShapeTextView mTvSaturdayLunchStartTime;

  @NonNull
  public final ShapeTextView mTvSaturdaySupperEndTime;

  @NonNull
  public final ShapeTextView mTvSaturdaySupperStartTime;

  @NonNull
  public final ShapeTextView mTvSaturdayWorkEndTime;

  @NonNull
  public final ShapeTextView mTvSaturdayWorkStartTime;

  @NonNull
  public final ShapeTextView mTvSundayLunchEndTime;

  @NonNull
  public final ShapeTextView mTvSundayLunchStartTime;

  @NonNull
  public final ShapeTextView mTvSundaySupperEndTime;

  @NonNull
  public final ShapeTextView mTvSundaySupperStartTime;

  @NonNull
  public final ShapeTextView mTvSundayWorkEndTime;

  @NonNull
  public final ShapeTextView mTvSundayWorkStartTime;

  /**
   * The Supper counterpart of mTvLunchDetail, also an AppCompatTextView, looked up after all the
   * Sunday fields because of the alphabetical order.
   */
  @NonNull
  public final AppCompatTextView mTvSupperDetail;

  @NonNull
  public final ShapeTextView mTvSupperWorkEndTime;

  @NonNull
  public final ShapeTextView mTvSupperWorkStartTime;

  @NonNull
  public final ShapeTextView mTvThreeEndTime;

  @NonNull
  public final ShapeTextView mTvThreeStartTime;

  @NonNull
  public final ShapeTextView mTvThursdayLunchEndTime;

  @NonNull
  public final ShapeTextView mTvThursdayLunchStartTime;

  @NonNull
  public final ShapeTextView mTvThursdaySupperEndTime;

  @NonNull
  public final ShapeTextView mTvThursdaySupperStartTime;

  @NonNull
  public final ShapeTextView mTvThursdayWorkEndTime;

  @NonNull
  public final ShapeTextView mTvThursdayWorkStartTime;

  /**
   * One of three AppCompatTextView fields for the One, Two and Three groups; bind checks them in
   * the order One, Three, Two.
   */
  @NonNull
  public final AppCompatTextView mTvTimeOneWeek;

  @NonNull
  public final AppCompatTextView mTvTimeThreeWeek;

  @NonNull
  public final AppCompatTextView mTvTimeTwoWeek;

  @NonNull
  public final ShapeTextView mTvTuesdayLunchEndTime;

  @NonNull
  public final ShapeTextView mTvTuesdayLunchStartTime;

  @NonNull
  public final ShapeTextView mTvTuesdaySupperEndTime;

  @NonNull
  public final ShapeTextView mTvTuesdaySupperStartTime;

  @NonNull
  public final ShapeTextView mTvTuesdayWorkEndTime;

  @NonNull
  public final ShapeTextView mTvTuesdayWorkStartTime;

  @NonNull
  public final ShapeTextView mTvTwoEndTime;

  @NonNull
  public final ShapeTextView mTvTwoStartTime;

  @NonNull
  public final ShapeTextView mTvWednesdayLunchEndTime;

  @NonNull
  public final ShapeTextView mTvWednesdayLunchStartTime;

  @NonNull
  public final ShapeTextView mTvWednesdaySupperEndTime;

  @NonNull
  public final ShapeTextView mTvWednesdaySupperStartTime;

  @NonNull
  public final ShapeTextView mTvWednesdayWorkEndTime;

  @NonNull
  public final ShapeTextView mTvWednesdayWorkStartTime;

  /**
   * Not found by ID: bind casts the root itself and stores it here, so main and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityEditorEmployeeWorkingTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mBtnAddTimePeriod, @NonNull AppCompatButton mBtnSave,
      @NonNull AppCompatImageView mIvOneTimeDelete, @NonNull AppCompatImageView mIvThreeTimeDelete,
      @NonNull AppCompatImageView mIvTwoTimeDelete,
      @NonNull LinearLayoutCompat mLlLunchDetailBody,
      @NonNull LinearLayoutCompat mLlSupperDetailBody, @NonNull RelativeLayout mRlTimeOneBody,
      @NonNull RelativeLayout mRlTimeThreeBody, @NonNull RelativeLayout mRlTimeTwoBody,
      @NonNull SwitchButton mSwbFridayWorkTime, @NonNull SwitchButton mSwbMondayWorkTime,
      @NonNull SwitchButton mSwbSaturdayWorkTime, @NonNull SwitchButton mSwbSundayWorkTime,
      @NonNull SwitchButton mSwbThursdayWorkTime, @NonNull SwitchButton mSwbTuesdayWorkTime,
      @NonNull SwitchButton mSwbWednesdayWorkTime, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvFridayLunchEndTime,
      @NonNull ShapeTextView mTvFridayLunchStartTime,
      @NonNull ShapeTextView mTvFridaySupperEndTime,
      @NonNull ShapeTextView mTvFridaySupperStartTime,
      @NonNull ShapeTextView mTvFridayWorkEndTime, @NonNull ShapeTextView mTvFridayWorkStartTime,
      @NonNull AppCompatTextView mTvLunchDetail, @NonNull ShapeTextView mTvLunchWorkEndTime,
      @NonNull ShapeTextView mTvLunchWorkStartTime,
      @NonNull ShapeTextView mTvMondayLunchEndTime,
      @NonNull ShapeTextView mTvMondayLunchStartTime,
      @NonNull ShapeTextView mTvMondaySupperEndTime,
      @NonNull ShapeTextView mTvMondaySupperStartTime, @NonNull ShapeTextView mTvMondayWorkEndTime,
      @NonNull ShapeTextView mTvMondayWorkStartTime, @NonNull ShapeTextView mTvOneEndTime,
      @NonNull ShapeTextView mTvOneStartTime, @NonNull ShapeTextView mTvSaturdayLunchEndTime,
      @NonNull ShapeTextView mTvSaturdayLunchStartTime,
      @NonNull ShapeTextView mTvSaturdaySupperEndTime,
      @NonNull ShapeTextView mTvSaturdaySupperStartTime,
      @NonNull ShapeTextView mTvSaturdayWorkEndTime,
      @NonNull ShapeTextView mTvSaturdayWorkStartTime,
      @NonNull ShapeTextView mTvSundayLunchEndTime,
      @NonNull ShapeTextView mTvSundayLunchStartTime,
      @NonNull ShapeTextView mTvSundaySupperEndTime,
      @NonNull ShapeTextView mTvSundaySupperStartTime, @NonNull ShapeTextView mTvSundayWorkEndTime,
      @NonNull ShapeTextView mTvSundayWorkStartTime, @NonNull AppCompatTextView mTvSupperDetail,
      @NonNull ShapeTextView mTvSupperWorkEndTime, @NonNull ShapeTextView mTvSupperWorkStartTime,
      @NonNull ShapeTextView mTvThreeEndTime, @NonNull ShapeTextView mTvThreeStartTime,
      @NonNull ShapeTextView mTvThursdayLunchEndTime,
      @NonNull ShapeTextView mTvThursdayLunchStartTime,
      @NonNull ShapeTextView mTvThursdaySupperEndTime,
      @NonNull ShapeTextView mTvThursdaySupperStartTime,
      @NonNull ShapeTextView mTvThursdayWorkEndTime,
      @NonNull ShapeTextView mTvThursdayWorkStartTime, @NonNull AppCompatTextView mTvTimeOneWeek,
      @NonNull AppCompatTextView mTvTimeThreeWeek, @NonNull AppCompatTextView mTvTimeTwoWeek,
      @NonNull ShapeTextView mTvTuesdayLunchEndTime,
      @NonNull ShapeTextView mTvTuesdayLunchStartTime,
      @NonNull ShapeTextView mTvTuesdaySupperEndTime,
      @NonNull ShapeTextView mTvTuesdaySupperStartTime,
      @NonNull ShapeTextView mTvTuesdayWorkEndTime,
      @NonNull ShapeTextView mTvTuesdayWorkStartTime, @NonNull ShapeTextView mTvTwoEndTime,
      @NonNull ShapeTextView mTvTwoStartTime, @NonNull ShapeTextView mTvWednesdayLunchEndTime,
      @NonNull ShapeTextView mTvWednesdayLunchStartTime,
      @NonNull ShapeTextView mTvWednesdaySupperEndTime,
      @NonNull ShapeTextView mTvWednesdaySupperStartTime,
      @NonNull ShapeTextView mTvWednesdayWorkEndTime,
      @NonNull ShapeTextView mTvWednesdayWorkStartTime, @NonNull RelativeLayout main) {
    // The root comes first and main comes last, and both receive the same object when called from
    // bind.
    this.rootView = rootView;
    this.mBtnAddTimePeriod = mBtnAddTimePeriod;
    this.mBtnSave = mBtnSave;
    this.mIvOneTimeDelete = mIvOneTimeDelete;
    this.mIvThreeTimeDelete = mIvThreeTimeDelete;
    this.mIvTwoTimeDelete = mIvTwoTimeDelete;
    this.mLlLunchDetailBody = mLlLunchDetailBody;
    this.mLlSupperDetailBody = mLlSupperDetailBody;
    this.mRlTimeOneBody = mRlTimeOneBody;
    this.mRlTimeThreeBody = mRlTimeThreeBody;
    this.mRlTimeTwoBody = mRlTimeTwoBody;
    this.mSwbFridayWorkTime = mSwbFridayWorkTime;
    this.mSwbMondayWorkTime = mSwbMondayWorkTime;
    this.mSwbSaturdayWorkTime = mSwbSaturdayWorkTime;
    this.mSwbSundayWorkTime = mSwbSundayWorkTime;
    this.mSwbThursdayWorkTime = mSwbThursdayWorkTime;
    this.mSwbTuesdayWorkTime = mSwbTuesdayWorkTime;
    this.mSwbWednesdayWorkTime = mSwbWednesdayWorkTime;
    this.mTitleBar = mTitleBar;
    this.mTvFridayLunchEndTime = mTvFridayLunchEndTime;
    this.mTvFridayLunchStartTime = mTvFridayLunchStartTime;
    this.mTvFridaySupperEndTime = mTvFridaySupperEndTime;
    this.mTvFridaySupperStartTime = mTvFridaySupperStartTime;
    this.mTvFridayWorkEndTime = mTvFridayWorkEndTime;
    this.mTvFridayWorkStartTime = mTvFridayWorkStartTime;
    this.mTvLunchDetail = mTvLunchDetail;
    this.mTvLunchWorkEndTime = mTvLunchWorkEndTime;
    this.mTvLunchWorkStartTime = mTvLunchWorkStartTime;
    this.mTvMondayLunchEndTime = mTvMondayLunchEndTime;
    this.mTvMondayLunchStartTime = mTvMondayLunchStartTime;
    this.mTvMondaySupperEndTime = mTvMondaySupperEndTime;
    this.mTvMondaySupperStartTime = mTvMondaySupperStartTime;
    this.mTvMondayWorkEndTime = mTvMondayWorkEndTime;
    this.mTvMondayWorkStartTime = mTvMondayWorkStartTime;
    this.mTvOneEndTime = mTvOneEndTime;
    this.mTvOneStartTime = mTvOneStartTime;
    this.mTvSaturdayLunchEndTime = mTvSaturdayLunchEndTime;
    this.mTvSaturdayLunchStartTime = mTvSaturdayLunchStartTime;
    this.mTvSaturdaySupperEndTime = mTvSaturdaySupperEndTime;
    this.mTvSaturdaySupperStartTime = mTvSaturdaySupperStartTime;
    this.mTvSaturdayWorkEndTime = mTvSaturdayWorkEndTime;
    this.mTvSaturdayWorkStartTime = mTvSaturdayWorkStartTime;
    this.mTvSundayLunchEndTime = mTvSundayLunchEndTime;
    this.mTvSundayLunchStartTime = mTvSundayLunchStartTime;
    this.mTvSundaySupperEndTime = mTvSundaySupperEndTime;
    this.mTvSundaySupperStartTime = mTvSundaySupperStartTime;
    this.mTvSundayWorkEndTime = mTvSundayWorkEndTime;
    this.mTvSundayWorkStartTime = mTvSundayWorkStartTime;
    this.mTvSupperDetail = mTvSupperDetail;
    this.mTvSupperWorkEndTime = mTvSupperWorkEndTime;
    this.mTvSupperWorkStartTime = mTvSupperWorkStartTime;
    this.mTvThreeEndTime = mTvThreeEndTime;
    this.mTvThreeStartTime = mTvThreeStartTime;
    this.mTvThursdayLunchEndTime = mTvThursdayLunchEndTime;
    this.mTvThursdayLunchStartTime = mTvThursdayLunchStartTime;
    this.mTvThursdaySupperEndTime = mTvThursdaySupperEndTime;
    this.mTvThursdaySupperStartTime = mTvThursdaySupperStartTime;
    this.mTvThursdayWorkEndTime = mTvThursdayWorkEndTime;
    this.mTvThursdayWorkStartTime = mTvThursdayWorkStartTime;
    this.mTvTimeOneWeek = mTvTimeOneWeek;
    this.mTvTimeThreeWeek = mTvTimeThreeWeek;
    this.mTvTimeTwoWeek = mTvTimeTwoWeek;
    this.mTvTuesdayLunchEndTime = mTvTuesdayLunchEndTime;
    this.mTvTuesdayLunchStartTime = mTvTuesdayLunchStartTime;
    this.mTvTuesdaySupperEndTime = mTvTuesdaySupperEndTime;
    this.mTvTuesdaySupperStartTime = mTvTuesdaySupperStartTime;
    this.mTvTuesdayWorkEndTime = mTvTuesdayWorkEndTime;
    this.mTvTuesdayWorkStartTime = mTvTuesdayWorkStartTime;
    this.mTvTwoEndTime = mTvTwoEndTime;
    this.mTvTwoStartTime = mTvTwoStartTime;
    this.mTvWednesdayLunchEndTime = mTvWednesdayLunchEndTime;
    this.mTvWednesdayLunchStartTime = mTvWednesdayLunchStartTime;
    this.mTvWednesdaySupperEndTime = mTvWednesdaySupperEndTime;
    this.mTvWednesdaySupperStartTime = mTvWednesdaySupperStartTime;
    this.mTvWednesdayWorkEndTime = mTvWednesdayWorkEndTime;
    this.mTvWednesdayWorkStartTime = mTvWednesdayWorkStartTime;
    // The last assignment; after it, every field is set, and none is changed afterwards.
    this.main = main;
  }

  /**
   * Overrides ViewBinding's root accessor with the narrower RelativeLayout return type, so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; because no parent is given, the inflater
   * creates no layout parameters from a container for the root.
   */
  @NonNull
  public static ActivityEditorEmployeeWorkingTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null with false keeps the three-argument path away from its addView branch, which
    // needs a non-null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it, so any missing ID surfaces
   * here as the NullPointerException from bind.
   */
  @NonNull
  public static ActivityEditorEmployeeWorkingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below. The inflater still uses
    // parent, when non-null, to build the root's layout parameters, and this call returns the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_editor_employee_working_time, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this line throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is added to the parent, so if bind throws, the caller still has a
    // view in parent but no binding for it.
    return bind(root);
  }

  /**
   * Finds each required child under rootView by ID, in the alphabetical order of the field names,
   * and returns a new binding only if every lookup succeeds. If several IDs are absent, only the
   * first in that order is reported: with both mTvOneEndTime and mTvTwoEndTime missing, the
   * message names mTvOneEndTime, and later lookups are never tried. The argument must also be a
   * RelativeLayout, or the casts near the end throw a ClassCastException.
   */
  @NonNull
  public static ActivityEditorEmployeeWorkingTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break, when the throw below reads it.
    int id;
    // The block is left normally only through its return statement; each break missingId skips
    // that return, so control reaches the throw after the block only when some lookup returned
    // null.
    missingId: {
      // Each step stores the ID in id before searching, so a failure at that step reports its own
      // ID and not the previous one.
      id = R.id.mBtnAddTimePeriod;
      // ViewBindings.findChildViewById searches the children of rootView for the ID and returns
      // null when none matches; the generic result is assigned to the declared view type here.
      AppCompatTextView mBtnAddTimePeriod = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the whole bind at once; none of the views found so far are kept or
      // returned.
      if (mBtnAddTimePeriod == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mIvOneTimeDelete;
      AppCompatImageView mIvOneTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvOneTimeDelete == null) {
        break missingId;
      }

      id = R.id.mIvThreeTimeDelete;
      AppCompatImageView mIvThreeTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvThreeTimeDelete == null) {
        break missingId;
      }

      id = R.id.mIvTwoTimeDelete;
      AppCompatImageView mIvTwoTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvTwoTimeDelete == null) {
        break missingId;
      }

      id = R.id.mLlLunchDetailBody;
      LinearLayoutCompat mLlLunchDetailBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlLunchDetailBody == null) {
        break missingId;
      }

      id = R.id.mLlSupperDetailBody;
      LinearLayoutCompat mLlSupperDetailBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlSupperDetailBody == null) {
        break missingId;
      }

      id = R.id.mRlTimeOneBody;
      RelativeLayout mRlTimeOneBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlTimeOneBody == null) {
        break missingId;
      }

      id = R.id.mRlTimeThreeBody;
      RelativeLayout mRlTimeThreeBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlTimeThreeBody == null) {
        break missingId;
      }

      id = R.id.mRlTimeTwoBody;
      RelativeLayout mRlTimeTwoBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlTimeTwoBody == null) {
        break missingId;
      }

      // The seven weekday switch lookups start here; because they follow alphabetical order, a
      // missing Friday switch is reported before a missing Monday switch.
      id = R.id.mSwbFridayWorkTime;
      SwitchButton mSwbFridayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwbFridayWorkTime == null) {
        break missingId;
      }

      id = R.id.mSwbMondayWorkTime;
      SwitchButton mSwbMondayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwbMondayWorkTime == null) {
        break missingId;
      }

      id = R.id.mSwbSaturdayWorkTime;
      SwitchButton mSwbSaturdayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwbSaturdayWorkTime == null) {
        break missingId;
      }

      id = R.id.mSwbSundayWorkTime;
      SwitchButton mSwbSundayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwbSundayWorkTime == null) {
        break missingId;
      }

      id = R.id.mSwbThursdayWorkTime;
      SwitchButton mSwbThursdayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwbThursdayWorkTime == null) {
        break missingId;
      }

      id = R.id.mSwbTuesdayWorkTime;
      SwitchButton mSwbTuesdayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwbTuesdayWorkTime == null) {
        break missingId;
      }

      id = R.id.mSwbWednesdayWorkTime;
      SwitchButton mSwbWednesdayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwbWednesdayWorkTime == null) {
        break missingId;
      }

      // The TitleBar lookup sits between the switches and the mTv fields because of the
      // alphabetical order; it has no special handling.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The first of the ShapeTextView lookups, which run from here to the end of the block except
      // for the AppCompatTextView fields mTvLunchDetail, mTvSupperDetail and the three
      // mTvTime*Week fields.
      id = R.id.mTvFridayLunchEndTime;
      ShapeTextView mTvFridayLunchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFridayLunchEndTime == null) {
        break missingId;
      }

      id = R.id.mTvFridayLunchStartTime;
      ShapeTextView mTvFridayLunchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFridayLunchStartTime == null) {
        break missingId;
      }

      id = R.id.mTvFridaySupperEndTime;
      ShapeTextView mTvFridaySupperEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFridaySupperEndTime == null) {
        break missingId;
      }

      id = R.id.mTvFridaySupperStartTime;
      ShapeTextView mTvFridaySupperStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFridaySupperStartTime == null) {
        break missingId;
      }

      id = R.id.mTvFridayWorkEndTime;
      ShapeTextView mTvFridayWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFridayWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvFridayWorkStartTime;
      ShapeTextView mTvFridayWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFridayWorkStartTime == null) {
        break missingId;
      }

      // Looked up with AppCompatTextView as its local type; if the layout declared a different
      // class under this ID, the assignment would throw a ClassCastException instead of reaching
      // the null check.
      id = R.id.mTvLunchDetail;
      AppCompatTextView mTvLunchDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvLunchDetail == null) {
        break missingId;
      }

      id = R.id.mTvLunchWorkEndTime;
      ShapeTextView mTvLunchWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLunchWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvLunchWorkStartTime;
      ShapeTextView mTvLunchWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLunchWorkStartTime == null) {
        break missingId;
      }

      id = R.id.mTvMondayLunchEndTime;
      ShapeTextView mTvMondayLunchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMondayLunchEndTime == null) {
        break missingId;
      }

      id = R.id.mTvMondayLunchStartTime;
      ShapeTextView mTvMondayLunchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMondayLunchStartTime == null) {
        break missingId;
      }

      id = R.id.mTvMondaySupperEndTime;
      ShapeTextView mTvMondaySupperEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMondaySupperEndTime == null) {
        break missingId;
      }

      id = R.id.mTvMondaySupperStartTime;
      ShapeTextView mTvMondaySupperStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMondaySupperStartTime == null) {
        break missingId;
      }

      id = R.id.mTvMondayWorkEndTime;
      ShapeTextView mTvMondayWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMondayWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvMondayWorkStartTime;
      ShapeTextView mTvMondayWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMondayWorkStartTime == null) {
        break missingId;
      }

      // The One group's End and Start views are checked right after Monday's fields, because "One"
      // sorts after "Monday" and before "Saturday".
      id = R.id.mTvOneEndTime;
      ShapeTextView mTvOneEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneEndTime == null) {
        break missingId;
      }

      id = R.id.mTvOneStartTime;
      ShapeTextView mTvOneStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneStartTime == null) {
        break missingId;
      }

      id = R.id.mTvSaturdayLunchEndTime;
      ShapeTextView mTvSaturdayLunchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaturdayLunchEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSaturdayLunchStartTime;
      ShapeTextView mTvSaturdayLunchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaturdayLunchStartTime == null) {
        break missingId;
      }

      id = R.id.mTvSaturdaySupperEndTime;
      ShapeTextView mTvSaturdaySupperEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaturdaySupperEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSaturdaySupperStartTime;
      ShapeTextView mTvSaturdaySupperStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaturdaySupperStartTime == null) {
        break missingId;
      }

      id = R.id.mTvSaturdayWorkEndTime;
      ShapeTextView mTvSaturdayWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaturdayWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSaturdayWorkStartTime;
      ShapeTextView mTvSaturdayWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaturdayWorkStartTime == null) {
        break missingId;
      }

      id = R.id.mTvSundayLunchEndTime;
      ShapeTextView mTvSundayLunchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSundayLunchEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSundayLunchStartTime;
      ShapeTextView mTvSundayLunchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSundayLunchStartTime == null) {
        break missingId;
      }

      id = R.id.mTvSundaySupperEndTime;
      ShapeTextView mTvSundaySupperEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSundaySupperEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSundaySupperStartTime;
      ShapeTextView mTvSundaySupperStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSundaySupperStartTime == null) {
        break missingId;
      }

      id = R.id.mTvSundayWorkEndTime;
      ShapeTextView mTvSundayWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSundayWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSundayWorkStartTime;
      ShapeTextView mTvSundayWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSundayWorkStartTime == null) {
        break missingId;
      }

      // mTvSupperDetail comes after all the Sunday fields and before mTvSupperWork*, because
      // "SupperD" sorts before "SupperW".
      id = R.id.mTvSupperDetail;
      AppCompatTextView mTvSupperDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvSupperDetail == null) {
        break missingId;
      }

      id = R.id.mTvSupperWorkEndTime;
      ShapeTextView mTvSupperWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSupperWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSupperWorkStartTime;
      ShapeTextView mTvSupperWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSupperWorkStartTime == null) {
        break missingId;
      }

      // The Three group is checked before any Thursday field, and the mTvTime*Week fields come
      // after all Thursday fields, because "Three" sorts before "Thursday", which sorts before
      // "Time".
      id = R.id.mTvThreeEndTime;
      ShapeTextView mTvThreeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeEndTime == null) {
        break missingId;
      }

      id = R.id.mTvThreeStartTime;
      ShapeTextView mTvThreeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThreeStartTime == null) {
        break missingId;
      }

      id = R.id.mTvThursdayLunchEndTime;
      ShapeTextView mTvThursdayLunchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThursdayLunchEndTime == null) {
        break missingId;
      }

      id = R.id.mTvThursdayLunchStartTime;
      ShapeTextView mTvThursdayLunchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThursdayLunchStartTime == null) {
        break missingId;
      }

      id = R.id.mTvThursdaySupperEndTime;
      ShapeTextView mTvThursdaySupperEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThursdaySupperEndTime == null) {
        break missingId;
      }

      id = R.id.mTvThursdaySupperStartTime;
      ShapeTextView mTvThursdaySupperStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThursdaySupperStartTime == null) {
        break missingId;
      }

      id = R.id.mTvThursdayWorkEndTime;
      ShapeTextView mTvThursdayWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThursdayWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvThursdayWorkStartTime;
      ShapeTextView mTvThursdayWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvThursdayWorkStartTime == null) {
        break missingId;
      }

      // The three week-label lookups run One, Three, Two, so a missing mTvTimeThreeWeek is
      // reported even when mTvTimeTwoWeek is also missing.
      id = R.id.mTvTimeOneWeek;
      AppCompatTextView mTvTimeOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeOneWeek == null) {
        break missingId;
      }

      id = R.id.mTvTimeThreeWeek;
      AppCompatTextView mTvTimeThreeWeek = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeThreeWeek == null) {
        break missingId;
      }

      id = R.id.mTvTimeTwoWeek;
      AppCompatTextView mTvTimeTwoWeek = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeTwoWeek == null) {
        break missingId;
      }

      id = R.id.mTvTuesdayLunchEndTime;
      ShapeTextView mTvTuesdayLunchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTuesdayLunchEndTime == null) {
        break missingId;
      }

      id = R.id.mTvTuesdayLunchStartTime;
      ShapeTextView mTvTuesdayLunchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTuesdayLunchStartTime == null) {
        break missingId;
      }

      id = R.id.mTvTuesdaySupperEndTime;
      ShapeTextView mTvTuesdaySupperEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTuesdaySupperEndTime == null) {
        break missingId;
      }

      id = R.id.mTvTuesdaySupperStartTime;
      ShapeTextView mTvTuesdaySupperStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTuesdaySupperStartTime == null) {
        break missingId;
      }

      id = R.id.mTvTuesdayWorkEndTime;
      ShapeTextView mTvTuesdayWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTuesdayWorkEndTime == null) {
        break missingId;
      }

      id = R.id.mTvTuesdayWorkStartTime;
      ShapeTextView mTvTuesdayWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTuesdayWorkStartTime == null) {
        break missingId;
      }

      // The Two group is checked after all Tuesday fields, because "Tue" sorts before "Two".
      id = R.id.mTvTwoEndTime;
      ShapeTextView mTvTwoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoEndTime == null) {
        break missingId;
      }

      id = R.id.mTvTwoStartTime;
      ShapeTextView mTvTwoStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoStartTime == null) {
        break missingId;
      }

      id = R.id.mTvWednesdayLunchEndTime;
      ShapeTextView mTvWednesdayLunchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWednesdayLunchEndTime == null) {
        break missingId;
      }

      id = R.id.mTvWednesdayLunchStartTime;
      ShapeTextView mTvWednesdayLunchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWednesdayLunchStartTime == null) {
        break missingId;
      }

      id = R.id.mTvWednesdaySupperEndTime;
      ShapeTextView mTvWednesdaySupperEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWednesdaySupperEndTime == null) {
        break missingId;
      }

      id = R.id.mTvWednesdaySupperStartTime;
      ShapeTextView mTvWednesdaySupperStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWednesdaySupperStartTime == null) {
        break missingId;
      }

      id = R.id.mTvWednesdayWorkEndTime;
      ShapeTextView mTvWednesdayWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWednesdayWorkEndTime == null) {
        break missingId;
      }

      // The last ID lookup; reaching the cast below means every required child was found under
      // rootView.
      id = R.id.mTvWednesdayWorkStartTime;
      ShapeTextView mTvWednesdayWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWednesdayWorkStartTime == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of another class fails here with
      // a ClassCastException, only after all the lookups succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      // The root is cast a second time for the rootView parameter, so the binding's rootView and
      // main fields end up holding the same object.
      return new ActivityEditorEmployeeWorkingTimeBinding((RelativeLayout) rootView, mBtnAddTimePeriod,
          mBtnSave, mIvOneTimeDelete, mIvThreeTimeDelete, mIvTwoTimeDelete, mLlLunchDetailBody,
          mLlSupperDetailBody, mRlTimeOneBody, mRlTimeThreeBody, mRlTimeTwoBody,
          mSwbFridayWorkTime, mSwbMondayWorkTime, mSwbSaturdayWorkTime, mSwbSundayWorkTime,
          mSwbThursdayWorkTime, mSwbTuesdayWorkTime, mSwbWednesdayWorkTime, mTitleBar,
          mTvFridayLunchEndTime, mTvFridayLunchStartTime, mTvFridaySupperEndTime,
          mTvFridaySupperStartTime, mTvFridayWorkEndTime, mTvFridayWorkStartTime, mTvLunchDetail,
          mTvLunchWorkEndTime, mTvLunchWorkStartTime, mTvMondayLunchEndTime,
          mTvMondayLunchStartTime, mTvMondaySupperEndTime, mTvMondaySupperStartTime,
          mTvMondayWorkEndTime, mTvMondayWorkStartTime, mTvOneEndTime, mTvOneStartTime,
          mTvSaturdayLunchEndTime, mTvSaturdayLunchStartTime, mTvSaturdaySupperEndTime,
          mTvSaturdaySupperStartTime, mTvSaturdayWorkEndTime, mTvSaturdayWorkStartTime,
          mTvSundayLunchEndTime, mTvSundayLunchStartTime, mTvSundaySupperEndTime,
          mTvSundaySupperStartTime, mTvSundayWorkEndTime, mTvSundayWorkStartTime, mTvSupperDetail,
          mTvSupperWorkEndTime, mTvSupperWorkStartTime, mTvThreeEndTime, mTvThreeStartTime,
          mTvThursdayLunchEndTime, mTvThursdayLunchStartTime, mTvThursdaySupperEndTime,
          mTvThursdaySupperStartTime, mTvThursdayWorkEndTime, mTvThursdayWorkStartTime,
          mTvTimeOneWeek, mTvTimeThreeWeek, mTvTimeTwoWeek, mTvTuesdayLunchEndTime,
          mTvTuesdayLunchStartTime, mTvTuesdaySupperEndTime, mTvTuesdaySupperStartTime,
          mTvTuesdayWorkEndTime, mTvTuesdayWorkStartTime, mTvTwoEndTime, mTvTwoStartTime,
          mTvWednesdayLunchEndTime, mTvWednesdayLunchStartTime, mTvWednesdaySupperEndTime,
          mTvWednesdaySupperStartTime, mTvWednesdayWorkEndTime, mTvWednesdayWorkStartTime, main);
    }
    // Converts the stored numeric ID into its resource name in package:type/entry form, so the
    // message names the ID in words rather than as a number; for example, when mBtnSave is absent
    // the message ends with the full resource name for R.id.mBtnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares a throws clause; the
    // layout must contain every ID looked up above, or binding fails at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
