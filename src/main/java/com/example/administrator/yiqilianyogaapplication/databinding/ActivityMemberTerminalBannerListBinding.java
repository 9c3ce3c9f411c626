/*
 * Binds the banner list layout, whose root is a LinearLayoutCompat. inflate builds the views, bind
 * looks up the recycler view, the StatusLayout and the title bar by id, and the private
 * constructor keeps them with the root. When any of the three is missing, bind throws instead of
 * returning a partial binding.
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
import com.hjq.bar.TitleBar;

public final class ActivityMemberTerminalBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvMemberTerminalBanner;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same object as rootView, typed as LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityMemberTerminalBannerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvMemberTerminalBanner, @NonNull StatusLayout mStatusLayout,
      @NonNull TitleBar mTitleBar, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvMemberTerminalBanner = mRvMemberTerminalBanner;
    this.mStatusLayout = mStatusLayout;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTerminalBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so only the root's own attributes shape it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTerminalBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_terminal_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTerminalBannerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the recycler view is missing, the block exits with id still R.id.mRvMemberTerminalBanner,
    // that name is reported, and the other two lookups are not attempted.
    missingId: {
      id = R.id.mRvMemberTerminalBanner;
      RecyclerView mRvMemberTerminalBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRvMemberTerminalBanner == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      // The result is cast to this project's StatusLayout, so a view of another class under this
      // id throws ClassCastException.
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMemberTerminalBannerListBinding((LinearLayoutCompat) rootView,
          mRvMemberTerminalBanner, mStatusLayout, mTitleBar, main);
    }
    // Builds the error text from the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
