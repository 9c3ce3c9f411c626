/*
 * Binds the button, list and title bar of the activity_video_choose_special_column layout to
 * fields. The inflate overloads funnel into bind, which looks up the three children in order and
 * throws, naming the first id it cannot find. Otherwise it builds the binding and keeps the
 * RelativeLayout root as both rootView and main.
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

public final class ActivityVideoChooseSpecialColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvChooseSpecialColumn;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  /**
   * Called only from bind, once all three children are found.
   */
  private ActivityVideoChooseSpecialColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvChooseSpecialColumn,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvChooseSpecialColumn = mRvChooseSpecialColumn;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChooseSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root to parent itself when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityVideoChooseSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_choose_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChooseSpecialColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup records nothing new: id already holds the missing view's id when the break
    // leaves this block.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvChooseSpecialColumn;
      RecyclerView mRvChooseSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (mRvChooseSpecialColumn == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityVideoChooseSpecialColumnBinding((RelativeLayout) rootView, mBtnSave,
          mRvChooseSpecialColumn, mTitleBar, main);
    }
    // If only mTitleBar is absent, id is R.id.mTitleBar and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
