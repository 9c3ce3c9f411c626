/*
 * Binds the upload-certificate-image layout: a RelativeLayout root with one AppCompatButton. Each
 * inflate overload inflates the layout resource and returns bind's result. bind finds the button
 * by id and fails with the id's resource name if it is absent, so a returned binding always holds
 * a non-null mBtnSave next to its root.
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

public final class FragmentUploadCertificateImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  private FragmentUploadCertificateImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadCertificateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadCertificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. addView does it afterwards, so bind always gets the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_certificate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadCertificateImageBinding bind(@NonNull View rootView) {
    // The single lookup needs no labelled block. A null result is turned straight into an
    // exception naming the id.
    int id = R.id.mBtnSave;
    AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
    if (mBtnSave == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentUploadCertificateImageBinding((RelativeLayout) rootView, mBtnSave);
  }
}
