/*
 * Binds the header-text layout: a LinearLayout root holding one TextView found by the id
 * normal_notice. inflate builds the layout and passes it to bind. bind either returns a binding
 * with both views set or throws an exception that names the absent id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutHeaderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView normalNotice;

  private LayoutHeaderTextBinding(@NonNull LinearLayout rootView, @NonNull TextView normalNotice) {
    this.rootView = rootView;
    this.normalNotice = normalNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.normal_notice;
      // The lookup goes through the descendants of rootView. A match of another class fails at
      // this assignment with a ClassCastException.
      TextView normalNotice = ViewBindings.findChildViewById(rootView, id);
      if (normalNotice == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new LayoutHeaderTextBinding((LinearLayout) rootView, normalNotice);
    }
    // Only reached after the break above, so id holds R.id.normal_notice here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
