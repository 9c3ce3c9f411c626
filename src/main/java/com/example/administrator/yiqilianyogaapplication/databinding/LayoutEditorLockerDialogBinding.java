/*
 * Binds the locker editor dialog layout, a ShapeFrameLayout root with delete and save text views
 * and a locker name input, to typed final fields. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id and either returns a complete holder or throws on the first
 * id it cannot find.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutEditorLockerDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView mBtnDelete;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final AppCompatEditText mEtLockerName;

  private LayoutEditorLockerDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView mBtnDelete, @NonNull ShapeTextView mBtnSave,
      @NonNull AppCompatEditText mEtLockerName) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mBtnSave = mBtnSave;
    this.mEtLockerName = mEtLockerName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorLockerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorLockerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching stays with the addView
    // below.
    View root = inflater.inflate(R.layout.layout_editor_locker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorLockerDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.mBtnDelete;
      // The ids mBtnDelete and mBtnSave are also looked up by the locker compartment dialog
      // binding; each lookup searches only below its own rootView, so the two layouts do not
      // clash.
      ShapeTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtLockerName;
      AppCompatEditText mEtLockerName = ViewBindings.findChildViewById(rootView, id);
      if (mEtLockerName == null) {
        break missingId;
      }

      // The cast needs the root to be a ShapeFrameLayout; any other root throws
      // ClassCastException.
      return new LayoutEditorLockerDialogBinding((ShapeFrameLayout) rootView, mBtnDelete, mBtnSave,
          mEtLockerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved resource name, so the failing view is
    // identified without mapping raw ids by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
