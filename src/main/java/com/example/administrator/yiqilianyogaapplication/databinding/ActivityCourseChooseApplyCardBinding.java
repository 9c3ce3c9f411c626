/*
 * Wraps the apply-card selection layout in typed view references: a title bar, a status layout, a
 * card list, a select-all check box, a save button and a bottom container. Both inflate overloads
 * create the tree from R.layout.activity_course_choose_apply_card and pass its root to bind. bind
 * resolves all six children by id in a fixed order and throws on the first one missing. A binding
 * is only returned with every field non-null, and rootView and main point to the same
 * RelativeLayout.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;

public final class ActivityCourseChooseApplyCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbSelectAll;

  @NonNull
  public final LinearLayoutCompat mLlBottomBody;

  @NonNull
  public final RecyclerView mRvApplyCard;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityCourseChooseApplyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbSelectAll,
      @NonNull LinearLayoutCompat mLlBottomBody, @NonNull RecyclerView mRvApplyCard,
      @NonNull StatusLayout mStatusLayout, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbSelectAll = mCbSelectAll;
    this.mLlBottomBody = mLlBottomBody;
    this.mRvApplyCard = mRvApplyCard;
    this.mStatusLayout = mStatusLayout;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseChooseApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseChooseApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_choose_apply_card, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach. The inflate call above never attaches, so the root is
      // added exactly once, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseChooseApplyCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported. If both mCbSelectAll and mTitleBar are absent, id
    // is R.id.mCbSelectAll when the block breaks, since that check comes first.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbSelectAll;
      AppCompatCheckBox mCbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mCbSelectAll == null) {
        break missingId;
      }

      id = R.id.mLlBottomBody;
      LinearLayoutCompat mLlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomBody == null) {
        break missingId;
      }

      id = R.id.mRvApplyCard;
      RecyclerView mRvApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvApplyCard == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the same cast is repeated in the constructor
      // call below.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityCourseChooseApplyCardBinding((RelativeLayout) rootView, mBtnSave,
          mCbSelectAll, mLlBottomBody, mRvApplyCard, mStatusLayout, mTitleBar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
