/*
 * Gives an activity typed access to the views of the activity_menu_search layout: a
 * LinearLayoutCompat root holding a ShapeButton, a ShapeEditText, a RecyclerView and a
 * StatusLayout. Callers either inflate the layout, which hands the new root to bind, or pass an
 * already inflated root straight to bind. bind finds all four children by id before it builds the
 * object, so an instance exists only when every view was found.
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

public final class ActivityMenuSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnCancel;

  @NonNull
  public final ShapeEditText mEtSearch;

  @NonNull
  public final RecyclerView mRvMenu;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Holds the same object as rootView, cast in bind, so it is also the value getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityMenuSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnCancel, @NonNull ShapeEditText mEtSearch,
      @NonNull RecyclerView mRvMenu, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mEtSearch = mEtSearch;
    this.mRvMenu = mRvMenu;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from parent;
    // attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_menu_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the first null lookup breaks out of this block with id
    // still naming that view; for example, if mBtnCancel and mEtSearch are found but mRvMenu is
    // not, R.id.mRvMenu is reported and mStatusLayout is never searched for.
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

      id = R.id.mRvMenu;
      RecyclerView mRvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRvMenu == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException instead of the
      // missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMenuSearchBinding((LinearLayoutCompat) rootView, mBtnCancel, mEtSearch,
          mRvMenu, mStatusLayout, main);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
