/*
 * Binds the views of the activity_card_consumption_statistics layout: a description button, a
 * ViewPager2 fragment container, a DslTabLayout tab strip and a statistics time text view, held
 * together with their LinearLayoutCompat root. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by ID and stores it in a public final field, so callers read
 * fields instead of calling findViewById. Each lookup is required, so bind either returns a
 * binding with every field set or throws.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;

/**
 * 卡消耗统计
 */
public final class ActivityCardConsumptionStatisticsBinding implements ViewBinding {
  /**
   * The same object as main; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mBtnDescription;

  @NonNull
  public final ViewPager2 mFragmentContainer;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final AppCompatTextView mTvStatisticsTime;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCardConsumptionStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mBtnDescription, @NonNull ViewPager2 mFragmentContainer,
      @NonNull DslTabLayout mTab, @NonNull AppCompatTextView mTvStatisticsTime,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnDescription = mBtnDescription;
    this.mFragmentContainer = mFragmentContainer;
    this.mTab = mTab;
    this.mTvStatisticsTime = mTvStatisticsTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached because with attachToRoot true LayoutInflater returns
    // the parent rather than the new root, and bind needs the root; the parent still supplies
    // layout params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_card_consumption_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardConsumptionStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block and skips the constructor; id keeps the
    // last ID tried, so the error names the first missing view, e.g. a layout without mTab fails
    // after mBtnDescription and mFragmentContainer are found, and mTvStatisticsTime is never
    // looked up.
    missingId: {
      id = R.id.mBtnDescription;
      AppCompatTextView mBtnDescription = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDescription == null) {
        break missingId;
      }

      id = R.id.mFragmentContainer;
      ViewPager2 mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTvStatisticsTime;
      AppCompatTextView mTvStatisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatisticsTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat or this cast throws ClassCastException; main
      // and rootView become the same object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCardConsumptionStatisticsBinding((LinearLayoutCompat) rootView,
          mBtnDescription, mFragmentContainer, mTab, mTvStatisticsTime, main);
    }
    // getResourceName yields the full package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
