/*
 * Connects the inflated quick-entry layout to typed references. inflate builds the view tree from
 * the layout resource, bind looks up each required child by id and hands them all to the private
 * constructor, and the object keeps them in final fields. The layout has two matching sides, each
 * with an image, a hint text, a radio group and five radio buttons, plus a title bar and a save
 * button. A built instance has no null field, because bind throws before construction if any child
 * is absent.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

import net.csdn.roundview.RoundImageView;

/**
 * Instances come only from bind, called directly or through either inflate overload, because the
 * constructor is private.
 */
public final class ActivityMemberTerminalAppointmentQuickEntryBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same view here and to main, so both fields refer to
   * one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RoundImageView mIvQuickEntryLeft;

  @NonNull
  public final RoundImageView mIvQuickEntryRight;

  /**
   * The five left radio buttons are held separately from mRgLeftGroup; nothing in this class ties
   * a button to its group, since that nesting comes from the layout resource.
   */
  @NonNull
  public final AppCompatRadioButton mRbLeftLinkBoutiqueCourse;

  @NonNull
  public final AppCompatRadioButton mRbLeftLinkGroupCourse;

  @NonNull
  public final AppCompatRadioButton mRbLeftLinkPrivateCourse;

  @NonNull
  public final AppCompatRadioButton mRbLeftLinkSmallCourse;

  @NonNull
  public final AppCompatRadioButton mRbLeftLinkTeachingCourse;

  @NonNull
  public final AppCompatRadioButton mRbRightLinkBoutiqueCourse;

  @NonNull
  public final AppCompatRadioButton mRbRightLinkGroupCourse;

  @NonNull
  public final AppCompatRadioButton mRbRightLinkPrivateCourse;

  @NonNull
  public final AppCompatRadioButton mRbRightLinkSmallCourse;

  @NonNull
  public final AppCompatRadioButton mRbRightLinkTeachingCourse;

  @NonNull
  public final RadioGroup mRgLeftGroup;

  @NonNull
  public final RadioGroup mRgRightGroup;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvQuickEntryLeftHint;

  @NonNull
  public final AppCompatTextView mTvQuickEntryRightHint;

  /**
   * Public alias of the root view: it is the cast rootView, not a child found by lookup.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only stores its arguments; every null check has already happened in bind before this runs.
   */
  private ActivityMemberTerminalAppointmentQuickEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RoundImageView mIvQuickEntryLeft,
      @NonNull RoundImageView mIvQuickEntryRight,
      @NonNull AppCompatRadioButton mRbLeftLinkBoutiqueCourse,
      @NonNull AppCompatRadioButton mRbLeftLinkGroupCourse,
      @NonNull AppCompatRadioButton mRbLeftLinkPrivateCourse,
      @NonNull AppCompatRadioButton mRbLeftLinkSmallCourse,
      @NonNull AppCompatRadioButton mRbLeftLinkTeachingCourse,
      @NonNull AppCompatRadioButton mRbRightLinkBoutiqueCourse,
      @NonNull AppCompatRadioButton mRbRightLinkGroupCourse,
      @NonNull AppCompatRadioButton mRbRightLinkPrivateCourse,
      @NonNull AppCompatRadioButton mRbRightLinkSmallCourse,
      @NonNull AppCompatRadioButton mRbRightLinkTeachingCourse, @NonNull RadioGroup mRgLeftGroup,
      @NonNull RadioGroup mRgRightGroup, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvQuickEntryLeftHint,
      @NonNull AppCompatTextView mTvQuickEntryRightHint, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mIvQuickEntryLeft = mIvQuickEntryLeft;
    this.mIvQuickEntryRight = mIvQuickEntryRight;
    this.mRbLeftLinkBoutiqueCourse = mRbLeftLinkBoutiqueCourse;
    this.mRbLeftLinkGroupCourse = mRbLeftLinkGroupCourse;
    this.mRbLeftLinkPrivateCourse = mRbLeftLinkPrivateCourse;
    this.mRbLeftLinkSmallCourse = mRbLeftLinkSmallCourse;
    this.mRbLeftLinkTeachingCourse = mRbLeftLinkTeachingCourse;
    this.mRbRightLinkBoutiqueCourse = mRbRightLinkBoutiqueCourse;
    this.mRbRightLinkGroupCourse = mRbRightLinkGroupCourse;
    this.mRbRightLinkPrivateCourse = mRbRightLinkPrivateCourse;
    this.mRbRightLinkSmallCourse = mRbRightLinkSmallCourse;
    this.mRbRightLinkTeachingCourse = mRbRightLinkTeachingCourse;
    this.mRgLeftGroup = mRgLeftGroup;
    this.mRgRightGroup = mRgRightGroup;
    this.mTitleBar = mTitleBar;
    this.mTvQuickEntryLeftHint = mTvQuickEntryLeftHint;
    this.mTvQuickEntryRightHint = mTvQuickEntryRightHint;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against; the three-argument form can supply one.
   */
  @NonNull
  public static ActivityMemberTerminalAppointmentQuickEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalAppointmentQuickEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; the inflater never
    // attaches here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_member_terminal_appointment_quick_entry, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when false, the caller adds getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, but the root itself must be a
   * RelativeLayout for the casts below.
   */
  @NonNull
  public static ActivityMemberTerminalAppointmentQuickEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view not found; e.g. with mBtnSave present and mIvQuickEntryLeft absent, id is
    // R.id.mIvQuickEntryLeft on exit and later lookups never run.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById searches the views below rootView, and the assignment casts the result
      // to the declared type, so a view with the right id but another class throws
      // ClassCastException instead of breaking out.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mIvQuickEntryLeft;
      RoundImageView mIvQuickEntryLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvQuickEntryLeft == null) {
        break missingId;
      }

      id = R.id.mIvQuickEntryRight;
      RoundImageView mIvQuickEntryRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvQuickEntryRight == null) {
        break missingId;
      }

      id = R.id.mRbLeftLinkBoutiqueCourse;
      AppCompatRadioButton mRbLeftLinkBoutiqueCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbLeftLinkBoutiqueCourse == null) {
        break missingId;
      }

      id = R.id.mRbLeftLinkGroupCourse;
      AppCompatRadioButton mRbLeftLinkGroupCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbLeftLinkGroupCourse == null) {
        break missingId;
      }

      id = R.id.mRbLeftLinkPrivateCourse;
      AppCompatRadioButton mRbLeftLinkPrivateCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbLeftLinkPrivateCourse == null) {
        break missingId;
      }

      id = R.id.mRbLeftLinkSmallCourse;
      AppCompatRadioButton mRbLeftLinkSmallCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbLeftLinkSmallCourse == null) {
        break missingId;
      }

      id = R.id.mRbLeftLinkTeachingCourse;
      AppCompatRadioButton mRbLeftLinkTeachingCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbLeftLinkTeachingCourse == null) {
        break missingId;
      }

      id = R.id.mRbRightLinkBoutiqueCourse;
      AppCompatRadioButton mRbRightLinkBoutiqueCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbRightLinkBoutiqueCourse == null) {
        break missingId;
      }

      id = R.id.mRbRightLinkGroupCourse;
      AppCompatRadioButton mRbRightLinkGroupCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbRightLinkGroupCourse == null) {
        break missingId;
      }

      id = R.id.mRbRightLinkPrivateCourse;
      AppCompatRadioButton mRbRightLinkPrivateCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbRightLinkPrivateCourse == null) {
        break missingId;
      }

      id = R.id.mRbRightLinkSmallCourse;
      AppCompatRadioButton mRbRightLinkSmallCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbRightLinkSmallCourse == null) {
        break missingId;
      }

      id = R.id.mRbRightLinkTeachingCourse;
      AppCompatRadioButton mRbRightLinkTeachingCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRbRightLinkTeachingCourse == null) {
        break missingId;
      }

      // The radio groups are looked up only after all ten buttons, so when several views are
      // missing the reported id follows this order, not the layout's.
      id = R.id.mRgLeftGroup;
      RadioGroup mRgLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgLeftGroup == null) {
        break missingId;
      }

      id = R.id.mRgRightGroup;
      RadioGroup mRgRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgRightGroup == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvQuickEntryLeftHint;
      AppCompatTextView mTvQuickEntryLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuickEntryLeftHint == null) {
        break missingId;
      }

      id = R.id.mTvQuickEntryRightHint;
      AppCompatTextView mTvQuickEntryRightHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuickEntryRightHint == null) {
        break missingId;
      }

      // This cast and the one in the return need rootView to be a RelativeLayout; any other root
      // type throws ClassCastException after all lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      // Reached only when every lookup above returned a view.
      return new ActivityMemberTerminalAppointmentQuickEntryBinding((RelativeLayout) rootView,
          mBtnSave, mIvQuickEntryLeft, mIvQuickEntryRight, mRbLeftLinkBoutiqueCourse,
          mRbLeftLinkGroupCourse, mRbLeftLinkPrivateCourse, mRbLeftLinkSmallCourse,
          mRbLeftLinkTeachingCourse, mRbRightLinkBoutiqueCourse, mRbRightLinkGroupCourse,
          mRbRightLinkPrivateCourse, mRbRightLinkSmallCourse, mRbRightLinkTeachingCourse,
          mRgLeftGroup, mRgRightGroup, mTitleBar, mTvQuickEntryLeftHint, mTvQuickEntryRightHint,
          main);
    }
    // Reached only through a break, so id holds the missing view's id, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching other exception types will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
