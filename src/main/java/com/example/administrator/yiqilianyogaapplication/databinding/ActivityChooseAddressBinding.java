/*
 * Binds the activity_choose_address layout: a root LinearLayoutCompat and one RecyclerView,
 * mRvAddress. inflate loads the layout and passes it to bind, which throws a NullPointerException
 * naming mRvAddress if that view is not found below the root.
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

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvAddress;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so instances come only from bind after the lookup succeeded.
   */
  private ActivityChooseAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvAddress, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvAddress = mRvAddress;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only provides layout params. The addView below
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either reaches the return or breaks with id equal to
    // R.id.mRvAddress, so that is the only name the exception can report.
    missingId: {
      id = R.id.mRvAddress;
      RecyclerView mRvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mRvAddress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseAddressBinding((LinearLayoutCompat) rootView, mRvAddress, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
