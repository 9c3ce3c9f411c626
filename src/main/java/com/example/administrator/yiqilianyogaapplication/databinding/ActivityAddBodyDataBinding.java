/*
 * Wraps the activity_add_body_data layout. inflate builds the view tree from that resource and
 * hands its root to bind, which looks up nineteen child views by id. bind stores those views, plus
 * the root, in final fields of one holder. Screen code reads the views through those fields and
 * installs the tree through getRoot, so it makes no further findViewById calls. The constructor is
 * private, so bind is the only way to get an instance, and bind either returns a holder with every
 * field set or throws.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

/**
 * Holds one reference per required view. All fields are final and set once in the constructor, so
 * a holder always reflects the tree it was bound from.
 */
public final class ActivityAddBodyDataBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatEditText mEtBmi;

  @NonNull
  public final AppCompatEditText mEtBodyFat;

  @NonNull
  public final AppCompatEditText mEtBust;

  @NonNull
  public final AppCompatEditText mEtCalfCircumferenceLeft;

  @NonNull
  public final AppCompatEditText mEtCalfCircumferenceRight;

  /**
   * Declared as ShapeEditText while the other text inputs are AppCompatEditText. The declared type
   * of each field decides the cast made at its lookup in bind, so the view under this id must be
   * of that type or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeEditText mEtGuidingSuggestions;

  @NonNull
  public final AppCompatEditText mEtHeight;

  @NonNull
  public final AppCompatEditText mEtHips;

  @NonNull
  public final AppCompatEditText mEtThighCircumferenceLeft;

  @NonNull
  public final AppCompatEditText mEtThighCircumferenceRight;

  @NonNull
  public final AppCompatEditText mEtUpperArmCircumferenceLeft;

  @NonNull
  public final AppCompatEditText mEtUpperArmCircumferenceRight;

  @NonNull
  public final AppCompatEditText mEtWaistCircumference;

  @NonNull
  public final AppCompatEditText mEtWeight;

  /**
   * Nothing in this holder sets an adapter or layout manager on the list, so the screen using it
   * must attach both before any item can be shown.
   */
  @NonNull
  public final RecyclerView mRvBodyImage;

  @NonNull
  public final SettingBar mStbChooseMember;

  @NonNull
  public final SettingBar mStbChooseTime;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The layout root a second time. bind assigns it from the same cast as rootView, so main and
   * getRoot() are always the same object.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Most arguments share the type AppCompatEditText, so a reordering here would still compile and
   * must be mirrored in the call in bind.
   */
  private ActivityAddBodyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatEditText mEtBmi,
      @NonNull AppCompatEditText mEtBodyFat, @NonNull AppCompatEditText mEtBust,
      @NonNull AppCompatEditText mEtCalfCircumferenceLeft,
      @NonNull AppCompatEditText mEtCalfCircumferenceRight,
      @NonNull ShapeEditText mEtGuidingSuggestions, @NonNull AppCompatEditText mEtHeight,
      @NonNull AppCompatEditText mEtHips, @NonNull AppCompatEditText mEtThighCircumferenceLeft,
      @NonNull AppCompatEditText mEtThighCircumferenceRight,
      @NonNull AppCompatEditText mEtUpperArmCircumferenceLeft,
      @NonNull AppCompatEditText mEtUpperArmCircumferenceRight,
      @NonNull AppCompatEditText mEtWaistCircumference, @NonNull AppCompatEditText mEtWeight,
      @NonNull RecyclerView mRvBodyImage, @NonNull SettingBar mStbChooseMember,
      @NonNull SettingBar mStbChooseTime, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtBmi = mEtBmi;
    this.mEtBodyFat = mEtBodyFat;
    this.mEtBust = mEtBust;
    this.mEtCalfCircumferenceLeft = mEtCalfCircumferenceLeft;
    this.mEtCalfCircumferenceRight = mEtCalfCircumferenceRight;
    this.mEtGuidingSuggestions = mEtGuidingSuggestions;
    this.mEtHeight = mEtHeight;
    this.mEtHips = mEtHips;
    this.mEtThighCircumferenceLeft = mEtThighCircumferenceLeft;
    this.mEtThighCircumferenceRight = mEtThighCircumferenceRight;
    this.mEtUpperArmCircumferenceLeft = mEtUpperArmCircumferenceLeft;
    this.mEtUpperArmCircumferenceRight = mEtUpperArmCircumferenceRight;
    this.mEtWaistCircumference = mEtWaistCircumference;
    this.mEtWeight = mEtWeight;
    this.mRvBodyImage = mRvBodyImage;
    this.mStbChooseMember = mStbChooseMember;
    this.mStbChooseTime = mStbChooseTime;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing a null parent and false, the form an activity uses before
   * calling setContentView with getRoot().
   */
  @NonNull
  public static ActivityAddBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_body_data, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from the same layout. rootView must be a
   * RelativeLayout, or the cast at the end throws ClassCastException even after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityAddBodyDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // Every null check breaks out of this labeled block and skips the return inside it, so control
    // reaches the code after the block only when a lookup returned null.
    missingId: {
      id = R.id.mBtnSave;
      // Lookups run in field order and stop at the first miss. For example, if both mEtHips and
      // mEtWeight were absent, the break after mEtHips fires first while id still holds
      // R.id.mEtHips, so only that name reaches the message.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtBmi;
      AppCompatEditText mEtBmi = ViewBindings.findChildViewById(rootView, id);
      if (mEtBmi == null) {
        break missingId;
      }

      id = R.id.mEtBodyFat;
      AppCompatEditText mEtBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (mEtBodyFat == null) {
        break missingId;
      }

      id = R.id.mEtBust;
      AppCompatEditText mEtBust = ViewBindings.findChildViewById(rootView, id);
      if (mEtBust == null) {
        break missingId;
      }

      id = R.id.mEtCalfCircumferenceLeft;
      AppCompatEditText mEtCalfCircumferenceLeft = ViewBindings.findChildViewById(rootView, id);
      if (mEtCalfCircumferenceLeft == null) {
        break missingId;
      }

      id = R.id.mEtCalfCircumferenceRight;
      AppCompatEditText mEtCalfCircumferenceRight = ViewBindings.findChildViewById(rootView, id);
      if (mEtCalfCircumferenceRight == null) {
        break missingId;
      }

      id = R.id.mEtGuidingSuggestions;
      ShapeEditText mEtGuidingSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (mEtGuidingSuggestions == null) {
        break missingId;
      }

      id = R.id.mEtHeight;
      AppCompatEditText mEtHeight = ViewBindings.findChildViewById(rootView, id);
      if (mEtHeight == null) {
        break missingId;
      }

      id = R.id.mEtHips;
      AppCompatEditText mEtHips = ViewBindings.findChildViewById(rootView, id);
      if (mEtHips == null) {
        break missingId;
      }

      id = R.id.mEtThighCircumferenceLeft;
      AppCompatEditText mEtThighCircumferenceLeft = ViewBindings.findChildViewById(rootView, id);
      if (mEtThighCircumferenceLeft == null) {
        break missingId;
      }

      id = R.id.mEtThighCircumferenceRight;
      AppCompatEditText mEtThighCircumferenceRight = ViewBindings.findChildViewById(rootView, id);
      if (mEtThighCircumferenceRight == null) {
        break missingId;
      }

      id = R.id.mEtUpperArmCircumferenceLeft;
      AppCompatEditText mEtUpperArmCircumferenceLeft = ViewBindings.findChildViewById(rootView, id);
      if (mEtUpperArmCircumferenceLeft == null) {
        break missingId;
      }

      id = R.id.mEtUpperArmCircumferenceRight;
      AppCompatEditText mEtUpperArmCircumferenceRight = ViewBindings.findChildViewById(rootView, id);
      if (mEtUpperArmCircumferenceRight == null) {
        break missingId;
      }

      id = R.id.mEtWaistCircumference;
      AppCompatEditText mEtWaistCircumference = ViewBindings.findChildViewById(rootView, id);
      if (mEtWaistCircumference == null) {
        break missingId;
      }

      id = R.id.mEtWeight;
      AppCompatEditText mEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (mEtWeight == null) {
        break missingId;
      }

      id = R.id.mRvBodyImage;
      RecyclerView mRvBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (mRvBodyImage == null) {
        break missingId;
      }

      id = R.id.mStbChooseMember;
      SettingBar mStbChooseMember = ViewBindings.findChildViewById(rootView, id);
      if (mStbChooseMember == null) {
        break missingId;
      }

      id = R.id.mStbChooseTime;
      SettingBar mStbChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbChooseTime == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // No lookup is needed for main, because the root itself is that view.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddBodyDataBinding((RelativeLayout) rootView, mBtnSave, mEtBmi, mEtBodyFat,
          mEtBust, mEtCalfCircumferenceLeft, mEtCalfCircumferenceRight, mEtGuidingSuggestions,
          mEtHeight, mEtHips, mEtThighCircumferenceLeft, mEtThighCircumferenceRight,
          mEtUpperArmCircumferenceLeft, mEtUpperArmCircumferenceRight, mEtWaistCircumference,
          mEtWeight, mRvBodyImage, mStbChooseMember, mStbChooseTime, mTitleBar, main);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required view before any field of
    // the holder could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
