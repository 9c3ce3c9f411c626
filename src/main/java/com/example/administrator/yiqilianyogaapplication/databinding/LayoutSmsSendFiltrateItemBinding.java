/*
 * Binds a layout whose root is itself an AppCompatTextView, so mFiltrateName and the root are one
 * and the same view, with no child lookup and no missing-id error path.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutSmsSendFiltrateItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final AppCompatTextView mFiltrateName;

  private LayoutSmsSendFiltrateItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView mFiltrateName) {
    this.rootView = rootView;
    this.mFiltrateName = mFiltrateName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsSendFiltrateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsSendFiltrateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_sms_send_filtrate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsSendFiltrateItemBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only check is on the root itself, which is reported by
    // the fixed text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A plain cast that throws ClassCastException when the root is some other kind of view.
    AppCompatTextView mFiltrateName = (AppCompatTextView) rootView;

    return new LayoutSmsSendFiltrateItemBinding((AppCompatTextView) rootView, mFiltrateName);
  }
}
