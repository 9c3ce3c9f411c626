/*
 * Binds the marketing-type chooser layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind resolves four children in a fixed order: save button, type recycler, status
 * layout, title bar. A single missing view aborts with an exception that names it. The binding
 * keeps the RelativeLayout root twice, as rootView and as main, so callers can set the content
 * view and then use the children directly.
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
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;

public final class ActivityChooseMarketingTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvMarketingType;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityChooseMarketingTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvMarketingType,
      @NonNull StatusLayout mStatusLayout, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvMarketingType = mRvMarketingType;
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
  public static ActivityChooseMarketingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMarketingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params, while addView below decides
    // whether the root is actually attached.
    View root = inflater.inflate(R.layout.activity_choose_marketing_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMarketingTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order and stop at the first null. For example, if the button
      // and recycler exist but the status layout does not, id holds the status layout's id at the
      // break, and the title bar is never searched.
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvMarketingType;
      RecyclerView mRvMarketingType = ViewBindings.findChildViewById(rootView, id);
      if (mRvMarketingType == null) {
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

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityChooseMarketingTypeBinding((RelativeLayout) rootView, mBtnSave,
          mRvMarketingType, mStatusLayout, mTitleBar, main);
    }
    // Only reachable through a break, with id left at the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
