/*
 * Gives typed access to the views of the activity_add_course_room layout: its text inputs, seat
 * row and column fields, a seating RecyclerView, a StatusLayout, a SwitchButton, a title bar and
 * two buttons. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * all eleven required children in a fixed order before calling the private constructor. A missing
 * child stops the process with a NullPointerException that names its id, so a binding that exists
 * has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Each field refers to a view inside the one tree whose root is stored in rootView, and none can
 * be reassigned after construction.
 */
public final class ActivityAddCourseRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mBtnEffect;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LastCursorEdit mEtRoomName;

  @NonNull
  public final LastCursorEdit mEtRoomNumber;

  @NonNull
  public final ShapeEditText mEtSeatColumn;

  @NonNull
  public final ShapeEditText mEtSeatRow;

  @NonNull
  public final LinearLayoutCompat mLlSeatBody;

  @NonNull
  public final RecyclerView mRvSeatingPlan;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final SwitchButton mSwbOpenSeat;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  /**
   * This is private so that only bind can create an instance, and only after all eleven child
   * lookups have succeeded.
   */
  private ActivityAddCourseRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mBtnEffect, @NonNull AppCompatButton mBtnSave,
      @NonNull LastCursorEdit mEtRoomName, @NonNull LastCursorEdit mEtRoomNumber,
      @NonNull ShapeEditText mEtSeatColumn, @NonNull ShapeEditText mEtSeatRow,
      @NonNull LinearLayoutCompat mLlSeatBody, @NonNull RecyclerView mRvSeatingPlan,
      @NonNull StatusLayout mStatusLayout, @NonNull SwitchButton mSwbOpenSeat,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnEffect = mBtnEffect;
    this.mBtnSave = mBtnSave;
    this.mEtRoomName = mEtRoomName;
    this.mEtRoomNumber = mEtRoomNumber;
    this.mEtSeatColumn = mEtSeatColumn;
    this.mEtSeatRow = mEtSeatRow;
    this.mLlSeatBody = mLlSeatBody;
    this.mRvSeatingPlan = mRvSeatingPlan;
    this.mStatusLayout = mStatusLayout;
    this.mSwbOpenSeat = mSwbOpenSeat;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // main refers to the same RelativeLayout, so either path reaches the root.
    return rootView;
  }

  @NonNull
  public static ActivityAddCourseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCourseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies LayoutParams for the root. Attaching happens only
    // through the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_course_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCourseRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next id before searching, so the throw below always reports the lookup
    // that failed. For example, if the first seven views exist but mRvSeatingPlan does not, the
    // block exits with id equal to R.id.mRvSeatingPlan, and mStatusLayout, mSwbOpenSeat and
    // mTitleBar are skipped.
    missingId: {
      id = R.id.mBtnEffect;
      // The class of the local variable decides the checked cast on the result. A view of another
      // class under this id throws ClassCastException rather than being treated as missing.
      ShapeTextView mBtnEffect = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEffect == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtRoomName;
      LastCursorEdit mEtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mEtRoomName == null) {
        break missingId;
      }

      id = R.id.mEtRoomNumber;
      LastCursorEdit mEtRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtRoomNumber == null) {
        break missingId;
      }

      id = R.id.mEtSeatColumn;
      ShapeEditText mEtSeatColumn = ViewBindings.findChildViewById(rootView, id);
      if (mEtSeatColumn == null) {
        break missingId;
      }

      id = R.id.mEtSeatRow;
      ShapeEditText mEtSeatRow = ViewBindings.findChildViewById(rootView, id);
      if (mEtSeatRow == null) {
        break missingId;
      }

      id = R.id.mLlSeatBody;
      LinearLayoutCompat mLlSeatBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlSeatBody == null) {
        break missingId;
      }

      id = R.id.mRvSeatingPlan;
      RecyclerView mRvSeatingPlan = ViewBindings.findChildViewById(rootView, id);
      if (mRvSeatingPlan == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mSwbOpenSeat;
      SwitchButton mSwbOpenSeat = ViewBindings.findChildViewById(rootView, id);
      if (mSwbOpenSeat == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root is cast only after all children are confirmed present. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddCourseRoomBinding((RelativeLayout) rootView, mBtnEffect, mBtnSave,
          mEtRoomName, mEtRoomNumber, mEtSeatColumn, mEtSeatRow, mLlSeatBody, mRvSeatingPlan,
          mStatusLayout, mSwbOpenSeat, mTitleBar, main);
    }
    // This is reached only through a break. getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
