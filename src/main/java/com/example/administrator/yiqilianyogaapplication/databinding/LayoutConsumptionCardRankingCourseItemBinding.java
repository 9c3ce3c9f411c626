/*
 * Holds the views of layout_consumption_card_ranking_course_item: a LinearLayoutCompat root with
 * text views for course name, course number and course people, plus a ShapeTextView for the
 * ranking. bind resolves the four children by id and either returns a fully populated instance or
 * throws. Both inflate overloads funnel into bind, and getRoot exposes the LinearLayoutCompat.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutConsumptionCardRankingCourseItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvCourseName;

  @NonNull
  public final AppCompatTextView mTvCourseNum;

  @NonNull
  public final AppCompatTextView mTvCoursePeople;

  @NonNull
  public final ShapeTextView mTvRanking;

  private LayoutConsumptionCardRankingCourseItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvCourseName, @NonNull AppCompatTextView mTvCourseNum,
      @NonNull AppCompatTextView mTvCoursePeople, @NonNull ShapeTextView mTvRanking) {
    this.rootView = rootView;
    this.mTvCourseName = mTvCourseName;
    this.mTvCourseNum = mTvCourseNum;
    this.mTvCoursePeople = mTvCoursePeople;
    this.mTvRanking = mTvRanking;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumptionCardRankingCourseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionCardRankingCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the view is attached by the
    // following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_consumption_card_ranking_course_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionCardRankingCourseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block replaces a chain of nested ifs: each failed lookup breaks out with id
    // still set to that view's id and skips the constructor.
    missingId: {
      id = R.id.mTvCourseName;
      AppCompatTextView mTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseName == null) {
        break missingId;
      }

      id = R.id.mTvCourseNum;
      AppCompatTextView mTvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseNum == null) {
        break missingId;
      }

      id = R.id.mTvCoursePeople;
      AppCompatTextView mTvCoursePeople = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoursePeople == null) {
        break missingId;
      }

      id = R.id.mTvRanking;
      ShapeTextView mTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (mTvRanking == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that type.
      return new LayoutConsumptionCardRankingCourseItemBinding((LinearLayoutCompat) rootView,
          mTvCourseName, mTvCourseNum, mTvCoursePeople, mTvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
