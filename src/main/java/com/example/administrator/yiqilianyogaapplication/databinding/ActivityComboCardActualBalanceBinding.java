/*
 * Wraps the activity_combo_card_actual_balance layout, whose root is a ConstraintLayout, exposing
 * an AppCompatButton, a ShapeRecyclerView and a TitleBar as non-null fields. Both inflate
 * overloads funnel into bind. bind looks the three children up in a fixed order and only builds
 * the binding when all exist, otherwise it throws naming the first one absent.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class ActivityComboCardActualBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final ShapeRecyclerView mRvComboCardBalance;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The same ConstraintLayout as rootView, available as a public field.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityComboCardActualBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull ShapeRecyclerView mRvComboCardBalance,
      @NonNull TitleBar mTitleBar, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvComboCardBalance = mRvComboCardBalance;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboCardActualBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboCardActualBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching here would return the parent
    // instead. The parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.activity_combo_card_actual_balance, parent, false);
    if (attachToParent) {
      // Manual attach after inflation leaves the binding tied to the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComboCardActualBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and a null result breaks past the return to the throw, so id
    // names the first missing view. For example, if mTitleBar is the only absent view, mBtnSave
    // and mRvComboCardBalance are found and id ends as R.id.mTitleBar.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvComboCardBalance;
      ShapeRecyclerView mRvComboCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mRvComboCardBalance == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException otherwise.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityComboCardActualBalanceBinding((ConstraintLayout) rootView, mBtnSave,
          mRvComboCardBalance, mTitleBar, main);
    }
    // Runs only after a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
