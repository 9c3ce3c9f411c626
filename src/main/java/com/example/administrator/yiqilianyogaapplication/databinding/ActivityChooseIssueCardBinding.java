/*
 * Binds the issue-card chooser layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the recycler and the status layout by id and stops at
 * the first one absent. On success, the object returned keeps the root, which is also exposed as
 * main, so callers can set it as content and reach the children without more lookups.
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
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class ActivityChooseIssueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mIssueCardRecycler;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseIssueCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mIssueCardRecycler, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mIssueCardRecycler = mIssueCardRecycler;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseIssueCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseIssueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that parent only supplies layout params here; the root is added
    // to parent just below, and only on request.
    View root = inflater.inflate(R.layout.activity_choose_issue_card, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseIssueCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIssueCardRecycler;
      RecyclerView mIssueCardRecycler = ViewBindings.findChildViewById(rootView, id);
      // A null jumps out of the labelled block with id still holding this view's id, so the
      // status-layout lookup is skipped and the message names the recycler.
      if (mIssueCardRecycler == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException
      // instead of the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseIssueCardBinding((LinearLayoutCompat) rootView, mIssueCardRecycler,
          mStatusLayout, main);
    }
    // Reached only through a break; getResourceName turns the last recorded id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
