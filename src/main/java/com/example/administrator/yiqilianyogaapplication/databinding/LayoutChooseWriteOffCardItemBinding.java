/*
 * Gives typed access to a write-off card item: a LinearLayoutCompat root holding one card name
 * text view. The inflate overloads create the tree and pass its root to bind. bind finds the text
 * view, casts the root, and returns the holder, throwing a NullPointerException naming the missing
 * id if the text view is not a descendant of the root.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutChooseWriteOffCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvCardName;

  private LayoutChooseWriteOffCardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvCardName) {
    this.rootView = rootView;
    this.mTvCardName = mTvCardName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root as LinearLayoutCompat, so callers can use its layout methods directly.
    return rootView;
  }

  @NonNull
  public static LayoutChooseWriteOffCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseWriteOffCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the item root that bind expects; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_choose_write_off_card_item, parent, false);
    // When true, the parent has to be non-null, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseWriteOffCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvCardName;
      AppCompatTextView mTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new LayoutChooseWriteOffCardItemBinding((LinearLayoutCompat) rootView, mTvCardName);
    }
    // There is only one lookup, so this message always names the card name text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
