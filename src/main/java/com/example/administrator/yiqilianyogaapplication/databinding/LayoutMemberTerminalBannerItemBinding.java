/*
 * Holds typed references to the five child views of one member terminal banner item. The two
 * inflate methods inflate the layout resource and hand its root to bind. bind resolves each child
 * by id in a fixed order, then either creates the holder or throws, naming the first id it did not
 * find. Every field is final and filled once, so a holder is never partly bound.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutMemberTerminalBannerItemBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat to match the cast in bind; a root of another class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mBtnDelete;

  @NonNull
  public final AppCompatTextView mBtnEditor;

  @NonNull
  public final AppCompatImageView mIvBannerPic;

  @NonNull
  public final AppCompatTextView mTvBannerName;

  @NonNull
  public final AppCompatTextView mTvlLinkName;

  private LayoutMemberTerminalBannerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mBtnDelete, @NonNull AppCompatTextView mBtnEditor,
      @NonNull AppCompatImageView mIvBannerPic, @NonNull AppCompatTextView mTvBannerName,
      @NonNull AppCompatTextView mTvlLinkName) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mBtnEditor = mBtnEditor;
    this.mIvBannerPic = mIvBannerPic;
    this.mTvBannerName = mTvBannerName;
    this.mTvlLinkName = mTvlLinkName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberTerminalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is not attached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberTerminalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the returned view is the item root; the parent only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_member_terminal_banner_item, parent, false);
    // Manual attach; a null parent with attachToParent true throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberTerminalBannerItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the error path; the constructor runs only
    // after all five views are found.
    missingId: {
      id = R.id.mBtnDelete;
      AppCompatTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mBtnEditor;
      AppCompatTextView mBtnEditor = ViewBindings.findChildViewById(rootView, id);
      if (mBtnEditor == null) {
        break missingId;
      }

      id = R.id.mIvBannerPic;
      AppCompatImageView mIvBannerPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvBannerPic == null) {
        break missingId;
      }

      id = R.id.mTvBannerName;
      AppCompatTextView mTvBannerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBannerName == null) {
        break missingId;
      }

      id = R.id.mTvlLinkName;
      AppCompatTextView mTvlLinkName = ViewBindings.findChildViewById(rootView, id);
      if (mTvlLinkName == null) {
        break missingId;
      }

      return new LayoutMemberTerminalBannerItemBinding((LinearLayoutCompat) rootView, mBtnDelete,
          mBtnEditor, mIvBannerPic, mTvBannerName, mTvlLinkName);
    }
    // Example: if mBtnDelete and mBtnEditor are found but mIvBannerPic is not, id is
    // R.id.mIvBannerPic, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
