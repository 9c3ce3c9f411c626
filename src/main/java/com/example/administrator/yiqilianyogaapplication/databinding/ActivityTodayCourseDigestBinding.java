/*
 * Binds the today course digest layout, whose LinearLayoutCompat root holds a RecyclerView and a
 * StatusLayout, to typed final fields. inflate builds the tree from
 * R.layout.activity_today_course_digest and passes it to bind. bind looks up both children by id
 * and either returns the binding or throws an error that names the first missing one.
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

public final class ActivityTodayCourseDigestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvCourseDigest;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Same object as rootView and getRoot, taken by casting the view given to bind.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityTodayCourseDigestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvCourseDigest, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvCourseDigest = mRvCourseDigest;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayCourseDigestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayCourseDigestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root itself; when attachToParent is
    // true, the root is then added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_today_course_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayCourseDigestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // mRvCourseDigest is checked before mStatusLayout, so if both are absent the error names
    // mRvCourseDigest.
    missingId: {
      id = R.id.mRvCourseDigest;
      RecyclerView mRvCourseDigest = ViewBindings.findChildViewById(rootView, id);
      if (mRvCourseDigest == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root is used as is rather than searched for; it must be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityTodayCourseDigestBinding((LinearLayoutCompat) rootView, mRvCourseDigest,
          mStatusLayout, main);
    }
    // id still holds the failed lookup here, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
