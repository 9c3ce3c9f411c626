/*
 * Gives typed access to the views of the activity_register_account layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes its root to bind. bind looks up nine
 * required children by id: a button, a check box, a countdown view, a password field, four regex
 * fields and a text view. It passes them with the root to the private constructor, and the binding
 * keeps them as public final fields. If any child is absent, bind throws before a binding is
 * created, so every field of a returned binding is non-null.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.CountdownView;
import com.example.administrator.yiqilianyogaapplication.widget.PasswordEditText;
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText;
import com.hjq.shape.view.ShapeButton;

public final class ActivityRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbAgreement;

  @NonNull
  public final CountdownView mCountdown;

  @NonNull
  public final PasswordEditText mEtPass;

  /**
   * Four fields share the RegexEditText type, so only their ids tell them apart. If two of these
   * ids were swapped in the layout, bind would still succeed and each field would hold the other
   * view.
   */
  @NonNull
  public final RegexEditText mEtPhone;

  @NonNull
  public final RegexEditText mEtVenueContact;

  @NonNull
  public final RegexEditText mEtVenueName;

  @NonNull
  public final RegexEditText mEtVerificationCode;

  /**
   * Looked up last, so its absence is reported only when the other eight children were all found.
   */
  @NonNull
  public final AppCompatTextView mTvJumpLogin;

  /**
   * Same object as rootView. It is taken by casting the root, never found by id, so the root needs
   * no id in the layout.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityRegisterAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnSave, @NonNull AppCompatCheckBox mCbAgreement,
      @NonNull CountdownView mCountdown, @NonNull PasswordEditText mEtPass,
      @NonNull RegexEditText mEtPhone, @NonNull RegexEditText mEtVenueContact,
      @NonNull RegexEditText mEtVenueName, @NonNull RegexEditText mEtVerificationCode,
      @NonNull AppCompatTextView mTvJumpLogin, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbAgreement = mCbAgreement;
    this.mCountdown = mCountdown;
    this.mEtPass = mEtPass;
    this.mEtPhone = mEtPhone;
    this.mEtVenueContact = mEtVenueContact;
    this.mEtVenueName = mEtVenueName;
    this.mEtVerificationCode = mEtVerificationCode;
    this.mTvJumpLogin = mTvJumpLogin;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that inflate returns the layout root itself, which bind needs. A
    // caller passing attachToParent true must also pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Ids are checked in alphabetical order: mBtnSave, mCbAgreement, mCountdown, mEtPass,
    // mEtPhone, mEtVenueContact, mEtVenueName, mEtVerificationCode, mTvJumpLogin. When both
    // mEtPhone and mTvJumpLogin are missing, the exception names mEtPhone. A child with a matching
    // id but the wrong class fails with ClassCastException at its assignment rather than reaching
    // the exception.
    missingId: {
      id = R.id.mBtnSave;
      ShapeButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbAgreement;
      AppCompatCheckBox mCbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mCbAgreement == null) {
        break missingId;
      }

      id = R.id.mCountdown;
      CountdownView mCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mCountdown == null) {
        break missingId;
      }

      id = R.id.mEtPass;
      PasswordEditText mEtPass = ViewBindings.findChildViewById(rootView, id);
      if (mEtPass == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      RegexEditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtVenueContact;
      RegexEditText mEtVenueContact = ViewBindings.findChildViewById(rootView, id);
      if (mEtVenueContact == null) {
        break missingId;
      }

      id = R.id.mEtVenueName;
      RegexEditText mEtVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mEtVenueName == null) {
        break missingId;
      }

      id = R.id.mEtVerificationCode;
      RegexEditText mEtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtVerificationCode == null) {
        break missingId;
      }

      id = R.id.mTvJumpLogin;
      AppCompatTextView mTvJumpLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvJumpLogin == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayoutCompat, for example
      // when bind is called on a view from some other layout.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityRegisterAccountBinding((LinearLayoutCompat) rootView, mBtnSave,
          mCbAgreement, mCountdown, mEtPass, mEtPhone, mEtVenueContact, mEtVenueName,
          mEtVerificationCode, mTvJumpLogin, main);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. It is
    // resolved to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
