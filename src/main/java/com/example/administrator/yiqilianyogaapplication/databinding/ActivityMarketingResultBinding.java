/*
 * Binds the activity_marketing_result layout: a LinearLayoutCompat root holding two ShapeButtons,
 * five SettingBars and a title AppCompatTextView. Callers either use an inflate overload, which
 * hands the new root to bind, or call bind on a root they already have. bind fetches the eight
 * children in a fixed order and builds the binding only once all are found; otherwise it throws,
 * naming the first absent id. getRoot and the main field return the same root object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityMarketingResultBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object as main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnBack;

  @NonNull
  public final ShapeButton mBtnPreview;

  @NonNull
  public final SettingBar mStbMerchandise;

  @NonNull
  public final SettingBar mStbMerchandiseOne;

  @NonNull
  public final SettingBar mStbMerchandiseThree;

  @NonNull
  public final SettingBar mStbMerchandiseTwo;

  @NonNull
  public final SettingBar mStbTime;

  @NonNull
  public final AppCompatTextView mTvSuccessTitle;

  /**
   * Same instance as rootView; both come from one cast of the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private: bind is the only caller, and it passes the root twice, as rootView and as main.
   */
  private ActivityMarketingResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnBack, @NonNull ShapeButton mBtnPreview,
      @NonNull SettingBar mStbMerchandise, @NonNull SettingBar mStbMerchandiseOne,
      @NonNull SettingBar mStbMerchandiseThree, @NonNull SettingBar mStbMerchandiseTwo,
      @NonNull SettingBar mStbTime, @NonNull AppCompatTextView mTvSuccessTitle,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnBack = mBtnBack;
    this.mBtnPreview = mBtnPreview;
    this.mStbMerchandise = mStbMerchandise;
    this.mStbMerchandiseOne = mStbMerchandiseOne;
    this.mStbMerchandiseThree = mStbMerchandiseThree;
    this.mStbMerchandiseTwo = mStbMerchandiseTwo;
    this.mStbTime = mStbTime;
    this.mTvSuccessTitle = mTvSuccessTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than the parent; attaching, if
    // requested, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_marketing_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eight children of rootView by id; any child absent from the tree stops the method
   * with an exception.
   */
  @NonNull
  public static ActivityMarketingResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and leaves id holding the id that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.mBtnBack;
      ShapeButton mBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.mBtnPreview;
      ShapeButton mBtnPreview = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPreview == null) {
        break missingId;
      }

      id = R.id.mStbMerchandise;
      SettingBar mStbMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (mStbMerchandise == null) {
        break missingId;
      }

      id = R.id.mStbMerchandiseOne;
      SettingBar mStbMerchandiseOne = ViewBindings.findChildViewById(rootView, id);
      if (mStbMerchandiseOne == null) {
        break missingId;
      }

      // Three is looked up before Two, so if both are absent the error names mStbMerchandiseThree.
      id = R.id.mStbMerchandiseThree;
      SettingBar mStbMerchandiseThree = ViewBindings.findChildViewById(rootView, id);
      if (mStbMerchandiseThree == null) {
        break missingId;
      }

      id = R.id.mStbMerchandiseTwo;
      SettingBar mStbMerchandiseTwo = ViewBindings.findChildViewById(rootView, id);
      if (mStbMerchandiseTwo == null) {
        break missingId;
      }

      id = R.id.mStbTime;
      SettingBar mStbTime = ViewBindings.findChildViewById(rootView, id);
      if (mStbTime == null) {
        break missingId;
      }

      id = R.id.mTvSuccessTitle;
      AppCompatTextView mTvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSuccessTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMarketingResultBinding((LinearLayoutCompat) rootView, mBtnBack, mBtnPreview,
          mStbMerchandise, mStbMerchandiseOne, mStbMerchandiseThree, mStbMerchandiseTwo, mStbTime,
          mTvSuccessTitle, main);
    }
    // Example: a layout without the mStbTime view yields a message ending in that id's
    // package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
