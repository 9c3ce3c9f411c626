/*
 * Binds the multiple-coach chooser layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind resolves six children in a fixed order: save button, select-all checkbox,
 * bottom container, coach recycler, status layout, title bar. It gives up on the first one missing
 * and throws with that view's resource name. The returned binding holds the RelativeLayout root as
 * both rootView and main, so callers can use it as content and reach each child without further
 * lookups.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;

public final class ActivityChooseMultipleCoachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbSelectAll;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final RecyclerView mRvMultipleCoach;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityChooseMultipleCoachBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbSelectAll,
      @NonNull LinearLayoutCompat mLlBottomBody, @NonNull RecyclerView mRvMultipleCoach,
      @NonNull StatusLayout mStatusLayout, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbSelectAll = mCbSelectAll;
    this.mLlBottomBody = mLlBottomBody;
    this.mRvMultipleCoach = mRvMultipleCoach;
    this.mStatusLayout = mStatusLayout;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMultipleCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMultipleCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows parent's layout params; attaching is left to
    // the addView step below.
    View root = inflater.inflate(R.layout.activity_choose_multiple_coach, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMultipleCoachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      // Each null check breaks out with id still naming the view just searched. With six lookups,
      // at most one missing view is ever reported: if both the checkbox and the title bar were
      // absent, only the checkbox is named, since the search stops there.
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbSelectAll;
      AppCompatCheckBox mCbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mCbSelectAll == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      // The bottom container is typed as LinearLayoutCompat, so the view found under this id must
      // be that type where the field is read.
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      id = R.id.mRvMultipleCoach;
      RecyclerView mRvMultipleCoach = ViewBindings.findChildViewById(rootView, id);
      if (mRvMultipleCoach == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast fails with ClassCastException otherwise,
      // before the binding is built.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityChooseMultipleCoachBinding((RelativeLayout) rootView, mBtnSave,
          mCbSelectAll, mLlBottomBody, mRvMultipleCoach, mStatusLayout, mTitleBar, main);
    }
    // Reached only after a break, turning the last assigned id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
