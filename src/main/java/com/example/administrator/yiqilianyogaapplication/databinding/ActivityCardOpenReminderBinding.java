/*
 * Holds typed references to the two views with IDs in the activity_card_open_reminder layout,
 * whose root is a LinearLayoutCompat. Inflate builds the tree and hands its root to bind. Bind
 * finds mRefresh and then mRvCardOpenReminder under that root and passes them to the private
 * constructor. A missing view makes bind throw a NullPointerException naming the first absent ID,
 * so a returned binding always has every field set.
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

public final class ActivityCardOpenReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvCardOpenReminder;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCardOpenReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvCardOpenReminder,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvCardOpenReminder = mRvCardOpenReminder;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOpenReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOpenReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root and not the parent, while the
    // parent still supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_open_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOpenReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mRefresh is missing, id stays R.id.mRefresh and mRvCardOpenReminder is never searched.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvCardOpenReminder;
      RecyclerView mRvCardOpenReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardOpenReminder == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws. The main and rootView fields
      // end up as the same object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCardOpenReminderBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvCardOpenReminder, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
