/*
 * Gives typed access to the activity_restore_delete_combo_card_project layout, whose root is a
 * LinearLayoutCompat holding a RecyclerView and a StatusLayout. inflate builds the tree and passes
 * its root to bind. bind finds both children by id and hands them, with the root, to the private
 * constructor, or throws naming the first missing id.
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

public final class ActivityRestoreDeleteComboCardProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvRestoreDeleteProject;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityRestoreDeleteComboCardProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvRestoreDeleteProject, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvRestoreDeleteProject = mRvRestoreDeleteProject;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreDeleteComboCardProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreDeleteComboCardProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that bind gets the layout root. A non-null parent is needed when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_restore_delete_combo_card_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreDeleteComboCardProjectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // mRvRestoreDeleteProject is checked before mStatusLayout, so when both are missing the
    // message names the list. A child with a matching id but another class throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.mRvRestoreDeleteProject;
      RecyclerView mRvRestoreDeleteProject = ViewBindings.findChildViewById(rootView, id);
      if (mRvRestoreDeleteProject == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityRestoreDeleteComboCardProjectBinding((LinearLayoutCompat) rootView,
          mRvRestoreDeleteProject, mStatusLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
