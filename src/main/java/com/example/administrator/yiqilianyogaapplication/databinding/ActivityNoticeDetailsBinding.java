/*
 * Binds the notice details screen. The inflate overloads build the activity_notice_details layout
 * and pass its root to bind. bind looks up eight required child views by id and stores them, with
 * the root, in one holder whose fields never change. Callers reach the widgets through the public
 * final fields and give getRoot() to the activity as its content. If any id is missing, bind
 * throws a NullPointerException naming the first one it could not find, so no holder is ever built
 * with a null field.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityNoticeDetailsBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind also stores the same object in the public field
   * main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mBtnNoticeEditor;

  @NonNull
  public final ShapeTextView mBtnNoticeOperation;

  @NonNull
  public final ShapeTextView mNoticeDelete;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvNoticeContent;

  @NonNull
  public final AppCompatTextView mTvNoticeIssuer;

  @NonNull
  public final AppCompatTextView mTvNoticeTime;

  @NonNull
  public final AppCompatTextView mTvNoticeTitle;

  @NonNull
  public final RelativeLayout main;

  /**
   * The constructor is private so that instances come only from bind. bind has already checked
   * every view argument for null before it gets here.
   */
  private ActivityNoticeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnNoticeEditor, @NonNull ShapeTextView mBtnNoticeOperation,
      @NonNull ShapeTextView mNoticeDelete, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvNoticeContent, @NonNull AppCompatTextView mTvNoticeIssuer,
      @NonNull AppCompatTextView mTvNoticeTime, @NonNull AppCompatTextView mTvNoticeTitle,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnNoticeEditor = mBtnNoticeEditor;
    this.mBtnNoticeOperation = mBtnNoticeOperation;
    this.mNoticeDelete = mNoticeDelete;
    this.mTitleBar = mTitleBar;
    this.mTvNoticeContent = mTvNoticeContent;
    this.mTvNoticeIssuer = mTvNoticeIssuer;
    this.mTvNoticeTime = mTvNoticeTime;
    this.mTvNoticeTitle = mTvNoticeTitle;
    this.main = main;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root then gets no layout params from a parent and is not
    // attached to anything; the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. inflate then returns the layout
    // root itself rather than the parent, while the parent can still supply layout params.
    // Attaching is done by addView below, so a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // Lookups run in field order, and the id reported on failure is the first one that comes back
    // null. For example, if mBtnNoticeEditor is found but mBtnNoticeOperation is not, the error
    // names mBtnNoticeOperation and no later id is checked.
    missingId: {
      id = R.id.mBtnNoticeEditor;
      ShapeTextView mBtnNoticeEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNoticeEditor == null) {
        break missingId;
      }

      id = R.id.mBtnNoticeOperation;
      ShapeTextView mBtnNoticeOperation = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNoticeOperation == null) {
        break missingId;
      }

      id = R.id.mNoticeDelete;
      ShapeTextView mNoticeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeDelete == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvNoticeContent;
      AppCompatTextView mTvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeContent == null) {
        break missingId;
      }

      id = R.id.mTvNoticeIssuer;
      AppCompatTextView mTvNoticeIssuer = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeIssuer == null) {
        break missingId;
      }

      id = R.id.mTvNoticeTime;
      AppCompatTextView mTvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeTime == null) {
        break missingId;
      }

      id = R.id.mTvNoticeTitle;
      AppCompatTextView mTvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeTitle == null) {
        break missingId;
      }

      // Assumes the view passed to bind is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityNoticeDetailsBinding((RelativeLayout) rootView, mBtnNoticeEditor,
          mBtnNoticeOperation, mNoticeDelete, mTitleBar, mTvNoticeContent, mTvNoticeIssuer,
          mTvNoticeTime, mTvNoticeTitle, main);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view as written in the layout, for example ending in id/mTvNoticeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
