/*
 * Binds the activity_employee_photo_album layout. The resulting object holds its RelativeLayout
 * root, two buttons, the mLlAlbumBody LinearLayoutCompat, a RecyclerView, a StatusLayout and a
 * TitleBar. inflate creates the tree and bind resolves the six views in declaration order. A
 * missing view stops binding with an exception that names it, so a returned binding always has
 * every field set.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityEmployeePhotoAlbumBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; main is the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton mBtnAddPic;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final LinearLayoutCompat mLlAlbumBody;

  @NonNull
  public final RecyclerView mRvEmployeeAlbum;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  /**
   * Stores the six children found by bind along with two references to the one root.
   */
  private ActivityEmployeePhotoAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton mBtnAddPic, @NonNull AppCompatButton mBtnSave,
      @NonNull LinearLayoutCompat mLlAlbumBody, @NonNull RecyclerView mRvEmployeeAlbum,
      @NonNull StatusLayout mStatusLayout, @NonNull TitleBar mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnAddPic = mBtnAddPic;
    this.mBtnSave = mBtnSave;
    this.mLlAlbumBody = mLlAlbumBody;
    this.mRvEmployeeAlbum = mRvEmployeeAlbum;
    this.mStatusLayout = mStatusLayout;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, which bind needs, even when a parent
    // is passed.
    View root = inflater.inflate(R.layout.activity_employee_photo_album, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeePhotoAlbumBinding bind(@NonNull View rootView) {
    // Set before each of the six lookups, so after a break it still holds the failing id for the
    // message.
    int id;
    missingId: {
      // mBtnAddPic is checked first; a layout missing both mBtnAddPic and mTitleBar reports only
      // mBtnAddPic.
      id = R.id.mBtnAddPic;
      ShapeButton mBtnAddPic = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAddPic == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mLlAlbumBody;
      LinearLayoutCompat mLlAlbumBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlAlbumBody == null) {
        break missingId;
      }

      id = R.id.mRvEmployeeAlbum;
      RecyclerView mRvEmployeeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mRvEmployeeAlbum == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Cast only after every child is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityEmployeePhotoAlbumBinding((RelativeLayout) rootView, mBtnAddPic, mBtnSave,
          mLlAlbumBody, mRvEmployeeAlbum, mStatusLayout, mTitleBar, main);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
