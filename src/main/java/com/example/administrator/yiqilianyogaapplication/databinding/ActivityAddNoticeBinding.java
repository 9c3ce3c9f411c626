/*
 * Binds the views of the activity_add_notice layout to typed final fields, with a
 * LinearLayoutCompat as the root. The inflate overloads create the tree and pass its root to bind.
 * bind resolves eight child views by id in name order and throws a NullPointerException naming the
 * first one that is absent. Every field is final and is set once, by a private constructor that
 * only bind reaches.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityAddNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView mBtnNotPublish;

  @NonNull
  public final ShapeTextView mBtnPublish;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeEditText mEtNoticeContent;

  @NonNull
  public final ShapeEditText mEtNoticeTitle;

  @NonNull
  public final LinearLayoutCompat mLlPublishBody;

  @NonNull
  public final RelativeLayout mRlNoticeBody;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Takes references already checked for null by bind and stores them unchanged.
   */
  private ActivityAddNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView mBtnNotPublish, @NonNull ShapeTextView mBtnPublish,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtNoticeContent,
      @NonNull ShapeEditText mEtNoticeTitle, @NonNull LinearLayoutCompat mLlPublishBody,
      @NonNull RelativeLayout mRlNoticeBody, @NonNull TitleBar mTitleBar,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnNotPublish = mBtnNotPublish;
    this.mBtnPublish = mBtnPublish;
    this.mBtnSave = mBtnSave;
    this.mEtNoticeContent = mEtNoticeContent;
    this.mEtNoticeTitle = mEtNoticeTitle;
    this.mLlPublishBody = mLlPublishBody;
    this.mRlNoticeBody = mRlNoticeBody;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and its layout_ attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives the layout root; an attaching inflate would
    // return parent instead. Passing parent still gives the root layout params matching that
    // container.
    View root = inflater.inflate(R.layout.activity_add_notice, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is overwritten before every lookup, so on a break it carries exactly the id that was not
    // found.
    missingId: {
      id = R.id.mBtnNotPublish;
      ShapeTextView mBtnNotPublish = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNotPublish == null) {
        break missingId;
      }

      id = R.id.mBtnPublish;
      ShapeTextView mBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPublish == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtNoticeContent;
      ShapeEditText mEtNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtNoticeContent == null) {
        break missingId;
      }

      id = R.id.mEtNoticeTitle;
      ShapeEditText mEtNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mEtNoticeTitle == null) {
        break missingId;
      }

      id = R.id.mLlPublishBody;
      LinearLayoutCompat mLlPublishBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlPublishBody == null) {
        break missingId;
      }

      id = R.id.mRlNoticeBody;
      RelativeLayout mRlNoticeBody = ViewBindings.findChildViewById(rootView, id);
      if (mRlNoticeBody == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // No search is needed for main, because the root is that view.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityAddNoticeBinding((LinearLayoutCompat) rootView, mBtnNotPublish, mBtnPublish,
          mBtnSave, mEtNoticeContent, mEtNoticeTitle, mLlPublishBody, mRlNoticeBody, mTitleBar,
          main);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
