/*
 * Binds the payment-record video item layout, whose root is a ShadowLayout, to typed references
 * for its nine child views. Both inflate overloads end in bind, which looks up every child by
 * resource id in a fixed order. It either returns a binding with every field set or throws an
 * exception naming the first id it could not find. All view fields are final and set once, so a
 * binding never changes after bind returns it.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.lihang.ShadowLayout;

public final class LayoutCardPaymentRecordVideoItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View mDivide;

  @NonNull
  public final AppCompatImageView mIvSalesTypePic;

  @NonNull
  public final AppCompatImageView mIvVideoPic;

  @NonNull
  public final AppCompatTextView mTvSalesTypeName;

  @NonNull
  public final AppCompatTextView mTvTypeName;

  @NonNull
  public final AppCompatTextView mTvVideoBuyer;

  @NonNull
  public final AppCompatTextView mTvVideoName;

  @NonNull
  public final AppCompatTextView mTvVideoPaid;

  @NonNull
  public final AppCompatTextView mTvVideoPayType;

  /**
   * Private, so bind is the only way to build an instance; it just stores references and does no
   * null checks itself, relying on bind to have checked each one.
   */
  private LayoutCardPaymentRecordVideoItemBinding(@NonNull ShadowLayout rootView,
      @NonNull View mDivide, @NonNull AppCompatImageView mIvSalesTypePic,
      @NonNull AppCompatImageView mIvVideoPic, @NonNull AppCompatTextView mTvSalesTypeName,
      @NonNull AppCompatTextView mTvTypeName, @NonNull AppCompatTextView mTvVideoBuyer,
      @NonNull AppCompatTextView mTvVideoName, @NonNull AppCompatTextView mTvVideoPaid,
      @NonNull AppCompatTextView mTvVideoPayType) {
    this.rootView = rootView;
    this.mDivide = mDivide;
    this.mIvSalesTypePic = mIvSalesTypePic;
    this.mIvVideoPic = mIvVideoPic;
    this.mTvSalesTypeName = mTvSalesTypeName;
    this.mTvTypeName = mTvTypeName;
    this.mTvVideoBuyer = mTvVideoBuyer;
    this.mTvVideoName = mTvVideoName;
    this.mTvVideoPaid = mTvVideoPaid;
    this.mTvVideoPayType = mTvVideoPayType;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPaymentRecordVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the view is inflated without layout params from any parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPaymentRecordVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and false makes
    // inflate return the layout's own root rather than the parent. Attaching is then done
    // explicitly, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_card_payment_record_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPaymentRecordVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if mTvVideoName is absent, the first six lookups succeed, id equals
    // R.id.mTvVideoName, and the message names that resource.
    missingId: {
      id = R.id.mDivide;
      View mDivide = ViewBindings.findChildViewById(rootView, id);
      if (mDivide == null) {
        break missingId;
      }

      id = R.id.mIvSalesTypePic;
      AppCompatImageView mIvSalesTypePic = ViewBindings.findChildViewById(rootView, id);
      if (mIvSalesTypePic == null) {
        break missingId;
      }

      id = R.id.mIvVideoPic;
      AppCompatImageView mIvVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPic == null) {
        break missingId;
      }

      id = R.id.mTvSalesTypeName;
      AppCompatTextView mTvSalesTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSalesTypeName == null) {
        break missingId;
      }

      id = R.id.mTvTypeName;
      AppCompatTextView mTvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTypeName == null) {
        break missingId;
      }

      id = R.id.mTvVideoBuyer;
      AppCompatTextView mTvVideoBuyer = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoBuyer == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      AppCompatTextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      id = R.id.mTvVideoPaid;
      AppCompatTextView mTvVideoPaid = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoPaid == null) {
        break missingId;
      }

      id = R.id.mTvVideoPayType;
      AppCompatTextView mTvVideoPayType = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoPayType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShadowLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCardPaymentRecordVideoItemBinding((ShadowLayout) rootView, mDivide,
          mIvSalesTypePic, mIvVideoPic, mTvSalesTypeName, mTvTypeName, mTvVideoBuyer, mTvVideoName,
          mTvVideoPaid, mTvVideoPayType);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
