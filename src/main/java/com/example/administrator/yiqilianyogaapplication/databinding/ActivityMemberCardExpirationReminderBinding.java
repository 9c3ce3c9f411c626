/*
 * Binds the activity_member_card_expiration_reminder layout: a LinearLayoutCompat root containing
 * a SmartRefreshLayout and a RecyclerView. The inflate overloads build the tree and pass its root
 * to bind. bind finds the two children by id, refresh layout first, and throws naming the first
 * absent one. Only then is the private constructor called, so every field of a returned binding is
 * non-null.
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

public final class ActivityMemberCardExpirationReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvMemberCardReminder;

  /**
   * The same instance as rootView, returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Stores references only; bind is its sole caller, and it passes the root twice.
   */
  private ActivityMemberCardExpirationReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvMemberCardReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvMemberCardReminder = mRvMemberCardReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCardExpirationReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCardExpirationReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach the view, bind receives the layout root itself. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_card_expiration_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCardExpirationReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction, with id holding the id that could not be
    // found.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvMemberCardReminder;
      RecyclerView mRvMemberCardReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvMemberCardReminder == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMemberCardExpirationReminderBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvMemberCardReminder, main);
    }
    // getResourceName converts the failed numeric id into its package:id/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
