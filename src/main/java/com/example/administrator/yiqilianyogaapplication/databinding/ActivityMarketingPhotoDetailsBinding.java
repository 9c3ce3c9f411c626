/*
 * Binds the activity_marketing_photo_details layout, whose root is a RelativeLayout, and exposes a
 * save button, a RecyclerView and a TitleBar as typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up the three children by id and throws on the first one absent, so
 * a returned binding never holds a null view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;

public final class ActivityMarketingPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final RecyclerView mRvPicture;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * The same RelativeLayout as rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMarketingPhotoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull RecyclerView mRvPicture,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mRvPicture = mRvPicture;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always gets the layout root. If attaching is
    // asked for, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_marketing_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingPhotoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still naming the view that was not found. Lookups
    // run in the order button, list, title bar, so only the first absent one is reported.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mRvPicture;
      RecyclerView mRvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mRvPicture == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMarketingPhotoDetailsBinding((RelativeLayout) rootView, mBtnSave,
          mRvPicture, mTitleBar, main);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
