/*
 * Gives the activity_mine_information screen typed access to its views: a LinearLayoutCompat root
 * holding a ShapeButton, a LastCursorEdit, a ShapeEditText, a CircleImageView and a SettingBar.
 * inflate creates the view tree and forwards its root to bind. bind finds the five children by id
 * in order and returns a binding only when all are present; otherwise it throws, naming the first
 * missing one.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

import net.csdn.roundview.CircleImageView;

public final class ActivityMineInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnSave;

  /**
   * Typed as the app's own LastCursorEdit widget, so the layout must declare that class under this
   * id or the lookup result will not match the type.
   */
  @NonNull
  public final LastCursorEdit mEtName;

  @NonNull
  public final ShapeEditText mEtNote;

  @NonNull
  public final CircleImageView mIvMineHeadPic;

  @NonNull
  public final SettingBar mStbPhotoAlbum;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private constructor reached only from bind, so every field it stores is already known to be
   * non-null.
   */
  private ActivityMineInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnSave, @NonNull LastCursorEdit mEtName,
      @NonNull ShapeEditText mEtNote, @NonNull CircleImageView mIvMineHeadPic,
      @NonNull SettingBar mStbPhotoAlbum, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mEtName = mEtName;
    this.mEtNote = mEtNote;
    this.mIvMineHeadPic = mIvMineHeadPic;
    this.mStbPhotoAlbum = mStbPhotoAlbum;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root wherever
    // it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while keeping the
    // returned View as the layout root.
    View root = inflater.inflate(R.layout.activity_mine_information, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is mBtnSave, mEtName, mEtNote, mIvMineHeadPic, mStbPhotoAlbum; a break at
    // any step leaves id set to that view's id, and the later views are skipped.
    missingId: {
      id = R.id.mBtnSave;
      ShapeButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtName;
      LastCursorEdit mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtNote;
      ShapeEditText mEtNote = ViewBindings.findChildViewById(rootView, id);
      if (mEtNote == null) {
        break missingId;
      }

      id = R.id.mIvMineHeadPic;
      CircleImageView mIvMineHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMineHeadPic == null) {
        break missingId;
      }

      id = R.id.mStbPhotoAlbum;
      SettingBar mStbPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mStbPhotoAlbum == null) {
        break missingId;
      }

      // Cast after all lookups; a root of any type other than LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMineInformationBinding((LinearLayoutCompat) rootView, mBtnSave, mEtName,
          mEtNote, mIvMineHeadPic, mStbPhotoAlbum, main);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
