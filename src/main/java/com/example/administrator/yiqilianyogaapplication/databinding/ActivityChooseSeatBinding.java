/*
 * Binds the seat chooser layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind locates the save button, horizontal scroll container, seating-plan recycler and title
 * bar in that order, and throws with the resource name of the first one absent. Unlike the other
 * chooser screens, no status layout is looked up here. The binding keeps the RelativeLayout root
 * as both rootView and main for callers to set as content.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityChooseSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final HorizontalScrollView mHcvScroll;

  @NonNull
  public final RecyclerView mRvSeatingPlan;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityChooseSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull HorizontalScrollView mHcvScroll,
      @NonNull RecyclerView mRvSeatingPlan, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mHcvScroll = mHcvScroll;
    this.mRvSeatingPlan = mRvSeatingPlan;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes parent a source of layout params only; addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.activity_choose_seat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here, so callers must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        // A null breaks out with id still set to this view's id. If the button exists but the
        // scroll container does not, id holds the scroll container's id and the recycler lookup is
        // skipped.
        break missingId;
      }

      id = R.id.mHcvScroll;
      HorizontalScrollView mHcvScroll = ViewBindings.findChildViewById(rootView, id);
      if (mHcvScroll == null) {
        break missingId;
      }

      id = R.id.mRvSeatingPlan;
      RecyclerView mRvSeatingPlan = ViewBindings.findChildViewById(rootView, id);
      if (mRvSeatingPlan == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException at this
      // cast.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityChooseSeatBinding((RelativeLayout) rootView, mBtnSave, mHcvScroll,
          mRvSeatingPlan, mTitleBar, main);
    }
    // Reachable only through a break, naming the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
