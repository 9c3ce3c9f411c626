/*
 * Binds the 12 views of the activity_add_visitor layout to public final fields of one object,
 * among them the name, phone and note inputs, a round head image and several setting bars. inflate
 * builds the view tree from that layout and passes the root to bind. bind resolves each id in
 * field order, throws on the first one missing, and otherwise hands all the views to the private
 * constructor. The returned object keeps these references for its lifetime and adds no behaviour
 * of its own.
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

public final class ActivityAddVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtName;

  @NonNull
  public final ShapeEditText mEtNote;

  /**
   * Declared as RegexEditText, so the view under mEtPhone in the layout must be that class or a
   * subclass; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final RegexEditText mEtPhone;

  @NonNull
  public final CircleImageView mIvMemberHead;

  @NonNull
  public final SettingBar mStbBirthday;

  @NonNull
  public final SettingBar mStbCounselor;

  @NonNull
  public final SettingBar mStbSex;

  @NonNull
  public final SettingBar mStbSource;

  @NonNull
  public final SettingBar mStbTrialClass;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  /**
   * The same RelativeLayout as rootView; bind derives both from a single cast of its argument.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityAddVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtName,
      @NonNull ShapeEditText mEtNote, @NonNull RegexEditText mEtPhone,
      @NonNull CircleImageView mIvMemberHead, @NonNull SettingBar mStbBirthday,
      @NonNull SettingBar mStbCounselor, @NonNull SettingBar mStbSex, @NonNull SettingBar mStbSource,
      @NonNull SettingBar mStbTrialClass, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvVenueName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtName = mEtName;
    this.mEtNote = mEtNote;
    this.mEtPhone = mEtPhone;
    this.mIvMemberHead = mIvMemberHead;
    this.mStbBirthday = mStbBirthday;
    this.mStbCounselor = mStbCounselor;
    this.mStbSex = mStbSex;
    this.mStbSource = mStbSource;
    this.mStbTrialClass = mStbTrialClass;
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
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the explicit addView below is the only
    // attach step, and with attachToParent true it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, so when several views are missing,
    // only the first, for instance mBtnSave, is named in the exception.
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

      id = R.id.mStbTrialClass;
      SettingBar mStbTrialClass = ViewBindings.findChildViewById(rootView, id);
      if (mStbTrialClass == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      // The last required lookup; once it succeeds, control falls through to the return, and the
      // code after the labeled block runs only on a break.
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddVisitorBinding((RelativeLayout) rootView, mBtnSave, mEtName, mEtNote,
          mEtPhone, mIvMemberHead, mStbBirthday, mStbCounselor, mStbSex, mStbSource, mStbTrialClass,
          mTitleBar, mTvVenueName, main);
    }
    // The numeric id left from the failed lookup becomes a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
