/*
 * Wraps the activity_appointment_search_member layout: a LinearLayoutCompat root with a
 * ShapeButton, a ShapeEditText, a RecyclerView and a StatusLayout. Either inflate overload builds
 * the tree and passes the root to bind, which resolves all four children by id before it creates
 * the binding. If one of them is missing, it throws a NullPointerException naming the first absent
 * id.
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

public final class ActivityAppointmentSearchMemberBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnCancel;

  @NonNull
  public final ShapeEditText mEtSearch;

  @NonNull
  public final RecyclerView mRvMemberCard;

  /**
   * Project widget; bind casts the found view to this type, so another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private constructor, called only from bind with non-null views.
   */
  private ActivityAppointmentSearchMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnCancel, @NonNull ShapeEditText mEtSearch,
      @NonNull RecyclerView mRvMemberCard, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mEtSearch = mEtSearch;
    this.mRvMemberCard = mRvMemberCard;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the root detached.
   */
  @NonNull
  public static ActivityAppointmentSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only for layout params; attaching is a separate addView
   * call, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityAppointmentSearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentSearchMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the missing view.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw.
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

      id = R.id.mRvMemberCard;
      RecyclerView mRvMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvMemberCard == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityAppointmentSearchMemberBinding((LinearLayoutCompat) rootView, mBtnCancel,
          mEtSearch, mRvMemberCard, mStatusLayout, main);
    }
    // For example, a layout without mRvMemberCard passes the first two lookups, leaves id at
    // R.id.mRvMemberCard, and produces a message ending in ":id/mRvMemberCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
