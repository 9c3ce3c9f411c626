/*
 * Looks up the views of the activity_add_venue_photo_album layout by id and holds them as typed
 * final fields on one object. Callers either inflate the layout through inflate, which then calls
 * bind on the new root, or hand an existing root straight to bind. bind throws an exception naming
 * the first required view it cannot find, so a returned binding always has every field set.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityAddVenuePhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ShapeEditText mVenuePhotoName;

  @NonNull
  public final RelativeLayout main;

  /**
   * Private, so bind is the only way to obtain an instance; main and rootView receive the same
   * object.
   */
  private ActivityAddVenuePhotoAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull TitleBar mTitleBar,
      @NonNull ShapeEditText mVenuePhotoName, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mTitleBar = mTitleBar;
    this.mVenuePhotoName = mVenuePhotoName;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVenuePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVenuePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; parent only supplies layout
    // parameters, and the explicit addView below does the attaching, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_venue_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVenuePhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found; with
    // mTitleBar absent, the exception message ends in that id's resource name.
    missingId: {
      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mVenuePhotoName;
      ShapeEditText mVenuePhotoName = ViewBindings.findChildViewById(rootView, id);
      if (mVenuePhotoName == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityAddVenuePhotoAlbumBinding((RelativeLayout) rootView, mBtnSave, mTitleBar,
          mVenuePhotoName, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
