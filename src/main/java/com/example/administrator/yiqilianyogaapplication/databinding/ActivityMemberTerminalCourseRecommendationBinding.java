/*
 * Binds the course recommendation layout. inflate builds the view tree from the layout resource,
 * bind finds the save button, a radio button, a check box, the recycler view and the title bar by
 * id, and the private constructor stores them with the RelativeLayout root. Any absent child makes
 * bind throw, so no instance has a null field.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalCourseRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * Declared and looked up as AppCompatRadioButton, so the view with this id must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton mCbAssignedCourse;

  @NonNull
  public final AppCompatCheckBox mCbOpenCourseShow;

  /**
   * Only the view is bound here; attaching an adapter and layout manager is left to whoever uses
   * this binding.
   */
  @NonNull
  public final RecyclerView mRvCourseRecommendation;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityMemberTerminalCourseRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatRadioButton mCbAssignedCourse,
      @NonNull AppCompatCheckBox mCbOpenCourseShow,
      @NonNull RecyclerView mRvCourseRecommendation, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbAssignedCourse = mCbAssignedCourse;
    this.mCbOpenCourseShow = mCbOpenCourseShow;
    this.mRvCourseRecommendation = mRvCourseRecommendation;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalCourseRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false, so no view is attached and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalCourseRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_member_terminal_course_recommendation, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalCourseRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent view, whose id stays in id for the
    // message below.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbAssignedCourse;
      AppCompatRadioButton mCbAssignedCourse = ViewBindings.findChildViewById(rootView, id);
      if (mCbAssignedCourse == null) {
        break missingId;
      }

      id = R.id.mCbOpenCourseShow;
      AppCompatCheckBox mCbOpenCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (mCbOpenCourseShow == null) {
        break missingId;
      }

      id = R.id.mRvCourseRecommendation;
      RecyclerView mRvCourseRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseRecommendation == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other type throws ClassCastException, even after all five
      // lookups succeed.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMemberTerminalCourseRecommendationBinding((RelativeLayout) rootView,
          mBtnSave, mCbAssignedCourse, mCbOpenCourseShow, mRvCourseRecommendation, mTitleBar,
          main);
    }
    // Reached only through a break, so the printed name is the missing view's; e.g. it names the
    // title bar's id when the other four views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
