/*
 * Wraps the activity_locker_compartment layout: a root LinearLayoutCompat holding a divider
 * ShapeView, a RecyclerView, a StatusLayout and a title text view. inflate builds the view tree
 * from the layout resource and hands it to bind, which can also be called on a tree the caller
 * already has. bind checks the four children one after another and builds the holder only when
 * every one is found; otherwise it reports the first missing id. Every field is final and set once
 * in the private constructor, so a binding always refers to one fixed view tree.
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
import com.hjq.shape.view.ShapeView;

public final class ActivityLockerCompartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView divideLine;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView mRvLockerCompartment;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final AppCompatTextView mTvLockerTitle;

  private ActivityLockerCompartmentBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull ShapeView divideLine,
                                           @NonNull LinearLayoutCompat main,
                                           @NonNull RecyclerView mRvLockerCompartment,
                                           @NonNull StatusLayout mStatusLayout,
                                           @NonNull AppCompatTextView mTvLockerTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.main = main;
    this.mRvLockerCompartment = mRvLockerCompartment;
    this.mStatusLayout = mStatusLayout;
    this.mTvLockerTitle = mTvLockerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockerCompartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockerCompartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_locker_compartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockerCompartmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call. Checks run in the order
    // divide_line, mRvLockerCompartment, mStatusLayout, mTvLockerTitle, so if both the list and
    // the title are absent, the message names mRvLockerCompartment.
    missingId: {
      id = R.id.divide_line;
      ShapeView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.mRvLockerCompartment;
      RecyclerView mRvLockerCompartment = ViewBindings.findChildViewById(rootView, id);
      if (mRvLockerCompartment == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTvLockerTitle;
      AppCompatTextView mTvLockerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvLockerTitle == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLockerCompartmentBinding((LinearLayoutCompat) rootView, divideLine, main,
          mRvLockerCompartment, mStatusLayout, mTvLockerTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example one
    // ending in id/mTvLockerTitle, so the message is readable. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
