/*
 * Binds a return-visit record row: a ShadowLayout root holding the employee's circular picture,
 * name, visit content and visit time, plus a plain View, mViewColor. Inflating goes through bind,
 * which finds the five children by id in the order the fields are declared. bind returns a binding
 * only when all five are present; otherwise it throws with the missing id's resource name. Fields
 * are final, so one binding serves one inflated row for its whole life.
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
import com.lihang.ShadowLayout;

import net.csdn.roundview.CircleImageView;

/**
 * <p>Function:回访记录的展示数据项的 view binding
 */
public final class LayoutReturnVisitRecordItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView mIvEmployeePic;

  @NonNull
  public final AppCompatTextView mTvEmployeeName;

  @NonNull
  public final AppCompatTextView mTvReturnVisitContent;

  @NonNull
  public final AppCompatTextView mTvReturnVisitTime;

  /**
   * Typed as a plain View, so any view type with this id in the layout is accepted without a cast
   * failure.
   */
  @NonNull
  public final View mViewColor;

  /**
   * Private; bind passes views it has already checked for null.
   */
  private LayoutReturnVisitRecordItemBinding(@NonNull ShadowLayout rootView,
      @NonNull CircleImageView mIvEmployeePic, @NonNull AppCompatTextView mTvEmployeeName,
      @NonNull AppCompatTextView mTvReturnVisitContent,
      @NonNull AppCompatTextView mTvReturnVisitTime, @NonNull View mViewColor) {
    this.rootView = rootView;
    this.mIvEmployeePic = mIvEmployeePic;
    this.mTvEmployeeName = mTvEmployeeName;
    this.mTvReturnVisitContent = mTvReturnVisitContent;
    this.mTvReturnVisitTime = mTvReturnVisitTime;
    this.mViewColor = mViewColor;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnVisitRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnVisitRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows below when asked for.
    View root = inflater.inflate(R.layout.layout_return_visit_record_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnVisitRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvEmployeePic;
      CircleImageView mIvEmployeePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmployeePic == null) {
        break missingId;
      }

      id = R.id.mTvEmployeeName;
      AppCompatTextView mTvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmployeeName == null) {
        break missingId;
      }

      id = R.id.mTvReturnVisitContent;
      AppCompatTextView mTvReturnVisitContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvReturnVisitContent == null) {
        break missingId;
      }

      id = R.id.mTvReturnVisitTime;
      AppCompatTextView mTvReturnVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvReturnVisitTime == null) {
        break missingId;
      }

      // Checked last: if only this view is missing, the four earlier lookups succeed and the
      // message names mViewColor's resource.
      id = R.id.mViewColor;
      View mViewColor = ViewBindings.findChildViewById(rootView, id);
      if (mViewColor == null) {
        break missingId;
      }

      return new LayoutReturnVisitRecordItemBinding((ShadowLayout) rootView, mIvEmployeePic,
          mTvEmployeeName, mTvReturnVisitContent, mTvReturnVisitTime, mViewColor);
    }
    // Resolves the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
