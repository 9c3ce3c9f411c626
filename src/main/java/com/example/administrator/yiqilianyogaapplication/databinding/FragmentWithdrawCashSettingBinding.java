/*
 * Binds the fragment_withdraw_cash_setting layout to public final fields. The layout is a
 * LinearLayoutCompat root holding two more LinearLayoutCompat containers, a ShapeButton, two
 * AppCompatCheckBox views and two ShapeFrameLayout containers. inflate builds the tree and
 * delegates to bind. bind searches the tree for the seven ids one after another and constructs the
 * binding only when every one is found. The first absent id ends the search and goes into a
 * NullPointerException message, so the later ids are never checked.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;

public final class FragmentWithdrawCashSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names follow the view ids in camel case: certification_body becomes certificationBody
   * and mBTnWithdrawCash_btn becomes mBTnWithdrawCashBtn.
   */
  @NonNull
  public final LinearLayoutCompat certificationBody;

  @NonNull
  public final ShapeButton mBTnWithdrawCashBtn;

  /**
   * Both check boxes are held as separate fields; nothing in this class links their checked
   * states.
   */
  @NonNull
  public final AppCompatCheckBox mCbEnterpriseWithdrawCash;

  @NonNull
  public final AppCompatCheckBox mCbIndividualWithdrawCash;

  @NonNull
  public final ShapeFrameLayout mFlEnterpriseWithdrawCashBody;

  @NonNull
  public final ShapeFrameLayout mFlIndividualWithdrawCashBody;

  @NonNull
  public final LinearLayoutCompat mLlAuccessCertificationBody;

  /**
   * Private, so instances come only from bind, which passes only non-null views found in the same
   * tree.
   */
  private FragmentWithdrawCashSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat certificationBody, @NonNull ShapeButton mBTnWithdrawCashBtn,
      @NonNull AppCompatCheckBox mCbEnterpriseWithdrawCash,
      @NonNull AppCompatCheckBox mCbIndividualWithdrawCash,
      @NonNull ShapeFrameLayout mFlEnterpriseWithdrawCashBody,
      @NonNull ShapeFrameLayout mFlIndividualWithdrawCashBody,
      @NonNull LinearLayoutCompat mLlAuccessCertificationBody) {
    this.rootView = rootView;
    this.certificationBody = certificationBody;
    this.mBTnWithdrawCashBtn = mBTnWithdrawCashBtn;
    this.mCbEnterpriseWithdrawCash = mCbEnterpriseWithdrawCash;
    this.mCbIndividualWithdrawCash = mCbIndividualWithdrawCash;
    this.mFlEnterpriseWithdrawCashBody = mFlEnterpriseWithdrawCashBody;
    this.mFlIndividualWithdrawCashBody = mFlIndividualWithdrawCashBody;
    this.mLlAuccessCertificationBody = mLlAuccessCertificationBody;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawCashSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawCashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind expects;
    // attaching happens only through the explicit addView, and a null parent there would throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw_cash_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawCashSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches the field order, so whichever view is missing first decides the id
    // reported.
    missingId: {
      id = R.id.certification_body;
      LinearLayoutCompat certificationBody = ViewBindings.findChildViewById(rootView, id);
      if (certificationBody == null) {
        break missingId;
      }

      id = R.id.mBTnWithdrawCash_btn;
      ShapeButton mBTnWithdrawCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBTnWithdrawCashBtn == null) {
        break missingId;
      }

      id = R.id.mCbEnterpriseWithdrawCash;
      AppCompatCheckBox mCbEnterpriseWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (mCbEnterpriseWithdrawCash == null) {
        break missingId;
      }

      id = R.id.mCbIndividualWithdrawCash;
      AppCompatCheckBox mCbIndividualWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (mCbIndividualWithdrawCash == null) {
        break missingId;
      }

      id = R.id.mFlEnterpriseWithdrawCashBody;
      ShapeFrameLayout mFlEnterpriseWithdrawCashBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlEnterpriseWithdrawCashBody == null) {
        break missingId;
      }

      id = R.id.mFlIndividualWithdrawCashBody;
      ShapeFrameLayout mFlIndividualWithdrawCashBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlIndividualWithdrawCashBody == null) {
        break missingId;
      }

      id = R.id.mLlAuccessCertificationBody;
      LinearLayoutCompat mLlAuccessCertificationBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlAuccessCertificationBody == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws; certificationBody is a separate
      // view found by id among the root's descendants, not the root.
      return new FragmentWithdrawCashSettingBinding((LinearLayoutCompat) rootView, certificationBody,
          mBTnWithdrawCashBtn, mCbEnterpriseWithdrawCash, mCbIndividualWithdrawCash,
          mFlEnterpriseWithdrawCashBody, mFlIndividualWithdrawCashBody,
          mLlAuccessCertificationBody);
    }
    // For example, if only mLlAuccessCertificationBody is absent, the six earlier lookups succeed,
    // id ends as R.id.mLlAuccessCertificationBody and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
