/*
 * Binds the body measurement details layout: a title bar, two setting bars, an image list with its
 * empty-state text, and text views for each measured value. Callers get an instance from an
 * inflate overload or from bind on an existing root; both inflate overloads delegate to bind. bind
 * checks eighteen child IDs in a fixed order and builds the binding only if all are present, so no
 * public field is ever null. main and the private root are the same LinearLayoutCompat, and
 * getRoot returns it for use as content view or list item.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityBodyMeasurementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvBodyImage;

  @NonNull
  public final SettingBar mStbChooseMember;

  @NonNull
  public final SettingBar mStbChooseTime;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final AppCompatTextView mTvBmi;

  @NonNull
  public final AppCompatTextView mTvBodyFat;

  @NonNull
  public final AppCompatTextView mTvBodyImageEmpty;

  @NonNull
  public final AppCompatTextView mTvBust;

  @NonNull
  public final AppCompatTextView mTvCalfCircumferenceLeft;

  @NonNull
  public final AppCompatTextView mTvCalfCircumferenceRight;

  @NonNull
  public final ShapeTextView mTvGuidingSuggestions;

  @NonNull
  public final AppCompatTextView mTvHeight;

  @NonNull
  public final AppCompatTextView mTvHips;

  @NonNull
  public final AppCompatTextView mTvThighCircumferenceLeft;

  @NonNull
  public final AppCompatTextView mTvThighCircumferenceRight;

  @NonNull
  public final AppCompatTextView mTvUpperArmCircumferenceLeft;

  @NonNull
  public final AppCompatTextView mTvUpperArmCircumferenceRight;

  @NonNull
  public final AppCompatTextView mTvWaistCircumference;

  @NonNull
  public final AppCompatTextView mTvWeight;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so bind is the only way to create an instance, and its checks run before any field is
   * set.
   */
  private ActivityBodyMeasurementDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvBodyImage, @NonNull SettingBar mStbChooseMember,
      @NonNull SettingBar mStbChooseTime, @NonNull TitleBar mTitleBar,
      @NonNull AppCompatTextView mTvBmi, @NonNull AppCompatTextView mTvBodyFat,
      @NonNull AppCompatTextView mTvBodyImageEmpty, @NonNull AppCompatTextView mTvBust,
      @NonNull AppCompatTextView mTvCalfCircumferenceLeft,
      @NonNull AppCompatTextView mTvCalfCircumferenceRight,
      @NonNull ShapeTextView mTvGuidingSuggestions, @NonNull AppCompatTextView mTvHeight,
      @NonNull AppCompatTextView mTvHips, @NonNull AppCompatTextView mTvThighCircumferenceLeft,
      @NonNull AppCompatTextView mTvThighCircumferenceRight,
      @NonNull AppCompatTextView mTvUpperArmCircumferenceLeft,
      @NonNull AppCompatTextView mTvUpperArmCircumferenceRight,
      @NonNull AppCompatTextView mTvWaistCircumference, @NonNull AppCompatTextView mTvWeight,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvBodyImage = mRvBodyImage;
    this.mStbChooseMember = mStbChooseMember;
    this.mStbChooseTime = mStbChooseTime;
    this.mTitleBar = mTitleBar;
    this.mTvBmi = mTvBmi;
    this.mTvBodyFat = mTvBodyFat;
    this.mTvBodyImageEmpty = mTvBodyImageEmpty;
    this.mTvBust = mTvBust;
    this.mTvCalfCircumferenceLeft = mTvCalfCircumferenceLeft;
    this.mTvCalfCircumferenceRight = mTvCalfCircumferenceRight;
    this.mTvGuidingSuggestions = mTvGuidingSuggestions;
    this.mTvHeight = mTvHeight;
    this.mTvHips = mTvHips;
    this.mTvThighCircumferenceLeft = mTvThighCircumferenceLeft;
    this.mTvThighCircumferenceRight = mTvThighCircumferenceRight;
    this.mTvUpperArmCircumferenceLeft = mTvUpperArmCircumferenceLeft;
    this.mTvUpperArmCircumferenceRight = mTvUpperArmCircumferenceRight;
    this.mTvWaistCircumference = mTvWaistCircumference;
    this.mTvWeight = mTvWeight;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyMeasurementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root's layout params come only
    // from its own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyMeasurementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when a parent is given. The parent only supplies layout
    // params, and the view returned is the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_body_measurement_details, parent, false);
    // A caller who passes true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyMeasurementDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw at the end only when a view is missing.
    missingId: {
      // id is set before each lookup. After a break, it names the exact view that was not found.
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

      // From here on, the text views for the separate measurements follow in the order of the
      // constructor's parameters. If a view is removed from the layout, its lookup and its field
      // must go too, or bind fails on every call.
      id = R.id.mTvBmi;
      AppCompatTextView mTvBmi = ViewBindings.findChildViewById(rootView, id);
      if (mTvBmi == null) {
        break missingId;
      }

      id = R.id.mTvBodyFat;
      AppCompatTextView mTvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (mTvBodyFat == null) {
        break missingId;
      }

      id = R.id.mTvBodyImageEmpty;
      AppCompatTextView mTvBodyImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvBodyImageEmpty == null) {
        break missingId;
      }

      id = R.id.mTvBust;
      AppCompatTextView mTvBust = ViewBindings.findChildViewById(rootView, id);
      if (mTvBust == null) {
        break missingId;
      }

      id = R.id.mTvCalfCircumferenceLeft;
      AppCompatTextView mTvCalfCircumferenceLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvCalfCircumferenceLeft == null) {
        break missingId;
      }

      id = R.id.mTvCalfCircumferenceRight;
      AppCompatTextView mTvCalfCircumferenceRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvCalfCircumferenceRight == null) {
        break missingId;
      }

      // This one is a ShapeTextView, not an AppCompatTextView. Giving the view another type in the
      // layout would make this assignment fail with a ClassCastException.
      id = R.id.mTvGuidingSuggestions;
      ShapeTextView mTvGuidingSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuidingSuggestions == null) {
        break missingId;
      }

      id = R.id.mTvHeight;
      AppCompatTextView mTvHeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeight == null) {
        break missingId;
      }

      id = R.id.mTvHips;
      AppCompatTextView mTvHips = ViewBindings.findChildViewById(rootView, id);
      if (mTvHips == null) {
        break missingId;
      }

      id = R.id.mTvThighCircumferenceLeft;
      AppCompatTextView mTvThighCircumferenceLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvThighCircumferenceLeft == null) {
        break missingId;
      }

      id = R.id.mTvThighCircumferenceRight;
      AppCompatTextView mTvThighCircumferenceRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvThighCircumferenceRight == null) {
        break missingId;
      }

      id = R.id.mTvUpperArmCircumferenceLeft;
      AppCompatTextView mTvUpperArmCircumferenceLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpperArmCircumferenceLeft == null) {
        break missingId;
      }

      id = R.id.mTvUpperArmCircumferenceRight;
      AppCompatTextView mTvUpperArmCircumferenceRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpperArmCircumferenceRight == null) {
        break missingId;
      }

      id = R.id.mTvWaistCircumference;
      AppCompatTextView mTvWaistCircumference = ViewBindings.findChildViewById(rootView, id);
      if (mTvWaistCircumference == null) {
        break missingId;
      }

      id = R.id.mTvWeight;
      AppCompatTextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      // main is the root cast once more, so it and getRoot return the same object. A root of any
      // other type throws a ClassCastException here, after every child check has passed.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityBodyMeasurementDetailsBinding((LinearLayoutCompat) rootView, mRvBodyImage,
          mStbChooseMember, mStbChooseTime, mTitleBar, mTvBmi, mTvBodyFat, mTvBodyImageEmpty,
          mTvBust, mTvCalfCircumferenceLeft, mTvCalfCircumferenceRight, mTvGuidingSuggestions,
          mTvHeight, mTvHips, mTvThighCircumferenceLeft, mTvThighCircumferenceRight,
          mTvUpperArmCircumferenceLeft, mTvUpperArmCircumferenceRight, mTvWaistCircumference,
          mTvWeight, main);
    }
    // getResourceName turns the ID into a full name with package, type and entry. If mTvHips is
    // the first view absent, the message ends in id/mTvHips, and views after it in the order are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of bind and inflate are
    // not made to catch it. A missing view fails at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
