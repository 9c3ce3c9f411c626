/*
 * Binds the views of the activity_add_membership layout to typed final fields, so callers reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each of the twelve required child views by id and throws on the
 * first one it cannot find. Only bind calls the private constructor, so every instance holds
 * non-null references that never change. The root is a RelativeLayout and is exposed both by
 * getRoot and by the field main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.CircleImageView;

public final class ActivityAddMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtName;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final RegexEditText mEtPhone;

  @NonNull
  public final CircleImageView mIvMemberHead;

  @NonNull
  public final SettingBar mStbBirthday;

  @NonNull
  public final SettingBar mStbCounselor;

  @NonNull
  public final SettingBar mStbJoinTime;

  @NonNull
  public final SettingBar mStbSex;

  @NonNull
  public final SettingBar mStbSource;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * Same object as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Stores the references exactly as passed, with no checks of its own; bind has already rejected
   * null for every child view before calling it.
   */
  private ActivityAddMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtName,
      @NonNull ShapeEditText mEtNote, @NonNull RegexEditText mEtPhone,
      @NonNull CircleImageView mIvMemberHead, @NonNull SettingBar mStbBirthday,
      @NonNull SettingBar mStbCounselor, @NonNull SettingBar mStbJoinTime,
      @NonNull SettingBar mStbSex, @NonNull SettingBar mStbSource, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvVenueName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtName = mEtName;
    this.mEtNote = mEtNote;
    this.mEtPhone = mEtPhone;
    this.mIvMemberHead = mIvMemberHead;
    this.mStbBirthday = mStbBirthday;
    this.mStbCounselor = mStbCounselor;
    this.mStbJoinTime = mStbJoinTime;
    this.mStbSex = mStbSex;
    this.mStbSource = mStbSource;
    this.mTitleBar = mTitleBar;
    this.mTvVenueName = mTvVenueName;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, because an attaching inflate returns
    // the parent rather than the layout root. The root still gets layout params suited to parent,
    // and bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_add_membership, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMembershipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the id last looked up, so after a break it is the missing one. For example,
    // if mBtnSave is found but mEtName is not, id stays R.id.mEtName.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtName;
      LastCursorEdit mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      RegexEditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mIvMemberHead;
      CircleImageView mIvMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvMemberHead == null) {
        break missingId;
      }

      id = R.id.mStbBirthday;
      SettingBar mStbBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mStbBirthday == null) {
        break missingId;
      }

      id = R.id.mStbCounselor;
      SettingBar mStbCounselor = ViewBindings.findChildViewById(rootView, id);
      if (mStbCounselor == null) {
        break missingId;
      }

      id = R.id.mStbJoinTime;
      SettingBar mStbJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbJoinTime == null) {
        break missingId;
      }

      id = R.id.mStbSex;
      SettingBar mStbSex = ViewBindings.findChildViewById(rootView, id);
      if (mStbSex == null) {
        break missingId;
      }

      id = R.id.mStbSource;
      SettingBar mStbSource = ViewBindings.findChildViewById(rootView, id);
      if (mStbSource == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // main needs no lookup, because it is the root view itself.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddMembershipBinding((RelativeLayout) rootView, mBtnSave, mEtName, mEtNote,
          mEtPhone, mIvMemberHead, mStbBirthday, mStbCounselor, mStbJoinTime, mStbSex, mStbSource,
          mTitleBar, mTvVenueName, main);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like <package>:id/mEtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
