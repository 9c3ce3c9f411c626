/*
 * Binds the activity_video_course_order_page layout, whose root is a LinearLayoutCompat, to nine
 * typed child fields: two RecyclerViews, a DslTabLayout and six text views. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also be called directly
 * on a root inflated elsewhere. bind looks up the children in field order, stops at the first
 * missing id and throws with its resource name. Otherwise it passes all of them to the private
 * constructor. The root is stored twice, as rootView for getRoot and as main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.example.administrator.yiqilianyogaapplication.R;

public final class ActivityVideoCourseOrderPageBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same instance as main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvCardOrder;

  @NonNull
  public final RecyclerView mRvWeChatOrder;

  @NonNull
  public final DslTabLayout mTab;

  @NonNull
  public final AppCompatTextView mTvDateCard;

  @NonNull
  public final AppCompatTextView mTvNumberCard;

  @NonNull
  public final AppCompatTextView mTvPreviewCount;

  @NonNull
  public final AppCompatTextView mTvStoredValueCard;

  @NonNull
  public final AppCompatTextView mTvTotal;

  @NonNull
  public final AppCompatTextView mTvWeChat;

  /**
   * Not searched by id, because findChildViewById only looks among the root's descendants; bind
   * supplies the root by casting instead.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityVideoCourseOrderPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvCardOrder, @NonNull RecyclerView mRvWeChatOrder,
      @NonNull DslTabLayout mTab, @NonNull AppCompatTextView mTvDateCard,
      @NonNull AppCompatTextView mTvNumberCard, @NonNull AppCompatTextView mTvPreviewCount,
      @NonNull AppCompatTextView mTvStoredValueCard, @NonNull AppCompatTextView mTvTotal,
      @NonNull AppCompatTextView mTvWeChat, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvCardOrder = mRvCardOrder;
    this.mRvWeChatOrder = mRvWeChatOrder;
    this.mTab = mTab;
    this.mTvDateCard = mTvDateCard;
    this.mTvNumberCard = mTvNumberCard;
    this.mTvPreviewCount = mTvPreviewCount;
    this.mTvStoredValueCard = mTvStoredValueCard;
    this.mTvTotal = mTvTotal;
    this.mTvWeChat = mTvWeChat;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityVideoCourseOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call, so bind receives the root rather than the parent.
   * Attaching happens afterwards through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityVideoCourseOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_course_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCourseOrderPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in this order. The first null breaks out with id still set to that view's
    // id, so the remaining views are not searched.
    missingId: {
      id = R.id.mRvCardOrder;
      RecyclerView mRvCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (mRvCardOrder == null) {
        break missingId;
      }

      id = R.id.mRvWeChatOrder;
      RecyclerView mRvWeChatOrder = ViewBindings.findChildViewById(rootView, id);
      if (mRvWeChatOrder == null) {
        break missingId;
      }

      id = R.id.mTab;
      DslTabLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTvDateCard;
      AppCompatTextView mTvDateCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvDateCard == null) {
        break missingId;
      }

      id = R.id.mTvNumberCard;
      AppCompatTextView mTvNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumberCard == null) {
        break missingId;
      }

      id = R.id.mTvPreviewCount;
      AppCompatTextView mTvPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreviewCount == null) {
        break missingId;
      }

      id = R.id.mTvStoredValueCard;
      AppCompatTextView mTvStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoredValueCard == null) {
        break missingId;
      }

      id = R.id.mTvTotal;
      AppCompatTextView mTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvTotal == null) {
        break missingId;
      }

      id = R.id.mTvWeChat;
      AppCompatTextView mTvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than a
      // LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityVideoCourseOrderPageBinding((LinearLayoutCompat) rootView, mRvCardOrder,
          mRvWeChatOrder, mTab, mTvDateCard, mTvNumberCard, mTvPreviewCount, mTvStoredValueCard,
          mTvTotal, mTvWeChat, main);
    }
    // Example: if mTab is missing, the first two lookups succeed, id is left as R.id.mTab, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
