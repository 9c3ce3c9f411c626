/*
 * Binds the activity_chain_search_user layout: the root LinearLayoutCompat, a ShapeButton, a
 * ShapeEditText, a RecyclerView and a StatusLayout. inflate loads the layout and defers to bind,
 * which looks up the four children by id in order and wraps them together with the root. The first
 * absent id stops the lookups and causes a NullPointerException, so an instance exists only when
 * all four views were found.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityChainSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnCancel;

  @NonNull
  public final ShapeEditText mEtSearch;

  @NonNull
  public final RecyclerView mRvUser;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, reachable only from bind after every view passed its null check.
   */
  private ActivityChainSearchUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnCancel, @NonNull ShapeEditText mEtSearch,
      @NonNull RecyclerView mRvUser, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mEtSearch = mEtSearch;
    this.mRvUser = mRvUser;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChainSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChainSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the parent only provides layout
    // params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chain_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChainSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // The order is mBtnCancel, mEtSearch, mRvUser, mStatusLayout. If mRvUser and mStatusLayout are
    // both absent, id still equals R.id.mRvUser at the break, so the message names mRvUser.
    missingId: {
      id = R.id.mBtnCancel;
      ShapeButton mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      ShapeEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mRvUser;
      RecyclerView mRvUser = ViewBindings.findChildViewById(rootView, id);
      if (mRvUser == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The same object as rootView. The cast throws ClassCastException if the layout root is
      // another type.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChainSearchUserBinding((LinearLayoutCompat) rootView, mBtnCancel, mEtSearch,
          mRvUser, mStatusLayout, main);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
