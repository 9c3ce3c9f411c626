/*
 * Wraps the view tree of the timetable picture download layout, so callers reach its save button,
 * thirteen check boxes, two text inputs, a setting bar and a title bar through typed final fields.
 * The two inflate methods build the tree from R.layout.activity_time_table_picture_download and
 * hand it to bind. bind finds each required child by id and either returns a filled instance or
 * throws an error that names the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

/**
 * Instances exist only through bind, because the constructor is private; every field is set once
 * there and never reassigned.
 */
public final class ActivityTimeTablePictureDownloadBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; the same object is also exposed
   * publicly as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbBackgroundColor;

  @NonNull
  public final AppCompatCheckBox mCbBoutiqueCourse;

  @NonNull
  public final AppCompatCheckBox mCbCourseLevel;

  @NonNull
  public final AppCompatCheckBox mCbCourseRoom;

  @NonNull
  public final AppCompatCheckBox mCbCourseType;

  @NonNull
  public final AppCompatCheckBox mCbGroupCourse;

  @NonNull
  public final AppCompatCheckBox mCbPrivateCourse;

  @NonNull
  public final AppCompatCheckBox mCbQrCode;

  @NonNull
  public final AppCompatCheckBox mCbSmallCourse;

  @NonNull
  public final AppCompatCheckBox mCbSmallProgramCode;

  @NonNull
  public final AppCompatCheckBox mCbTeacher;

  @NonNull
  public final AppCompatCheckBox mCbTeachingCourse;

  @NonNull
  public final AppCompatCheckBox mCbTimeTableDate;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final ShapeEditText mEtPictureTitle;

  @NonNull
  public final SettingBar mStbBackgroundPicture;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same reference as rootView, cast from the view passed to bind, so reading main or calling
   * getRoot yields one object.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Stores the views that bind has already checked; bind calls it only after every lookup
   * succeeded, so no argument is null here.
   */
  private ActivityTimeTablePictureDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbBackgroundColor,
      @NonNull AppCompatCheckBox mCbBoutiqueCourse, @NonNull AppCompatCheckBox mCbCourseLevel,
      @NonNull AppCompatCheckBox mCbCourseRoom, @NonNull AppCompatCheckBox mCbCourseType,
      @NonNull AppCompatCheckBox mCbGroupCourse, @NonNull AppCompatCheckBox mCbPrivateCourse,
      @NonNull AppCompatCheckBox mCbQrCode, @NonNull AppCompatCheckBox mCbSmallCourse,
      @NonNull AppCompatCheckBox mCbSmallProgramCode, @NonNull AppCompatCheckBox mCbTeacher,
      @NonNull AppCompatCheckBox mCbTeachingCourse, @NonNull AppCompatCheckBox mCbTimeTableDate,
      @NonNull ShapeEditText mEtNote, @NonNull ShapeEditText mEtPictureTitle,
      @NonNull SettingBar mStbBackgroundPicture, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbBackgroundColor = mCbBackgroundColor;
    this.mCbBoutiqueCourse = mCbBoutiqueCourse;
    this.mCbCourseLevel = mCbCourseLevel;
    this.mCbCourseRoom = mCbCourseRoom;
    this.mCbCourseType = mCbCourseType;
    this.mCbGroupCourse = mCbGroupCourse;
    this.mCbPrivateCourse = mCbPrivateCourse;
    this.mCbQrCode = mCbQrCode;
    this.mCbSmallCourse = mCbSmallCourse;
    this.mCbSmallProgramCode = mCbSmallProgramCode;
    this.mCbTeacher = mCbTeacher;
    this.mCbTeachingCourse = mCbTeachingCourse;
    this.mCbTimeTableDate = mCbTimeTableDate;
    this.mEtNote = mEtNote;
    this.mEtPictureTitle = mEtPictureTitle;
    this.mStbBackgroundPicture = mStbBackgroundPicture;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  /**
   * Returns the RelativeLayout the binding was built from, for example to hand to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent by passing null and false, so the tree is detached and the root's
   * XML layout params have no container to be resolved against.
   */
  @NonNull
  public static ActivityTimeTablePictureDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTablePictureDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_time_table_picture_download, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree whether or not it was attached, so a layout missing a required id fails
    // here, when the binding is created.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere; rootView must be a RelativeLayout
   * with every required id somewhere below it.
   */
  @NonNull
  public static ActivityTimeTablePictureDownloadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break is the failure path; control cannot fall off its end because the
    // block finishes with a return.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the rest, so the reported id is
      // the earliest missing one; if mCbQrCode and mTitleBar are both absent, only mCbQrCode is
      // named.
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbBackgroundColor;
      AppCompatCheckBox mCbBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (mCbBackgroundColor == null) {
        break missingId;
      }

      id = R.id.mCbBoutiqueCourse;
      AppCompatCheckBox mCbBoutiqueCourse = ViewBindings.findChildViewById(rootView, id);
      if (mCbBoutiqueCourse == null) {
        break missingId;
      }

      id = R.id.mCbCourseLevel;
      AppCompatCheckBox mCbCourseLevel = ViewBindings.findChildViewById(rootView, id);
      if (mCbCourseLevel == null) {
        break missingId;
      }

      id = R.id.mCbCourseRoom;
      AppCompatCheckBox mCbCourseRoom = ViewBindings.findChildViewById(rootView, id);
      if (mCbCourseRoom == null) {
        break missingId;
      }

      id = R.id.mCbCourseType;
      AppCompatCheckBox mCbCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mCbCourseType == null) {
        break missingId;
      }

      id = R.id.mCbGroupCourse;
      AppCompatCheckBox mCbGroupCourse = ViewBindings.findChildViewById(rootView, id);
      if (mCbGroupCourse == null) {
        break missingId;
      }

      id = R.id.mCbPrivateCourse;
      AppCompatCheckBox mCbPrivateCourse = ViewBindings.findChildViewById(rootView, id);
      if (mCbPrivateCourse == null) {
        break missingId;
      }

      id = R.id.mCbQrCode;
      AppCompatCheckBox mCbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (mCbQrCode == null) {
        break missingId;
      }

      id = R.id.mCbSmallCourse;
      AppCompatCheckBox mCbSmallCourse = ViewBindings.findChildViewById(rootView, id);
      if (mCbSmallCourse == null) {
        break missingId;
      }

      id = R.id.mCbSmallProgramCode;
      AppCompatCheckBox mCbSmallProgramCode = ViewBindings.findChildViewById(rootView, id);
      if (mCbSmallProgramCode == null) {
        break missingId;
      }

      id = R.id.mCbTeacher;
      AppCompatCheckBox mCbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (mCbTeacher == null) {
        break missingId;
      }

      id = R.id.mCbTeachingCourse;
      AppCompatCheckBox mCbTeachingCourse = ViewBindings.findChildViewById(rootView, id);
      if (mCbTeachingCourse == null) {
        break missingId;
      }

      id = R.id.mCbTimeTableDate;
      AppCompatCheckBox mCbTimeTableDate = ViewBindings.findChildViewById(rootView, id);
      if (mCbTimeTableDate == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mEtPictureTitle;
      ShapeEditText mEtPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mEtPictureTitle == null) {
        break missingId;
      }

      id = R.id.mStbBackgroundPicture;
      SettingBar mStbBackgroundPicture = ViewBindings.findChildViewById(rootView, id);
      if (mStbBackgroundPicture == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; a root of another type would fail this
      // cast with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      // The rootView and main arguments both receive the same view object.
      return new ActivityTimeTablePictureDownloadBinding((RelativeLayout) rootView, mBtnSave,
          mCbBackgroundColor, mCbBoutiqueCourse, mCbCourseLevel, mCbCourseRoom, mCbCourseType,
          mCbGroupCourse, mCbPrivateCourse, mCbQrCode, mCbSmallCourse, mCbSmallProgramCode,
          mCbTeacher, mCbTeachingCourse, mCbTimeTableDate, mEtNote, mEtPictureTitle,
          mStbBackgroundPicture, mTitleBar, main);
    }
    // Reached only after a break, when id still names the lookup that returned null;
    // getResourceName turns it into a package:type/entry string, for example one ending in
    // id/mBtnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch as a NullPointerException whose message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
