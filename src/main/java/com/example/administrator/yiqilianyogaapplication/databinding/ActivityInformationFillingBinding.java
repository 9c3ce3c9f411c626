/*
 * Binds the information-filling screen's layout to typed fields: a fragment container and a
 * StepView, under a LinearLayoutCompat root. The inflate overloads build the view tree and hand it
 * to bind, which looks up each required child by id. If any child is missing, bind throws rather
 * than returning a partly filled object. Once built, the binding only holds references and keeps
 * no other state.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.stepview.StepView;

public final class ActivityInformationFillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView mFragmentContainer;

  @NonNull
  public final StepView mStepView;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityInformationFillingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView mFragmentContainer, @NonNull StepView mStepView,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mFragmentContainer = mFragmentContainer;
    this.mStepView = mStepView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationFillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the inflater
    // still uses parent for layout params but does not add the view. The explicit addView below
    // does the attaching, which means a null parent together with attachToParent true reaches
    // addView on null.
    View root = inflater.inflate(R.layout.activity_information_filling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationFillingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each lookup exit early while id keeps the last id tried. For example,
    // if mStepView is absent, id equals R.id.mStepView when control reaches the throw, so the
    // message names that view.
    missingId: {
      id = R.id.mFragmentContainer;
      FragmentContainerView mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mStepView;
      StepView mStepView = ViewBindings.findChildViewById(rootView, id);
      if (mStepView == null) {
        break missingId;
      }

      // Casts the root itself, not a looked-up child, so a layout whose top-level element is not a
      // LinearLayoutCompat fails here with a ClassCastException instead of the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityInformationFillingBinding((LinearLayoutCompat) rootView,
          mFragmentContainer, mStepView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
