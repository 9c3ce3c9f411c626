/*
 * Holds typed references to the views of the activity_ladder_price_setting layout, so screen code
 * can reach them without doing its own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, casts the root itself, and passes
 * everything to the private constructor. bind can also be called directly on a tree that is
 * already inflated. Every field is final and set once, so a binding stays tied to one view tree; a
 * required view that is absent stops bind with a NullPointerException naming the first id it could
 * not find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityLadderPriceSettingBinding implements ViewBinding {
  /**
   * The top of the bound tree, reachable only through getRoot; callers pass this view when they
   * set the screen's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  /**
   * The edit fields come in three parallel sets, One, Two and Three, each with a price field and a
   * people-count field. Fields are declared in alphabetical order, so Three sits between One and
   * Two, and the constructor and bind follow that same order.
   */
  @NonNull
  public final ShapeEditText mEtOneLadderPrice;

  @NonNull
  public final ShapeEditText mEtOneLadderPricePeopleCount;

  @NonNull
  public final ShapeEditText mEtThreeLadderPrice;

  @NonNull
  public final ShapeEditText mEtThreeLadderPricePeopleCount;

  @NonNull
  public final ShapeEditText mEtTwoLadderPrice;

  @NonNull
  public final ShapeEditText mEtTwoLadderPricePeopleCount;

  /**
   * The three FrameLayout delete areas pair by name with the One, Two and Three field sets;
   * nothing here registers listeners, so click handling belongs to the code that uses the binding.
   */
  @NonNull
  public final FrameLayout mFlOneDelete;

  @NonNull
  public final FrameLayout mFlThreeDelete;

  @NonNull
  public final FrameLayout mFlTwoDelete;

  /**
   * mLlAddLadderPrice and the three body layouts are plain containers here; showing or hiding any
   * of them is left to the caller.
   */
  @NonNull
  public final LinearLayoutCompat mLlAddLadderPrice;

  @NonNull
  public final LinearLayoutCompat mLlOneLadderPriceBody;

  @NonNull
  public final LinearLayoutCompat mLlThreeLadderPriceBody;

  @NonNull
  public final LinearLayoutCompat mLlTwoLadderPriceBody;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The same object as rootView, made public under this name; bind fills both from the same cast
   * of the root.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; arguments arrive in field order.
   */
  private ActivityLadderPriceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeEditText mEtOneLadderPrice,
      @NonNull ShapeEditText mEtOneLadderPricePeopleCount,
      @NonNull ShapeEditText mEtThreeLadderPrice,
      @NonNull ShapeEditText mEtThreeLadderPricePeopleCount,
      @NonNull ShapeEditText mEtTwoLadderPrice,
      @NonNull ShapeEditText mEtTwoLadderPricePeopleCount, @NonNull FrameLayout mFlOneDelete,
      @NonNull FrameLayout mFlThreeDelete, @NonNull FrameLayout mFlTwoDelete,
      @NonNull LinearLayoutCompat mLlAddLadderPrice,
      @NonNull LinearLayoutCompat mLlOneLadderPriceBody,
      @NonNull LinearLayoutCompat mLlThreeLadderPriceBody,
      @NonNull LinearLayoutCompat mLlTwoLadderPriceBody, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtOneLadderPrice = mEtOneLadderPrice;
    this.mEtOneLadderPricePeopleCount = mEtOneLadderPricePeopleCount;
    this.mEtThreeLadderPrice = mEtThreeLadderPrice;
    this.mEtThreeLadderPricePeopleCount = mEtThreeLadderPricePeopleCount;
    this.mEtTwoLadderPrice = mEtTwoLadderPrice;
    this.mEtTwoLadderPricePeopleCount = mEtTwoLadderPricePeopleCount;
    this.mFlOneDelete = mFlOneDelete;
    this.mFlThreeDelete = mFlThreeDelete;
    this.mFlTwoDelete = mFlTwoDelete;
    this.mLlAddLadderPrice = mLlAddLadderPrice;
    this.mLlOneLadderPriceBody = mLlOneLadderPriceBody;
    this.mLlThreeLadderPriceBody = mLlThreeLadderPriceBody;
    this.mLlTwoLadderPriceBody = mLlTwoLadderPriceBody;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  /**
   * Returns the same object as main, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: with a null parent the inflater has no container to build
   * layout parameters from, so the root's own layout_ attributes are not applied until something
   * adds it to a parent.
   */
  @NonNull
  public static ActivityLadderPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build fitting layout parameters for the root even when
   * attaching is not wanted; parent must be non-null whenever attachToParent is true, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityLadderPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ladder_price_setting, parent, false);
    // Only here does the new root join parent; for example inflate(inflater, container, true) adds
    // it as container's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants but not
   * rootView itself, and types its result by the local variable it is assigned to. So a view with
   * the right id but another type fails with a ClassCastException rather than reaching the
   * missing-view path.
   */
  @NonNull
  public static ActivityLadderPriceSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is overwritten before each lookup, so after a break it holds the one that failed; if both
    // mBtnSave and mTitleBar are missing, the error names mBtnSave because it is checked first.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtOneLadderPrice;
      ShapeEditText mEtOneLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtOneLadderPrice == null) {
        break missingId;
      }

      id = R.id.mEtOneLadderPricePeopleCount;
      ShapeEditText mEtOneLadderPricePeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtOneLadderPricePeopleCount == null) {
        break missingId;
      }

      id = R.id.mEtThreeLadderPrice;
      ShapeEditText mEtThreeLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtThreeLadderPrice == null) {
        break missingId;
      }

      id = R.id.mEtThreeLadderPricePeopleCount;
      ShapeEditText mEtThreeLadderPricePeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtThreeLadderPricePeopleCount == null) {
        break missingId;
      }

      id = R.id.mEtTwoLadderPrice;
      ShapeEditText mEtTwoLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEtTwoLadderPrice == null) {
        break missingId;
      }

      id = R.id.mEtTwoLadderPricePeopleCount;
      ShapeEditText mEtTwoLadderPricePeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (mEtTwoLadderPricePeopleCount == null) {
        break missingId;
      }

      id = R.id.mFlOneDelete;
      FrameLayout mFlOneDelete = ViewBindings.findChildViewById(rootView, id);
      if (mFlOneDelete == null) {
        break missingId;
      }

      id = R.id.mFlThreeDelete;
      FrameLayout mFlThreeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mFlThreeDelete == null) {
        break missingId;
      }

      id = R.id.mFlTwoDelete;
      FrameLayout mFlTwoDelete = ViewBindings.findChildViewById(rootView, id);
      if (mFlTwoDelete == null) {
        break missingId;
      }

      id = R.id.mLlAddLadderPrice;
      LinearLayoutCompat mLlAddLadderPrice = ViewBindings.findChildViewById(rootView, id);
      if (mLlAddLadderPrice == null) {
        break missingId;
      }

      id = R.id.mLlOneLadderPriceBody;
      LinearLayoutCompat mLlOneLadderPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlOneLadderPriceBody == null) {
        break missingId;
      }

      id = R.id.mLlThreeLadderPriceBody;
      LinearLayoutCompat mLlThreeLadderPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlThreeLadderPriceBody == null) {
        break missingId;
      }

      id = R.id.mLlTwoLadderPriceBody;
      LinearLayoutCompat mLlTwoLadderPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlTwoLadderPriceBody == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search never returns rootView
      // itself; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityLadderPriceSettingBinding((RelativeLayout) rootView, mBtnSave,
          mEtOneLadderPrice, mEtOneLadderPricePeopleCount, mEtThreeLadderPrice,
          mEtThreeLadderPricePeopleCount, mEtTwoLadderPrice, mEtTwoLadderPricePeopleCount,
          mFlOneDelete, mFlThreeDelete, mFlTwoDelete, mLlAddLadderPrice, mLlOneLadderPriceBody,
          mLlThreeLadderPriceBody, mLlTwoLadderPriceBody, mTitleBar, main);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view as
    // written in the resources rather than as a bare number; an id with no resource name makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
