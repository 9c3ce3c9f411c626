/*
 * Binds the activity_operation_log layout to typed fields, so callers do not have to look up view
 * ids themselves. Both inflate overloads read the layout and pass its root to bind. bind can also
 * be called directly on a root that was inflated elsewhere. bind finds the RecyclerView and the
 * StatusLayout under the root and builds a holder whose fields are final. getRoot and main return
 * the same LinearLayoutCompat.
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

public final class ActivityOperationLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mRvOperationLog;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityOperationLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mRvOperationLog, @NonNull StatusLayout mStatusLayout,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRvOperationLog = mRvOperationLog;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by the
    // next step, so calling with attachToParent true and a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_operation_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if mRvOperationLog is absent, mStatusLayout is never looked up.
    missingId: {
      id = R.id.mRvOperationLog;
      RecyclerView mRvOperationLog = ViewBindings.findChildViewById(rootView, id);
      if (mRvOperationLog == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; a root of any other type fails this cast
      // with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityOperationLogBinding((LinearLayoutCompat) rootView, mRvOperationLog,
          mStatusLayout, main);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/mStatusLayout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
