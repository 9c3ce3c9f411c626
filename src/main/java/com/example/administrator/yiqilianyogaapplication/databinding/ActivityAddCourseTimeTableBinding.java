/*
 * Binds the widgets of the R.layout.activity_add_course_time_table screen to typed final fields,
 * so callers reach them without their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up 21 required child views by id in a fixed order and
 * calls the private constructor only after every lookup returns a view. If any lookup comes back
 * null, bind stops at that id and throws a NullPointerException naming it, so a binding is never
 * built with a missing widget. The root is kept twice, as rootView (returned by getRoot) and as
 * main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;

/**
 * 新增开课排期
 */
public final class ActivityAddCourseTimeTableBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as main, because bind casts the one inflated root into
   * both constructor slots.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * 开课高级设置
   */
  @NonNull
  public final FrameLayout FlOpenCourseAdvancedSettingBody;

  /**
   * 保存
   */
  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * 约课人数
   */
  @NonNull
  public final LastCursorEdit mEtAppointmentNumber;

  /**
   * 长时间不签到自动取消该课程
   */
  @NonNull
  public final LastCursorEdit mEtAutoCancel;

  /**
   * 课程时长
   */
  @NonNull
  public final LastCursorEdit mEtCourseDuration;

  /**
   * 教室容纳人数
   */
  @NonNull
  public final LastCursorEdit mEtGalleryful;

  /**
   * 试听课课价
   */
  @NonNull
  public final LastCursorEdit mEtTrialCourseFee;

  /**
   * 课程颜色
   */
  @NonNull
  public final ShapeImageView mIvCourseColor;

  /**
   * 课程颜色箭头
   */
  @NonNull
  public final AppCompatImageView mIvGo;

  /**
   * 开课高级布局
   */
  @NonNull
  public final LinearLayoutCompat mLlOpenCourseAdvancedSettingBody;

  /**
   * 试课价格
   */
  @NonNull
  public final LinearLayoutCompat mLlTrialCourseFeeBody;

  /**
   * 课程颜色
   */
  @NonNull
  public final RelativeLayout mRlCourseColor;

  /**
   * 上课时间段
   */
  @NonNull
  public final RecyclerView mRvAttendCourseTime;

  /**
   * 授课教练
   */
  @NonNull
  public final SettingBar mStbCoach;

  /**
   * 课程
   */
  @NonNull
  public final SettingBar mStbCourse;

  /**
   * 上课方式
   */
  @NonNull
  public final SettingBar mStbCourseType;

  /**
   * 教室
   */
  @NonNull
  public final SettingBar mStbRoom;

  /**
   * 开课高级设置
   */
  @NonNull
  public final SwitchButton mSwbOpenCourseAdvancedSetting;

  /**
   * 是否支持试听课
   */
  @NonNull
  public final SwitchButton mSwbTrialCourse;

  /**
   * 顶部布局
   */
  @NonNull
  public final TitleBar mTitleBar;

  /**
   * 课程收费
   */
  @NonNull
  public final AppCompatTextView mTvCourseFee;

  /**
   * 根布局
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each field is assigned once here and never changes afterwards.
   */
  private ActivityAddCourseTimeTableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FlOpenCourseAdvancedSettingBody, @NonNull AppCompatButton mBtnSave,
      @NonNull LastCursorEdit mEtAppointmentNumber, @NonNull LastCursorEdit mEtAutoCancel,
      @NonNull LastCursorEdit mEtCourseDuration, @NonNull LastCursorEdit mEtGalleryful,
      @NonNull LastCursorEdit mEtTrialCourseFee, @NonNull ShapeImageView mIvCourseColor,
      @NonNull AppCompatImageView mIvGo,
      @NonNull LinearLayoutCompat mLlOpenCourseAdvancedSettingBody,
      @NonNull LinearLayoutCompat mLlTrialCourseFeeBody, @NonNull RelativeLayout mRlCourseColor,
      @NonNull RecyclerView mRvAttendCourseTime, @NonNull SettingBar mStbCoach,
      @NonNull SettingBar mStbCourse, @NonNull SettingBar mStbCourseType,
      @NonNull SettingBar mStbRoom, @NonNull SwitchButton mSwbOpenCourseAdvancedSetting,
      @NonNull SwitchButton mSwbTrialCourse, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvCourseFee, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.FlOpenCourseAdvancedSettingBody = FlOpenCourseAdvancedSettingBody;
    this.mBtnSave = mBtnSave;
    this.mEtAppointmentNumber = mEtAppointmentNumber;
    this.mEtAutoCancel = mEtAutoCancel;
    this.mEtCourseDuration = mEtCourseDuration;
    this.mEtGalleryful = mEtGalleryful;
    this.mEtTrialCourseFee = mEtTrialCourseFee;
    this.mIvCourseColor = mIvCourseColor;
    this.mIvGo = mIvGo;
    this.mLlOpenCourseAdvancedSettingBody = mLlOpenCourseAdvancedSettingBody;
    this.mLlTrialCourseFeeBody = mLlTrialCourseFeeBody;
    this.mRlCourseColor = mRlCourseColor;
    this.mRvAttendCourseTime = mRvAttendCourseTime;
    this.mStbCoach = mStbCoach;
    this.mStbCourse = mStbCourse;
    this.mStbCourseType = mStbCourseType;
    this.mStbRoom = mStbRoom;
    this.mSwbOpenCourseAdvancedSetting = mSwbOpenCourseAdvancedSetting;
    this.mSwbTrialCourse = mSwbTrialCourse;
    this.mTitleBar = mTitleBar;
    this.mTvCourseFee = mTvCourseFee;
    this.main = main;
  }

  /**
   * Returns the top of the bound tree, which is the same object as main. This is the view a caller
   * attaches to a window or a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityAddCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout parameters for the root even
   * though attachment is deferred. Passing attachToParent true needs a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivityAddCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching happens on the next lines only when
    // asked, and the same root goes to bind either way.
    View root = inflater.inflate(R.layout.activity_add_course_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the same root that may now sit in parent, so the fields point at the
    // widgets actually on screen.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the 21 ids is absent under rootView. It throws
   * ClassCastException if a found view does not match the type of the local it is assigned to, or
   * if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityAddCourseTimeTableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after any break it still holds the resource id of the
    // view that was not found.
    int id;
    // Any break jumps past the return to the error path below. Reaching the return means every
    // lookup succeeded.
    missingId: {
      // Each step sets id before searching, so the error names exactly the first missing view. For
      // example, if mBtnSave is found but mEtAppointmentNumber is not, id is
      // R.id.mEtAppointmentNumber at the break, and the 18 later ids are never checked.
      id = R.id.FlOpenCourseAdvancedSettingBody;
      FrameLayout FlOpenCourseAdvancedSettingBody = ViewBindings.findChildViewById(rootView, id);
      if (FlOpenCourseAdvancedSettingBody == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtAppointmentNumber;
      LastCursorEdit mEtAppointmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtAppointmentNumber == null) {
        break missingId;
      }

      id = R.id.mEtAutoCancel;
      LastCursorEdit mEtAutoCancel = ViewBindings.findChildViewById(rootView, id);
      if (mEtAutoCancel == null) {
        break missingId;
      }

      id = R.id.mEtCourseDuration;
      LastCursorEdit mEtCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (mEtCourseDuration == null) {
        break missingId;
      }

      id = R.id.mEtGalleryful;
      LastCursorEdit mEtGalleryful = ViewBindings.findChildViewById(rootView, id);
      if (mEtGalleryful == null) {
        break missingId;
      }

      id = R.id.mEtTrialCourseFee;
      LastCursorEdit mEtTrialCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mEtTrialCourseFee == null) {
        break missingId;
      }

      id = R.id.mIvCourseColor;
      ShapeImageView mIvCourseColor = ViewBindings.findChildViewById(rootView, id);
      if (mIvCourseColor == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      AppCompatImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGo == null) {
        break missingId;
      }

      id = R.id.mLlOpenCourseAdvancedSettingBody;
      LinearLayoutCompat mLlOpenCourseAdvancedSettingBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlOpenCourseAdvancedSettingBody == null) {
        break missingId;
      }

      id = R.id.mLlTrialCourseFeeBody;
      LinearLayoutCompat mLlTrialCourseFeeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlTrialCourseFeeBody == null) {
        break missingId;
      }

      id = R.id.mRlCourseColor;
      RelativeLayout mRlCourseColor = ViewBindings.findChildViewById(rootView, id);
      if (mRlCourseColor == null) {
        break missingId;
      }

      // The RecyclerView is only located here. It comes back with no adapter or layout manager
      // set, so the caller must supply both.
      id = R.id.mRvAttendCourseTime;
      RecyclerView mRvAttendCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (mRvAttendCourseTime == null) {
        break missingId;
      }

      id = R.id.mStbCoach;
      SettingBar mStbCoach = ViewBindings.findChildViewById(rootView, id);
      if (mStbCoach == null) {
        break missingId;
      }

      id = R.id.mStbCourse;
      SettingBar mStbCourse = ViewBindings.findChildViewById(rootView, id);
      if (mStbCourse == null) {
        break missingId;
      }

      id = R.id.mStbCourseType;
      SettingBar mStbCourseType = ViewBindings.findChildViewById(rootView, id);
      if (mStbCourseType == null) {
        break missingId;
      }

      id = R.id.mStbRoom;
      SettingBar mStbRoom = ViewBindings.findChildViewById(rootView, id);
      if (mStbRoom == null) {
        break missingId;
      }

      id = R.id.mSwbOpenCourseAdvancedSetting;
      SwitchButton mSwbOpenCourseAdvancedSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSwbOpenCourseAdvancedSetting == null) {
        break missingId;
      }

      id = R.id.mSwbTrialCourse;
      SwitchButton mSwbTrialCourse = ViewBindings.findChildViewById(rootView, id);
      if (mSwbTrialCourse == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCourseFee;
      AppCompatTextView mTvCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseFee == null) {
        break missingId;
      }

      // The single rootView is cast once per slot and fills both the private root field and main.
      return new ActivityAddCourseTimeTableBinding((RelativeLayout) rootView,
          FlOpenCourseAdvancedSettingBody, mBtnSave, mEtAppointmentNumber, mEtAutoCancel,
          mEtCourseDuration, mEtGalleryful, mEtTrialCourseFee, mIvCourseColor, mIvGo,
          mLlOpenCourseAdvancedSettingBody, mLlTrialCourseFeeBody, mRlCourseColor,
          mRvAttendCourseTime, mStbCoach, mStbCourse, mStbCourseType, mStbRoom,
          mSwbOpenCourseAdvancedSetting, mSwbTrialCourse, mTitleBar, mTvCourseFee,
          (RelativeLayout) rootView);
    }
    // getResourceName turns the int id into its package:type/name text for the message. It can
    // itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
