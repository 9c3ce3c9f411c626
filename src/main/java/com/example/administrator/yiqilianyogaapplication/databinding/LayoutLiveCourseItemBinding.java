/*
 * Binds the layout_live_course_item layout, whose root is a ShapeLinearLayout, to fourteen typed
 * child views. These are four AppCompatTextViews named as buttons, a RoundImageView, the app's own
 * SwitchButton and eight more AppCompatTextViews. Inflation goes through one of the inflate
 * overloads, which hand the root to bind. bind walks the fourteen ids in declaration order and
 * constructs the holder once every one of them resolves. On the first failure it stops and throws
 * a NullPointerException carrying that view's resource name, so one layout edit can surface as
 * several errors, one per run.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.shape.layout.ShapeLinearLayout;

import net.csdn.roundview.RoundImageView;

/**
 * Instances exist only through bind, because the constructor is private. The fourteen public
 * references are final and set once.
 */
public final class LayoutLiveCourseItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Although named mBtn, this and the next three fields are typed AppCompatTextView, so the views
   * under these ids must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView mBtnCheckOrder;

  @NonNull
  public final AppCompatTextView mBtnEditor;

  @NonNull
  public final AppCompatTextView mBtnEntrance;

  @NonNull
  public final AppCompatTextView mBtnShare;

  @NonNull
  public final RoundImageView mIvLiveCoursePic;

  /**
   * SwitchButton comes from the app's widget package, and the view under mSwbWeChatShow must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchButton mSwbWeChatShow;

  @NonNull
  public final AppCompatTextView mTvEndTime;

  @NonNull
  public final AppCompatTextView mTvEndTimeHint;

  @NonNull
  public final AppCompatTextView mTvLiveCourseName;

  @NonNull
  public final AppCompatTextView mTvLiveCourseTitle;

  @NonNull
  public final AppCompatTextView mTvStartTime;

  @NonNull
  public final AppCompatTextView mTvStartTimeHint;

  @NonNull
  public final AppCompatTextView mTvViewsNumber;

  @NonNull
  public final AppCompatTextView mTvWeChatShow;

  /**
   * Parameter order matches both the field order and the lookup order in bind, which keeps the
   * call at the end of bind aligned argument for argument.
   */
  private LayoutLiveCourseItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView mBtnCheckOrder, @NonNull AppCompatTextView mBtnEditor,
      @NonNull AppCompatTextView mBtnEntrance, @NonNull AppCompatTextView mBtnShare,
      @NonNull RoundImageView mIvLiveCoursePic, @NonNull SwitchButton mSwbWeChatShow,
      @NonNull AppCompatTextView mTvEndTime, @NonNull AppCompatTextView mTvEndTimeHint,
      @NonNull AppCompatTextView mTvLiveCourseName, @NonNull AppCompatTextView mTvLiveCourseTitle,
      @NonNull AppCompatTextView mTvStartTime, @NonNull AppCompatTextView mTvStartTimeHint,
      @NonNull AppCompatTextView mTvViewsNumber, @NonNull AppCompatTextView mTvWeChatShow) {
    this.rootView = rootView;
    this.mBtnCheckOrder = mBtnCheckOrder;
    this.mBtnEditor = mBtnEditor;
    this.mBtnEntrance = mBtnEntrance;
    this.mBtnShare = mBtnShare;
    this.mIvLiveCoursePic = mIvLiveCoursePic;
    this.mSwbWeChatShow = mSwbWeChatShow;
    this.mTvEndTime = mTvEndTime;
    this.mTvEndTimeHint = mTvEndTimeHint;
    this.mTvLiveCourseName = mTvLiveCourseName;
    this.mTvLiveCourseTitle = mTvLiveCourseTitle;
    this.mTvStartTime = mTvStartTime;
    this.mTvStartTimeHint = mTvStartTimeHint;
    this.mTvViewsNumber = mTvViewsNumber;
    this.mTvWeChatShow = mTvWeChatShow;
  }

  /**
   * Returns the root narrowed to ShapeLinearLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The resulting root has no parent layout params
   * and is not attached.
   */
  @NonNull
  public static LayoutLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, so the root keeps its XML layout_width and
    // layout_height. Adding it to the parent happens separately below so that bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_live_course_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCourseItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // Each of the fourteen steps assigns id before searching, so a break leaves id pointing at the
    // first view that was not found. Example: if the layout lacks mSwbWeChatShow, the five earlier
    // lookups succeed, the sixth returns null and the block exits with id equal to
    // R.id.mSwbWeChatShow. The five views already found are discarded and the eight after it are
    // never searched.
    missingId: {
      id = R.id.mBtnCheckOrder;
      AppCompatTextView mBtnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCheckOrder == null) {
        break missingId;
      }

      id = R.id.mBtnEditor;
      AppCompatTextView mBtnEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEditor == null) {
        break missingId;
      }

      id = R.id.mBtnEntrance;
      AppCompatTextView mBtnEntrance = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEntrance == null) {
        break missingId;
      }

      id = R.id.mBtnShare;
      AppCompatTextView mBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (mBtnShare == null) {
        break missingId;
      }

      id = R.id.mIvLiveCoursePic;
      RoundImageView mIvLiveCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveCoursePic == null) {
        break missingId;
      }

      id = R.id.mSwbWeChatShow;
      // The lookup's return type is inferred from the variable, so a view of another class under
      // this id fails with ClassCastException rather than taking the null branch.
      SwitchButton mSwbWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mSwbWeChatShow == null) {
        break missingId;
      }

      id = R.id.mTvEndTime;
      AppCompatTextView mTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvEndTime == null) {
        break missingId;
      }

      id = R.id.mTvEndTimeHint;
      AppCompatTextView mTvEndTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvEndTimeHint == null) {
        break missingId;
      }

      id = R.id.mTvLiveCourseName;
      AppCompatTextView mTvLiveCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveCourseName == null) {
        break missingId;
      }

      id = R.id.mTvLiveCourseTitle;
      AppCompatTextView mTvLiveCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveCourseTitle == null) {
        break missingId;
      }

      id = R.id.mTvStartTime;
      AppCompatTextView mTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartTime == null) {
        break missingId;
      }

      id = R.id.mTvStartTimeHint;
      AppCompatTextView mTvStartTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartTimeHint == null) {
        break missingId;
      }

      id = R.id.mTvViewsNumber;
      AppCompatTextView mTvViewsNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvViewsNumber == null) {
        break missingId;
      }

      id = R.id.mTvWeChatShow;
      AppCompatTextView mTvWeChatShow = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeChatShow == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if bind was given something other than a ShapeLinearLayout.
      return new LayoutLiveCourseItemBinding((ShapeLinearLayout) rootView, mBtnCheckOrder,
          mBtnEditor, mBtnEntrance, mBtnShare, mIvLiveCoursePic, mSwbWeChatShow, mTvEndTime,
          mTvEndTimeHint, mTvLiveCourseName, mTvLiveCourseTitle, mTvStartTime, mTvStartTimeHint,
          mTvViewsNumber, mTvWeChatShow);
    }
    // Resolves the remaining id to its package:type/entry name for the exception text. If the id
    // has no resource entry, getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
