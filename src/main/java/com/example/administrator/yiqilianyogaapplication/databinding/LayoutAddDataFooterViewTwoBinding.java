/*
 * Binds the layout_add_data_footer_view_two layout to a LinearLayoutCompat root and its one
 * mTvContent text view. Apart from the layout resource it inflates, it follows the same
 * inflate-then-bind path as LayoutAddDataFooterViewBinding. Its mTvContent is a distinct view from
 * that class's field, since each binding holds its own inflated tree.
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

public final class LayoutAddDataFooterViewTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvContent;

  private LayoutAddDataFooterViewTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDataFooterViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDataFooterViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource id differs from the other footer binding; false keeps the returned view
    // the root, and attaching to a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_data_footer_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDataFooterViewTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvContent;
      AppCompatTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      // A missing mTvContent skips construction and reaches the throw below, which names it by its
      // resource name.
      if (mTvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, otherwise it throws ClassCastException.
      return new LayoutAddDataFooterViewTwoBinding((LinearLayoutCompat) rootView, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
