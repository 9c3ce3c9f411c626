/*
 * Wraps the course evaluation layout in typed view references: a statistics time text, a status
 * layout and an evaluation list under a LinearLayoutCompat root. Both inflate overloads create the
 * tree from R.layout.activity_course_evaluation and hand the root to bind. bind finds the three
 * children by id and throws NullPointerException naming the first one absent, so callers never get
 * a partly filled binding.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;

public final class ActivityCourseEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvEvaluation;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final AppCompatTextView mTvStatisticsTime;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCourseEvaluationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvEvaluation, @NonNull StatusLayout mStatusLayout,
      @NonNull AppCompatTextView mTvStatisticsTime, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvEvaluation = mRvEvaluation;
    this.mStatusLayout = mStatusLayout;
    this.mTvStatisticsTime = mTvStatisticsTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_evaluation, parent, false);
    // Attaching is done here rather than by the inflater, which was given false. When
    // attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mRvEvaluation;
      // findChildViewById searches the children of rootView and their subtrees. A null result for
      // this or any later id ends the block with id still set to that id.
      RecyclerView mRvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (mRvEvaluation == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTvStatisticsTime;
      AppCompatTextView mTvStatisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticsTime == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseEvaluationBinding((LinearLayoutCompat) rootView, mRvEvaluation,
          mStatusLayout, mTvStatisticsTime, main);
    }
    // Only reached by a break. For example, a layout lacking mTvStatisticsTime but holding the
    // other two views yields a message with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
