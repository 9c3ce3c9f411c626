/*
 * Provides typed references to the seven views of the activity_ranking_course layout under a
 * LinearLayoutCompat root. Among them are three AppCompatImageViews, two RecyclerViews and a
 * StatusLayout. Inflation runs through bind, which looks each view up by id in field order. bind
 * then either builds the instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityRankingCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root as main, so the two fields always refer to
   * one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mBtnDown;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final AppCompatImageView mBtnUp;

  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final RecyclerView mRcColor;

  @NonNull
  public final RecyclerView mRvRanking;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so instances come only from bind, which calls this once all seven lookups are
   * non-null.
   */
  private ActivityRankingCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mBtnDown, @NonNull ShapeTextView mBtnSave,
      @NonNull AppCompatImageView mBtnUp, @NonNull AppCompatImageView mIvBack,
      @NonNull RecyclerView mRcColor, @NonNull RecyclerView mRvRanking,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnDown = mBtnDown;
    this.mBtnSave = mBtnSave;
    this.mBtnUp = mBtnUp;
    this.mIvBack = mIvBack;
    this.mRcColor = mRcColor;
    this.mRvRanking = mRvRanking;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the result is always this layout's root;
    // it is attached by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ranking_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mBtnUp and mStatusLayout are both missing, the third lookup breaks with id set to
    // R.id.mBtnUp, so only that name appears in the message.
    missingId: {
      id = R.id.mBtnDown;
      AppCompatImageView mBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDown == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mBtnUp;
      AppCompatImageView mBtnUp = ViewBindings.findChildViewById(rootView, id);
      if (mBtnUp == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mRcColor;
      RecyclerView mRcColor = ViewBindings.findChildViewById(rootView, id);
      if (mRcColor == null) {
        break missingId;
      }

      id = R.id.mRvRanking;
      RecyclerView mRvRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRvRanking == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      // The found view is cast to StatusLayout on assignment. A view with this id but another type
      // throws ClassCastException rather than taking the missing-id path.
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Cast, not looked up: a root of any other type throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityRankingCourseBinding((LinearLayoutCompat) rootView, mBtnDown, mBtnSave,
          mBtnUp, mIvBack, mRcColor, mRvRanking, mStatusLayout, main);
    }
    // Reached only by break. getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
