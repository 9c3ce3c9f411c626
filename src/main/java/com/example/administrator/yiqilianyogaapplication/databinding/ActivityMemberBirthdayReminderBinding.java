/*
 * Binds the activity_member_birthday_reminder layout: a LinearLayoutCompat root containing a
 * SmartRefreshLayout and a RecyclerView held in the field mRvCardBalanceReminder. Either inflate
 * overload creates the tree and passes the root to bind. bind finds both children by id and throws
 * on the first absent one, so a returned binding has no null fields.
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

public final class ActivityMemberBirthdayReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCardBalanceReminder;

  /**
   * The same instance as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private; bind passes the root as both rootView and main.
   */
  private ActivityMemberBirthdayReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvCardBalanceReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvCardBalanceReminder = mRvCardBalanceReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind always gets the layout root. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_birthday_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBirthdayReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, control leaves this block with id still holding the id that failed.
    // mRefresh is checked first, so it is the one reported if both are missing.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvCardBalanceReminder;
      RecyclerView mRvCardBalanceReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardBalanceReminder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMemberBirthdayReminderBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvCardBalanceReminder, main);
    }
    // The failed id is turned into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
