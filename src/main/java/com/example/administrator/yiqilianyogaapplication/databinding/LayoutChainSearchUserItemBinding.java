/*
 * Binds the chain-search user item layout, rooted in a FrameLayout, to its two text views. inflate
 * builds the view and passes it to bind. bind looks up the user-name view and then the venue-name
 * view, and returns a binding only if both exist. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutChainSearchUserItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView mTvUserName;

  @NonNull
  public final AppCompatTextView mTvVenueName;

  private LayoutChainSearchUserItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView mTvUserName, @NonNull AppCompatTextView mTvVenueName) {
    this.rootView = rootView;
    this.mTvUserName = mTvUserName;
    this.mTvVenueName = mTvVenueName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChainSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChainSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent but returns the
    // layout root itself; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chain_search_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChainSearchUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a missing mTvVenueName leaves id at R.id.mTvVenueName
    // when the break runs.
    missingId: {
      id = R.id.mTvUserName;
      AppCompatTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mTvVenueName;
      AppCompatTextView mTvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVenueName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new LayoutChainSearchUserItemBinding((FrameLayout) rootView, mTvUserName, mTvVenueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
