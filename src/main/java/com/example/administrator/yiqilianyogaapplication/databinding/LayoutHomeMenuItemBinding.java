/*
 * Binds the home menu item layout: a ConstraintLayout root with an ImageView and a TextView, found
 * by the ids home_menu_pic and home_menu_title. inflate creates the layout and hands it to bind.
 * bind looks the two children up in that order and throws on the first one absent, so callers get
 * either both views or an exception.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LayoutHomeMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeMenuPic;

  @NonNull
  public final TextView homeMenuTitle;

  private LayoutHomeMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeMenuPic, @NonNull TextView homeMenuTitle) {
    this.rootView = rootView;
    this.homeMenuPic = homeMenuPic;
    this.homeMenuTitle = homeMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.home_menu_pic;
      // Searches the descendants of rootView and casts the result to ImageView, so a view of
      // another type with this id throws a ClassCastException.
      ImageView homeMenuPic = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuPic == null) {
        break missingId;
      }

      id = R.id.home_menu_title;
      TextView homeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new LayoutHomeMenuItemBinding((ConstraintLayout) rootView, homeMenuPic, homeMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
