/*
 * Maps the member-card reminder screen, a SmartRefreshLayout and a RecyclerView under a
 * LinearLayoutCompat root, onto typed fields. The inflate overloads build the root view and pass
 * it to bind, which resolves both children once, throwing with the first missing ID's name, and
 * otherwise returns the holder. The root is reachable through getRoot and through main, which hold
 * the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySendMemberCardReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvSendCardReminder;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Only bind creates instances, after both lookups succeeded.
   */
  private ActivitySendMemberCardReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvSendCardReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvSendCardReminder = mRvSendCardReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMemberCardReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so it is unattached and uses no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMemberCardReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the layout root itself for bind; the parent, if any, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_send_member_card_reminder, parent, false);
    // If attachToParent is true, parent has to be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMemberCardReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The refresh layout is checked before the list, so if both are missing the error names
    // mRefresh.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvSendCardReminder;
      RecyclerView mRvSendCardReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvSendCardReminder == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root isn't a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySendMemberCardReminderBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvSendCardReminder, main);
    }
    // id still holds the lookup that failed; its full resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
