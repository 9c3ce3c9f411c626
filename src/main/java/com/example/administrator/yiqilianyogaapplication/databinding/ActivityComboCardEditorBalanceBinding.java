/*
 * Binds the activity_combo_card_editor_balance layout to typed fields: inflate creates the views
 * from that layout and always ends in bind. Bind resolves the save button, the mRvComboCardBalance
 * list and the TitleBar under the root and hands them, with the root, to the private constructor.
 * Afterwards callers reach those views through getRoot and the public final fields. Any required
 * id that is not found makes bind throw a NullPointerException naming that id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityComboCardEditorBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvComboCardBalance;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityComboCardEditorBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvComboCardBalance,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvComboCardBalance = mRvComboCardBalance;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboCardEditorBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboCardEditorBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_combo_card_editor_balance, parent, false);
    // The root is attached here rather than by the inflater, and a null parent with attachToParent
    // true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComboCardEditorBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvComboCardBalance;
      RecyclerView mRvComboCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (mRvComboCardBalance == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout; this cast
      // comes only after all three children are found.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityComboCardEditorBalanceBinding((RelativeLayout) rootView, mBtnSave,
          mRvComboCardBalance, mTitleBar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
