/*
 * Binds the activity_add_return_visit layout to typed fields, so callers reach its views without
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up ten required children by id, casts the root to RelativeLayout and hands everything to the
 * private constructor. A binding exists only once every child was found; otherwise bind throws and
 * no object is made. The fields are final, so a binding always points at the one tree it was built
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.CircleImageView;

public final class ActivityAddReturnVisitBinding implements ViewBinding {
  /**
   * Same object as main, kept private and exposed through getRoot, the one method the ViewBinding
   * interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ConstraintLayout mClUserInfoBody;

  @NonNull
  public final ShapeEditText mEtReturnVisitContent;

  @NonNull
  public final CircleImageView mIvMemberHead;

  @NonNull
  public final AppCompatImageView mIvSex;

  @NonNull
  public final SettingBar mStbWarnTime;

  @NonNull
  public final SwitchButton mSwWarn;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvMemberName;

  @NonNull
  public final AppCompatTextView mTvPhone;

  /**
   * This is the root view itself, cast in bind, not a separate child, so it is the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument reaches here null.
   */
  private ActivityAddReturnVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ConstraintLayout mClUserInfoBody,
      @NonNull ShapeEditText mEtReturnVisitContent, @NonNull CircleImageView mIvMemberHead,
      @NonNull AppCompatImageView mIvSex, @NonNull SettingBar mStbWarnTime,
      @NonNull SwitchButton mSwWarn, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvMemberName, @NonNull AppCompatTextView mTvPhone,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mClUserInfoBody = mClUserInfoBody;
    this.mEtReturnVisitContent = mEtReturnVisitContent;
    this.mIvMemberHead = mIvMemberHead;
    this.mIvSex = mIvSex;
    this.mStbWarnTime = mStbWarnTime;
    this.mSwWarn = mSwWarn;
    this.mTitleBar = mTitleBar;
    this.mTvMemberName = mTvMemberName;
    this.mTvPhone = mTvPhone;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot somewhere
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAddReturnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, while parent still supplies layout params. When
    // attachToParent is true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_return_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReturnVisitBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so on an early break it names exactly the absent view. Each
    // result goes into a typed local, so a view of another class under that id fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mClUserInfoBody;
      ConstraintLayout mClUserInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (mClUserInfoBody == null) {
        break missingId;
      }

      id = R.id.mEtReturnVisitContent;
      ShapeEditText mEtReturnVisitContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtReturnVisitContent == null) {
        break missingId;
      }

      id = R.id.mIvMemberHead;
      CircleImageView mIvMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberHead == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      AppCompatImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mStbWarnTime;
      SettingBar mStbWarnTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbWarnTime == null) {
        break missingId;
      }

      id = R.id.mSwWarn;
      SwitchButton mSwWarn = ViewBindings.findChildViewById(rootView, id);
      if (mSwWarn == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      AppCompatTextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      AppCompatTextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout throws ClassCastException here, after all
      // child lookups passed.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddReturnVisitBinding((RelativeLayout) rootView, mBtnSave, mClUserInfoBody,
          mEtReturnVisitContent, mIvMemberHead, mIvSex, mStbWarnTime, mSwWarn, mTitleBar,
          mTvMemberName, mTvPhone, main);
    }
    // Reached only through a break; for a missing mIvSex the message ends in id/mIvSex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
