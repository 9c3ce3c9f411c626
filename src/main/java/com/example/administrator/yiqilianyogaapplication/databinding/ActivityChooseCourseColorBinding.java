/*
 * Inflates activity_choose_course_color and holds typed references to its LinearLayoutCompat root
 * and the single mRvColor RecyclerView. inflate produces the view tree and passes the root to
 * bind. bind finds mRvColor by id and returns a holder whose root is reachable through getRoot()
 * and main.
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

public final class ActivityChooseCourseColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvColor;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseCourseColorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvColor, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvColor = mRvColor;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCourseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCourseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_course_color, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCourseColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There is one required child, so this block is left only when mRvColor is absent, and the
    // exception can name no other id.
    missingId: {
      id = R.id.mRvColor;
      RecyclerView mRvColor = ViewBindings.findChildViewById(rootView, id);
      if (mRvColor == null) {
        break missingId;
      }

      // main is the root itself; casting a root of another layout type throws ClassCastException
      // before any holder exists.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseCourseColorBinding((LinearLayoutCompat) rootView, mRvColor, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
