/*
 * Holds typed references to every view of the member search screen: a search field and button, a
 * trash-can icon, a past-records block with its own list, a result list and a status layout. The
 * inflate overloads produce the root view and hand it to bind, which resolves all children once
 * and fails fast if the layout lacks one. The root is exposed twice, as getRoot and as the public
 * field main, and both refer to the same object.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySearchMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView mBtnSearch;

  @NonNull
  public final AppCompatImageView mBtnTrashCan;

  @NonNull
  public final AppCompatEditText mEtSearch;

  @NonNull
  public final LinearLayoutCompat mLlPastRecordsBody;

  @NonNull
  public final RecyclerView mRvPastRecords;

  @NonNull
  public final RecyclerView mRvSearch;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Same LinearLayoutCompat as rootView; bind passes the one cast root for both, so they never
   * differ.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivitySearchMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView mBtnSearch, @NonNull AppCompatImageView mBtnTrashCan,
      @NonNull AppCompatEditText mEtSearch, @NonNull LinearLayoutCompat mLlPastRecordsBody,
      @NonNull RecyclerView mRvPastRecords, @NonNull RecyclerView mRvSearch,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSearch = mBtnSearch;
    this.mBtnTrashCan = mBtnTrashCan;
    this.mEtSearch = mEtSearch;
    this.mLlPastRecordsBody = mLlPastRecordsBody;
    this.mRvPastRecords = mRvPastRecords;
    this.mRvSearch = mRvSearch;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor measured against container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build matching layout
    // params, yet still returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_search_member, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in a fixed order: search button, trash can, edit text, past-records body,
    // past-records list, result list, status layout. If the trash can and the status layout were
    // both absent, only mBtnTrashCan would be named.
    missingId: {
      id = R.id.mBtnSearch;
      ShapeTextView mBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSearch == null) {
        break missingId;
      }

      id = R.id.mBtnTrashCan;
      AppCompatImageView mBtnTrashCan = ViewBindings.findChildViewById(rootView, id);
      if (mBtnTrashCan == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      AppCompatEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mLlPastRecordsBody;
      LinearLayoutCompat mLlPastRecordsBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlPastRecordsBody == null) {
        break missingId;
      }

      id = R.id.mRvPastRecords;
      RecyclerView mRvPastRecords = ViewBindings.findChildViewById(rootView, id);
      if (mRvPastRecords == null) {
        break missingId;
      }

      id = R.id.mRvSearch;
      RecyclerView mRvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearch == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called on a view whose type is not
      // LinearLayoutCompat; this only runs after every child was found.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySearchMemberBinding((LinearLayoutCompat) rootView, mBtnSearch, mBtnTrashCan,
          mEtSearch, mLlPastRecordsBody, mRvPastRecords, mRvSearch, mStatusLayout, main);
    }
    // Only a break from the labelled block reaches here, with id set to the failed lookup; the
    // message carries the full resource name, such as one ending in id/mRvPastRecords.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
