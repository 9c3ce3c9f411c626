/*
 * Binds a search result card row made of a card name, a name-and-phone line and a mark image. The
 * row's root ConstraintLayout doubles as mClSearchItemBody, so getRoot and that field return the
 * same view. Only the three children go through id lookups. Any missing child stops bind with an
 * exception naming its id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutAppointmentSearchCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout mClSearchItemBody;

  @NonNull
  public final AppCompatImageView mIvUniversalCardMark;

  @NonNull
  public final AppCompatTextView mTvCardName;

  @NonNull
  public final AppCompatTextView mTvNamePhone;

  private LayoutAppointmentSearchCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSearchItemBody,
      @NonNull AppCompatImageView mIvUniversalCardMark, @NonNull AppCompatTextView mTvCardName,
      @NonNull AppCompatTextView mTvNamePhone) {
    this.rootView = rootView;
    this.mClSearchItemBody = mClSearchItemBody;
    this.mIvUniversalCardMark = mIvUniversalCardMark;
    this.mTvCardName = mTvCardName;
    this.mTvNamePhone = mTvNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentSearchCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentSearchCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets the row root and not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_appointment_search_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentSearchCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Obtained by a cast rather than a lookup, so it cannot trigger the missing-view path. A
      // root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout mClSearchItemBody = (ConstraintLayout) rootView;

      id = R.id.mIvUniversalCardMark;
      AppCompatImageView mIvUniversalCardMark = ViewBindings.findChildViewById(rootView, id);
      if (mIvUniversalCardMark == null) {
        break missingId;
      }

      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      id = R.id.mTvNamePhone;
      AppCompatTextView mTvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvNamePhone == null) {
        break missingId;
      }

      return new LayoutAppointmentSearchCardItemBinding((ConstraintLayout) rootView,
          mClSearchItemBody, mIvUniversalCardMark, mTvCardName, mTvNamePhone);
    }
    // id holds the last attempted lookup. If mTvCardName were absent, the message would name
    // R.id.mTvCardName, since the mark image lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
