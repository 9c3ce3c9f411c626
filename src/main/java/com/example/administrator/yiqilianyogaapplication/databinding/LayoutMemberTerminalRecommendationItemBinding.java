/*
 * Holds typed references to the five child views of one member terminal recommendation item, among
 * them a SwipeMenuLayout and a RelativeLayout. Both inflate methods inflate the layout resource
 * and pass its root to bind. bind looks up every child by id in a set order and either builds the
 * holder or throws on the first one it can't find. Fields are final and set once in the private
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.SwipeMenuLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutMemberTerminalRecommendationItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView mBtnDelete;

  @NonNull
  public final RelativeLayout mFlItemBody;

  @NonNull
  public final AppCompatImageView mIvDrag;

  @NonNull
  public final SwipeMenuLayout mSwipeBody;

  @NonNull
  public final AppCompatTextView mTvName;

  private LayoutMemberTerminalRecommendationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView mBtnDelete, @NonNull RelativeLayout mFlItemBody,
      @NonNull AppCompatImageView mIvDrag, @NonNull SwipeMenuLayout mSwipeBody,
      @NonNull AppCompatTextView mTvName) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mFlItemBody = mFlItemBody;
    this.mIvDrag = mIvDrag;
    this.mSwipeBody = mSwipeBody;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberTerminalRecommendationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached, and its root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberTerminalRecommendationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root for bind, while the parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_member_terminal_recommendation_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberTerminalRecommendationItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block on the first null lookup skips construction, so the returned
    // holder always has all five views.
    missingId: {
      id = R.id.mBtnDelete;
      ShapeTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mFlItemBody;
      RelativeLayout mFlItemBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlItemBody == null) {
        break missingId;
      }

      id = R.id.mIvDrag;
      AppCompatImageView mIvDrag = ViewBindings.findChildViewById(rootView, id);
      if (mIvDrag == null) {
        break missingId;
      }

      id = R.id.mSwipeBody;
      SwipeMenuLayout mSwipeBody = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeBody == null) {
        break missingId;
      }

      id = R.id.mTvName;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new LayoutMemberTerminalRecommendationItemBinding((LinearLayout) rootView, mBtnDelete,
          mFlItemBody, mIvDrag, mSwipeBody, mTvName);
    }
    // Example: if mBtnDelete is found but mFlItemBody is not, id stays R.id.mFlItemBody, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
