/*
 * Gives typed access to the views of the activity_recommendation_prize layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds the save
 * button, top image, list and title bar by id and hands them, with the root, to the private
 * constructor. Callers then read the public final fields and take the root from getRoot. Each
 * binding holds the references it found once and never searches the tree again.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityRecommendationPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatImageView mIvTopImage;

  @NonNull
  public final RecyclerView mRvRecommendationPrize;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same object as rootView. bind casts the root itself to fill both fields, so this view is never
   * looked up by id.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityRecommendationPrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatImageView mIvTopImage,
      @NonNull RecyclerView mRvRecommendationPrize, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mIvTopImage = mIvTopImage;
    this.mRvRecommendationPrize = mRvRecommendationPrize;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendationPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_width and layout_height are not applied and the view is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendationPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_recommendation_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendationPrizeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Lookups run in alphabetical id order, so when several views are missing the message names
    // the first one in that order. A view that has the right id but another class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mIvTopImage;
      AppCompatImageView mIvTopImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopImage == null) {
        break missingId;
      }

      id = R.id.mRvRecommendationPrize;
      RecyclerView mRvRecommendationPrize = ViewBindings.findChildViewById(rootView, id);
      if (mRvRecommendationPrize == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityRecommendationPrizeBinding((RelativeLayout) rootView, mBtnSave,
          mIvTopImage, mRvRecommendationPrize, mTitleBar, main);
    }
    // getResourceName gives the full name in the form package:id/entry. If only the image is
    // absent, the message ends in :id/mIvTopImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
