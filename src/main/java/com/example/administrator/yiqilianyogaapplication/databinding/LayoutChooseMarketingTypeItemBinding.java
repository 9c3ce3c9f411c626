/*
 * Gives typed access to a marketing type item: a ShapeLinearLayout root holding one choose check
 * box. The inflate overloads create the view tree and forward its root to bind. bind finds the
 * check box by id, casts the root, and builds the holder, throwing a NullPointerException naming
 * the check box's id if it is absent.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutChooseMarketingTypeItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  private LayoutChooseMarketingTypeItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatCheckBox mCbChoose) {
    this.rootView = rootView;
    this.mCbChoose = mCbChoose;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the root narrowed to ShapeLinearLayout, so its shape-specific methods need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutChooseMarketingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the returned root is unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseMarketingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root for bind; any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_choose_marketing_type_item, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseMarketingTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout or this cast throws ClassCastException.
      return new LayoutChooseMarketingTypeItemBinding((ShapeLinearLayout) rootView, mCbChoose);
    }
    // With a single lookup, a break here always means the check box was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
