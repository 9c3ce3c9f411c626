/*
 * Wraps one inflated layout and exposes its single required text view,
 * mTvChangeRecordChildValidity, as a final field. Both inflate overloads end in bind. bind looks
 * the child up under the root by id and builds the object through the private constructor, or
 * throws if the view is absent, so a returned instance never holds a null field.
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

public final class LayoutChangeRecordChildPostponeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvChangeRecordChildValidity;

  private LayoutChangeRecordChildPostponeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvChangeRecordChildValidity) {
    this.rootView = rootView;
    this.mTvChangeRecordChildValidity = mTvChangeRecordChildValidity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRecordChildPostponeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeRecordChildPostponeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and addView below does the attaching. Passing attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_change_record_child_postpone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeRecordChildPostponeItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.mTvChangeRecordChildValidity;
      AppCompatTextView mTvChangeRecordChildValidity = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeRecordChildValidity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new LayoutChangeRecordChildPostponeItemBinding((LinearLayoutCompat) rootView,
          mTvChangeRecordChildValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
