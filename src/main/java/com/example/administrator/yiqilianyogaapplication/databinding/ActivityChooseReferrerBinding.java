/*
 * Binds the referrer chooser layout to typed fields. inflate builds the tree and hands its root to
 * bind. bind finds the cancel button, search field, referrer recycler and status layout in that
 * order, and throws on the first one absent. The binding then holds the LinearLayoutCompat root as
 * both rootView and main, so callers can set it as content and work with the search field and list
 * directly.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityChooseReferrerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton mBtnCancel;

  @NonNull
  public final ShapeEditText mEtSearch;

  @NonNull
  public final RecyclerView mRvReferrer;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityChooseReferrerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton mBtnCancel, @NonNull ShapeEditText mEtSearch,
      @NonNull RecyclerView mRvReferrer, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mEtSearch = mEtSearch;
    this.mRvReferrer = mRvReferrer;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means parent contributes layout params only; the root is attached below if
    // requested.
    View root = inflater.inflate(R.layout.activity_choose_referrer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseReferrerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnCancel;
      ShapeButton mBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancel == null) {
        // On a null, the break skips every later lookup, and id still holds this view's id. For
        // example, a missing search field is reported even if the recycler and status layout are
        // also absent.
        break missingId;
      }

      id = R.id.mEtSearch;
      ShapeEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mRvReferrer;
      RecyclerView mRvReferrer = ViewBindings.findChildViewById(rootView, id);
      if (mRvReferrer == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayoutCompat; any other root type throws ClassCastException
      // at this cast.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityChooseReferrerBinding((LinearLayoutCompat) rootView, mBtnCancel, mEtSearch,
          mRvReferrer, mStatusLayout, main);
    }
    // Only entered through a break; the recorded id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
