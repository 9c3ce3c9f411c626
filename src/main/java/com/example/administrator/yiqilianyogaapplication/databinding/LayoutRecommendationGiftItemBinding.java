/*
 * Binds a recommendation gift list row, a LinearLayoutCompat holding phone, state, time and user
 * name text views, so callers fill the row through four fields. inflate builds the view tree and
 * hands it to bind, which checks each id in turn. bind either returns a complete binding or
 * throws, naming the first missing view. The binding keeps only final references and no other
 * state.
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

/**
 * <p>Function:推荐礼品数据项的 view binding
 */
public final class LayoutRecommendationGiftItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayoutCompat, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvPhone;

  @NonNull
  public final AppCompatTextView mTvState;

  @NonNull
  public final AppCompatTextView mTvTime;

  @NonNull
  public final AppCompatTextView mTvUserName;

  /**
   * Only bind calls this, after confirming that every child exists.
   */
  private LayoutRecommendationGiftItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvPhone, @NonNull AppCompatTextView mTvState,
      @NonNull AppCompatTextView mTvTime, @NonNull AppCompatTextView mTvUserName) {
    this.rootView = rootView;
    this.mTvPhone = mTvPhone;
    this.mTvState = mTvState;
    this.mTvTime = mTvTime;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendationGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendationGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.layout_recommendation_gift_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendationGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent;
    // for example, a missing mTvTime leaves id at R.id.mTvTime.
    missingId: {
      id = R.id.mTvPhone;
      AppCompatTextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvState;
      AppCompatTextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded.
      return new LayoutRecommendationGiftItemBinding((LinearLayoutCompat) rootView, mTvPhone,
          mTvState, mTvTime, mTvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
