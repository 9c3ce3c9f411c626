/*
 * Binds a two-column change-record item, rooted in a LinearLayoutCompat, to its data and name text
 * views. inflate creates the view and hands it to bind. bind returns a binding only if both views
 * exist, and otherwise throws an exception naming the missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutChangeRecordChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvData;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutChangeRecordChildItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvData, @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mTvData = mTvData;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false keeps its layout params but returns the item root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_record_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mTvData is missing, the break happens with id still R.id.mTvData, so the second lookup
    // never runs.
    missingId: {
      id = R.id.mTvData;
      AppCompatTextView mTvData = ViewBindings.findChildViewById(rootView, id);
      if (mTvData == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new LayoutChangeRecordChildItemBinding((LinearLayoutCompat) rootView, mTvData, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
