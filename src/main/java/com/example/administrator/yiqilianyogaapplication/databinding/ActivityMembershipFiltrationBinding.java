/*
 * Holds typed references to the views of the activity_membership_filtration layout, so callers can
 * reach them without doing their own lookups. Callers get an instance through inflate, which
 * inflates the layout and passes the new tree to bind, or they call bind directly on a tree that
 * already exists. bind finds each required child by id in a fixed order, then either returns a
 * fully populated instance or throws. A returned binding therefore never holds a null field. All
 * fields are final and set once at construction, so one binding always refers to one view tree.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Each public field points at a view inside the tree returned by getRoot; the class only stores
 * references and adds no behaviour to the views.
 */
public final class ActivityMembershipFiltrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mBtnReset;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final ShapeEditText mEtIntegralEnd;

  @NonNull
  public final ShapeEditText mEtIntegralStart;

  @NonNull
  public final View mJoinTimeViewDivider;

  @NonNull
  public final ShapeLinearLayout mLlBirthdayTimeBody;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final ShapeLinearLayout mLlIntegralBody;

  @NonNull
  public final ShapeLinearLayout mLlJoinTimeBody;

  @NonNull
  public final RecyclerView mRvBirthday;

  @NonNull
  public final RecyclerView mRvCardType;

  @NonNull
  public final RecyclerView mRvIntegral;

  @NonNull
  public final RecyclerView mRvJoinTime;

  @NonNull
  public final RecyclerView mRvMembershipCounselor;

  @NonNull
  public final RecyclerView mRvSource;

  @NonNull
  public final RecyclerView mRvWhetherHaveCard;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ShapeTextView mTvBirthdayEndTime;

  @NonNull
  public final ShapeTextView mTvBirthdayStartTime;

  @NonNull
  public final ShapeTextView mTvJoinTimeEndTime;

  @NonNull
  public final ShapeTextView mTvJoinTimeStartTime;

  /**
   * Same reference as rootView, stored again under the root's own id name; both are set from the
   * one view passed to bind.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null. Parameter order must match the argument order in bind's constructor call: several
   * parameters share a type, such as the four ShapeTextView start and end fields, and a swap would
   * compile without error but wire the wrong views.
   */
  private ActivityMembershipFiltrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnReset, @NonNull ShapeTextView mBtnSave,
      @NonNull ShapeEditText mEtIntegralEnd, @NonNull ShapeEditText mEtIntegralStart,
      @NonNull View mJoinTimeViewDivider, @NonNull ShapeLinearLayout mLlBirthdayTimeBody,
      @NonNull LinearLayoutCompat mLlBottomBody, @NonNull ShapeLinearLayout mLlIntegralBody,
      @NonNull ShapeLinearLayout mLlJoinTimeBody, @NonNull RecyclerView mRvBirthday,
      @NonNull RecyclerView mRvCardType, @NonNull RecyclerView mRvIntegral,
      @NonNull RecyclerView mRvJoinTime, @NonNull RecyclerView mRvMembershipCounselor,
      @NonNull RecyclerView mRvSource, @NonNull RecyclerView mRvWhetherHaveCard,
      @NonNull TitleBar mTitleBar, @NonNull ShapeTextView mTvBirthdayEndTime,
      @NonNull ShapeTextView mTvBirthdayStartTime, @NonNull ShapeTextView mTvJoinTimeEndTime,
      @NonNull ShapeTextView mTvJoinTimeStartTime, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSave = mBtnSave;
    this.mEtIntegralEnd = mEtIntegralEnd;
    this.mEtIntegralStart = mEtIntegralStart;
    this.mJoinTimeViewDivider = mJoinTimeViewDivider;
    this.mLlBirthdayTimeBody = mLlBirthdayTimeBody;
    this.mLlBottomBody = mLlBottomBody;
    this.mLlIntegralBody = mLlIntegralBody;
    this.mLlJoinTimeBody = mLlJoinTimeBody;
    this.mRvBirthday = mRvBirthday;
    this.mRvCardType = mRvCardType;
    this.mRvIntegral = mRvIntegral;
    this.mRvJoinTime = mRvJoinTime;
    this.mRvMembershipCounselor = mRvMembershipCounselor;
    this.mRvSource = mRvSource;
    this.mRvWhetherHaveCard = mRvWhetherHaveCard;
    this.mTitleBar = mTitleBar;
    this.mTvBirthdayEndTime = mTvBirthdayEndTime;
    this.mTvBirthdayStartTime = mTvBirthdayStartTime;
    this.mTvJoinTimeEndTime = mTvJoinTimeEndTime;
    this.mTvJoinTimeStartTime = mTvJoinTimeStartTime;
    this.main = main;
  }

  /**
   * Returns the top of the bound tree, the view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMembershipFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself afterwards. This way the
   * returned view is the layout's own top view rather than the parent, which LayoutInflater
   * returns when attaching, while the parent still supplies layout parameters. Passing true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityMembershipFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_membership_filtration, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout's top view, which bind needs so
      // that its cast to RelativeLayout applies to the right view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views one at a time in declaration order and stops at the first missing one, so the
   * error names only that id even when several are absent. Example: if mBtnReset is found but
   * mBtnSave is not, id holds R.id.mBtnSave when the block is left, and the message ends with that
   * entry's resource name.
   */
  @NonNull
  public static ActivityMembershipFiltrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.mBtnReset;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type at this assignment, so a view with this id but another class
      // fails with ClassCastException rather than returning null.
      ShapeTextView mBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtIntegralEnd;
      ShapeEditText mEtIntegralEnd = ViewBindings.findChildViewById(rootView, id);
      if (mEtIntegralEnd == null) {
        break missingId;
      }

      id = R.id.mEtIntegralStart;
      ShapeEditText mEtIntegralStart = ViewBindings.findChildViewById(rootView, id);
      if (mEtIntegralStart == null) {
        break missingId;
      }

      id = R.id.mJoinTimeViewDivider;
      View mJoinTimeViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mJoinTimeViewDivider == null) {
        break missingId;
      }

      id = R.id.mLlBirthdayTimeBody;
      ShapeLinearLayout mLlBirthdayTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBirthdayTimeBody == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      id = R.id.mLlIntegralBody;
      ShapeLinearLayout mLlIntegralBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlIntegralBody == null) {
        break missingId;
      }

      id = R.id.mLlJoinTimeBody;
      ShapeLinearLayout mLlJoinTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlJoinTimeBody == null) {
        break missingId;
      }

      id = R.id.mRvBirthday;
      RecyclerView mRvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mRvBirthday == null) {
        break missingId;
      }

      id = R.id.mRvCardType;
      RecyclerView mRvCardType = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardType == null) {
        break missingId;
      }

      id = R.id.mRvIntegral;
      RecyclerView mRvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mRvIntegral == null) {
        break missingId;
      }

      id = R.id.mRvJoinTime;
      RecyclerView mRvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (mRvJoinTime == null) {
        break missingId;
      }

      id = R.id.mRvMembershipCounselor;
      RecyclerView mRvMembershipCounselor = ViewBindings.findChildViewById(rootView, id);
      if (mRvMembershipCounselor == null) {
        break missingId;
      }

      id = R.id.mRvSource;
      RecyclerView mRvSource = ViewBindings.findChildViewById(rootView, id);
      if (mRvSource == null) {
        break missingId;
      }

      id = R.id.mRvWhetherHaveCard;
      RecyclerView mRvWhetherHaveCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvWhetherHaveCard == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTvBirthdayEndTime;
      ShapeTextView mTvBirthdayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvBirthdayEndTime == null) {
        break missingId;
      }

      id = R.id.mTvBirthdayStartTime;
      ShapeTextView mTvBirthdayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvBirthdayStartTime == null) {
        break missingId;
      }

      id = R.id.mTvJoinTimeEndTime;
      ShapeTextView mTvJoinTimeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoinTimeEndTime == null) {
        break missingId;
      }

      id = R.id.mTvJoinTimeStartTime;
      ShapeTextView mTvJoinTimeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoinTimeStartTime == null) {
        break missingId;
      }

      // This cast runs only after every child has been found; if the layout's top view is not a
      // RelativeLayout it throws ClassCastException instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      // rootView is passed twice, once as the private root and once as main, so both fields name
      // one object.
      return new ActivityMembershipFiltrationBinding((RelativeLayout) rootView, mBtnReset, mBtnSave,
          mEtIntegralEnd, mEtIntegralStart, mJoinTimeViewDivider, mLlBirthdayTimeBody,
          mLlBottomBody, mLlIntegralBody, mLlJoinTimeBody, mRvBirthday, mRvCardType, mRvIntegral,
          mRvJoinTime, mRvMembershipCounselor, mRvSource, mRvWhetherHaveCard, mTitleBar,
          mTvBirthdayEndTime, mTvBirthdayStartTime, mTvJoinTimeEndTime, mTvJoinTimeStartTime, main);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns it into a
    // readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind time rather than later, at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
