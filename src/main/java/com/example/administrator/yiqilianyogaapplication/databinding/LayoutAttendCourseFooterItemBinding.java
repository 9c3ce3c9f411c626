/*
 * Binds a footer row holding one text view inside a LinearLayoutCompat root. bind looks up
 * mTvContent by id and either returns the binding or throws with that id's resource name. The
 * inflate overloads build the tree and pass its root to bind.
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

public final class LayoutAttendCourseFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvContent;

  private LayoutAttendCourseFooterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendCourseFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendCourseFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the footer root itself, which bind expects; parent is
    // only dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attend_course_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendCourseFooterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup is the only way bind can fail on a missing view, so the message always
      // names mTvContent.
      id = R.id.mTvContent;
      AppCompatTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Casts the root; a root of another type throws ClassCastException.
      return new LayoutAttendCourseFooterItemBinding((LinearLayoutCompat) rootView, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
