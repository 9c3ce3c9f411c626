/*
 * Inflates the activity_choose_coach layout and holds typed references to its root
 * LinearLayoutCompat, the mRvCoach RecyclerView and the mStatusLayout StatusLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up both children by id and
 * builds a holder with final fields. Callers may also call bind directly on a view they inflated
 * themselves. If the layout lacks either child, bind throws rather than returning a partial
 * binding.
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

public final class ActivityChooseCoachBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvCoach;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseCoachBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvCoach, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvCoach = mRvCoach;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater uses parent only for layout parameters. The attach happens
    // below through addView, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.activity_choose_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCoachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRvCoach;
      RecyclerView mRvCoach = ViewBindings.findChildViewById(rootView, id);
      if (mRvCoach == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type throws
      // ClassCastException here instead of the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseCoachBinding((LinearLayoutCompat) rootView, mRvCoach,
          mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
