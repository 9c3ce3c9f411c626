/*
 * Binds the activity_privacy_permission layout, whose LinearLayoutCompat root needs just one
 * child, mLlResetAgreement. inflate creates the tree and bind finds that child by id, throwing a
 * NullPointerException that names the id when it is absent.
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

public final class ActivityPrivacyPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mLlResetAgreement;

  /**
   * The root itself under a second public name, identical to rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityPrivacyPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mLlResetAgreement, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mLlResetAgreement = mLlResetAgreement;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_permission, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported below.
    int id;
    // With a single lookup, a break can only mean mLlResetAgreement was not found, so id is always
    // R.id.mLlResetAgreement at the throw.
    missingId: {
      id = R.id.mLlResetAgreement;
      LinearLayoutCompat mLlResetAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mLlResetAgreement == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other type throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPrivacyPermissionBinding((LinearLayoutCompat) rootView,
          mLlResetAgreement, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
