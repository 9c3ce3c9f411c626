/*
 * Gives typed access to the membership-card filtration screen: a title bar, six RecyclerViews, the
 * reset and save buttons, four time text views and the bottom bar that holds them. Callers get a
 * holder from an inflate overload, which builds the layout and passes its top view to bind, or
 * they call bind directly on a tree that already exists. bind checks all fourteen children in
 * field order and throws on the first one absent, so a holder never exists with a missing view.
 * All fields are final and assigned once in the private constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityMembershipCardsFiltrationBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout at the top of the layout. getRoot returns it, and main holds the
   * same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mBtnReset;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final RecyclerView mRvBalanceIsZero;

  @NonNull
  public final RecyclerView mRvCardName;

  @NonNull
  public final RecyclerView mRvCardStatus;

  @NonNull
  public final RecyclerView mRvCardType;

  @NonNull
  public final RecyclerView mRvGeneralCardType;

  @NonNull
  public final RecyclerView mRvModeCardType;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ShapeTextView mTvCardValidityEndTime;

  @NonNull
  public final ShapeTextView mTvCardValidityStartTime;

  @NonNull
  public final ShapeTextView mTvIssueCardEndTime;

  @NonNull
  public final ShapeTextView mTvIssueCardStartTime;

  /**
   * Holds the same object as rootView, named after the root's own id.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * child has been found. That is what lets every field be non-null.
   */
  private ActivityMembershipCardsFiltrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull LinearLayoutCompat mLlBottomBody, @NonNull RecyclerView mRvBalanceIsZero,
      @NonNull RecyclerView mRvCardName, @NonNull RecyclerView mRvCardStatus,
      @NonNull RecyclerView mRvCardType, @NonNull RecyclerView mRvGeneralCardType,
      @NonNull RecyclerView mRvModeCardType, @NonNull TitleBar mTitleBar,
      @NonNull ShapeTextView mTvCardValidityEndTime,
      @NonNull ShapeTextView mTvCardValidityStartTime,
      @NonNull ShapeTextView mTvIssueCardEndTime, @NonNull ShapeTextView mTvIssueCardStartTime,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mLlBottomBody = mLlBottomBody;
    this.mRvBalanceIsZero = mRvBalanceIsZero;
    this.mRvCardName = mRvCardName;
    this.mRvCardStatus = mRvCardStatus;
    this.mRvCardType = mRvCardType;
    this.mRvGeneralCardType = mRvGeneralCardType;
    this.mRvModeCardType = mRvModeCardType;
    this.mTitleBar = mTitleBar;
    this.mTvCardValidityEndTime = mTvCardValidityEndTime;
    this.mTvCardValidityStartTime = mTvCardValidityStartTime;
    this.mTvIssueCardEndTime = mTvIssueCardEndTime;
    this.mTvIssueCardStartTime = mTvIssueCardStartTime;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout params come only from its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardsFiltrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's top view even when a parent is
    // given. The parent then only supplies layout params. Attaching happens by hand just below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_membership_cards_filtration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardsFiltrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if mRvCardName and mTitleBar are both absent, id stops at mRvCardName, because
    // it is checked first, and mTitleBar is never searched for.
    missingId: {
      id = R.id.mBtnReset;
      // The target type comes from the assignment. A view that has this id but is not a
      // ShapeTextView fails with a ClassCastException rather than reaching the null check.
      ShapeTextView mBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      id = R.id.mRvBalanceIsZero;
      RecyclerView mRvBalanceIsZero = ViewBindings.findChildViewById(rootView, id);
      if (mRvBalanceIsZero == null) {
        break missingId;
      }

      id = R.id.mRvCardName;
      RecyclerView mRvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardName == null) {
        break missingId;
      }

      id = R.id.mRvCardStatus;
      RecyclerView mRvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardStatus == null) {
        break missingId;
      }

      id = R.id.mRvCardType;
      RecyclerView mRvCardType = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardType == null) {
        break missingId;
      }

      id = R.id.mRvGeneralCardType;
      RecyclerView mRvGeneralCardType = ViewBindings.findChildViewById(rootView, id);
      if (mRvGeneralCardType == null) {
        break missingId;
      }

      id = R.id.mRvModeCardType;
      RecyclerView mRvModeCardType = ViewBindings.findChildViewById(rootView, id);
      if (mRvModeCardType == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvCardValidityEndTime;
      ShapeTextView mTvCardValidityEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidityEndTime == null) {
        break missingId;
      }

      id = R.id.mTvCardValidityStartTime;
      ShapeTextView mTvCardValidityStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardValidityStartTime == null) {
        break missingId;
      }

      id = R.id.mTvIssueCardEndTime;
      ShapeTextView mTvIssueCardEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvIssueCardEndTime == null) {
        break missingId;
      }

      id = R.id.mTvIssueCardStartTime;
      ShapeTextView mTvIssueCardStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvIssueCardStartTime == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout. A different root type throws a ClassCastException
      // here, after all fourteen children have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the root and once as main, so the two fields always
      // point to the same view.
      return new ActivityMembershipCardsFiltrationBinding((ConstraintLayout) rootView, mBtnReset,
          mBtnSave, mLlBottomBody, mRvBalanceIsZero, mRvCardName, mRvCardStatus, mRvCardType,
          mRvGeneralCardType, mRvModeCardType, mTitleBar, mTvCardValidityEndTime,
          mTvCardValidityStartTime, mTvIssueCardEndTime, mTvIssueCardStartTime, main);
    }
    // Turns the int id into its full resource name (package, type and entry), so the message names
    // the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled holder. Callers either get every view
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
