/*
 * Binds the two text views of layout_combo_card_project_balance_item, mTvBalance and mTvName, to
 * final fields under a FrameLayout root. inflate delegates to bind, and bind builds an instance
 * only after both children are found; otherwise it throws, naming the absent id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutComboCardProjectBalanceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView mTvBalance;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutComboCardProjectBalanceItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView mTvBalance, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mTvBalance = mTvBalance;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboCardProjectBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboCardProjectBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root; parent, when given,
    // only supplies layout params, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.layout_combo_card_project_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboCardProjectBalanceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // mTvBalance is checked first, so if both views are missing the error names mTvBalance.
    missingId: {
      id = R.id.mTvBalance;
      AppCompatTextView mTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvBalance == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new LayoutComboCardProjectBalanceItemBinding((FrameLayout) rootView, mTvBalance,
          mTvName);
    }
    // getResourceName turns the numeric id into its full package:id/name form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
