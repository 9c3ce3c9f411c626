/*
 * Gives typed access to the root LinearLayoutCompat of the activity_chain_management layout and to
 * its fourteen child LinearLayoutCompat views, so callers need no findViewById calls. A caller
 * either uses inflate, which inflates the layout and passes the tree to bind, or calls bind on a
 * tree it inflated itself. bind looks up each child id in a fixed order. It builds the object only
 * when every lookup succeeds, and otherwise throws with the first id it could not find. All fields
 * are final and set once in the private constructor, so they keep pointing at the views of the
 * tree they were bound from.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityChainManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, because bind passes the cast root view for
   * both arguments.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mLLCardSalesStatistics;

  @NonNull
  public final LinearLayoutCompat mLLWithdrawSetting;

  @NonNull
  public final LinearLayoutCompat mLlActivationCode;

  @NonNull
  public final LinearLayoutCompat mLlBrandSetting;

  @NonNull
  public final LinearLayoutCompat mLlCardConsumptionStatistics;

  @NonNull
  public final LinearLayoutCompat mLlCoachSynchronization;

  @NonNull
  public final LinearLayoutCompat mLlCourseFeeStatistics;

  @NonNull
  public final LinearLayoutCompat mLlGeneralCard;

  @NonNull
  public final LinearLayoutCompat mLlGeneralCardProxyAppointmentSetting;

  @NonNull
  public final LinearLayoutCompat mLlIntegralReset;

  @NonNull
  public final LinearLayoutCompat mLlPeaSelection;

  @NonNull
  public final LinearLayoutCompat mLlRolePermissions;

  @NonNull
  public final LinearLayoutCompat mLlSignCancel;

  @NonNull
  public final LinearLayoutCompat mLlUserSearch;

  /**
   * Not looked up by id: bind fills it with the root view itself, so main and getRoot() return the
   * same instance.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private ActivityChainManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mLLCardSalesStatistics,
      @NonNull LinearLayoutCompat mLLWithdrawSetting,
      @NonNull LinearLayoutCompat mLlActivationCode,
      @NonNull LinearLayoutCompat mLlBrandSetting,
      @NonNull LinearLayoutCompat mLlCardConsumptionStatistics,
      @NonNull LinearLayoutCompat mLlCoachSynchronization,
      @NonNull LinearLayoutCompat mLlCourseFeeStatistics,
      @NonNull LinearLayoutCompat mLlGeneralCard,
      @NonNull LinearLayoutCompat mLlGeneralCardProxyAppointmentSetting,
      @NonNull LinearLayoutCompat mLlIntegralReset, @NonNull LinearLayoutCompat mLlPeaSelection,
      @NonNull LinearLayoutCompat mLlRolePermissions, @NonNull LinearLayoutCompat mLlSignCancel,
      @NonNull LinearLayoutCompat mLlUserSearch, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mLLCardSalesStatistics = mLLCardSalesStatistics;
    this.mLLWithdrawSetting = mLLWithdrawSetting;
    this.mLlActivationCode = mLlActivationCode;
    this.mLlBrandSetting = mLlBrandSetting;
    this.mLlCardConsumptionStatistics = mLlCardConsumptionStatistics;
    this.mLlCoachSynchronization = mLlCoachSynchronization;
    this.mLlCourseFeeStatistics = mLlCourseFeeStatistics;
    this.mLlGeneralCard = mLlGeneralCard;
    this.mLlGeneralCardProxyAppointmentSetting = mLlGeneralCardProxyAppointmentSetting;
    this.mLlIntegralReset = mLlIntegralReset;
    this.mLlPeaSelection = mLlPeaSelection;
    this.mLlRolePermissions = mLlRolePermissions;
    this.mLlSignCancel = mLlSignCancel;
    this.mLlUserSearch = mLlUserSearch;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChainManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller must
    // place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChainManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. The parent only supplies layout params for the root,
    // and the addView below does the attaching, so root is the inflated layout itself rather than
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_chain_management, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChainManagementBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return and lands on the exception code, so
    // reaching the return means all fourteen children were found.
    missingId: {
      id = R.id.mLLCardSalesStatistics;
      // findChildViewById searches the views below rootView, not rootView itself. The generic
      // result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException here instead of reaching the null check.
      LinearLayoutCompat mLLCardSalesStatistics = ViewBindings.findChildViewById(rootView, id);
      if (mLLCardSalesStatistics == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent the exception reports the
      // earliest one. For example, if mLlBrandSetting and mLlSignCancel are both absent, the
      // message names mLlBrandSetting.
      id = R.id.mLLWithdrawSetting;
      LinearLayoutCompat mLLWithdrawSetting = ViewBindings.findChildViewById(rootView, id);
      if (mLLWithdrawSetting == null) {
        break missingId;
      }

      id = R.id.mLlActivationCode;
      LinearLayoutCompat mLlActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (mLlActivationCode == null) {
        break missingId;
      }

      id = R.id.mLlBrandSetting;
      LinearLayoutCompat mLlBrandSetting = ViewBindings.findChildViewById(rootView, id);
      if (mLlBrandSetting == null) {
        break missingId;
      }

      id = R.id.mLlCardConsumptionStatistics;
      LinearLayoutCompat mLlCardConsumptionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (mLlCardConsumptionStatistics == null) {
        break missingId;
      }

      id = R.id.mLlCoachSynchronization;
      LinearLayoutCompat mLlCoachSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (mLlCoachSynchronization == null) {
        break missingId;
      }

      id = R.id.mLlCourseFeeStatistics;
      LinearLayoutCompat mLlCourseFeeStatistics = ViewBindings.findChildViewById(rootView, id);
      if (mLlCourseFeeStatistics == null) {
        break missingId;
      }

      id = R.id.mLlGeneralCard;
      LinearLayoutCompat mLlGeneralCard = ViewBindings.findChildViewById(rootView, id);
      if (mLlGeneralCard == null) {
        break missingId;
      }

      id = R.id.mLlGeneralCardProxyAppointmentSetting;
      LinearLayoutCompat mLlGeneralCardProxyAppointmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (mLlGeneralCardProxyAppointmentSetting == null) {
        break missingId;
      }

      id = R.id.mLlIntegralReset;
      LinearLayoutCompat mLlIntegralReset = ViewBindings.findChildViewById(rootView, id);
      if (mLlIntegralReset == null) {
        break missingId;
      }

      id = R.id.mLlPeaSelection;
      LinearLayoutCompat mLlPeaSelection = ViewBindings.findChildViewById(rootView, id);
      if (mLlPeaSelection == null) {
        break missingId;
      }

      id = R.id.mLlRolePermissions;
      LinearLayoutCompat mLlRolePermissions = ViewBindings.findChildViewById(rootView, id);
      if (mLlRolePermissions == null) {
        break missingId;
      }

      id = R.id.mLlSignCancel;
      LinearLayoutCompat mLlSignCancel = ViewBindings.findChildViewById(rootView, id);
      if (mLlSignCancel == null) {
        break missingId;
      }

      id = R.id.mLlUserSearch;
      LinearLayoutCompat mLlUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLlUserSearch == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is a LinearLayoutCompat. It runs after every
      // child lookup, so a wrong root type shows up as ClassCastException only once all children
      // were found.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChainManagementBinding((LinearLayoutCompat) rootView,
          mLLCardSalesStatistics, mLLWithdrawSetting, mLlActivationCode, mLlBrandSetting,
          mLlCardConsumptionStatistics, mLlCoachSynchronization, mLlCourseFeeStatistics,
          mLlGeneralCard, mLlGeneralCardProxyAppointmentSetting, mLlIntegralReset, mLlPeaSelection,
          mLlRolePermissions, mLlSignCancel, mLlUserSearch, main);
    }
    // getResourceName returns the full "package:id/entry" form, so a failed mLlUserSearch lookup
    // gives a message ending in ":id/mLlUserSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
