/*
 * Binds activity_combo_card_project_balance, whose top view is a LinearLayoutCompat holding one
 * required ShapeRecyclerView with id mRvComboCardBalance. The inflate overloads create the tree
 * and call bind, which looks up that single child and wraps it together with the root. Callers
 * then reach the views through getRoot and the public fields.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class ActivityComboCardProjectBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as ShapeRecyclerView; if the view with this id is of another class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeRecyclerView mRvComboCardBalance;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityComboCardProjectBalanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeRecyclerView mRvComboCardBalance, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvComboCardBalance = mRvComboCardBalance;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboCardProjectBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboCardProjectBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_combo_card_project_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComboCardProjectBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRvComboCardBalance;
      ShapeRecyclerView mRvComboCardBalance = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, the id reported on failure is always R.id.mRvComboCardBalance.
      if (mRvComboCardBalance == null) {
        break missingId;
      }

      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityComboCardProjectBalanceBinding((LinearLayoutCompat) rootView,
          mRvComboCardBalance, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
