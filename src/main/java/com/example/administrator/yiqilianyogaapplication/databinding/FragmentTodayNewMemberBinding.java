/*
 * Binds the today-new-member layout: a FrameLayout root holding one RecyclerView. The inflate
 * overloads create the tree and pass its root to bind. bind looks up the list by id and stores it
 * next to the root. A layout without that id makes bind throw at once with the id's resource name.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class FragmentTodayNewMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvNewMember;

  private FragmentTodayNewMemberBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvNewMember) {
    this.rootView = rootView;
    this.mRvNewMember = mRvNewMember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_today_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayNewMemberBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the failure is handled inline here rather than through a
    // labelled block.
    int id = R.id.mRvNewMember;
    RecyclerView mRvNewMember = ViewBindings.findChildViewById(rootView, id);
    if (mRvNewMember == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout. If it is another view type, a
    // ClassCastException is thrown here.
    return new FragmentTodayNewMemberBinding((FrameLayout) rootView, mRvNewMember);
  }
}
