/*
 * Binds the item_gift layout to public final fields. It is a RelativeLayout root holding an avatar
 * CircleImageView, two containers, two TextViews, an ImageView and a MagicTextView. The two
 * inflate overloads produce the view tree and hand it to bind. bind resolves the seven ids in a
 * fixed order and returns a binding only if all exist; otherwise it throws, naming the first one
 * absent. A binding keeps references to one inflated tree, so reusing it means reusing those same
 * views.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.MagicTextView;

import net.csdn.roundview.CircleImageView;

public final class ItemGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView giftAvatar;

  @NonNull
  public final ConstraintLayout giftInfo;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftType;

  @NonNull
  public final TextView giftTypeName;

  @NonNull
  public final LinearLayout info;

  /**
   * Found by the id mtv_giftNum; the field name drops the underscore and capitalizes the next
   * letter.
   */
  @NonNull
  public final MagicTextView mtvGiftNum;

  private ItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView giftAvatar,
      @NonNull ConstraintLayout giftInfo, @NonNull TextView giftName, @NonNull ImageView giftType,
      @NonNull TextView giftTypeName, @NonNull LinearLayout info,
      @NonNull MagicTextView mtvGiftNum) {
    this.rootView = rootView;
    this.giftAvatar = giftAvatar;
    this.giftInfo = giftInfo;
    this.giftName = giftName;
    this.giftType = giftType;
    this.giftTypeName = giftTypeName;
    this.info = info;
    this.mtvGiftNum = mtvGiftNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it then becomes the target of
   * addView.
   */
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the inflated root, so bind can cast it; the parent, if
    // any, only lends layout params.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    // Every find call is preceded by setting id, so breaking out leaves the id of the missing view
    // for the message.
    missingId: {
      id = R.id.gift_avatar;
      CircleImageView giftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giftAvatar == null) {
        break missingId;
      }

      id = R.id.gift_info;
      ConstraintLayout giftInfo = ViewBindings.findChildViewById(rootView, id);
      if (giftInfo == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_type;
      ImageView giftType = ViewBindings.findChildViewById(rootView, id);
      if (giftType == null) {
        break missingId;
      }

      id = R.id.gift_type_name;
      TextView giftTypeName = ViewBindings.findChildViewById(rootView, id);
      if (giftTypeName == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mtv_giftNum;
      MagicTextView mtvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mtvGiftNum == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemGiftBinding((RelativeLayout) rootView, giftAvatar, giftInfo, giftName, giftType,
          giftTypeName, info, mtvGiftNum);
    }
    // For example, a tree missing gift_type breaks after four lookups, so gift_type_name, info and
    // mtv_giftNum are not searched and the message names gift_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
