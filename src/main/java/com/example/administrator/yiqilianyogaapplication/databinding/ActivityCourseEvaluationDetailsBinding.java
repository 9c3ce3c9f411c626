/*
 * Wraps the course evaluation details layout in typed references, including a nested binding for
 * an included evaluation item layout. Both inflate overloads create the tree from
 * R.layout.activity_course_evaluation_details and pass the root to bind. bind finds the included
 * view and wraps it with LayoutCourseEvaluationItemBinding.bind. It then finds the details list
 * and the status layout, throwing on the first id not found.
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

public final class ActivityCourseEvaluationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding object built from the view with id mInclude, not a View itself.
   */
  @NonNull
  public final LayoutCourseEvaluationItemBinding mInclude;

  @NonNull
  public final RecyclerView mRvCourseEvaluationDetails;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCourseEvaluationDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutCourseEvaluationItemBinding mInclude,
      @NonNull RecyclerView mRvCourseEvaluationDetails, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mInclude = mInclude;
    this.mRvCourseEvaluationDetails = mRvCourseEvaluationDetails;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout params, and attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.activity_course_evaluation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEvaluationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mInclude;
      View mInclude = ViewBindings.findChildViewById(rootView, id);
      if (mInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found. Any failure inside that
      // bind call therefore comes before the list and status layout lookups run.
      LayoutCourseEvaluationItemBinding binding_mInclude = LayoutCourseEvaluationItemBinding.bind(mInclude);

      id = R.id.mRvCourseEvaluationDetails;
      RecyclerView mRvCourseEvaluationDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseEvaluationDetails == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCourseEvaluationDetailsBinding((LinearLayoutCompat) rootView,
          binding_mInclude, mRvCourseEvaluationDetails, mStatusLayout, main);
    }
    // id holds the lookup that broke the block, for example R.id.mStatusLayout when only the
    // status layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
