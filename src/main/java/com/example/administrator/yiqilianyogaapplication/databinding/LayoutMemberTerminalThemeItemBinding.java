/*
 * Holds typed references to the four child views of one member terminal theme item: two ShapeView
 * instances, a check box and a text view. Both inflate methods inflate the layout resource and
 * hand its root to bind. bind finds each child by id in a fixed order and either builds the holder
 * or throws, naming the first absent id. Fields are final and set once in the private constructor.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;

public final class LayoutMemberTerminalThemeItemBinding implements ViewBinding {
  /**
   * Declared as ShapeLinearLayout to match the cast in bind; a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeView mBackgroundColor;

  @NonNull
  public final AppCompatCheckBox mCbChoose;

  @NonNull
  public final ShapeView mGradationView;

  @NonNull
  public final AppCompatTextView mTvTitle;

  private LayoutMemberTerminalThemeItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeView mBackgroundColor, @NonNull AppCompatCheckBox mCbChoose,
      @NonNull ShapeView mGradationView, @NonNull AppCompatTextView mTvTitle) {
    this.rootView = rootView;
    this.mBackgroundColor = mBackgroundColor;
    this.mCbChoose = mCbChoose;
    this.mGradationView = mGradationView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberTerminalThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout_ attributes are
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberTerminalThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the item root, and the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_member_terminal_theme_item, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberTerminalThemeItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the error path; the constructor runs only after all four
    // views are found.
    missingId: {
      id = R.id.mBackgroundColor;
      ShapeView mBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (mBackgroundColor == null) {
        break missingId;
      }

      id = R.id.mCbChoose;
      AppCompatCheckBox mCbChoose = ViewBindings.findChildViewById(rootView, id);
      if (mCbChoose == null) {
        break missingId;
      }

      id = R.id.mGradationView;
      ShapeView mGradationView = ViewBindings.findChildViewById(rootView, id);
      if (mGradationView == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutMemberTerminalThemeItemBinding((ShapeLinearLayout) rootView,
          mBackgroundColor, mCbChoose, mGradationView, mTvTitle);
    }
    // Example: if mBackgroundColor and mCbChoose are found but mGradationView is not, id holds
    // R.id.mGradationView, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
