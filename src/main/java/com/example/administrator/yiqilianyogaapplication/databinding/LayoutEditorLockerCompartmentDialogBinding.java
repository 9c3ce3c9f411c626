/*
 * Binds the locker compartment editor dialog layout, a ShapeFrameLayout root with delete and save
 * text views and a name input, to typed final fields. The inflate overloads produce the tree and
 * route its root through bind. bind resolves the three children by id and builds the holder via
 * the private constructor only when none is missing. The fields are final and set once, so a
 * holder stays tied to the view tree it was bound to.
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

public final class LayoutEditorLockerCompartmentDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView mBtnDelete;

  @NonNull
  public final ShapeTextView mBtnSave;

  @NonNull
  public final AppCompatEditText mEtLockerCompartmentName;

  /**
   * Private, so each instance comes from bind after every argument was found non-null.
   */
  private LayoutEditorLockerCompartmentDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView mBtnDelete, @NonNull ShapeTextView mBtnSave,
      @NonNull AppCompatEditText mEtLockerCompartmentName) {
    this.rootView = rootView;
    this.mBtnDelete = mBtnDelete;
    this.mBtnSave = mBtnSave;
    this.mEtLockerCompartmentName = mEtLockerCompartmentName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorLockerCompartmentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorLockerCompartmentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the dialog root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_editor_locker_compartment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorLockerCompartmentDialogBinding bind(
      @NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.mBtnDelete;
      // The lookup covers the subtree under rootView, not rootView itself, so the root's own id is
      // never matched.
      ShapeTextView mBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      ShapeTextView mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mEtLockerCompartmentName;
      AppCompatEditText mEtLockerCompartmentName = ViewBindings.findChildViewById(rootView, id);
      if (mEtLockerCompartmentName == null) {
        break missingId;
      }

      return new LayoutEditorLockerCompartmentDialogBinding((ShapeFrameLayout) rootView, mBtnDelete,
          mBtnSave, mEtLockerCompartmentName);
    }
    // Reached only via a break, when id is the first unresolved view in the order delete, save,
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
